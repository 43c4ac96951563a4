/*
 * Shows a paged, pull-to-refresh list of the user's house orders and opens the house-order detail
 * screen for an order that is tapped. initViews asks the injected presenter for page 1 of
 * houseOrderList. Pull-down and pull-up repeat that request with the page reset to 1 or raised by
 * one. Results arrive in houseOrderListSuccess, which stops the spinners and merges them into
 * listParams, the list the adapter reads. Failures arrive in wActivityCreateOrderFail, which
 * stops the spinners and steps a raised page back. The activity-order and sightseeing success
 * callbacks do nothing here.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldLiveOrderAdapter;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.world.IWorldOrderListView;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorldLiveOrderListFragment extends BaseFragment implements IWorldOrderListView {
    @BindView(R.id.history_refresh)
    SmartRefreshLayout history_refresh;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.without_ll)
    LinearLayout without_ll;
    /**
     * onInject copies this into the base presenter, so it must already be injected when that line
     * runs.
     */
    @Inject
    WorldOrderListPresenter orderListPresenter;
    private WorldLiveOrderAdapter worldOrderAdapter;
    /**
     * The adapter keeps this same list object, so all changes are made in place and followed by
     * notifyDataSetChanged.
     */
    List<WorldLiveOrderBean> listParams = new ArrayList<>();
    /**
     * The value 1 marks a replacing load, and any higher value appends the next page to the rows
     * already shown.
     */
    private int page = 1;

    public static WorldLiveOrderListFragment newInstance() {
        WorldLiveOrderListFragment fragment = new WorldLiveOrderListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        presenter = orderListPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_travel_history_psg;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Sends the first request, and refresh then wires the listeners that send later ones.
        orderListPresenter.houseOrderList(page);
        refresh();

    }

    /**
     * Folds one page of house orders into listParams. For example, page 1 returns 8 orders and
     * shows 8 rows. A pull-up sets page 2, which appends 8 more for 16 rows. If page 3 comes back
     * null or empty, load-more is disabled and the 16 rows remain. A null or empty page 1 clears
     * the list, shows without_ll, hides the list and returns before any adapter is made.
     */
    private void listAdpater(WorldLiveOrderListBean liveOrderListBean) {
        if (null == history_refresh) {
            return;
        }
        RecyclerView.LayoutManager layoutManager;
        if (page != 1) {
            if (liveOrderListBean == null || liveOrderListBean.list == null || liveOrderListBean.list.size() == 0) {
                history_refresh.setEnableLoadmore(false);
            } else {
                listParams.addAll(liveOrderListBean.list);
            }
        } else {
            listParams.clear();
            if (liveOrderListBean != null && liveOrderListBean.list != null) {
                listParams.addAll(liveOrderListBean.list);
            }
            if (liveOrderListBean == null || liveOrderListBean.list == null || liveOrderListBean.list.size() == 0) {
                without_ll.setVisibility(View.VISIBLE);
                history_rv.setVisibility(View.GONE);
                return;
            } else {
                history_rv.setVisibility(View.VISIBLE);
                without_ll.setVisibility(View.GONE);
            }
        }
        // Built only on the first non-empty result, and later pages reuse the same adapter and
        // layout manager.
        if (worldOrderAdapter == null) {
            worldOrderAdapter = new WorldLiveOrderAdapter(getActivity(), listParams);
            layoutManager = new LinearLayoutManager(getActivity());
            history_rv.setLayoutManager(layoutManager);
            history_rv.setAdapter(worldOrderAdapter);
        }
        worldOrderAdapter.notifyDataSetChanged();
        // The order id is looked up in listParams when the tap happens, so it matches the rows
        // currently shown.
        worldOrderAdapter.setHistoryOnClickListener(new WorldLiveOrderAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", listParams.get(position).bizOrder.orderId);
                ActivityJumpUtil.next(getActivity(), WorldLiveOrderDetailsActivity.class, bundle, -1);
            }
        });
    }

    private void refresh() {
        QuRefreshHeader quRefreshHeader = new QuRefreshHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        history_refresh.setRefreshFooter(classicsFooter);
        history_refresh.setRefreshHeader(quRefreshHeader);
        // With auto load-more off, the next page is requested only when the user pulls up.
        history_refresh.setEnableAutoLoadmore(false);
        history_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The raised page is what makes listAdpater append rather than replace when the
                // result arrives.
                page++;
                orderListPresenter.houseOrderList(page);
            }
        });
        history_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more that an empty page may have turned off, and resets the page
                // so the result replaces the list.
                history_refresh.setEnableLoadmore(true);
                page = 1;
                orderListPresenter.houseOrderList(page);
            }
        });
    }

    private void finishLoading() {
        // unbind nulls history_refresh, so a result that arrives after the views are released
        // skips the spinner calls.
        if (null != history_refresh) {
            history_refresh.finishRefresh();
            history_refresh.finishLoadmore();
        }
    }


    @Override
    public void wActivityOrderListSuccess(WorldOrderListBean bean) {

    }

    @Override
    public void wActivityCreateOrderFail(String msg) {
        // Failure handling ends both spinners and steps a raised page back, and the list is left
        // unchanged.
        finishLoading();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void sightseeingOrderListSuccess(WorldPlayOrderListBean bean) {

    }

    @Override
    public void houseOrderListSuccess(WorldLiveOrderListBean bean) {
        // Stops whichever spinner started this request before the rows are updated.
        finishLoading();
        listAdpater(bean);
    }
}
