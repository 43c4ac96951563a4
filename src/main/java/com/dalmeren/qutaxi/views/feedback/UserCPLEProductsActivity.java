/*
 * Lists the user's deposits and shows the amount and expected return of the first one. initViews
 * sets up a vertical list and requests it from the injected presenter; tapping an item opens
 * UserCPLEProductDetailActivity with that item's depositsId. Pull-to-refresh repeats the request
 * from page 1, and load-more is disabled. Results come back through depositsMineSuccess or
 * depositsMineFail, and both stop the refresh animation; the other ICpleProductsView callbacks
 * here are empty.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ItemUserCPLEProductViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class UserCPLEProductsActivity extends BaseActivity implements ICpleProductsView{

    @Inject
    CpleProductsPresenter cpleProductsPresenter;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = cpleProductsPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_user_cple_product;
    }

    /**
     * 总价值
     */
    @BindView(R.id.user_cple_product_total_cple)
    TextView tv_totalCple;

    /**
     * 收益
     */
    @BindView(R.id.user_cple_product_earnings)
    TextView tv_earnings;

    /**
     * 列表
     */
    @BindView(R.id.user_cple_product_list)
    RecyclerView rv_list;


    /**
     * Generic adapter that inflates item_user_cple_product and binds each item through
     * ItemUserCPLEProductViewHolder.
     */
    SimpleRecyclerViewAdapter<UserCpleProductsBean.UserCpleProductsItem> adapter;

    /**
     * When it is 1, the next success replaces the list; any larger value makes it append. It goes
     * up by one after each non-empty response, and refresh resets it to 1.
     */
    private int pageNum = 1;

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        adapter = new SimpleRecyclerViewAdapter<>(this, ItemUserCPLEProductViewHolder.class, R.layout.item_user_cple_product);
        rv_list.setAdapter(adapter);
        adapter.setListener(new ItemUserCPLEProductViewHolder.OnItemUserCPLEProductClickListener() {
            @Override
            public void onClick(UserCpleProductsBean.UserCpleProductsItem data) {
                Intent intent = new Intent(UserCPLEProductsActivity.this,UserCPLEProductDetailActivity.class);
                // The detail screen reads this id back through ID_KEY.
                intent.putExtra(UserCPLEProductDetailActivity.ID_KEY,data.depositsId);
                startActivity(intent);
            }
        });
        
        //获取数据
        cpleProductsPresenter.depositsMine();
        // The list starts empty until depositsMineSuccess supplies data.
        adapter.setDatas(new ArrayList<>());
        rv_list.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
            }
        });
        rl_refresh.setRefreshFooter(new ClassicsFooter(UserCPLEProductsActivity.this).setSpinnerStyle(SpinnerStyle.Scale));
        rl_refresh.setRefreshHeader(new QuRefreshHeader(UserCPLEProductsActivity.this, true));
        rl_refresh.setEnableAutoLoadmore(false);//禁用自动加载更多
        // With load-more off, onLoadmore stays unused and only onRefresh sends requests.
        rl_refresh.setEnableLoadmore(false);
        rl_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                pageNum = 1;
                cpleProductsPresenter.depositsMine();
            }
        });
    }

    /**
     * Pull-to-refresh container; finishLoading stops both its header and footer animations.
     */
    @BindView(R.id.user_cple_product_refresh_layout)
    SmartRefreshLayout rl_refresh;

    @OnClick(R.id.tv_no_data)
    void onNoDataClick() {
    }
    @OnClick(R.id.user_cple_mai)
    void onBuyClick() {
        // Only shows the user_cple_mai string as a toast.
        showToast(getString(R.string.user_cple_mai));
    }


    @OnClick(R.id.user_cple_info_title)
    void user_cple_info_title(){
        // Tapping the title row closes the screen.
        finish();
    }

    private void finishLoading() {
        // Skips the calls when the refresh layout is not bound.
        if (rl_refresh != null) {
            rl_refresh.finishRefresh();
            rl_refresh.finishLoadmore();
        }
    }

    @Override
    public void depositsMineSuccess(UserCpleProductsBean data) {
        finishLoading();
        // Example: with pageNum 1 and 3 items, the list is replaced and pageNum becomes 2. A null
        // or empty list leaves pageNum and the header texts unchanged.
        if(pageNum == 1){
            adapter.setDatas(data.list);
        }else{
            adapter.addDatas(data.list);
        }

        if(data.list != null && data.list.size()>0) pageNum++;
        if(data.list == null || data.list.isEmpty()) return;
        // The header uses only the first item, with saveCple formatted to two decimals.
        tv_totalCple.setText(CommonUtil.formatPrice(data.list.get(0).saveCple,2));

        // A positive maxRefundCple is shown after the user_cple_products_dq prefix; zero or below
        // shows the user_cple_products_zw string instead.
        if(data.list.get(0).maxRefundCple>0){
            tv_earnings.setText(getString(R.string.user_cple_products_dq)+CommonUtil.formatPrice(data.list.get(0).maxRefundCple,2));
        }else{
            tv_earnings.setText(R.string.user_cple_products_zw);
        }

    }

    @Override
    public void depositsMineFail(String msg) {
        // A failure only stops the spinner; the list and header stay as they were and no message
        // is shown.
        finishLoading();
    }

    @Override
    public void depositsCreateSuccess() {

    }

    @Override
    public void depositsCreateFail(String msg) {

    }

    @Override
    public void depositsListSuccess(SaveType data) {

    }

    @Override
    public void depositsListFail(String msg) {

    }

    @Override
    public void depositsDetailSuccess(USerCpleProductDetailBean data) {

    }

    @Override
    public void depositsDetailFail(String msg) {

    }
}
