/*
 * Bottom-anchored price summary for a room booking: the caller chains setTitle, setBean and the
 * two listener setters, and initView copies the preview bean into the text views once. Both
 * clickable views only forward the click to their listener, passing the dialog itself; the dialog
 * never dismisses itself, so a listener that wants it closed must close it.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

public class WorldLiveOrderPriceDialog extends BaseDialog {
    @BindView(R.id.dialog_room_title)
    TextView dialog_room_title;
    @BindView(R.id.dialog_room_content_tv)
    TextView dialog_room_content_tv;
    @BindView(R.id.dialog_room_content)
    TextView dialog_room_content;
    @BindView(R.id.dialog_room_price_tv)
    TextView dialog_room_price_tv;

    private String title;
    private BottomListener leftBottomListener;
    private BottomListener rightBottomListener;
    private WorldLiveOrderPreviewBean previewBean;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_world_live_order_price;
    }

    @Override
    public void initView(View view) {
        // A title that StringUtil.isEmpty accepts leaves the layout's own title in place.
        if (!StringUtil.isEmpty(title)) {
            dialog_room_title.setText(title);
        }
        // Example: houseNum 2, nightNum 3 and hasBreakfast true give 2, the room unit string, the
        // breakfast label in parentheses, then " × 3" and the night unit; only the label string
        // differs between the two branches.
        if(previewBean!=null){
            if(previewBean.hasBreakfast){
                dialog_room_content_tv.setText(previewBean.houseNum+getString(R.string.world_houseNum)+"("+getString(R.string.world_live_details_zc)+")"+
                        " × "+previewBean.nightNum+getString(R.string.world_live_wan));
            }else{
                dialog_room_content_tv.setText(previewBean.houseNum+getString(R.string.world_houseNum)+"("+getString(R.string.world_live_details_zc_no)+")"+
                        " × "+previewBean.nightNum+getString(R.string.world_live_wan));
            }
            // Both price views get the same text: a dollar sign followed by totalPrice as
            // formatted by BigDecimalUtils.doubleTrans2.
            dialog_room_content.setText("$"+ BigDecimalUtils.doubleTrans2(previewBean.totalPrice));
            dialog_room_price_tv.setText("$"+ BigDecimalUtils.doubleTrans2(previewBean.totalPrice));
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
     * The cancel area maps to the left listener and the button to the right one; a listener left
     * unset makes that click do nothing.
     */
    @OnClick({R.id.dialog_room_cancel_layout, R.id.dialog_room_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_room_cancel_layout:
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(this);
                }
                break;
            case R.id.dialog_room_bt:
                if (rightBottomListener != null) {
                    rightBottomListener.onClick(this);
                }
                break;
        }
    }

    public WorldLiveOrderPriceDialog setBean(WorldLiveOrderPreviewBean previewBean) {
        this.previewBean = previewBean;
        return this;
    }

    public WorldLiveOrderPriceDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the listener run by the cancel area; no text is changed.
     */
    public WorldLiveOrderPriceDialog setLeftText(BottomListener listener) {
        leftBottomListener = listener;
        return this;
    }

    public WorldLiveOrderPriceDialog setRightText(BottomListener listener) {
        rightBottomListener = listener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface BottomListener {
        void onClick(WorldLiveOrderPriceDialog dialog);
    }
}
