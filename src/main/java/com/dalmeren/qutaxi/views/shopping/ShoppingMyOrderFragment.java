/*
 * Shows one category of shop orders as a paged, pull-to-refresh list, with an empty-state view
 * when the first page has no orders. The typeFlag argument picks which presenter query getDate
 * issues, and the shared page counter says which page to ask for. The presenter answers through
 * mallOrderListAllSuccess or mallOrderListAllFail. On success, listAdpater either replaces the
 * list (page 1) or appends to it (later pages). Item actions either open other screens or call the
 * presenter, and a successful receive or delete reloads page 1. onInject must run before initViews
 * so the presenter exists when the first request goes out.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ShoppingMyOrderAdapter;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderBean;
import com.dalmeren.qutaxi.presenters.shopping.ShoppingOrderPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.home.QbhPreSaleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingMyOrderFragment extends BaseFragment implements IShoppingOrderView {

    @Inject
    ShoppingOrderPresenter shoppingOrderPresenter;
    @BindView(R.id.shopping_order_refresh)
    SmartRefreshLayout shopping_order_refresh;
    @BindView(R.id.shopping_order_rv)
    RecyclerView shopping_order_rv;
    @BindView(R.id.without_ll)
    LinearLayout without_ll;
    /**
     * Holds every order loaded so far across pages; the adapter is built with this list, and the
     * item callbacks index into it by position.
     */
    List<ShoppingOrderBean.ShoppingOrderList> listParams = new ArrayList<>();

    private ShoppingMyOrderAdapter historyListAdapter;
    /**
     * One-based page for the next request. Refresh, resume, refreshClick and a successful receive
     * or delete reset it to 1, loadmore raises it, and a failed request above page 1 lowers it
     * again.
     */
    private int page = 1;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_shopping_my_order;
    }

    /**
     * The typeFlag stored here picks the query in getDate: 0 for mallOrderListAll, 1 for
     * mallOrderToPay, 2 for mallOrderToShip, and any other value for mallOrderToReceive.
     */
    public static ShoppingMyOrderFragment newInstance(int typeFlag) {
        ShoppingMyOrderFragment fragment = new ShoppingMyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeFlag", typeFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("orderFragment","onCreate");
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        // Copies the injected presenter into the inherited field, so it must come after inject or
        // it copies null.
        presenter = shoppingOrderPresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments typeFlag stays 0, so the fragment lists all orders.
        if (getArguments() != null) {
            typeFlag = getArguments().getInt("typeFlag");
        }

        getDate();
        refresh();
        Log.e("orderFragment","initViews");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("orderFragment","onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("orderFragment","onResume");
        // Each resume starts again from page 1, so the list reloads from the top rather than
        // keeping its paging position.
        page = 1;
        getDate();

    }

    /**
     * Page 1 replaces the list and toggles the empty state, while later pages only append. For
     * example, if page 2 comes back empty, nothing is appended and loadmore is switched off until
     * a pull-to-refresh turns it back on.
     */
    private void listAdpater(ShoppingOrderBean bean) {
        if (page != 1) {
            if (bean == null || bean.list == null || bean.list.size() == 0) {
                shopping_order_refresh.setEnableLoadmore(false);
            } else {
                listParams.addAll(bean.list);
            }
        } else {
            listParams.clear();
            if (bean != null && bean.list != null) {
                listParams.addAll(bean.list);
            }
            // An empty first page shows the empty state and returns before the adapter and click
            // listener are set up, so the adapter can still be null afterwards.
            if (bean == null || bean.list == null || bean.list.size() == 0) {
                without_ll.setVisibility(View.VISIBLE);
                shopping_order_rv.setVisibility(View.GONE);
                return;
            }else {
                shopping_order_rv.setVisibility(View.VISIBLE);
                without_ll.setVisibility(View.GONE);
            }
        }
        // The adapter and layout manager are created once, on the first response that reaches this
        // point; later responses only notify.
        if (historyListAdapter == null) {
            historyListAdapter = new ShoppingMyOrderAdapter(getActivity(), listParams);
            LinearLayoutManager mFlowLayoutManager = new LinearLayoutManager(getActivity());
            shopping_order_rv.setLayoutManager(mFlowLayoutManager);
            shopping_order_rv.setAdapter(historyListAdapter);
        }
        historyListAdapter.notifyDataSetChanged();
        // The listener is set again on every response and replaces the previous one.
        historyListAdapter.setHistoryOnClickListener(new ShoppingMyOrderAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", listParams.get(position).mallOrderInfo.orderId);
                ActivityJumpUtil.next(getActivity(), ShoppingOrderPayActivity.class,bundle,-1);
            }

            @Override
            public void onHasReceived(int position) {
                shoppingOrderPresenter.mallOrderHasReceived(listParams.get(position).mallOrderInfo.orderId);
            }

            @Override
            public void onBuyAgain(int position) {
                if (listParams == null) {
                    return;
                }
                // The renew-and-cancelled check comes first, so such an order opens the trade-in
                // screen even when its orderType is 3.
                if (listParams.get(position).mallOrderInfo.isRenew && listParams.get(position).mallOrderInfo.isCancel) {
                    ActivityJumpUtil.next(getActivity(), TradeInOrderActivity.class);
                }else if (listParams.get(position).mallOrderInfo.orderType == 3) {
                    ActivityJumpUtil.next(getActivity(), QbhPreSaleActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ShoppingBean", listParams.get(position).goodsInfo);
                    ActivityJumpUtil.next(getActivity(), GoShoppingDetailActivity.class, bundle, -1);
                }
            }

            @Override
            public void onDeleteOrder(int position) {
                shoppingOrderPresenter.mallDeleteOrder(listParams.get(position).mallOrderInfo.orderId);
            }

            @Override
            public void refreshClick() {
                page = 1;
                getDate();
            }
        });
    }

    private void refresh() {
        QuRefreshHeader qRefresh = new QuRefreshHeader(getActivity());
        shopping_order_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        shopping_order_refresh.setRefreshHeader(qRefresh);
        // With auto loadmore off, the next page is requested only when the user pulls up.
        shopping_order_refresh.setEnableAutoLoadmore(false);
        shopping_order_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; mallOrderListAllFail rolls it back if
                // the request fails.
                page = page + 1;
                getDate();
            }
        });

        shopping_order_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Loadmore is re-enabled here because listAdpater turns it off once a later page
                // comes back empty.
                shopping_order_refresh.setEnableLoadmore(true);
                page = 1;
                getDate();
            }
        });
    }

    //通过typeFlag区分是哪个类型的订单
    private int typeFlag;

    /**
     * Every list request goes through here, using the current page and the category set by
     * typeFlag.
     */
    private void getDate() {
        if (typeFlag == 0) {
            shoppingOrderPresenter.mallOrderListAll(page);
        } else if (typeFlag == 1) {
            shoppingOrderPresenter.mallOrderToPay(page);
        } else if (typeFlag == 2) {
            shoppingOrderPresenter.mallOrderToShip(page);
        } else {
            shoppingOrderPresenter.mallOrderToReceive(page);
        }
    }

    private void finishLoading() {
        // The view fields are nulled when the bindings are cleared, so a presenter answer that
        // arrives after the view is gone must not touch them.
        if (shopping_order_refresh != null) {
            shopping_order_refresh.finishRefresh();
            // Both are finished because the response may answer either a refresh or a loadmore.
            shopping_order_refresh.finishLoadmore();
        }
    }

    @Override
    public void mallOrderListAllSuccess(ShoppingOrderBean bean) {
        finishLoading();
        listAdpater(bean);
    }

    @Override
    public void mallOrderListAllFail(String msg) {
        // On failure the list stays as it was and a failed loadmore gives its page back; only the
        // spinners stop.
        if (page > 1) {
            // For example, a loadmore that moved page from 2 to 3 and then failed sets it back to
            // 2, so the next pull-up asks for page 3 again.
            page--;
        }
        finishLoading();
    }

    @Override
    public void mallOrderHasReceivedSuccess() {
        // Reloads from page 1 so the changed order shows its new state in this category.
        page=1;
        getDate();
    }

    @Override
    public void mallDeleteOrderSuccess() {
        // Reloads from page 1 so the deleted order drops out and positions match the list again.
        page=1;
        getDate();
    }
}
