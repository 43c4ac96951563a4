/*
 * Lists the savings products the presenter loads and opens a detail screen for the product the
 * user taps. initViews sets up a vertical RecyclerView with a SimpleRecyclerViewAdapter and a
 * pull-to-refresh layout, then asks the presenter for the list. Both the first load and every pull
 * call depositsList. The presenter answers through depositsListSuccess or depositsListFail, and
 * each ends the refresh spinner. Of the view interface callbacks, only the two list callbacks
 * change this screen.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ItemCPLEProductViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

/**
 * 产品列表页
 */
public class CPLEProductsActivity extends BaseActivity implements ICpleProductsView {

    @BindView(R.id.cple_product_list)
    RecyclerView rv_list;

    @BindView(R.id.cple_product_refresh)
    SmartRefreshLayout rl_refresh;

    @Inject
    CpleProductsPresenter cpleProductsPresenter;

    /**
     * Holds the product rows; its data is replaced as a whole on each successful load.
     */
    SimpleRecyclerViewAdapter<SaveType.SaveTypeItem> adapter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_cpleproduct;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also passes the injected presenter to the presenter field inherited from BaseActivity.
        // activityComponent.inject must run first, or this would store null.
        presenter = cpleProductsPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.cple_products_title));
        titleView.get().setSimpleBack();

        LinearLayoutManager manager = new LinearLayoutManager(CPLEProductsActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);

        adapter = new SimpleRecyclerViewAdapter<>(this, ItemCPLEProductViewHolder.class, R.layout.item_cple_product);
        rv_list.setAdapter(adapter);
        // A tap passes the whole item as a Serializable under "SaveTypeItem", the key
        // CPLEProductInfoActivity reads back.
        adapter.setListener(new ItemCPLEProductViewHolder.OnItemCPLEProductCLickListener() {
            @Override
            public void onProductClick(SaveType.SaveTypeItem saveTypeItem) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("SaveTypeItem", saveTypeItem);
                ActivityJumpUtil.next(CPLEProductsActivity.this, CPLEProductInfoActivity.class, bundle, -1);
            }
        });

        QuRefreshHeader header = new QuRefreshHeader(this);
        ClassicsFooter footer = new ClassicsFooter(CPLEProductsActivity.this).setSpinnerStyle(SpinnerStyle.Scale);
        rl_refresh.setRefreshFooter(footer);
        rl_refresh.setRefreshHeader(header);
        // Both automatic and manual load-more are turned off, so the list is never paged. Only
        // pull-to-refresh reloads it.
        rl_refresh.setEnableAutoLoadmore(false);
        rl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull repeats the same request as the first load; the answer replaces the whole
                // list.
                cpleProductsPresenter.depositsList();
            }
        });
        rl_refresh.setEnableLoadmore(false);

        // The first load starts without a pull, so the header spinner is not shown for it.
        cpleProductsPresenter.depositsList();
    }

    @OnClick(R.id.cple_products_introduce_img)
    void onIntroduceClick() {
        H5PageUtil.toWebView(ConstantString.H5PageUrl.GCB_INTRODUCE, CPLEProductsActivity.this);
    }

    private void finishLoading() {
        // The refresh layout may already be unbound if a reply comes after the screen is gone.
        if (null != rl_refresh) {
            rl_refresh.finishRefresh();
        }
    }

    @Override
    public void depositsListFail(String msg) {
        finishLoading();
        // The error message from the presenter is shown as given.
        showToast(msg);
    }

    @Override
    public void depositsListSuccess(SaveType saveType) {
        finishLoading();
        // The list may already be unbound if a reply comes after the screen is gone.
        if (null == rv_list) {
            return;
        }
        // A null response, a null list and an empty list all hide the list. The adapter keeps its
        // old rows, and they show again on the next non-empty load.
        if (saveType == null || saveType.list == null || saveType.list.size() <= 0) {
            rv_list.setVisibility(View.GONE);
        } else {
            rv_list.setVisibility(View.VISIBLE);
            adapter.setDatas(saveType.list);
        }
    }

    @Override
    public void depositsDetailFail(String msg) {

    }

    @Override
    public void depositsDetailSuccess(USerCpleProductDetailBean userCple) {

    }

    @Override
    public void depositsCreateFail(String msg) {

    }

    @Override
    public void depositsCreateSuccess() {

    }

    @Override
    public void depositsMineFail(String msg) {

    }

    @Override
    public void depositsMineSuccess(UserCpleProductsBean userCpleProductsBean) {

    }
}
