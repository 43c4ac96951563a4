/*
 * A bottom-anchored, cancellable dialog where the user picks one product variant from
 * shoppingBean.skuList, sets a quantity and chooses a shipping address before paying. Callers
 * chain setShoppingBean, setTitle and setLeftText before the view is built, because initView reads
 * those fields once. initView preselects a variant, builds one label per variant and fetches the
 * default address. The click handler then keeps the quantity between 1 and the selected variant's
 * stock. The pay button passes the address id, quantity and selectPosition to the listener, so
 * selectPosition and detailAddress are the state every step shares.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.BaseDialog;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.shopping.ShippingAddressActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingOrderDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_shopping_order;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Used only as the starting point when launching the address picker.
     */
    private Activity activity;

    @BindView(R.id.shopping_order_add_layout)
    RelativeLayout shopping_order_add_layout;
    @BindView(R.id.shopping_order_address_layout)
    RelativeLayout shopping_order_address_layout;
    @BindView(R.id.shopping_order_address_tv)
    TextView shopping_order_address_tv;
    @BindView(R.id.shopping_order_image)
    RoundImageView shopping_order_image;
    @BindView(R.id.shopping_order_money)
    TextView shopping_order_money;
    @BindView(R.id.shopping_order_select)
    TextView shopping_order_select;
    @BindView(R.id.shopping_order_number_jian)
    ImageView shopping_order_number_jian;
    @BindView(R.id.shopping_order_number_jia)
    ImageView shopping_order_number_jia;
    @BindView(R.id.shopping_order_number_tv)
    TextView shopping_order_number_tv;
    @BindView(R.id.shopping_order_color_labels)
    LabelsView shopping_order_color_labels;
    @BindView(R.id.dialog_shopping_order_title)
    TextView dialog_shopping_order_title;

    private GoShoppingDetailBean shoppingBean;
    /**
     * Index into shoppingBean.skuList, kept equal to the selected label's position; stays 0 when
     * no variant has stock, so the first label is then selected even though its stock is zero.
     */
    private int selectPosition = 0;//选中的第几条
    /**
     * Null until the default-address request returns an address or the picker returns one; pay
     * refuses to proceed while it is null.
     */
    private ShippingAddressBean.ShippingAddressList detailAddress;

    public ShoppingOrderDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Set through setTitle; when non-empty it is appended in parentheses, so "X" shows as the base
     * title followed by "(X)".
     */
    private String title;

    @Override
    public void initView(View view) {

        // The title is fixed here on each view creation, so setTitle after the view exists has no
        // visible effect.
        if (StringUtil.isEmpty(title)) {
            dialog_shopping_order_title.setText(R.string.shopping_order_title);
        } else {
            dialog_shopping_order_title.setText(getString(R.string.shopping_order_title) + "(" + title + ")");
        }


        // Without variants nothing is preselected and no labels appear; the quantity-increase and
        // pay branches then stop at their own empty-list checks.
        if (shoppingBean != null && shoppingBean.skuList != null && shoppingBean.skuList.size() > 0) {
            // Selects the first variant with stock above zero, e.g. stocks [0, 3, 5] give
            // selectPosition 1, and shows its icon, price and attribute.
            for (int i = 0; i < shoppingBean.skuList.size(); i++) {
                if (shoppingBean.skuList.get(i).skuStock > 0) {
                    QuGlideUtils.loadUserHead(shoppingBean.skuList.get(i).iconUrl, shopping_order_image);
                    shopping_order_money.setText(shoppingBean.skuList.get(i).skuPrice);
                    shopping_order_select.setText(getString(R.string.order_dialog_select_tv) + shoppingBean.skuList.get(i).skuAttr);
                    selectPosition = i;
                    break;
                }
            }

            //显示颜色
            ArrayList<String> colorList = new ArrayList<>();
            // Labels are added in skuList order so a label's position equals its variant index,
            // which the click listener and onClick rely on.
            for (int i = 0; i < shoppingBean.skuList.size(); i++) {
                colorList.add(shoppingBean.skuList.get(i).skuAttr);

            }
            shopping_order_color_labels.setMaxSelect(1);
            shopping_order_color_labels.setLabels(colorList);
            shopping_order_color_labels.setSelects(selectPosition);
            shopping_order_color_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);

            shopping_order_color_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // The quantity field is left unchanged on a variant switch; a count above the
                    // new variant's stock is caught by the stock check in the pay branch.
                    selectPosition = position;
                    QuGlideUtils.loadUserHead(shoppingBean.skuList.get(position).iconUrl, shopping_order_image);
                    shopping_order_money.setText(shoppingBean.skuList.get(position).skuPrice);
                    shopping_order_select.setText(getString(R.string.order_dialog_select_tv) + data);
                }
            });
        }

        //请求地址
        ApiWrapper.getInstance().mallGetDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShippingAddressBean.ShippingAddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShippingAddressBean.ShippingAddressList shippingAddressList) {
                        // A null result shows the add-address row instead of the address row.
                        if (shippingAddressList == null) {
                            shopping_order_add_layout.setVisibility(View.VISIBLE);
                            shopping_order_address_layout.setVisibility(View.GONE);
                        } else {
                            detailAddress = shippingAddressList;
                            shopping_order_add_layout.setVisibility(View.GONE);
                            shopping_order_address_layout.setVisibility(View.VISIBLE);
                            // Joins contact, number and address with full-width commas; unlike the
                            // picker result, province, city and district are not included.
                            shopping_order_address_tv.setText(shippingAddressList.contacts + "，" + shippingAddressList.number + "，" + shippingAddressList.address);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initDialog(Dialog dialog) {

        // Tapping outside or pressing back dismisses the dialog.
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * One handler serves all six clickable views; the binding class forwards each click here.
     */
    @OnClick({R.id.shopping_order_add_layout, R.id.shopping_order_address_layout, R.id.shopping_order_number_jian, R.id.shopping_order_number_jia, R.id.shopping_order_finish, R.id.shopping_order_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_order_add_layout:
            case R.id.shopping_order_address_layout:
                // Both address rows open ShippingAddressActivity with the "OrderDialog" flag set
                // to true and request code 1889; the chosen address is read in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("OrderDialog", true);
                ActivityJumpUtil.next(activity, ShippingAddressActivity.class, bundle, 1889);
                break;

            case R.id.shopping_order_number_jian:
                // An empty field is reset to "1" with the decrease icon in its disabled state.
                if (StringUtil.isEmpty(shopping_order_number_tv.getText().toString().trim())) {
                    shopping_order_number_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    shopping_order_number_tv.setText("1");
                    break;
                }
                // The quantity never drops below 1, e.g. "1" stays "1".
                if (Integer.parseInt(shopping_order_number_tv.getText().toString().trim()) <= 1) {
                    shopping_order_number_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    shopping_order_number_tv.setText("1");
                    break;
                }
                // E.g. "3" becomes 2 and keeps the enabled icon; "2" becomes 1 and switches to the
                // disabled icon.
                int jian = Integer.parseInt(shopping_order_number_tv.getText().toString().trim()) - 1;
                shopping_order_number_tv.setText(jian + "");
                if (jian <= 1)
                    shopping_order_number_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                else
                    shopping_order_number_jian.setImageResource(R.mipmap.shopping_order_jian_yes);

                break;

            case R.id.shopping_order_number_jia:
                // An empty quantity is left as is; only the decrease branch resets it to 1.
                if (StringUtil.isEmpty(shopping_order_number_tv.getText().toString().trim())) {
                    break;
                }
                int jia = Integer.parseInt(shopping_order_number_tv.getText().toString().trim()) + 1;
                if (shoppingBean == null) {
                    break;
                }
                if (shoppingBean.skuList == null || shoppingBean.skuList.size() <= 0) {
                    break;
                }
                // Capped by the selected variant's stock, e.g. with stock 3 a count of 2 becomes
                // 3, and the next press computes 4 and shows a toast instead.
                if (jia > shoppingBean.skuList.get(selectPosition).skuStock) {
                    ToastUtils.show("库存不足");
                    break;
                }

                shopping_order_number_tv.setText(jia + "");
                // After a successful increase the count is at least 2, so the decrease icon is
                // normally enabled here.
                if (jia <= 1)
                    shopping_order_number_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                else
                    shopping_order_number_jian.setImageResource(R.mipmap.shopping_order_jian_yes);
                break;


            case R.id.shopping_order_finish:
                dismiss();
                break;

            case R.id.shopping_order_pay:
                // Checks run in order: address chosen, variants present, quantity within the
                // selected variant's stock.
                if (detailAddress == null) {
                    ToastUtils.show(getString(R.string.shopping_order_address_select));
                    break;
                }

                if (shoppingBean == null) {
                    break;
                }
                if (shoppingBean.skuList == null || shoppingBean.skuList.size() <= 0) {
                    break;
                }

                // Repeats the stock check because the variant may have changed after the quantity
                // was raised.
                if (Integer.parseInt(shopping_order_number_tv.getText().toString().trim()) > shoppingBean.skuList.get(selectPosition).skuStock) {
                    ToastUtils.show("库存不足");
                    break;
                }
                // Without a listener the pay button does nothing; dismissing the dialog after
                // paying is left to the listener, which receives this dialog.
                if (leftBottomListener != null) {
                    leftBottomListener.orderPay(this, detailAddress.addressId,
                            Integer.parseInt(shopping_order_number_tv.getText().toString().trim()), selectPosition);
                }

                break;

            default:
                break;
        }
    }

    //---------------------------set--------------------------------

    public ShoppingOrderDialog setShoppingBean(GoShoppingDetailBean shoppingBean) {
        this.shoppingBean = shoppingBean;

        return this;
    }

    public ShoppingOrderDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Receives the pay action; set through setLeftText.
     */
    private BottomListener leftBottomListener;

    public ShoppingOrderDialog setLeftText(BottomListener leftBottomListener) {
        this.leftBottomListener = leftBottomListener;
        return this;
    }

    public interface BottomListener {
        /**
         * num is the parsed quantity and selectPosition indexes skuList of the bean given to
         * setShoppingBean.
         */
        void orderPay(ShoppingOrderDialog dialog, long addressId, int num, int selectPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.e("ljjjj", "dialog");
        detailAddress = (ShippingAddressBean.ShippingAddressList) data.getSerializableExtra("ShippingAddressList");
        shopping_order_add_layout.setVisibility(View.GONE);
        shopping_order_address_layout.setVisibility(View.VISIBLE);

        shopping_order_address_tv.setText(detailAddress.contacts + "，" + detailAddress.number + "，" + detailAddress.province +
                detailAddress.city + detailAddress.district + detailAddress.address);
    }

}
