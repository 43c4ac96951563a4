/*
 * Shows a shopping screen: a two-column grid of goods under a full-width header that holds a
 * vertical list of recent items and a paged carousel of recommended items. initViews sets up
 * pull-to-refresh and load-more, builds the header (which requests the header data), then asks the
 * presenter for page 1 of goods. The presenter answers through goodsAllSuccess/goodsAllFail and
 * goodsDiscoverySuccess/goodsDiscoveryFail. pageNum is the shared paging state: load-more
 * increments it, refresh resets it to 1, and a failed load rolls it back. Tapping an item in the
 * grid or the recent list opens a detail screen with that item passed in a Bundle.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.GoShoppingAllAdapter;
import com.dalmeren.qutaxi.adapter.GoShoppingStAdapter;
import com.dalmeren.qutaxi.adapter.GoShoppingjxViewAdapter;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingListBean;
import com.dalmeren.qutaxi.presenters.shopping.GoShoppingPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoShoppingActivity extends BaseActivity implements IGoShoppingView {

    @BindView(R.id.go_shopping_refresh)
    SmartRefreshLayout go_shopping_refresh;
    @BindView(R.id.go_shopping_recycler)
    RecyclerView go_shopping_recycler;

    @Inject
    GoShoppingPresenter goShoppingPresenter;


    /**
     * Goods shown in the grid. The grid click handler indexes into this list by adapter position,
     * so it must stay in step with what the adapter shows.
     */
    private List<GoShoppingBean.ShoppingList> shoppingLists = new ArrayList<>();
    private View headerView;
    private RecyclerView shopping_header_st_recycler;
    private ViewPager shopping_header_jx_viewpager;
    private GoShoppingStAdapter stAdapter;
    private GoShoppingAllAdapter allAdapter;
    /**
     * One-based page counter. Page 1 replaces the list and later pages append to it.
     */
    private int pageNum = 1;

    @Override
    protected int getContentRes() {
        return R.layout.activity_go_shopping;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Runs after inject, so goShoppingPresenter is already set when it is handed to the
        // base-class presenter field.
        presenter = goShoppingPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.go_shopping_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        // The refresh listeners are set before any request. initHeader must run before
        // setHeaderView below, because it creates headerView.
        refresh();
        initHeader();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first position spans both columns, the width the header needs, and every
                // other cell takes one of the two columns.
                return position == 0 ? 2 : 1;
            }
        });
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        go_shopping_recycler.setLayoutManager(layoutManager);
        allAdapter = new GoShoppingAllAdapter(this, shoppingLists);
        go_shopping_recycler.setAdapter(allAdapter);
        allAdapter.notifyDataSetChanged();
        allAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                goShoppingDetail(shoppingLists.get(position));
            }
        });
        // The header is inflated empty here. goodsDiscoverySuccess fills its list and pager later,
        // when the discovery response arrives.
        allAdapter.setHeaderView(headerView);
        goShoppingPresenter.goodsAll(pageNum);

    }

    @Override
    public void goodsAllSuccess(GoShoppingListBean data) {
        finishLoading();
        // On page 1 the old items are cleared first, so a refresh replaces the list instead of
        // appending to it. An empty or missing result just redraws the now empty grid.
        if (pageNum == 1) {
            shoppingLists.clear();
            if (data == null || data.list == null || data.list.size() == 0) {
                allAdapter.notifyDataSetChanged();
                return;
            }
            // A full page of at least 15 items enables load-more, and fewer disables it. A result
            // of exactly 15 matches the first branch and enables it.
            if (data.list.isEmpty() == false && data.list.size() >= 15) {
                go_shopping_refresh.setEnableLoadmore(true);
            } else if (data.list.isEmpty() == false && data.list.size() <= 15) {
                go_shopping_refresh.setEnableLoadmore(false);
            }
        } else {
            // On a later page, a missing result turns load-more off. pageNum keeps its incremented
            // value.
            if (data == null || data.list == null) {
                go_shopping_refresh.setEnableLoadmore(false);
                return;
            }
            go_shopping_refresh.setEnableLoadmore(true);
        }
        shoppingLists.addAll(data.list);
        allAdapter.notifyDataSetChanged();
        // This final check overrides the branches above. For example, page 3 returning 7 items
        // ends paging, even though the later-page branch just enabled load-more.
        if (data.list.isEmpty() == false && data.list.size() >= 15) {
        } else {
            go_shopping_refresh.setEnableLoadmore(false);
        }
    }

    private void goShoppingDetail(GoShoppingBean.ShoppingList rtype) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ShoppingBean", rtype);
        ActivityJumpUtil.next(this, GoShoppingDetailActivity.class, bundle, -1);
    }

    @Override
    public void goodsAllFail(String error) {
        finishLoading();
        // Undoes the increment made by the load-more listener, so the next attempt asks for the
        // same page again. Page 1 never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @OnClick(R.id.go_shopping_address_layout)
    void go_shopping_address_layout() {
        ActivityJumpUtil.next(this, ShippingAddressActivity.class);
    }

    @OnClick(R.id.go_shopping_order_layout)
    void go_shopping_order_layout() {
        // Without a login, checkAndShowLogin returns false and the order screen is not opened.
        if (!checkAndShowLogin()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 0);
        ActivityJumpUtil.next(this, ShoppingMyOrderActivity.class, bundle, -1);
    }

    private void initHeader() {
        // The header is inflated without a parent because the grid adapter attaches it. The
        // discovery request is started now so its data can fill the header's views.
        headerView = View.inflate(this, R.layout.activity_go_shopping_header, null);
        shopping_header_st_recycler = headerView.findViewById(R.id.shopping_header_st_recycler);
        shopping_header_jx_viewpager = headerView.findViewById(R.id.shopping_header_jx_viewpager);
        goShoppingPresenter.goodsDiscovery();
    }

    private void refresh() {
        Context context = this;
        QuRefreshHeader refreshHeader = new QuRefreshHeader(context);
        go_shopping_refresh.setRefreshFooter(new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        go_shopping_refresh.setRefreshHeader(refreshHeader);
        // With auto load-more on, reaching the bottom of the grid fires the load-more listener
        // without a pull gesture.
        go_shopping_refresh.setEnableAutoLoadmore(true);
        go_shopping_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number advances before the request. goodsAllFail steps it back if the
                // load fails.
                pageNum++;
                goShoppingPresenter.goodsAll(pageNum);
            }
        });
        go_shopping_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at page 1 and reloads both the goods grid and
                // the header data.
                pageNum = 1;
                goShoppingPresenter.goodsAll(pageNum);
                goShoppingPresenter.goodsDiscovery();
            }
        });
    }

    private void finishLoading() {
        if (go_shopping_refresh != null) {
            // Both are finished because either a refresh or a load-more may be in progress. The
            // null check covers a call after the bound views were cleared.
            go_shopping_refresh.finishRefresh();
            go_shopping_refresh.finishLoadmore();
        }
    }

    @Override
    public void goodsDiscoverySuccess(final GoShoppingBean data) {
        LinearLayoutManager stLinearLayoutManager = new LinearLayoutManager(this);
        stLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        shopping_header_st_recycler.setLayoutManager(stLinearLayoutManager);
        // A new adapter is built on every discovery success, including after each refresh, so the
        // recent list always shows the latest data.
        stAdapter = new GoShoppingStAdapter(this, data.recentList);
        shopping_header_st_recycler.setAdapter(stAdapter);
        stAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                goShoppingDetail(data.recentList.get(position));
            }
        });

        shopping_header_jx_viewpager.setPageMargin(UiUtils.getSize(8));
        // The offscreen limit equals the number of recommended items, so every carousel page stays
        // created once loaded.
        shopping_header_jx_viewpager.setOffscreenPageLimit(data.recommendList.size());
        GoShoppingjxViewAdapter adapter = new GoShoppingjxViewAdapter(getSupportFragmentManager(), data);
        shopping_header_jx_viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
            private float scale = 0f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                // The scale shrinks with distance from the centre. At position 0 it is 1.0, and an
                // adjacent page at ±1 gets 1 − 1/9 ≈ 0.889. Only the height is scaled.
                scale = 1 - (Math.abs(position)) / 9;
                page.setScaleY(scale);
            }
        };
        shopping_header_jx_viewpager.setPageTransformer(true, pageTransformer);
        shopping_header_jx_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void goodsDiscoveryFail(String error) {
        // Shows the error and stops any refresh spinner. The header keeps whatever it showed
        // before.
        showToast(error);
        finishLoading();
    }
}
