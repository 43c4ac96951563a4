/*
 * Bottom-anchored dialog that shows the progress of one order as up to four stacked step rows,
 * chosen by the order's orderStatus. The caller hands the order in through setActivityOrderDTO
 * before the dialog is shown, and initView reads it once. For all but statuses 1 and 8, initView
 * sets the heading, shows a leading run of rows, fills their times from the order's timestamps,
 * marks the last shown row with the yes image and marks the earlier rows with the no image. The
 * dialog closes on an outside touch, on back, or through its ok button.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.utils.DateUtil;

public class WorldLiveOrderDetailsDialog extends BaseDialog {
    /**
     * Heading text; every status branch in initView sets it, including the two branches that
     * change nothing else.
     */
    @BindView(R.id.dialog_live_order_details_tv)
    TextView dialog_live_order_details_tv;
    /**
     * Each step row has a layout, name, time and image; the unsuffixed row is the first step and
     * rows 1, 2 and 3 follow it, so initView only ever shows a leading run such as row, row1 and
     * row2.
     */
    @BindView(R.id.dialog_live_order_details_layout3)
    RelativeLayout dialog_live_order_details_layout3;
    @BindView(R.id.dialog_live_order_details_name3)
    TextView dialog_live_order_details_name3;
    @BindView(R.id.dialog_live_order_details_time3)
    TextView dialog_live_order_details_time3;

    @BindView(R.id.dialog_live_order_details_image3)
    ImageView dialog_live_order_details_image3;

    @BindView(R.id.dialog_live_order_details_layout2)
    RelativeLayout dialog_live_order_details_layout2;
    @BindView(R.id.dialog_live_order_details_name2)
    TextView dialog_live_order_details_name2;
    @BindView(R.id.dialog_live_order_details_time2)
    TextView dialog_live_order_details_time2;

    @BindView(R.id.dialog_live_order_details_image2)
    ImageView dialog_live_order_details_image2;

    @BindView(R.id.dialog_live_order_details_layout1)
    RelativeLayout dialog_live_order_details_layout1;
    @BindView(R.id.dialog_live_order_details_name1)
    TextView dialog_live_order_details_name1;
    @BindView(R.id.dialog_live_order_details_time1)
    TextView dialog_live_order_details_time1;

    @BindView(R.id.dialog_live_order_details_image1)
    ImageView dialog_live_order_details_image1;

    @BindView(R.id.dialog_live_order_details_layout)
    RelativeLayout dialog_live_order_details_layout;
    @BindView(R.id.dialog_live_order_details_name)
    TextView dialog_live_order_details_name;
    @BindView(R.id.dialog_live_order_details_time)
    TextView dialog_live_order_details_time;

    @BindView(R.id.dialog_live_order_details_image)
    ImageView dialog_live_order_details_image;

    /**
     * Order being shown; it must be set before initView runs because initView reads orderStatus
     * from it without a null check.
     */
    private WorldActivityOrderBean.ActivityOrderDTO activityOrderDTO;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_world_live_order_details;
    }

    @Override
    public void initView(View view) {
        // Show the order's progress steps according to its status
        if(activityOrderDTO.orderStatus==1){
            dialog_live_order_details_tv.setText(R.string.safety_query_dzf);
        }else if(activityOrderDTO.orderStatus==2||activityOrderDTO.orderStatus==3){
            dialog_live_order_details_tv.setText(R.string.live_order_details_ing);
            dialog_live_order_details_layout3.setVisibility(View.GONE);
            dialog_live_order_details_layout2.setVisibility(View.GONE);
            dialog_live_order_details_layout1.setVisibility(View.GONE);
            dialog_live_order_details_layout.setVisibility(View.VISIBLE);

            // Every timestamp in this method goes through DateUtil.getTimeStr with the same
            // pattern, so a change of format has to be made in each call.
            dialog_live_order_details_time.setText(DateUtil.getTimeStr(activityOrderDTO.createTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_image.setImageResource(R.mipmap.world_order_details_dialog_yes);
        }else if(activityOrderDTO.orderStatus==7){
            dialog_live_order_details_tv.setText(R.string.live_order_details_ok);
            dialog_live_order_details_layout3.setVisibility(View.GONE);
            dialog_live_order_details_layout2.setVisibility(View.GONE);
            dialog_live_order_details_layout1.setVisibility(View.VISIBLE);
            dialog_live_order_details_layout.setVisibility(View.VISIBLE);

            dialog_live_order_details_time.setText(DateUtil.getTimeStr(activityOrderDTO.createTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_time1.setText(DateUtil.getTimeStr(activityOrderDTO.confirmTime,"yyyy-MM-dd HH:mm:ss"));

            dialog_live_order_details_image.setImageResource(R.mipmap.world_order_details_dialog_no);
            dialog_live_order_details_image1.setImageResource(R.mipmap.world_order_details_dialog_yes);
        }else if(activityOrderDTO.orderStatus==8){
            dialog_live_order_details_tv.setText(R.string.travel_complete);
        }else if(activityOrderDTO.orderStatus==6){
            dialog_live_order_details_tv.setText(R.string.travel_cancel);
            dialog_live_order_details_layout3.setVisibility(View.GONE);
            dialog_live_order_details_layout2.setVisibility(View.VISIBLE);
            dialog_live_order_details_layout1.setVisibility(View.VISIBLE);
            dialog_live_order_details_layout.setVisibility(View.VISIBLE);

            dialog_live_order_details_time.setText(DateUtil.getTimeStr(activityOrderDTO.createTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_time1.setText(DateUtil.getTimeStr(activityOrderDTO.confirmTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_time2.setText(DateUtil.getTimeStr(activityOrderDTO.cancelTime,"yyyy-MM-dd HH:mm:ss"));
            // A null cancelReason is shown as an empty reason.
            dialog_live_order_details_name2.setText(getString(R.string.live_dialog_order_cancel)+"，"+getString(R.string.qcx_reason)+(activityOrderDTO.cancelReason==null?"":activityOrderDTO.cancelReason));

            dialog_live_order_details_image.setImageResource(R.mipmap.world_order_details_dialog_no);
            dialog_live_order_details_image1.setImageResource(R.mipmap.world_order_details_dialog_no);
            dialog_live_order_details_image2.setImageResource(R.mipmap.world_order_details_dialog_yes);
        }else{
            dialog_live_order_details_tv.setText(R.string.world_all_order_tj);
            dialog_live_order_details_layout3.setVisibility(View.VISIBLE);
            dialog_live_order_details_layout2.setVisibility(View.VISIBLE);
            dialog_live_order_details_layout1.setVisibility(View.VISIBLE);
            dialog_live_order_details_layout.setVisibility(View.VISIBLE);

            dialog_live_order_details_time.setText(DateUtil.getTimeStr(activityOrderDTO.createTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_time1.setText(DateUtil.getTimeStr(activityOrderDTO.confirmTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_time2.setText(DateUtil.getTimeStr(activityOrderDTO.cancelTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_time3.setText(DateUtil.getTimeStr(activityOrderDTO.cancelTime,"yyyy-MM-dd HH:mm:ss"));
            dialog_live_order_details_name2.setText(getString(R.string.live_dialog_order)+activityOrderDTO.orderId+getString(R.string.live_dialog_order_confirm));
            dialog_live_order_details_name3.setText(getString(R.string.live_dialog_order)+activityOrderDTO.orderId+getString(R.string.live_dialog_order_ok));

            dialog_live_order_details_image.setImageResource(R.mipmap.world_order_details_dialog_no);
            dialog_live_order_details_image1.setImageResource(R.mipmap.world_order_details_dialog_no);
            dialog_live_order_details_image2.setImageResource(R.mipmap.world_order_details_dialog_no);
            dialog_live_order_details_image3.setImageResource(R.mipmap.world_order_details_dialog_yes);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Stores the order for initView and returns this so the call can be chained.
     */
    public WorldLiveOrderDetailsDialog setActivityOrderDTO(WorldActivityOrderBean.ActivityOrderDTO activityOrderDTO) {
        this.activityOrderDTO = activityOrderDTO;
        return this;
    }

    /**
     * Only the ok button is bound, so the id check always passes for clicks routed here; the
     * dialog dismisses itself without notifying the caller.
     */
    @OnClick({R.id.dialog_live_order_details_ok})
    public void onClick(View view) {
        if(view.getId()==R.id.dialog_live_order_details_ok){
            dismiss();
        }
    }
}
