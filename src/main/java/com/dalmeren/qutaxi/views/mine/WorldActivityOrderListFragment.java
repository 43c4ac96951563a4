/*
 * Shows a paged, pull-to-refresh list of the user's activity orders and opens the detail screen
 * for an order that is tapped. initViews asks the injected presenter for page 1 and then wires the
 * refresh layout. Pulling down resets the page to 1, pulling up raises it by one, and both ask
 * again. The presenter answers through wActivityOrderListSuccess, which stops the spinners and
 * merges the result into listParams, the list the adapter reads. Only the activity-order callbacks
 * act here, while the sightseeing and house callbacks do nothing.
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
import com.dalmeren.qutaxi.adapter.WorldActivityOrderAdapter;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.world.IWorldOrderListView;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorldActivityOrderListFragment extends BaseFragment implements IWorldOrderListView {
    @BindView(R.id.history_refresh)
    SmartRefreshLayout history_refresh;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.without_ll)
    LinearLayout without_ll;
    /**
     * onInject also assigns this to the base class's presenter, so injection must have filled it
     * before that line runs.
     */
    @Inject
    WorldOrderListPresenter orderListPresenter;
    private WorldActivityOrderAdapter worldOrderAdapter;
    /**
     * Shared with the adapter by reference. It is cleared and appended in place and never
     * replaced, so notifyDataSetChanged alone is enough to refresh the rows.
     */
    List<WorldActivityOrderBean> listParams = new ArrayList<>();
    /**
     * Page number of the latest request. A value of 1 means a fresh load that replaces the list,
     * and anything higher appends to it.
     */
    private int page = 1;

    public static WorldActivityOrderListFragment newInstance() {
        WorldActivityOrderListFragment fragment = new WorldActivityOrderListFragment();
        // An empty Bundle means getArguments returns a non-null value even though no arguments are
        // passed.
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

        // The first request goes out before refresh wires the listeners, and its answer comes back
        // through the view callbacks below.
        orderListPresenter.wActivityOrderList(page);
        refresh();

    }

    /**
     * Merges one page into listParams. For example, page 1 brings 10 orders. A pull-up sets page
     * to 2 and appends 10 more, giving 20 rows. An empty page 3 only turns load-more off and
     * leaves the 20 rows. On page 1 the list is replaced, and an empty or null result shows
     * without_ll instead of the list and returns before an adapter is created.
     */
    private void listAdpater(WorldOrderListBean worldOrderListBean) {
        if (null == history_refresh) {
            return;
        }
        RecyclerView.LayoutManager layoutManager;
        if (page != 1) {
            if (worldOrderListBean == null || worldOrderListBean.list == null || worldOrderListBean.list.size() == 0) {
                history_refresh.setEnableLoadmore(false);
            } else {
                listParams.addAll(worldOrderListBean.list);
            }
        } else {
            listParams.clear();
            if (worldOrderListBean != null && worldOrderListBean.list != null) {
                listParams.addAll(worldOrderListBean.list);
            }
            if (worldOrderListBean == null || worldOrderListBean.list == null || worldOrderListBean.list.size() == 0) {
                without_ll.setVisibility(View.VISIBLE);
                history_rv.setVisibility(View.GONE);
                return;
            } else {
                history_rv.setVisibility(View.VISIBLE);
                without_ll.setVisibility(View.GONE);
            }
        }
        // The adapter and layout manager are created once, on the first non-empty result, and
        // reused for every later page.
        if (worldOrderAdapter == null) {
            worldOrderAdapter = new WorldActivityOrderAdapter(getActivity(), listParams);
            layoutManager = new LinearLayoutManager(getActivity());
            history_rv.setLayoutManager(layoutManager);
            history_rv.setAdapter(worldOrderAdapter);
        }
        worldOrderAdapter.notifyDataSetChanged();
        // The listener reads the order id from listParams at tap time, so it follows the list's
        // current contents after later pages are merged.
        worldOrderAdapter.setHistoryOnClickListener(new WorldActivityOrderAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", listParams.get(position).bizOrder.orderId);
                ActivityJumpUtil.next(getActivity(), WorldActivityOrderDetailsActivity.class, bundle, -1);
            }
        });
    }

    private void refresh() {
        QuRefreshHeader quRefreshHeader = new QuRefreshHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        history_refresh.setRefreshFooter(classicsFooter);
        history_refresh.setRefreshHeader(quRefreshHeader);
        // Load-more therefore runs only on an explicit pull-up, not automatically when the list
        // reaches its end.
        history_refresh.setEnableAutoLoadmore(false);
        history_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // listAdpater reads this raised number when the result arrives and appends instead
                // of replacing.
                page++;
                orderListPresenter.wActivityOrderList(page);
            }
        });
        history_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on in case an empty later page disabled it, and resets the
                // page so the next result replaces the list.
                history_refresh.setEnableLoadmore(true);
                page = 1;
                orderListPresenter.wActivityOrderList(page);
            }
        });
    }

    private void finishLoading() {
        // unbind sets history_refresh to null, so this check skips the spinner calls for a result
        // that arrives after the views were released.
        if (null != history_refresh) {
            history_refresh.finishRefresh();
            // Both spinners are finished because the same callback answers both a pull-down and a
            // pull-up.
            history_refresh.finishLoadmore();
        }
    }


    @Override
    public void wActivityOrderListSuccess(WorldOrderListBean bean) {
        finishLoading();
        listAdpater(bean);
    }

    @Override
    public void wActivityCreateOrderFail(String msg) {
        // A failure stops the spinners and keeps the shown list, and a failed pull-up steps the
        // page back so the same page is asked for again.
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

    }
}
