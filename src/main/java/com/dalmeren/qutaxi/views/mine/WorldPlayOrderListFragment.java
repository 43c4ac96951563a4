/*
 * Shows a paged list of sightseeing orders in a pull-to-refresh list and opens an order's details
 * screen when a row is tapped. initViews asks the injected presenter for page 1 and wires the
 * refresh layout. The presenter answers through the view callbacks: sightseeingOrderListSuccess
 * stops the spinners and passes the result to listAdpater, and wActivityCreateOrderFail stops them
 * and rolls the page back. The page counter and listParams are shared by the refresh listeners,
 * the result handler and the row click listener, and the adapter is built once over listParams.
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
import com.dalmeren.qutaxi.adapter.WorldPlayOrderAdapter;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.world.IWorldOrderListView;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorldPlayOrderListFragment extends BaseFragment implements IWorldOrderListView {

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static WorldPlayOrderListFragment newInstance() {
        WorldPlayOrderListFragment fragment = new WorldPlayOrderListFragment();

        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.without_ll)
    LinearLayout without_ll;
    @Inject
    WorldOrderListPresenter orderListPresenter;
    @BindView(R.id.history_refresh)
    SmartRefreshLayout history_refresh;

    private WorldPlayOrderAdapter worldPlayOrderAdapter;

    /**
     * The same list instance is given to the adapter and is only cleared and appended to, never
     * replaced, so notifyDataSetChanged is enough to show new rows.
     */
    List<WorldPlayOrderBean> listParams = new ArrayList<>();
    /**
     * The 1-based number of the last requested page. Pull-to-refresh resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        // This must follow inject, because before that call orderListPresenter is still null.
        presenter = orderListPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_travel_history_psg;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // The first request for page 1 goes out before the refresh listeners are set in refresh(),
        // and its answer arrives through sightseeingOrderListSuccess.
        orderListPresenter.sightseeingOrderList(page);
        refresh();
    }

    private void listAdpater(WorldPlayOrderListBean worldPlayOrderBean) {
        // The bound views are null after unbind, so a response that arrives after the view is gone
        // is dropped here.
        if (history_refresh == null) {
            return;
        }
        // For a load-more, an empty or missing result means there are no further pages, so
        // load-more stays off until the next pull-to-refresh; for example, if page 3 returns 0
        // rows, the footer is disabled and the rows from pages 1 and 2 stay.
        if (page != 1) {
            if (worldPlayOrderBean == null || worldPlayOrderBean.list == null || worldPlayOrderBean.list.size() == 0) {
                history_refresh.setEnableLoadmore(false);
            } else {
                listParams.addAll(worldPlayOrderBean.list);
            }
        } else {
            listParams.clear();
            // On page 1 a null bean or list is treated as an empty result.
            if (worldPlayOrderBean != null && worldPlayOrderBean.list != null) {
                listParams.addAll(worldPlayOrderBean.list);
            }
            // If page 1 has no rows, the empty layout is shown and the method returns before the
            // adapter is created or notified; the list is hidden, so the cleared listParams is not
            // drawn.
            if (worldPlayOrderBean == null || worldPlayOrderBean.list == null || worldPlayOrderBean.list.size() == 0) {
                without_ll.setVisibility(View.VISIBLE);
                history_rv.setVisibility(View.GONE);
                return;
            } else {
                history_rv.setVisibility(View.VISIBLE);
                without_ll.setVisibility(View.GONE);
            }
        }
        // The adapter and layout manager are created on the first non-empty page 1 only, and later
        // results reuse them.
        if (worldPlayOrderAdapter == null){
            worldPlayOrderAdapter = new WorldPlayOrderAdapter(getActivity(),listParams);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            history_rv.setLayoutManager(manager);
            history_rv.setAdapter(worldPlayOrderAdapter);
        }
        worldPlayOrderAdapter.notifyDataSetChanged();

        // The listener is set again on every result. The position indexes listParams, so the
        // tapped row's bizOrder.orderId goes to the details screen under the key "orderId".
        worldPlayOrderAdapter.setHistoryOnClickListener(new WorldPlayOrderAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", listParams.get(position).bizOrder.orderId);
                ActivityJumpUtil.next(getActivity(), WorldPlayOrderDetailsActivity.class, bundle, -1);
            }
        });
    }

    @Override
    public void wActivityOrderListSuccess(WorldOrderListBean son) {

    }

    @Override
    public void wActivityCreateOrderFail(String msg) {
        // Ends the spinners and steps the page counter back after a failed load-more; the list is
        // left as it is.
        if (page > 1) {
            page--;
        }
        finishLoading();
    }

    @Override
    public void houseOrderListSuccess(WorldLiveOrderListBean son) {

    }

    private void refresh() {
        QuRefreshHeader header = new QuRefreshHeader(getActivity());
        history_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        history_refresh.setRefreshHeader(header);
        history_refresh.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        // The page is advanced before the request; if the request fails, wActivityCreateOrderFail
        // steps it back, so the next try asks for the same page.
        history_refresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            orderListPresenter.sightseeingOrderList(page);
        });
        history_refresh.setOnRefreshListener(refreshLayout -> {
            // Load-more may have been turned off by an empty page, so a refresh turns it back on
            // and restarts from page 1.
            history_refresh.setEnableLoadmore(true);
            page = 1;
            orderListPresenter.sightseeingOrderList(page);
        });
    }

    private void finishLoading() {
        if (history_refresh != null) {
            // Both the header and the footer are finished whichever one started, since only one
            // request is tracked.
            history_refresh.finishRefresh();
            history_refresh.finishLoadmore();
        }
    }

    @Override
    public void sightseeingOrderListSuccess(WorldPlayOrderListBean son) {
        // The spinners stop before the list is updated, so they also stop when listAdpater returns
        // early.
        finishLoading();
        listAdpater(son);
    }
}
