/*
 * Bottom-anchored price summary that can be filled from either an activity list entry or a play
 * order preview, each passed in through its own setBean overload. initView applies the activity
 * entry first and then, if a preview is set, overwrites the same title and price views, so the
 * preview wins when both are given. Clicks are forwarded to optional listeners along with the
 * dialog; the dialog does not dismiss itself.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;

public class WorldOrderPriceDialog extends BaseDialog {
    @BindView(R.id.dialog_world_order_price_title)
    TextView dialog_world_order_price_title;
    @BindView(R.id.dialog_world_order_price_cple)
    TextView dialog_world_order_price_cple;
    @BindView(R.id.dialog_world_order_price_number)
    TextView dialog_world_order_price_number;
    @BindView(R.id.dialog_world_order_price_he)
    TextView dialog_world_order_price_he;
    @BindView(R.id.dialog_world_order_price_cple_tv)
    TextView dialog_world_order_price_cple_tv;

    private WorldActivityListBean.ActivityListBean activityBean;
    private WorldPlayOrderPreviewBean worldPlayOrderPreviewBean;

    /**
     * Title used only in the preview path; the activity path takes its title from the bean.
     */
    private String getTitle;
    /**
     * Unit price text shown as given, after a dollar sign, in the preview path; unlike the totals
     * it is not reformatted.
     */
    private String price;
    private BottomListener leftBottomListener;
    private BottomListener rightBottomListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_world_order_price;
    }

    @Override
    public void initView(View view) {
        if(activityBean!=null){
            dialog_world_order_price_title.setText(activityBean.activityTitle);
            // The activity path writes activityPrice followed by the literal suffix into three
            // views and leaves the quantity view as the layout defines it.
            dialog_world_order_price_cple.setText(activityBean.activityPrice+"cple");
            dialog_world_order_price_he.setText(activityBean.activityPrice+"cple");
            dialog_world_order_price_cple_tv.setText(activityBean.activityPrice+"cple");
        }
        if (worldPlayOrderPreviewBean != null) {
            dialog_world_order_price_title.setText(getTitle);
            dialog_world_order_price_cple.setText("$"+price);
            // Example: goodsNum 3 shows as X3, while the two total views show totalPrice through
            // BigDecimalUtils.doubleTrans2 after a dollar sign.
            dialog_world_order_price_number.setText("X"+worldPlayOrderPreviewBean.goodsNum);
            dialog_world_order_price_he.setText("$"+ BigDecimalUtils.doubleTrans2(worldPlayOrderPreviewBean.totalPrice));
            dialog_world_order_price_cple_tv.setText("$"+ BigDecimalUtils.doubleTrans2(worldPlayOrderPreviewBean.totalPrice));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * The zx view maps to the left listener and the bt view to the right; an unset listener makes
     * that click a no-op.
     */
    @OnClick({R.id.dialog_world_order_price_bt, R.id.dialog_world_order_price_zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_world_order_price_zx:
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(this);
                }
                break;
            case R.id.dialog_world_order_price_bt:
                if (rightBottomListener != null) {
                    rightBottomListener.onClick(this);
                }
                break;
        }
    }

    public WorldOrderPriceDialog setBean(WorldActivityListBean.ActivityListBean activityBean) {
        this.activityBean = activityBean;
        return this;
    }

    /**
     * The overload is picked by the argument's static type; this one feeds the preview path of
     * initView.
     */
    public WorldOrderPriceDialog setBean(WorldPlayOrderPreviewBean worldPlayOrderPreviewBean) {
        this.worldPlayOrderPreviewBean = worldPlayOrderPreviewBean;
        return this;
    }

    public WorldOrderPriceDialog setTitle(String title) {
        this.getTitle = title;
        return this;
    }

    public WorldOrderPriceDialog setPrice(String price) {
        this.price = price;
        return this;
    }

    public WorldOrderPriceDialog setLeftText(BottomListener listener) {
        leftBottomListener = listener;
        return this;
    }

    public WorldOrderPriceDialog setRightText(BottomListener listener) {
        rightBottomListener = listener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface BottomListener {
        void onClick(WorldOrderPriceDialog dialog);
    }
}
