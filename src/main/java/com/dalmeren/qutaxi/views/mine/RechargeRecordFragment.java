/*
 * Loads pages of balance records of one type into a refreshable list. initViews reads the type
 * from the arguments, builds the adapter on the shared list, wires pull and load-more to
 * myBalance, and loads page 1. successMyBalance replaces or appends records by page, toggles the
 * empty view, and turns load-more off when a later page comes back empty. A failure steps the page
 * back, so the next load-more asks for the same page again. page is the state both paths share.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.RechargeRecordAdapter;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One tab of the recharge record (MineShareTravelActivity): type 7 lists the payment-image
 * recharges and type 8 the USDT ones, paged through pull-to-refresh and load-more. The type goes
 * in the request's second slot, as MineShareTravelFragment passes its statusType.
 */
public class RechargeRecordFragment extends BaseFragment implements ITravelHistoryView {

    @Inject
    TravelHistoryPresenter travelHistoryPresenter;
    @BindView(R.id.recharge_record_refresh)
    SmartRefreshLayout recharge_record_refresh;
    @BindView(R.id.recharge_record_recycler)
    RecyclerView recharge_record_recycler;
    @BindView(R.id.recharge_record_no_data)
    LinearLayout recharge_record_no_data;

    private RechargeRecordAdapter rechargeRecordAdapter;
    /**
     * The adapter holds this same list object, so the list is cleared and filled in place and
     * never replaced.
     */
    private final List<BalanceEntity.MoneyEntity> listParams = new ArrayList<>();
    /**
     * Page 1 replaces the list; higher pages append.
     */
    private int page = 1;
    /**
     * Stays 7 when the arguments or their type key are absent.
     */
    private int type = 7;

    public static RechargeRecordFragment newInstance(int type) {
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_fragment_recharge_record;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        presenter = travelHistoryPresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 7);
        }
        rechargeRecordAdapter = new RechargeRecordAdapter(getActivity(), listParams);
        recharge_record_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recharge_record_recycler.setAdapter(rechargeRecordAdapter);
        recharge_record_refresh.setRefreshHeader(new QuRefreshHeader(getActivity()));
        recharge_record_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        // Auto load-more is off, so the next page is requested only when the user pulls up.
        recharge_record_refresh.setEnableAutoLoadmore(false);
        recharge_record_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and failQueryHistoryTravelList lowers it
                // again on error. For example, a failed load of page 3 leaves page at 2.
                page++;
                travelHistoryPresenter.myBalance(page, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // A refresh turns load-more back on, because an empty later page may have switched
                // it off.
                recharge_record_refresh.setEnableLoadmore(true);
                travelHistoryPresenter.myBalance(page, type);
            }
        });
        travelHistoryPresenter.myBalance(page, type);
    }

    @Override
    public void successMyBalance(BalanceEntity balanceEntity) {
        finishLoading();
        // A null entity, a null list and an empty list all count as empty.
        boolean empty = balanceEntity == null || balanceEntity.list == null || balanceEntity.list.isEmpty();
        // On page 1 the old rows are cleared, and the empty view shows only if nothing came back.
        // On a later page, an empty reply ends load-more and leaves the rows as they are.
        if (page == 1) {
            listParams.clear();
            recharge_record_no_data.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if (empty) {
            recharge_record_refresh.setEnableLoadmore(false);
        }
        if (!empty) {
            listParams.addAll(balanceEntity.list);
        }
        rechargeRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void failQueryHistoryTravelList(String message) {
        finishLoading();
        // Page 1 stays at 1, so a failed refresh is retried as page 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void successQueryHistoryTravelList(TravelListBean travelListBean) {
    }

    @Override
    public void successGetTravelShareViewList(MineShareTravelBean mineShareTravelBean) {
    }

    private void finishLoading() {
        // Null-checked because the reply can come after the views are unbound. Both finish calls
        // run, so whichever gesture is pending stops.
        if (recharge_record_refresh != null) {
            recharge_record_refresh.finishRefresh();
            recharge_record_refresh.finishLoadmore();
        }
    }
}
