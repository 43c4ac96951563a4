/*
 * Shows the preview of an activity order and collects the attendee's details before creating it.
 * initViews reads the activity bean and a refundTimeEnough flag from the launching intent, then
 * shows the title, event dates, location, price and a cancellation note. Buttons pick a country
 * calling code, pick a date from a DateDialog, open the price breakdown dialog, or submit.
 * payImage checks five inputs in order and passes them to WorldAllPresenter.wActivityCreateOrder.
 * On wActivityCreateOrderSuccess the page opens the order details for the new order id and closes
 * itself.
 */
package com.dalmeren.qutaxi.views.world;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.WorldOrderPriceDialog;
import com.dalmeren.qutaxi.dialog.check.DateDialog;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * @ClassName WorldActivityOrderActivity
 * @Description 活动，预览界面
 */
public class WorldActivityOrderActivity extends BaseActivity implements IWorldAllView {
    /**
     * Filled by activityComponent.inject in onInject, which then also hands it to the base class
     * as presenter.
     */
    @Inject
    WorldAllPresenter allPresenter;

    @BindView(R.id.world_order_title)
    TextView world_order_title;
    @BindView(R.id.world_order_time)
    TextView world_order_time;
    @BindView(R.id.world_order_address)
    TextView world_order_address;
    @BindView(R.id.world_order_cple)
    TextView world_order_cple;

    @BindView(R.id.world_order_person_et)
    EditText world_order_person_et;
    @BindView(R.id.world_order_area_code)
    TextView world_order_area_code;
    @BindView(R.id.world_order_phone_et)
    EditText world_order_phone_et;
    @BindView(R.id.world_order_mailbox_et)
    EditText world_order_mailbox_et;
    @BindView(R.id.world_hz_number_et)
    EditText world_hz_number_et;
    @BindView(R.id.world_hz_time_et)
    TextView world_hz_time_et;

    @BindView(R.id.activity_order_td_image)
    ImageView activity_order_td_image;
    @BindView(R.id.activity_order_td)
    TextView activity_order_td;

    /**
     * Read from the "ActivityListBean" extra. initViews, payImage and the price breakdown dialog
     * all use it.
     */
    private WorldActivityListBean.ActivityListBean activityListBean;
    //true 范围内
    private boolean refundTimeEnough;

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_activity_order;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Must follow inject, because allPresenter is still null until the injector has run.
        presenter = allPresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            activityListBean = (WorldActivityListBean.ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
            // Defaults to false when the extra is missing, which selects the no-refund branch
            // below.
            refundTimeEnough = getIntent().getBooleanExtra("refundTimeEnough", false);
        }
        world_order_title.setText(activityListBean.activityTitle);
        world_order_time.setText(getString(R.string.world_order_details_info_time) + "：" +
                DateUtil.getTimeStr(DateUtil.getTimeFromString(activityListBean.startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")
                + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(activityListBean.endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        world_order_address.setText(getString(R.string.world_order_details_info_address) + "：" + getString(R.string.world_wy) + "「"
                + activityListBean.activityLocation + "」");
        world_order_cple.setText(activityListBean.activityPrice + "cple");

        // The cancellation rule is shown only when refundTimeEnough is true and cancelRule is
        // nonzero. cancelRule values 1, 2 and 3 map to 1, 3 and 7 days, and any other nonzero
        // value maps to 14. The day count is formatted into world_order_one_ding, so cancelRule 2
        // inserts "3".
        if (refundTimeEnough && activityListBean.cancelRule != 0) {
            activity_order_td_image.setImageResource(R.mipmap.world_order_tan);
            activity_order_td.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            if (activityListBean.cancelRule == 1) {
                //1：1天
                activity_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1"));
            } else if (activityListBean.cancelRule == 2) {
                //2：3天
                activity_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3"));
            } else if (activityListBean.cancelRule == 3) {
                //3：7天
                activity_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7"));
            } else {
                //其他：14天
                activity_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14"));
            }
        } else {
            // Covers a false refundTimeEnough or a cancelRule of 0: world_td_no in qcx_red with
            // the passenger_trip_end_oval_no icon.
            activity_order_td.setText(R.string.world_td_no);
            activity_order_td.setTextColor(getResources().getColor(R.color.qcx_red));
            activity_order_td_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
        }
    }

    /**
     * Validates in on-screen order and stops at the first empty trimmed field, showing that
     * field's hint as a toast. Only when all five are filled does it call the presenter. The phone
     * is the area-code text and the number joined by one space, so "+44" and "123" become "+44
     * 123". The travel date goes as the displayed "yyyy年MM月dd日" text. The mailbox is passed last,
     * after the date.
     */
    private void payImage() {
        if (StringUtil.isEmpty(world_order_person_et.getText().toString().trim())) {
            showToast(getString(R.string.world_order_person_et));
            return;
        }
        if (StringUtil.isEmpty(world_order_phone_et.getText().toString().trim())) {
            showToast(getString(R.string.qcx_phone_num_hint));
            return;
        }
        if (StringUtil.isEmpty(world_order_mailbox_et.getText().toString().trim())) {
            showToast(getString(R.string.world_order_mailbox_et_hint));
            return;
        }
        if (StringUtil.isEmpty(world_hz_number_et.getText().toString().trim())) {
            showToast(getString(R.string.world_hz_number_hint));
            return;
        }
        if (StringUtil.isEmpty(world_hz_time_et.getText().toString().trim())) {
            showToast(getString(R.string.world_hz_time_select));
            return;
        }
        allPresenter.wActivityCreateOrder(activityListBean.activityId,
                world_order_person_et.getText().toString().trim(),
                world_order_area_code.getText().toString().trim() + " " + world_order_phone_et.getText().toString().trim(),
                world_hz_number_et.getText().toString().trim(), world_hz_time_et.getText().toString().trim(),
                world_order_mailbox_et.getText().toString().trim());
    }

    @OnClick({R.id.world_order_area_code, R.id.world_order_bt, R.id.world_order_finish, R.id.world_hz_time_et, R.id.world_order_mx_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_hz_time_et:
                // The earliest allowed date is today at midnight; formatting to "yyyy-MM-dd" and
                // parsing back drops the time of day. The latest is whatever DateUtil.getYearDate
                // returns. onLongTerm is empty, so that choice leaves the field unchanged.
                new DateDialog().setMinDate(DateUtil.getTimeFromString(DateUtil.getCurrentDateString("yyyy-MM-dd"), "yyyy-MM-dd"))
                        .setMaxDate(DateUtil.getTimeFromString(DateUtil.getYearDate(), "yyyy-MM-dd"))
                        .setListener(new DateDialog.OnSelectedListener() {
                            @Override
                            public void onSelected(long timeMillis) {
                                String str = DateUtil.getTimeStr(timeMillis, "yyyy年MM月dd日");
                                world_hz_time_et.setText(str);
                            }

                            @Override
                            public void onLongTerm() {

                            }
                        }).show(getSupportFragmentManager(), "");
                break;
            case R.id.world_order_area_code:
                try {
                    // The country list must be loaded before PickFragment shows it. A read or
                    // parse failure is rethrown as a RuntimeException.
                    CountryOrRegion.load(this);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion country) {
                        // Stores "+" before the code, so code 44 shows "+44". payImage later reads
                        // this text back as the phone prefix.
                        world_order_area_code.setText("+" + country.code);
                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");
                break;
            case R.id.world_order_bt:
                //创建订单
                payImage();
                break;
            case R.id.world_order_finish:
                // 关闭
                finish();
                break;
            // Opens the price breakdown for the same bean. The left button only dismisses. The
            // right button runs the same validation and submit as world_order_bt.
            case R.id.world_order_mx_layout:
                //费用明细
                new WorldOrderPriceDialog().setBean(activityListBean)
                        .setLeftText(new WorldOrderPriceDialog.BottomListener() {
                            @Override
                            public void onClick(WorldOrderPriceDialog dialog) {
                                //取消
                                dialog.dismiss();
                            }
                        }).setRightText(new WorldOrderPriceDialog.BottomListener() {
                            @Override
                            public void onClick(WorldOrderPriceDialog dialog) {
                                payImage();
                                // The dialog closes even when payImage stopped at a missing field.
                                // The user then sees only the toast and must reopen the breakdown
                                // or use the main button.
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                break;
        }
    }
    /*====================================  预览页面  ==========================================*/

    @Override
    public void successActivityInfoOrderPreview(WorldActivityOrderPreviewBean worldActivityOrderPreviewBean) {

    }

    /*====================================  创建订单  ==========================================*/
    @Override
    public void wActivityCreateOrderSuccess(WorldActivityOrderBean worldActivityOrderBean) {
        //跳转到订单详情页面
        Bundle bundle = new Bundle();
        // The new order id comes from bizOrder.orderId and is passed under "orderId", the key the
        // details screen also gets from the activity card. finish then removes this form from the
        // back stack.
        bundle.putLong("orderId", worldActivityOrderBean.bizOrder.orderId);
        ActivityJumpUtil.next(this, WorldActivityOrderDetailsActivity.class, bundle, -1);
        //关闭当前页面
        finish();
    }

    @Override
    public void wActivityCreateOrderFail(String msg) {

    }
    /*====================================  上传  ==========================================*/

    @Override
    public void successUpload(UpLoadBean upLoadBean) {

    }

    /*====================================  活动列表  ==========================================*/
    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean wActivityListBean) {

    }

    @Override
    public void wActivityInfoListFail(String msg) {

    }
}
