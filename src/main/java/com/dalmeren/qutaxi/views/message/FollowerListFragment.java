/*
 * A fragment that shows FollowerEntity.Follower entries in a pull-to-refresh list. Its mode is
 * TYPE_ATTENTION or TYPE_FOLLOWER, read from the arguments bundle. Both the initial load and each
 * gesture go through getData, which uses isLoading to block overlapping loads and chooses a loader
 * by type. finishLoading clears that flag and stops both refresh animations. Tapping an entry
 * opens an IM conversation keyed by that entry's phone.
 */
package com.dalmeren.qutaxi.views.message;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QcxFollowerListAdapter;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.FollowerEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class FollowerListFragment extends BaseFragment {

    /**
     * getData recognises only these two values; any other type ends the load at once.
     */
    public static final int TYPE_ATTENTION = 1;
    public static final int TYPE_FOLLOWER = 2;

    @BindView(R.id.fragment_follower_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_follower_list)
    RecyclerView mRecyclerView;

    /**
     * Set from the arguments in initViews, and it stays 0 when no arguments exist, which getData
     * treats as unknown.
     */
    int type;
    private QcxFollowerListAdapter adapter;
    private List<FollowerEntity.Follower> list = new ArrayList<>();
    /**
     * Reset to 1 by a refresh, while load-more here leaves it unchanged.
     */
    private int pageNo = 1;
    /**
     * True from the start of a getData call until finishLoading runs; while it is set, further
     * getData calls are dropped.
     */
    private boolean isLoading = false;
    private String phone;

    /**
     * The values go into the arguments bundle rather than fields, so initViews can read them back
     * when the fragment is recreated.
     */
    public static FollowerListFragment getInstance(int type,String phone) {
        FollowerListFragment fragment = new FollowerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentRes() {return R.layout.qcx_fragment_follower_list;}

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            phone = getArguments().getString("phone");
        }
        FollowerEntity.Follower follower=new FollowerEntity.Follower();
        follower.setNickName("aaa");
        list.add(follower);

        QuRefreshHeader refreshHeader = new QuRefreshHeader(getActivity());
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Does not advance pageNo before calling getData.
                getData(type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getData(type);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares the list instance, so entries added to list appear once the adapter
        // is notified.
        adapter = new QcxFollowerListAdapter(getContext(), list);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new QcxFollowerListAdapter.FollowerOnClickListener() {
            @Override
            public void onInfoClick(FollowerEntity.Follower follower) {
                // The phone, turned into a String, is passed as both the first and the second
                // argument.
                ImUtils.routeToConversationActivity(getContext(), String.valueOf(follower.getPhone()), String.valueOf(follower.getPhone()));

            }

            @Override
            public void onIconClick(long userId) {
            }

            @Override
            public void onAttentionBtnClick(boolean isCancelAttention, long accountId, TextView btnAttention, FollowerEntity.Follower follower) {
            }
        });

        // The initial load, which runs after the listeners and the adapter are in place.
        getData(type);
    }

    private void getData(int type) {
        // Example: if a refresh is pulled while a load is still running, this returns without
        // starting a new one, and only finishLoading clears the flag.
        if (isLoading) return;
        isLoading = true;
        if (type == TYPE_ATTENTION) {
            getAttentionData();
        } else if (type == TYPE_FOLLOWER) {
            getFollowerData();
        } else {
            // For an unknown type, this clears isLoading and stops the animations right away.
            finishLoading();
        }
    }

    private void getAttentionData() {

    }

    private void getFollowerData() {

    }

    private void finishLoading() {
        isLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }

}
