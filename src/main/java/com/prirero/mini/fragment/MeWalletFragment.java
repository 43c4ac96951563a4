/*
 * Loads the wallet statement page by page into a list that scrolls under the profile header.
 * initView connects the adapter to the items list and asks for page 1. Each reply replaces the
 * rows when it answers page 1 and appends them for later pages. A success or an error reply tells
 * a parent MeFragment to end its refresh.
 */
package com.prirero.mini.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.adapter.ItemizedAccountListAdapter;
import com.prirero.mini.entity.ItemizedAccountEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.prirero.mini.widget.headerViewPager.ScrollAbleFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * Wallet page of the own profile: the account statement, page by page.
 */
public class MeWalletFragment extends ScrollAbleFragment {
    private ListView mListView;
    /**
     * The adapter reads this list directly, so a change here only shows after
     * notifyDataSetChanged.
     */
    private final List<ItemizedAccountEntity> items = new ArrayList<>();
    private ItemizedAccountListAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_me_wallet;
    }

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        mListView = (ListView) v.findViewById(R.id.fragment_me_wallet_list);
        adapter = new ItemizedAccountListAdapter(getContext(), items);
        mListView.setAdapter(adapter);
        getData(1);
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    /**
     * Pages start at 1, and page 1 acts as a refresh. The reply is a JSON array, so the callback
     * is built for the array class and onSuccess receives an ItemizedAccountEntity[].
     */
    public void getData(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("pageNo", page);
        Request.post(URLString.walletList, params, new EntityCallback(ItemizedAccountEntity[].class) {
            @Override
            public void onSuccess(Object result) {
                // Runs first so that the parent's refresh indicator stops even when the reply is
                // then ignored.
                finishParentRefresh();
                // adapter is null only before initView. result is null when there is no body,
                // because Gson parses empty text to null.
                if (adapter == null || result == null) return;
                // For example, getData(1) replaces the old rows, while getData(2) adds its rows
                // after them.
                if (page == 1) items.clear();
                items.addAll(Arrays.asList((ItemizedAccountEntity[]) result));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                finishParentRefresh();
            }
        });
    }

    private void finishParentRefresh() {
        // Only a MeFragment parent has a refresh to finish; with any other parent, or none,
        // nothing happens.
        if (getParentFragment() instanceof MeFragment) {
            ((MeFragment) getParentFragment()).finishRefresh();
        }
    }
}
