/*
 * Shows one paged, pull-to-refresh list of shared-travel entries for the statusType given to
 * newInstance. initViews requests page 1 and then installs the SmartRefreshLayout header, footer
 * and listeners. Pulling down resets page to 1, and pulling up increments it; both ask
 * TravelHistoryPresenter for that page. Results return through the ITravelHistoryView callbacks:
 * successGetTravelShareViewList stops the spinners and merges the page into listParams through
 * listAdpater, and failQueryHistoryTravelList rolls page back. The page counter is the state that
 * the listeners and the callbacks share.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.MineShareTravelAdapter;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineShareTravelFragment extends BaseFragment implements ITravelHistoryView {

    @Inject
    TravelHistoryPresenter travelHistoryPresenter;

    @BindView(R.id.mine_share_refresh)
    SmartRefreshLayout mine_share_refresh;

    @BindView(R.id.mine_share_recycler)
    RecyclerView mine_share_recycler;

    @BindView(R.id.mine_share_no_data)
    LinearLayout mine_share_no_data;

    private MineShareTravelAdapter mineShareTravelAdapter;
    /**
     * The adapter receives this list once, and the list is only cleared and refilled in place, so
     * the adapter always sees the same object.
     */
    List<MineShareTravelBean.TravelShareBean> listParams = new ArrayList<>();
    /**
     * 1-based page index. Page 1 replaces the list contents, and later pages append to them.
     */
    private int page = 1;
    /**
     * Default used when the fragment has no arguments bundle.
     */
    private int statusType = 1;


    /**
     * Keeps statusType in the arguments bundle, so initViews can read it back even after the
     * system recreates the fragment.
     */
    public static MineShareTravelFragment newInstance(int statusType) {
        MineShareTravelFragment mineShareTravelFragment = new MineShareTravelFragment();
        Bundle args = new Bundle();
        args.putInt("statusType", statusType);
        mineShareTravelFragment.setArguments(args);
        return mineShareTravelFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_mine_share_travel;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        // Also exposes the injected presenter through the base class's presenter field.
        presenter = travelHistoryPresenter;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            // getInt returns 0 if a bundle is present but lacks the key.
            statusType = getArguments().getInt("statusType");
        }


        // Loads page 1 directly. refresh() below only prepares the header, footer and listeners
        // for later pulls.
        travelHistoryPresenter.getTravelSharerList(page, statusType);
        refresh();

    }

    @Override
    public void failQueryHistoryTravelList(String msg) {
        /**
         * 获取行程列表失败处理完成
         */
        if (page > 1) {
            // Undoes the increment made by onLoadmore, so the next pull-up asks for the same page
            // again. Page 1 is never decremented below 1.
            page--;
        }
        finishLoading();
    }

    @Override
    public void successQueryHistoryTravelList(TravelListBean bean) {


    }


    /**
     * On page 1 it replaces listParams and switches between the list and the no-data view. On
     * later pages it appends, and an empty later page turns load-more off until a pull-down turns
     * it back on. The adapter and layout manager are created on the first non-empty result only.
     * Example: page 1 with 10 items shows 10 rows; an empty page 2 then disables load-more and
     * leaves the 10 rows.
     */
    private void listAdpater(MineShareTravelBean bean) {
        if (page != 1) {
            if (bean == null || bean.list == null || bean.list.size() == 0) {
                mine_share_refresh.setEnableLoadmore(false);
            } else {
                listParams.addAll(bean.list);
            }
        } else {
            listParams.clear();
            if (bean != null && bean.list != null) {
                listParams.addAll(bean.list);
            }
            if (bean == null || bean.list == null || bean.list.size() == 0) {
                mine_share_no_data.setVisibility(View.VISIBLE);
                mine_share_recycler.setVisibility(View.GONE);

                // Returning here skips adapter creation, so an empty first page leaves the
                // recycler without an adapter.
                return;
            } else {
                mine_share_recycler.setVisibility(View.VISIBLE);
                mine_share_no_data.setVisibility(View.GONE);
            }
        }
        if (mineShareTravelAdapter == null) {
            //第一次加载
            mineShareTravelAdapter = new MineShareTravelAdapter(getActivity(), listParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mine_share_recycler.setLayoutManager(linearLayoutManager);
            mine_share_recycler.setAdapter(mineShareTravelAdapter);

        }
        mineShareTravelAdapter.notifyDataSetChanged();

        mineShareTravelAdapter.setHistoryOnClickListener(new MineShareTravelAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

    }

    @Override
    public void successMyBalance(BalanceEntity balanceEntity) {
    }


    @Override
    public void successGetTravelShareViewList(MineShareTravelBean mineShareTravelBean) {
        // Stops both spinners first, whichever one was running, and then applies the data.
        finishLoading();

        listAdpater(mineShareTravelBean);
    }

    private void finishLoading() {
        // The check covers a callback that arrives after unbind has set the bound views to null.
        if (mine_share_refresh != null) {
            mine_share_refresh.finishRefresh();
            mine_share_refresh.finishLoadmore();
        }
    }


    private void refresh() {
        QuRefreshHeader mRefreshHeader = new QuRefreshHeader(getActivity());
        ClassicsFooter mRefreshFooter = new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale);

        mine_share_refresh.setRefreshFooter(mRefreshFooter);
        mine_share_refresh.setRefreshHeader(mRefreshHeader);

        // Loading more happens only on an explicit pull-up, not automatically at the bottom of the
        // list.
        mine_share_refresh.setEnableAutoLoadmore(false);

        mine_share_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                //底部下载更多发送请求
                page ++;
                travelHistoryPresenter.getTravelSharerList(page, statusType);
            }
        });
        mine_share_refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //顶部下拉刷新发送请求
                mine_share_refresh.setEnableLoadmore(true);
                // Load-more is re-enabled above because an empty later page may have turned it
                // off; the list then restarts from page 1.
                page = 1;
                travelHistoryPresenter.getTravelSharerList(page, statusType);
            }
        });

    }


}
