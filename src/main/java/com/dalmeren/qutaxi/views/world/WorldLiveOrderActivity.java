/*
 * Runs a hotel room booking form: it reads the stay dates, guest counts and the chosen hotel and
 * room from the launching intent, asks the presenter for a price preview, and fills in the dates,
 * nights, room summary, cancellation note and total price when successHouseOrderPreview is called
 * back. Each preview result rebuilds the room-count picker with choices up to the preview's
 * minStock, and picking a count resizes the guest list and requests a new preview. The calendar
 * screen, opened for a result, can change the dates and guest counts, which also triggers a new
 * preview. The pay actions check guest names, phone and email before asking the presenter to
 * create the order, and a created order opens the order details screen and closes this one.
 */
package com.dalmeren.qutaxi.views.world;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldLiveRoomPersonAdapter;
import com.dalmeren.qutaxi.dialog.WorldLiveOrderPriceDialog;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.world.calendarlist.CalendarActivity;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

public class WorldLiveOrderActivity extends BaseActivity implements IWorldLiveView {


    @BindView(R.id.live_order_title)
    TextView live_order_title;//标题
    @BindView(R.id.live_order_name)
    TextView live_order_name;//名称
    @BindView(R.id.live_order_area_code)
    TextView live_order_area_code;//区号
    @BindView(R.id.live_order_phone_et)
    EditText live_order_phone_et;//电话
    @BindView(R.id.live_order_mailbox_et)
    EditText live_order_mailbox_et;//邮箱
    @BindView(R.id.live_order_ru_time)
    TextView live_order_ru_time;//入住时间
    @BindView(R.id.live_order_li_time)
    TextView live_order_li_time;//离开时间
    @BindView(R.id.live_order_wan)
    TextView live_order_wan;//几晚
    @BindView(R.id.live_order_jian)
    TextView live_order_jian;//间数
    @BindView(R.id.live_order_zc)
    TextView live_order_zc;//早餐
    //房间信息
    @BindView(R.id.live_room_tv)
    TextView live_room_tv;//房间数量
    @BindView(R.id.live_room_morning)
    TextView live_room_morning;//早餐
    @BindView(R.id.live_room_person)
    TextView live_room_person;//人数
    @BindView(R.id.live_room_mi)
    TextView live_room_mi;//床型
    @BindView(R.id.live_order_recycler)
    AllHeightRecyclerView live_order_recycler;//入住人
    //退订信息
    @BindView(R.id.live_order_td_image)
    ImageView live_order_td_image;//退订图片
    @BindView(R.id.live_order_td_tv)
    TextView live_order_td_tv;//退订说明
    //钱
    @BindView(R.id.live_order_cple)
    TextView live_order_cple;//总钱
    @Inject
    WorldLivePresenter worldLivePresenter;
    private int childNumber;//儿童数
    private int personNumber;//总人数
    /**
     * Check-in and check-out timestamps passed to DateUtil; they stay 0 when the launching intent
     * lacks the extras.
     */
    private long checkInTime;//入住时间
    private long checkOutTime;//离开时间
    private WorldLiveListBean.WorldLiveDTO worldLiveDTO;//标题显示
    private WorldLiveRoomListBean.WorldLiveRoomDTO liveRoomListBean;
    /**
     * Latest preview result; null until the first successHouseOrderPreview, which the details and
     * price-detail actions rely on.
     */
    private WorldLiveOrderPreviewBean previewBean;
    private WorldLiveRoomPersonAdapter roomPersonAdapter;
    /**
     * One guest entry per selected room; it is cleared and refilled in place rather than replaced,
     * so the object handed to the adapter in initViews stays the same.
     */
    private List<WorldLiveOrderRoomPersonBean> roomPersonBeans;//房间人
    private int roomNumber = 1;//房间数
    //间数
    private List<Integer> mRoomList;
    private OptionsPickerView mRoomPickerView;
    /**
     * Selected room count, 1-based; set to options1 + 1 on each pick and kept equal to roomNumber,
     * and it sets how many guest entries are built.
     */
    private int roomPosition = 1;//房间选择位置


    @Override
    protected int getContentRes() {
        return R.layout.activity_world_live_order;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the inherited presenter field, so it only works once
        // activityComponent.inject has filled worldLivePresenter.
        presenter = worldLivePresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            checkInTime = getIntent().getLongExtra("checkInTime", 0L);
            checkOutTime = getIntent().getLongExtra("checkOutTime", 0L);
            childNumber = getIntent().getIntExtra("childNumber", 0);
            // With no extras, the defaults are one adult and no children.
            personNumber = getIntent().getIntExtra("personNumber", 1);
            worldLiveDTO = (WorldLiveListBean.WorldLiveDTO) getIntent().getSerializableExtra("WorldLiveDTO");
            liveRoomListBean = (WorldLiveRoomListBean.WorldLiveRoomDTO) getIntent().getSerializableExtra("WorldLiveRoomDTO");
            //填充数据
            live_order_name.setText(worldLiveDTO.goodsName);
            live_order_title.setText(liveRoomListBean.goodsName);
            live_room_mi.setText(liveRoomListBean.bedDesc);
            // roomNumber is still its initial 1 here; later picks update this label.
            live_order_jian.setText(roomNumber + getString(R.string.live_order_jian));
            if (liveRoomListBean.hasBreakfast) {
                live_order_zc.setText(getString(R.string.world_live_details_zc));
            } else {
                live_order_zc.setText(getString(R.string.world_live_details_zc_no));
            }
        }
        // Built only when the list is null; with roomPosition at 1 this gives a single empty guest
        // entry for the adapter.
        if (roomPersonBeans == null) {
            roomPersonBeans = new ArrayList<>();
            for (int i = 0; i < roomPosition; i++) {
                roomPersonBeans.add(new WorldLiveOrderRoomPersonBean());
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        live_order_recycler.setLayoutManager(layoutManager);
        roomPersonAdapter = new WorldLiveRoomPersonAdapter(this, roomPersonBeans);
        live_order_recycler.setAdapter(roomPersonAdapter);
        // First preview request; the result comes back through successHouseOrderPreview, which
        // also builds the room picker.
        houseOrderPreview();
    }

    /**
     * 预定下单预览计算
     */
    private void houseOrderPreview() {
        // Sends both dates as yyyy-MM-dd strings along with the current adult, child and room
        // counts, so every change to these fields must be followed by a call here.
        worldLivePresenter.houseOrderPreview(liveRoomListBean.roomId,
                DateUtil.getTimeStr(checkInTime, "yyyy-MM-dd"),
                DateUtil.getTimeStr(checkOutTime, "yyyy-MM-dd"), personNumber, childNumber, roomNumber);
    }

    /***
     * 支付
     */
    private void payImage() {
        // Rebuilds the guest list from the adapter's getX and getM values at each index up to
        // roomPosition, so that what was typed is captured before validating.
        roomPersonBeans.clear();
        for (int i = 0; i < roomPosition; i++) {
            roomPersonBeans.add(new WorldLiveOrderRoomPersonBean(roomPersonAdapter.getX().get(i),
                    roomPersonAdapter.getM().get(i)));
        }
        // Checks run in order: each room's last and first name, then phone, then email; the first
        // failure shows its toast and returns without creating an order.
        for (int i = 0; i < roomPersonBeans.size(); i++) {
            if (StringUtil.isEmpty(roomPersonBeans.get(i).contactLastname) ||
                    StringUtil.isEmpty(roomPersonBeans.get(i).contactFirstname)) {
                showToast(getString(R.string.live_room_person_one));
                return;
            }
        }
        if (StringUtil.isEmpty(live_order_phone_et.getText().toString().trim())) {
            showToast(getString(R.string.qcx_phone_num_hint));
            return;
        }
        if (StringUtil.isEmpty(live_order_mailbox_et.getText().toString().trim())) {
            showToast(getString(R.string.world_order_mailbox_et_hint));
            return;
        }
        // Phone is sent as the area-code label, a space, then the number, e.g. "+1" and "5550100"
        // give "+1 5550100".
        worldLivePresenter.houseCreateOrder(liveRoomListBean.roomId,
                DateUtil.getTimeStr(checkInTime, "yyyy-MM-dd"),
                DateUtil.getTimeStr(checkOutTime, "yyyy-MM-dd"),
                personNumber, childNumber, live_order_area_code.getText().toString().trim() + " " +
                        live_order_phone_et.getText().toString().trim(),
                live_order_mailbox_et.getText().toString().trim(), roomNumber, roomPersonBeans);
    }

    @OnClick({R.id.live_order_finish, R.id.live_details_tv, R.id.live_order_time_layout,
            R.id.live_order_area_code, R.id.live_order_jian, R.id.live_order_mx_layout, R.id.live_order_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_details_tv://详情
                if (previewBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // previewBean is only set after a preview has returned; before that, this case does
                // nothing and the price dialog has no data.
                bundle.putLong("ruDate", DateUtil.getTimeFromString(previewBean.checkInTime, "yyyy-MM-dd"));
                bundle.putLong("liDate", DateUtil.getTimeFromString(previewBean.checkOutTime, "yyyy-MM-dd"));
                // Nights text is built the same way as the live_order_wan label.
                bundle.putString("wanString", previewBean.nightNum + getString(R.string.world_live_wan));
                bundle.putSerializable("WorldLiveDTO", worldLiveDTO);
                ActivityJumpUtil.next(WorldLiveOrderActivity.this, WorldLiveDetailsActivity.class, bundle, -1);
                break;
            case R.id.live_order_bt://支付
                payImage();
                break;
            case R.id.live_order_finish://退出
                finish();
                break;
            case R.id.live_order_jian://房间选择
                // The picker only exists after the first preview has built it, so this tap does
                // nothing before that.
                if (mRoomPickerView != null) {
                    mRoomPickerView.show();
                }
                break;
            case R.id.live_order_mx_layout://明细
                // previewBean is passed as is, including null before any preview; the right button
                // runs the same payImage checks and then dismisses the dialog whether or not they
                // passed.
                new WorldLiveOrderPriceDialog().setTitle(liveRoomListBean.goodsName)
                        .setBean(previewBean)
                        .setLeftText(new WorldLiveOrderPriceDialog.BottomListener() {
                            @Override
                            public void onClick(WorldLiveOrderPriceDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText(new WorldLiveOrderPriceDialog.BottomListener() {
                            @Override
                            public void onClick(WorldLiveOrderPriceDialog dialog) {
                                payImage();
                                dialog.dismiss();
                            }
                        })
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.live_order_time_layout://时间
                // The currently shown date labels are joined as "check-in - check-out" for the
                // calendar, and request code 1133 is the one onActivityResult checks for.
                Intent intent2 = new Intent(this, CalendarActivity.class);
                intent2.putExtra("jumpFlag", false);
                intent2.putExtra("initialDate", live_order_ru_time.getText().toString().trim() + " - "
                        + live_order_li_time.getText().toString().trim());
                intent2.putExtra("childNumber", childNumber);
                intent2.putExtra("personNumber", personNumber);
                startActivityForResult(intent2, 1133);
                break;
            case R.id.live_order_area_code://区号选择
                // Country data is loaded on every tap before the picker opens; IO and JSON
                // failures are rethrown unchecked and end the activity.
                try {
                    CountryOrRegion.load(this);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        // The picked code is stored with a leading "+", and payImage later sends
                        // this label in front of the phone number.
                        live_order_area_code.setText("+" + countryOrRegion.code);
                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");
                break;
            default:
                break;
        }
    }

    /***
     * 选择房间
     */
    private void initRoomOptionPicker(int initialDate) {
        mRoomList = new ArrayList<>();
        mRoomList = new ArrayList<>();
        for (int i = 1; i <= initialDate; i++) {
            mRoomList.add(i);
        }
        mRoomPickerView = new OptionsPickerBuilder(WorldLiveOrderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The pick is a 0-based index, so the second item (options1 = 1) means 2 rooms.
                roomPosition = options1 + 1;
                roomNumber = roomPosition;
                live_order_jian.setText(roomNumber + getString(R.string.live_order_jian));
                // Resizes the guest list to the new room count from the adapter's getX and getM
                // values, refreshes the list and requests a preview priced for the new roomNumber.
                roomPersonBeans.clear();
                for (int i = 0; i < roomPosition; i++) {
                    roomPersonBeans.add(new WorldLiveOrderRoomPersonBean(roomPersonAdapter.getX().get(i),
                            roomPersonAdapter.getM().get(i)));
                }
                roomPersonAdapter.notifyDataSetChanged();
                houseOrderPreview();
            }
        }).setLayoutRes(R.layout.world_order_room_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = (TextView) v.findViewById(R.id.picker_room_cancel);
                TextView tvConfirm = (TextView) v.findViewById(R.id.picker_room_sure);
                // Confirm calls returnData, which delivers the current selection to
                // onOptionsSelect above, before dismissing; cancel only dismisses, leaving the
                // room count unchanged.
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRoomPickerView.returnData();
                        mRoomPickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRoomPickerView.dismiss();
                    }
                });
            }
        }).build();
        mRoomPickerView.setPicker(mRoomList);
    }


    @Override
    public void successHouseOrderPreview(WorldLiveOrderPreviewBean previewBean) {
        this.previewBean = previewBean;
        // Server dates arrive as yyyy-MM-dd and are reparsed for display as "MM月dd日 E".
        live_order_ru_time.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(previewBean.checkInTime, "yyyy-MM-dd"), "MM月dd日 E"));
        live_order_li_time.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(previewBean.checkOutTime, "yyyy-MM-dd"), "MM月dd日 E"));
        live_order_wan.setText(previewBean.nightNum + getString(R.string.world_live_wan));
        live_room_tv.setText(previewBean.houseNum + getString(R.string.live_room_number));
        live_room_person.setText(previewBean.auditsNum + getString(R.string.world_calendar_zhu_person)
                + "，" + previewBean.childrenNum + getString(R.string.world_calendar_zhu_child));
        if (previewBean.hasBreakfast) {
            // Breakfast count is adults plus children, e.g. 2 adults and 1 child show "3".
            live_room_morning.setText(String.format(Locale.CHINA, getString(R.string.live_room_zc_number),
                    "" + (previewBean.auditsNum + previewBean.childrenNum)));
        } else {
            live_room_morning.setText(getString(R.string.world_live_details_zc_no));
        }
        // A cancellation period shows only when refundTimeEnough is set and cancelRule is nonzero;
        // rules 1, 2 and 3 format "1", "3" and "7", and any other nonzero rule formats "14";
        // otherwise the no-refund text is shown in red.
        if (this.previewBean.refundTimeEnough && liveRoomListBean.cancelRule != 0) {
            live_order_td_image.setImageResource(R.mipmap.world_order_tan);
            live_order_td_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            if (liveRoomListBean.cancelRule == 1) {
                live_order_td_tv.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1"));
            } else if (liveRoomListBean.cancelRule == 2) {
                live_order_td_tv.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3"));
            } else if (liveRoomListBean.cancelRule == 3) {
                live_order_td_tv.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7"));
            } else {
                live_order_td_tv.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14"));
            }
        } else {
            live_order_td_tv.setText(R.string.world_td_no);
            live_order_td_tv.setTextColor(getResources().getColor(R.color.qcx_red));
            live_order_td_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
        }
        // Total is shown with a "$" prefix after formatting by BigDecimalUtils.doubleTrans2.
        live_order_cple.setText("$" + BigDecimalUtils.doubleTrans2(previewBean.totalPrice));
        // The picker is rebuilt after every preview, so its upper limit follows the latest
        // minStock while roomPosition keeps its earlier value.
        initRoomOptionPicker(previewBean.minStock);
    }

    @Override
    public void failWHotelList(String msg) {

    }

    @Override
    public void successWHotelList(WorldLiveListBean worldLiveListBean) {

    }

    @Override
    public void successWRoomList(WorldLiveRoomListBean worldLiveRoomListBean) {

    }

    @Override
    public void successHouseCreateOrder(WorldLiveOrderBean worldLiveOrderBean) {
        // Opens the order details with the new order's id, then finishes so going back does not
        // return to the filled form.
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", worldLiveOrderBean.bizOrder.orderId);
        ActivityJumpUtil.next(WorldLiveOrderActivity.this, WorldLiveOrderDetailsActivity.class, bundle, -1);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1133 is handled; the counts arrive as strings and parseInt
        // throws NumberFormatException if they are not numeric.
        if (resultCode == Activity.RESULT_OK && requestCode == 1133) {
            personNumber = Integer.parseInt(data.getStringExtra("personNumber"));
            childNumber = Integer.parseInt(data.getStringExtra("childNumber"));
            // Dates are replaced only when both are positive; the preview below is requested
            // either way, so new guest counts are always priced.
            if (data.getLongExtra("startDate", 0) > 0 && data.getLongExtra("endDate", 0) > 0) {
                checkInTime = data.getLongExtra("startDate", 0);
                checkOutTime = data.getLongExtra("endDate", 0);
                // The nights label here comes from the "day" extra and is overwritten by the
                // preview response.
                live_order_wan.setText(data.getIntExtra("day", 0) + getString(R.string.world_live_wan));
                live_order_ru_time.setText(DateUtil.getTimeStr(checkInTime, "MM月dd日 E"));
                live_order_li_time.setText(DateUtil.getTimeStr(checkOutTime, "MM月dd日 E"));
            }
            houseOrderPreview();
        }
    }
}
