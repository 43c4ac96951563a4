/*
 * Shows a product image passed in through the launching intent and drives a buy flow for it
 * through QbhPresalePresenter. A tap on the buy button sends a goods detail request, but only when
 * checkAndShowLogin() returns true. When the summed SKU stock is positive, the detail reply opens
 * an order dialog, the dialog's confirm creates an order, and the order reply opens a pay dialog.
 * Both paying and mallCancelOrderSuccess open ShoppingOrderPayActivity with the order ID and close
 * this screen.
 */
package com.dalmeren.qutaxi.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingPayDialog;
import com.dalmeren.qutaxi.model.bean.QbhPresaleDetailBean;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.presenters.home.QbhPresalePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.views.shopping.ShoppingOrderPayActivity;

import javax.inject.Inject;

public class QbhDetailsActivity extends BaseActivity implements IQbhPreSaleView {
    @BindView(R.id.qbh_details_image)
    ImageView qbh_details_image;
    @Inject
    QbhPresalePresenter qbhPresalePresenter;

    /**
     * Kept as a field so onActivityResult can forward results to it; it stays null until a detail
     * reply with stock arrives.
     */
    private ShoppingOrderDialog shoppingOrderDialog;
    private ShoppingPayDialog shoppingPayDialog;
    /**
     * The last created order; mallCancelOrderSuccess reads its order ID, so it relies on
     * mallOrderAddSuccess having run first.
     */
    private ShoppingOrderAddBean shoppingOrderAddBean;

    @Override
    protected int getContentRes() {
        return R.layout.activity_qbh_details;
    }

    @Override
    protected void onInject() {
        // Injection must come first: qbhPresalePresenter is null until activityComponent fills it,
        // and it is then handed to the base class as presenter.
        activityComponent.inject(this);
        presenter = qbhPresalePresenter;
    }

    @Override
    protected void initViews() {
        // A missing "imageUrl" extra yields null, which is passed to QuGlideUtils.loadUserHead as
        // is.
        if (getIntent() != null) {
            QuGlideUtils.loadUserHead(getIntent().getStringExtra("imageUrl"), qbh_details_image);
        }
    }

    @OnClick({R.id.pre_sale_finish_image, R.id.qbh_details_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pre_sale_finish_image:
                finish();
                break;
            case R.id.qbh_details_bt:
                if (!checkAndShowLogin()) {
                    return;
                }
                qbhPresalePresenter.mallPresaleGoodsDetail();
                break;
        }
    }

    @Override
    public void successGetPresaleProgress(QbhPresaleProgreeBean bean) {

    }

    @Override
    public void successMallPresaleGoodsDetail(QbhPresaleDetailBean bean) {
        // Returns silently when there is no detail or no SKU, so neither a dialog nor a toast
        // appears.
        if (bean == null || bean.detailDTO == null || bean.detailDTO.skuList == null || bean.detailDTO.skuList.size() <= 0)
            return;
        // Sums stock over all SKUs. For example, SKUs with 0, 3 and 2 give 5 and the dialog opens,
        // while all zeros give 0 and the toast shows instead.
        int stock = 0;
        for (int i = 0; i < bean.detailDTO.skuList.size(); i++) {
            stock += bean.detailDTO.skuList.get(i).skuStock;
        }
        if (stock <= 0) {
            showToast("库存不足");
            return;
        }
        shoppingOrderDialog = new ShoppingOrderDialog(QbhDetailsActivity.this);
        shoppingOrderDialog.setShoppingBean(bean.detailDTO);
        shoppingOrderDialog.setTitle(bean.deliverMsg);
        // The confirm callback maps the dialog's chosen index inxt back into the skuList given to
        // setShoppingBean. It passes the dialog along so the order reply can dismiss it.
        shoppingOrderDialog.setLeftText(new ShoppingOrderDialog.BottomListener() {
            @Override
            public void orderPay(ShoppingOrderDialog dialog, long addressId, int goodsNum, int inxt) {
                qbhPresalePresenter.mallOrderAdd(addressId, bean.detailDTO.goodsId, goodsNum, bean.detailDTO.skuList.get(inxt).skuId, dialog);
            }
        });
        shoppingOrderDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void mallOrderAddSuccess(ShoppingOrderAddBean bean, ShoppingOrderDialog dialog) {
        this.shoppingOrderAddBean = bean;
        shoppingPayDialog = new ShoppingPayDialog();
        shoppingPayDialog.setOrderBean(bean.payOrderInfo);
        // Both pay outcomes dismiss the order dialog handed to this callback; cancel asks the
        // presenter to cancel this order, passing 5 as given.
        shoppingPayDialog.setListener(new ShoppingPayDialog.PayDialogListener() {
            @Override
            public void cancelOnClick() {
                dialog.dismiss();
                qbhPresalePresenter.mallCancelOrder(bean.mallOrderInfo.orderId, 5);
            }

            @Override
            public void paySuccess() {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", bean.mallOrderInfo.orderId);
                // Opens the order screen with the new order ID, passing -1 as given; finish() then
                // closes this activity.
                ActivityJumpUtil.next(QbhDetailsActivity.this, ShoppingOrderPayActivity.class, bundle, -1);
                finish();
            }

            @Override
            public void cpleImage(int type) {
            }
        });
        shoppingPayDialog.show(getSupportFragmentManager(), "");

    }

    @Override
    public void mallCancelOrderSuccess() {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", shoppingOrderAddBean.mallOrderInfo.orderId);
        ActivityJumpUtil.next(QbhDetailsActivity.this, ShoppingOrderPayActivity.class, bundle, -1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ljjjj", "detail");
        // Only RESULT_OK results for request code 1889 are forwarded, to the order dialog created
        // in successMallPresaleGoodsDetail.
        if (resultCode == RESULT_OK && requestCode == 1889) {
            shoppingOrderDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
