/*
 * Collects per-person details, a phone number, an email and a free-text note for a sightseeing
 * booking, then submits it as an order through WorldPlayPresenter. initViews reads the person
 * count, item and SKU from the intent, seeds the person list for the adapter, and asks for an
 * order preview at once. The presenter answers through sightseeingOrderPreview, which stores the
 * preview and fills the date, SKU, total-price and refund rows. payImage is reached from the
 * bottom button or the price dialog; it validates the form, and on success
 * successSightseeingCreateOrder opens the order details and closes this screen.
 */
package com.dalmeren.qutaxi.views.world;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldPlayNameHzAdapter;
import com.dalmeren.qutaxi.dialog.WorldOrderPriceDialog;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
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

public class WorldPlayOrderActivity extends BaseActivity implements IWorldPlayView {
    @BindView(R.id.play_order_title)
    TextView play_order_title;
    @BindView(R.id.play_order_time)
    TextView play_order_time;
    @BindView(R.id.play_order_info)
    TextView play_order_info;
    @BindView(R.id.play_order_td)
    TextView play_order_td;
    @BindView(R.id.play_order_td_image)
    ImageView play_order_td_image;
    @BindView(R.id.play_order_area_code)
    TextView play_order_area_code;
    @BindView(R.id.play_order_phone_et)
    EditText play_order_phone_et;
    @BindView(R.id.play_order_mailbox_et)
    EditText play_order_mailbox_et;
    @BindView(R.id.play_order_other)
    EditText play_order_other;
    @BindView(R.id.play_order_bottom_price)
    TextView play_order_bottom_price;
    @BindView(R.id.play_order_recycler)
    AllHeightRecyclerView play_order_recycler;

    /**
     * Number of people booked, read from the intent with a default of 1; it sizes the person list
     * and is sent with both the preview and the create-order requests.
     */
    private int play_select_number;
    private WorldPlaySelectBean.SkuList skuList;
    private WorldPlayListBean.WorldPlayDTO worldPlayDTO;
    private WorldPlayNameHzAdapter nameHzAdapter;
    private List<WorldLiveOrderRoomPersonBean> roomPersonBeans;
    /**
     * Stays null until the presenter's first preview callback; payImage will not submit while it
     * is null, and the price dialog receives whatever value it holds at that moment.
     */
    private WorldPlayOrderPreviewBean playOrderPreviewBean;

    @Inject
    WorldPlayPresenter worldPlayPresenter;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the base class's presenter field, so the base class
        // holds the same instance this screen calls.
        presenter = worldPlayPresenter;
    }

    @Override
    protected void initViews() {
        // The WorldPlayDTO and SkuList extras are required, because both are dereferenced further
        // down without a check.
        if (getIntent() != null) {
            play_select_number = getIntent().getIntExtra("play_select_number", 1);
            worldPlayDTO = (WorldPlayListBean.WorldPlayDTO) getIntent().getSerializableExtra("WorldPlayDTO");
            skuList = (WorldPlaySelectBean.SkuList) getIntent().getSerializableExtra("SkuList");
        }
        // The list is only built when it is null, so calling this again keeps any existing
        // entries; it starts with play_select_number empty beans, which gives the adapter one row
        // per person.
        if (roomPersonBeans == null) {
            roomPersonBeans = new ArrayList<>();
            for (int i = 0; i < play_select_number; i++) {
                roomPersonBeans.add(new WorldLiveOrderRoomPersonBean());
            }
        }
        //设置数据源
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        play_order_recycler.setLayoutManager(linearLayoutManagers);
        nameHzAdapter = new WorldPlayNameHzAdapter(this, roomPersonBeans, getSupportFragmentManager());
        play_order_recycler.setAdapter(nameHzAdapter);
        play_order_title.setText(worldPlayDTO.goodsName);

        // Requests the preview right away; the reply arrives later through
        // sightseeingOrderPreview.
        worldPlayPresenter.sightseeingOrderPreview(skuList.skuId, worldPlayDTO.itemId, play_select_number, skuList.date);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_play_order;
    }

    @OnClick({
            R.id.play_order_finish,
            R.id.play_order_bottom_mx_layout, R.id.play_order_area_code, R.id.play_order_bt
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_order_finish:
                finish();
                break;
            case R.id.play_order_bt:
                payImage();
                break;
            case R.id.play_order_area_code:
                // The region list has to be loaded before the picker can be shown; an IOException
                // or JSONException is rethrown unchecked, so a load failure ends this click with
                // an exception.
                try {
                    CountryOrRegion.load(this);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                PickFragment .newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        // The chosen region code is shown with a leading "+"; for example, code 44
                        // is displayed as "+44".
                        play_order_area_code.setText("+"+countryOrRegion.code);
                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");
                break;
            case R.id.play_order_bottom_mx_layout:
                // The dialog shows the stored preview together with the SKU unit price formatted
                // by doubleTrans2. Its left button only closes it, and its right button runs
                // payImage and then closes it, even when payImage stopped on a validation toast.
                new WorldOrderPriceDialog().setBean(playOrderPreviewBean).setTitle(worldPlayDTO.goodsName).
                        setPrice(BigDecimalUtils.doubleTrans2(skuList.price)).
                        setLeftText(new WorldOrderPriceDialog.BottomListener() {
                    @Override
                    public void onClick(WorldOrderPriceDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightText(new WorldOrderPriceDialog.BottomListener() {
                            @Override
                            public void onClick(WorldOrderPriceDialog dialog) {
                                payImage();
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void payImage() {
        //获取住客信息
        roomPersonBeans.clear();
        // Rebuilds the person list from the adapter's three parallel lists. Each of them must hold
        // at least play_select_number entries, or get(i) throws.
        for (int i = 0; i < play_select_number; i++) {
            roomPersonBeans.add(new WorldLiveOrderRoomPersonBean(
                    nameHzAdapter.getX().get(i),
                    nameHzAdapter.getH().get(i),
                    nameHzAdapter.getTime().get(i)
            ));
        }
        // Checks run in a fixed order: every person first, then the phone, then the email. The
        // first empty value shows a toast and stops the method. For example, with 2 people and the
        // second missing passportId, only the world_play_info toast appears and nothing is sent.
        for (int i = 0; i < roomPersonBeans.size(); i++) {
            if (StringUtil.isEmpty(roomPersonBeans.get(i).contactLastname) ||
                    StringUtil.isEmpty(roomPersonBeans.get(i).passportId) ||
                    StringUtil.isEmpty(roomPersonBeans.get(i).passportEnd)
            ) {
                showToast(getString(R.string.world_play_info));
                return;
            }
        }
        if (StringUtil.isEmpty(play_order_phone_et.getText().toString().trim())) {
            showToast(getString(R.string.qcx_phone_num_hint));
            return;
        }
        if (StringUtil.isEmpty(play_order_mailbox_et.getText().toString().trim())) {
            showToast(getString(R.string.world_order_mailbox_et_hint));
            return;
        }
        // The play time is parsed and formatted again with the same pattern, which normalises it
        // to yyyy-MM-dd; this needs the preview to have arrived, so a missing preview is requested
        // again and the order is not submitted yet.
        if (playOrderPreviewBean == null) {
            worldPlayPresenter.sightseeingOrderPreview(skuList.skuId, worldPlayDTO.itemId, play_select_number, skuList.date);
            return;
        }
        // Inputs are trimmed before they are sent, so a phone field holding only spaces counts as
        // empty in the check above.
        worldPlayPresenter.sightseeingCreateOrder(worldPlayDTO.itemId, skuList.skuId,
                DateUtil.getTimeStr(DateUtil.getTimeFromString(playOrderPreviewBean.playTime, "yyyy-MM-dd"), "yyyy-MM-dd"),
                play_order_mailbox_et.getText().toString().trim(),
                play_order_phone_et.getText().toString().trim(),
                play_select_number,
                play_order_other.getText().toString().trim(), roomPersonBeans);
    }


    @Override
    public void sightseeingSkuListSuccess(WorldPlaySelectBean worldPlaySelectBeans) {

    }

    @Override
    public void successSightseeingCreateOrder(WorldPlayOrderBean worldPlayOrderBean) {
        Bundle bundle = new Bundle();
        // The next screen receives the new order's id under the key "orderId"; this screen then
        // finishes, so going back does not return to the filled-in form.
        bundle.putLong("orderId", worldPlayOrderBean.bizOrder.orderId);
        ActivityJumpUtil.next(this, WorldPlayOrderDetailsActivity.class, bundle, -1);
        finish();
    }

    @Override
    public void sightseeingOrderPreview(WorldPlayOrderPreviewBean playOrderPreviewBean) {
        this.playOrderPreviewBean = playOrderPreviewBean;
        // The yyyy-MM-dd play time is shown as its month and day only, using the MM-dd pattern.
        play_order_time.setText(getString(R.string.world_play_select_data) + "：" + DateUtil.getTimeStr(DateUtil.getTimeFromString(playOrderPreviewBean.playTime, "yyyy-MM-dd"), "MM-dd"));
        play_order_info.setText(getString(R.string.world_play_select_cc) + "：" + skuList.skuAttr + "\n" +
                getString(R.string.service_message_number) + playOrderPreviewBean.goodsNum);
        play_order_bottom_price.setText("$" + BigDecimalUtils.doubleTrans2(playOrderPreviewBean.totalPrice));
        // The formatted refund text is used only when refundTimeEnough is true and cancelRule is
        // non-zero. cancelRule 1, 2 and 3 insert "1", "3" and "7" into world_order_one_ding, and
        // any other non-zero value inserts "14". Otherwise the row shows world_td_no in red with a
        // different icon.
        if (this.playOrderPreviewBean.refundTimeEnough && worldPlayDTO.cancelRule != 0) {
            play_order_td_image.setImageResource(R.mipmap.world_order_tan);
            play_order_td.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            if (worldPlayDTO.cancelRule == 1) {
                play_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1"));
            } else if (worldPlayDTO.cancelRule == 2) {
                play_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3"));
            } else if (worldPlayDTO.cancelRule == 3) {
                play_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7"));
            } else {
                play_order_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14"));
            }
        } else {
            play_order_td.setText(R.string.world_td_no);
            play_order_td.setTextColor(getResources().getColor(R.color.qcx_red));
            play_order_td_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
        }

    }

    @Override
    public void successSightseeingItemList(WorldPlayListBean worldPlayListBeans) {

    }

    @Override
    public void failSightseeingItemList(String errorMsg) {

    }

}
