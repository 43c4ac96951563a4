/*
 * Lists a user's trips under the profile header: first the open ones, and the finished ones once
 * heisory is called. setPhone chooses whose trips are requested, and it must run before the view
 * is created to affect the first load, because initView already asks for page 1. Each request
 * sends the current type and page. Page 1 replaces the adapter's rows and later pages are
 * appended; a success or an error reply ends a parent MeFragment's refresh.
 */
package com.prirero.mini.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.adapter.MeTravelsListAdapter;
import com.prirero.mini.entity.TravelsListEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.prirero.mini.widget.headerViewPager.ScrollAbleFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Trips page of a profile: the user's open trips, or after a tap on history the finished ones.
 */
public class TravelsListFragment extends ScrollAbleFragment {
    View v_top;
    private RecyclerView mRecyclerView;
    private MeTravelsListAdapter adapter;
    private String phone;
    /**
     * When false, the signed-in user's own phone number is sent and phone is ignored.
     */
    private boolean isOther;
    /**
     * Sent as the type parameter, so it decides which list the server returns. It stays
     * TYPE_HISTORY after heisory.
     */
    private int type = MeTravelsListAdapter.TYPE_UNFINISH;

    /**
     * Switches to finished trips and reloads from page 1, which replaces the open trips shown so
     * far. adapter must already exist, so this can only be called after initView.
     */
    void heisory() {
        type = MeTravelsListAdapter.TYPE_HISTORY;
        adapter.setType(type);
        getTravelsList(1);
    }

    public void setPhone(String phone, boolean isOther) {
        this.phone = phone;
        this.isOther = isOther;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_travels_list;
    }

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) v.findViewById(R.id.fragment_travels_list_recycler);
        adapter = new MeTravelsListAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        getTravelsList(1);
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    public void getTravelsList(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        // For example, setPhone(p, true) asks for p's trips, but setPhone(p, false) still asks for
        // the signed-in user's own trips.
        params.put("phone", isOther ? phone : User.getInstance().getPhoneNumber());
        params.put("type", type);
        params.put("pageNo", page);
        Request.post(URLString.travelsList, params, new EntityCallback(TravelsListEntity.class) {
            @Override
            public void onSuccess(Object result) {
                finishParentRefresh();
                // The reply parses to one TravelsListEntity, and getTravels holds the page's
                // trips.
                TravelsListEntity entity = (TravelsListEntity) result;
                if (adapter == null || entity == null) return;
                // Page 1 replaces the adapter's rows, so a refresh or the switch to history starts
                // from an empty list; later pages are appended.
                if (page == 1) adapter.setDatas(entity.getTravels());
                else adapter.addDatas(entity.getTravels());
            }

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                finishParentRefresh();
            }
        });
    }

    private void finishParentRefresh() {
        if (getParentFragment() instanceof MeFragment) {
            ((MeFragment) getParentFragment()).finishRefresh();
        }
    }
}
