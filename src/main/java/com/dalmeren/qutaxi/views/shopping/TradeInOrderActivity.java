/*
 * Shows the trade-in order confirmation screen: it loads the old box record, the new box goods
 * detail and the default shipping address, then lets the user place a renew order and pay. Loading
 * is chained: initViews requests the old box detail and the address, and oldBoxDetailSuccess
 * stores the old box bean before it requests the new box detail. goodsDetailSuccess prices the
 * goods from that stored bean, so it must not run before oldBoxDetailSuccess. The checkout
 * button's text doubles as a mode flag: goodsDetailSuccess sets it, and onClick compares it to
 * choose between opening the new box goods page and creating the order. A created order opens a
 * pay dialog, and both paying and a finished cancel lead to ShoppingOrderPayActivity with the
 * order id.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingPayDialog;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.presenters.shopping.GoTradeInDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 以旧换新的确定订单页面
 */
public class TradeInOrderActivity extends BaseActivity implements ITradeInDetaillView {

    /**
     * Injected before initViews runs; onInject also hands it to the base presenter field, and
     * every load and order call here goes through it.
     */
    @Inject
    GoTradeInDetailPresenter goTradeInDetailPresenter;

    //如果页面没有地址则显示去添加的图片
    @BindView(R.id.shopping_order_add_layout)
    RelativeLayout shopping_order_add_layout;

    //不为空显示默认地址
    @BindView(R.id.shopping_order_address_layout)
    RelativeLayout shopping_order_address_layout;
    //默认地址
    @BindView(R.id.shopping_order_address_tv)
    TextView shopping_order_address_tv;


    /**
     * Shown instead of the old box block when there is nothing to trade in; goodsDetailSuccess
     * reads its visibility to pick the checkout button's mode.
     */
    @BindView(R.id.trade_in_order_old_no)
    TextView trade_in_order_old_no;
    //旧盒回收
    @BindView(R.id.trade_in_order_old_yes)
    LinearLayout trade_in_order_old_yes;
    //旧盒图片
    @BindView(R.id.trade_in_order_old_yes_image)
    ImageView trade_in_order_old_yes_image;
    //旧盒ID
    @BindView(R.id.trade_in_order_old_yes_id)
    TextView trade_in_order_old_yes_id;
    //旧盒抵扣金额
    @BindView(R.id.trade_in_order_old_yes_price)
    TextView trade_in_order_old_yes_price;


    //新盒图片
    @BindView(R.id.trade_in_order_new_image)
    ImageView trade_in_order_new_image;
    //新盒原件金额
    @BindView(R.id.trade_in_order_new_price)
    TextView trade_in_order_new_price;
    //商品总金额
    @BindView(R.id.shopping_order_sum_money)
    TextView shopping_order_sum_money;
    //旧盒抵扣金额
    @BindView(R.id.shopping_order_pay_dk)
    TextView shopping_order_pay_dk;
    //运费
    @BindView(R.id.shopping_order_yf)
    TextView shopping_order_yf;
    //应付金额
    @BindView(R.id.shopping_order_pay_sum)
    TextView shopping_order_pay_sum;

    //换货按钮
    @BindView(R.id.trade_in_order_bt)
    Button trade_in_order_bt;

    /**
     * A new dialog is built for each successful order add.
     */
    private ShoppingPayDialog shoppingPayDialog;

    /**
     * Null until a default address arrives or one is picked, and order submission refuses to run
     * while it is null.
     */
    private ShippingAddressBean.ShippingAddressList detailAddress;//地址信息
    /**
     * Saved by mallOrderAddSuccess so that mallCancelOrderSuccess can read the order id; null
     * before any order is added.
     */
    private ShoppingOrderAddBean shoppingOrderAddBean;

    /**
     * New box goods detail; only its first sku is priced and ordered.
     */
    private GoShoppingDetailBean detailBean;
    /**
     * Set by oldBoxDetailSuccess and read by goodsDetailSuccess and by two onClick branches.
     */
    private TradeInOldDetailBean tradeInOldDetailBean;


    @Override
    protected int getContentRes() {
        return R.layout.activity_trade_in_order;
    }


    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = goTradeInDetailPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.trade_in_new));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);

        // Requested first because its success handler is what requests the new box detail; the
        // address load runs alongside it.
        goTradeInDetailPresenter.oldBoxDetail();
        //获取地址信息
        goTradeInDetailPresenter.mallGetDefaultAddress();
    }

    @Override
    public void goodsDetailSuccess(GoShoppingDetailBean detailBean) {
        if (detailBean == null) return;

        this.detailBean = detailBean;
        // With no skus the prices and the button text stay as they were.
        if (detailBean.skuList!= null && detailBean.skuList.size() > 0){
            QuGlideUtils.loadUserHead(detailBean.skuList.get(0).iconUrl,trade_in_order_new_image);
            trade_in_order_new_price.setText("$"+detailBean.skuList.get(0).skuPrice);
            shopping_order_sum_money.setText("$"+detailBean.skuList.get(0).skuPrice);
            // Reads tradeInOldDetailBean, so oldBoxDetailSuccess must already have stored it.
            shopping_order_pay_dk.setText("$"+tradeInOldDetailBean.oldBoxPrice);
            shopping_order_yf.setText("$0.00");
            // Pay amount is sku price minus old box price, parsed as decimals, e.g. "99.00" -
            // "20.00" shows "$79". An empty or missing old box price counts as zero.
            String oldBoxPrice = StringUtil.isEmpty(tradeInOldDetailBean.oldBoxPrice) ? "0" : tradeInOldDetailBean.oldBoxPrice;
            shopping_order_pay_sum.setText("$"+new BigDecimal(detailBean.skuList.get(0).skuPrice.trim()).subtract(new BigDecimal(oldBoxPrice.trim())).stripTrailingZeros().toPlainString());

            // With no old box the button gets the trade_in_order_bt text that onClick matches to
            // open the new box page; otherwise it reads as the real_name_pay text, two spaces and
            // the pay amount, e.g. "$79".
            if (trade_in_order_old_no.getVisibility() == View.VISIBLE){
                trade_in_order_bt.setText(getString(R.string.trade_in_order_bt));
            }else{
                trade_in_order_bt.setText(getString(R.string.real_name_pay)+"  "+shopping_order_pay_sum.getText().toString());
            }
        }
    }


    @Override
    public void oldBoxDetailSuccess(TradeInOldDetailBean tradeInOldDetailBean) {
        // A null result leaves the screen untouched, and the new box detail is then never
        // requested.
        if (tradeInOldDetailBean == null) return;
        this.tradeInOldDetailBean = tradeInOldDetailBean;

        // An empty boxId or a box flagged isNewBox shows the no-old-box view; only a non-empty
        // boxId with isNewBox false shows the old box image, id and deduction.
        if (StringUtil.isEmpty(tradeInOldDetailBean.boxId)){
            trade_in_order_old_no.setVisibility(View.VISIBLE);
            trade_in_order_old_yes.setVisibility(View.GONE);
        }else{
            if (tradeInOldDetailBean.isNewBox){//没有旧盒
                trade_in_order_old_no.setVisibility(View.VISIBLE);
                trade_in_order_old_yes.setVisibility(View.GONE);
            }else{
                trade_in_order_old_no.setVisibility(View.GONE);
                trade_in_order_old_yes.setVisibility(View.VISIBLE);
                QuGlideUtils.loadUserHead(tradeInOldDetailBean.oldBoxPicture,trade_in_order_old_yes_image);
                trade_in_order_old_yes_id.setText(getString(R.string.bindStep_info_id)+"："+tradeInOldDetailBean.boxId);
                trade_in_order_old_yes_price.setText("$"+tradeInOldDetailBean.oldBoxPrice);
            }
        }

        // Requested after visibility is settled, so goodsDetailSuccess sees the final state of
        // trade_in_order_old_no when it picks the button text.
        goTradeInDetailPresenter.newBoxDetail();
    }

    @Override
    public void goodsDetailFail(String message) {
        showToast(message);
    }

    @Override
    public void mallOrderAddSuccess(final ShoppingOrderAddBean orderAddBean) {
        // Only a bean with payOrderInfo and orderStatus 0 opens the pay dialog; a null bean, a
        // missing payOrderInfo or any other status falls through to the trade_in_one toast.
        if (orderAddBean != null && orderAddBean.payOrderInfo != null){
            if (orderAddBean.payOrderInfo.orderStatus == 0){
                shoppingOrderAddBean = orderAddBean;
                shoppingPayDialog = new ShoppingPayDialog();
                shoppingPayDialog.setOrderBean(orderAddBean.payOrderInfo);
                shoppingPayDialog.setListener(new ShoppingPayDialog.PayDialogListener() {
                    @Override
                    public void cancelOnClick() {
                        // Cancelling only asks the presenter to cancel this order; leaving the
                        // screen waits for mallCancelOrderSuccess.
                        goTradeInDetailPresenter.mallCancelOrder(orderAddBean.mallOrderInfo.orderId,5);
                    }

                    @Override
                    public void cpleImage(int position) {

                    }

                    @Override
                    public void paySuccess() {
                        Bundle bundle = new Bundle();
                        // Uses the same "orderId" key as mallCancelOrderSuccess, so both paths
                        // open the order page the same way.
                        bundle.putLong("orderId",orderAddBean.mallOrderInfo.orderId);
                        ActivityJumpUtil.next(TradeInOrderActivity.this,ShoppingOrderPayActivity.class,bundle,-1);
                    }

                });
                shoppingPayDialog.show(getSupportFragmentManager(),"");
                return;
            }
        }

        showToast(getString(R.string.trade_in_one));

    }

    @Override
    public void mallCancelOrderSuccess() {
        // After a cancel this opens the same order page as a payment does, taking the id from
        // shoppingOrderAddBean.
        Bundle bundle = new Bundle();
        bundle.putLong("orderId",shoppingOrderAddBean.mallOrderInfo.orderId);
        ActivityJumpUtil.next(this,ShoppingOrderPayActivity.class,bundle,-1);
    }

    @Override
    public void mallGetDefaultAddressSuccess(ShippingAddressBean.ShippingAddressList detailAddress) {
        // With no default address the add prompt is shown and detailAddress keeps whatever value
        // it had.
        if (detailAddress == null){ //没有地址
            shopping_order_add_layout.setVisibility(View.VISIBLE);
            shopping_order_address_layout.setVisibility(View.GONE);
        }else{
            this.detailAddress = detailAddress;
            shopping_order_add_layout.setVisibility(View.GONE);
            shopping_order_address_layout.setVisibility(View.VISIBLE);
            // Joins contacts, number and address with full-width commas; a picked address in
            // onActivityResult also adds province, city and district.
            shopping_order_address_tv.setText(detailAddress.contacts + "，" + detailAddress.number + "，" + detailAddress.address);
        }
    }

    @OnClick(value = {R.id.shopping_order_add_layout, R.id.shopping_order_address_layout,R.id.trade_in_order_new_detail,R.id.trade_in_order_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both address areas open the address list with OrderDialog set and request code 1889,
            // which onActivityResult matches.
            case R.id.shopping_order_add_layout:
            case R.id.shopping_order_address_layout:
                Bundle bundle = new Bundle();
                bundle.putBoolean("OrderDialog",true);
                ActivityJumpUtil.next(this, ShippingAddressActivity.class, bundle, 1889);
                break;

            case R.id.trade_in_order_new_detail: //查看商品详情
                // Needs both beans, and passes the old box price as dkPrice with the goods detail.
                if (tradeInOldDetailBean == null || detailBean == null) return;
                Bundle bundle2 = new Bundle();
                bundle2.putString("dkPrice",tradeInOldDetailBean.oldBoxPrice);
                bundle2.putSerializable("GoShoppingDetailBean",detailBean);
                ActivityJumpUtil.next(this, TradeInDetailActivity.class, bundle2, -1);
                break;


            case R.id.trade_in_order_bt: //提交订单

                // A button text equal to trade_in_order_bt means there is no old box, so this
                // opens the goods page for the new box using newBoxGoodsId and newBoxPrice instead
                // of ordering.
                if (getString(R.string.trade_in_order_bt).equals(trade_in_order_bt.getText().toString())){//发现新盒
                    if (tradeInOldDetailBean == null) return;

                    GoShoppingBean.ShoppingList shopping = new GoShoppingBean.ShoppingList();
                    shopping.goodsPrice = tradeInOldDetailBean.newBoxPrice;
                    shopping.goodsId = tradeInOldDetailBean.newBoxGoodsId;

                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("ShoppingBean",shopping);
                    ActivityJumpUtil.next(this, GoShoppingDetailActivity.class, bundle1, -1);
                }else{
                    // An address is required before any order is created.
                    if (detailAddress == null) {
                        ToastUtils.show(getString(R.string.shopping_order_address_select));
                        return;
                    }

                    // Orders a quantity of 1 of the first sku, and only if its skuStock is at
                    // least 1; with 0 the out-of-stock toast is shown.
                    if (detailBean == null || detailBean.skuList == null || detailBean.skuList.size() <= 0) return;
                    if (detailBean.skuList.get(0).skuStock < 1) {
                        ToastUtils.show("库存不足");
                        return;
                    }

                    //创建订单
                    goTradeInDetailPresenter.renewOrder(detailAddress.addressId,detailBean.goodsId,1,detailBean.skuList.get(0).skuId);
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with RESULT_OK for request 1889 replaces detailAddress and switches from
        // the add prompt to the address view.
        if (resultCode == RESULT_OK && requestCode == 1889) {
            detailAddress = (ShippingAddressBean.ShippingAddressList) data.getSerializableExtra("ShippingAddressList");
            shopping_order_add_layout.setVisibility(View.GONE);
            shopping_order_address_layout.setVisibility(View.VISIBLE);
            shopping_order_address_tv.setText(detailAddress.contacts+"，"+detailAddress.number+"，"+detailAddress.province+detailAddress.city +detailAddress.district+detailAddress.address);
        }
    }
}
