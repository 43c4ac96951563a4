/*
 * Runs a device self-check screen. A scanning animation plays for three seconds, then the
 * presenter fetches hardware details. The result fills in the device ID, the last upload time, a
 * reverse-geocoded address, the network status and a subscription panel chosen by the remaining
 * days. The presenter answers through the view callbacks (hardware detail, old-box detail and
 * renewal order), and the GeoCoder answers through onGetReverseGeoCodeResult.
 * mineSelfInspectionBean and oldDetailBean keep the latest results for the click handlers.
 * extendTimeOrderType blocks a second renewal request until the first one answers, and rescan,
 * first load and successful payment all restart the same animate-then-fetch cycle through
 * countDown.
 */
package com.dalmeren.qutaxi.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingPayDialog;
import com.dalmeren.qutaxi.model.bean.BoxExtendTimeOrderBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.MineSelfInspectionBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.presenters.mine.MineSelfInspectionPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.shopping.GoShoppingDetailActivity;
import com.dalmeren.qutaxi.views.shopping.TradeInOrderActivity;
import com.dalmeren.qutaxi.widget.TextGradientTextView;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Serves as the view for MineSelfInspectionPresenter and as the listener that receives results
 * from the Baidu map SDK's GeoCoder.
 */
public class MineSelfInspectionActivity extends BaseActivity implements IMineSelfInspectionView,OnGetGeoCoderResultListener {

    /**
     * Filled by onInject through the activity component, then also handed to the base class as its
     * presenter.
     */
    @Inject
    MineSelfInspectionPresenter mineSelfInspectionPresenter;

    @BindView(R.id.qbh_zj_content_line_image)
    ImageView qbh_zj_content_line_image;//内容动画线
    /**
     * A fresh instance is loaded for every scan, and onDestroy and both hardware-detail callbacks
     * cancel whichever one is current.
     */
    private Animation animation;//内容动画
    @BindView(R.id.qbh_zj_content_layout)
    RelativeLayout qbh_zj_content_layout;//内容
    @BindView(R.id.qbh_zj_content)
    ScrollView qbh_zj_content;//内容
    @BindView(R.id.qbh_zj_again)
    TextView qbh_zj_again;//重新自检
    @BindView(R.id.qbh_zj_tv)
    TextView qbh_zj_tv;//自检中

    @BindView(R.id.qbh_zj_id)
    TextView qbh_zj_id;//设备ID

    @BindView(R.id.self_inspection_address_time)
    TextView self_inspection_address_time;//最后上传坐标数据时间
    @BindView(R.id.self_inspection_address_tv)
    TextView self_inspection_address_tv;//地址

    @BindView(R.id.self_inspection_network_icon)
    ImageView self_inspection_network_icon;//网络状态
    @BindView(R.id.self_inspection_network_tv)
    TextView self_inspection_network_tv;//网络状态文本

    /**
     * Holds the last non-null hardware result and stays null until one arrives; the address click
     * reads lastRequestTime and location from it.
     */
    private MineSelfInspectionBean mineSelfInspectionBean;
    /**
     * Only one timer is kept live, because countDown cancels the previous timer before replacing
     * it.
     */
    private CountDownTimer timer;//计时器
    /**
     * Created in initViews and destroyed in onDestroy; it must exist before any successful result
     * calls reverseGeoCode on it.
     */
    private GeoCoder mGeoCoderSearch = null;

    @OnClick(R.id.qbh_zj_again)
    void qbh_zj_again() {//重新自检
        // Uses the same steps as initViews and paySuccess: show the scanning panel, hide the
        // results, restart the line animation, swap the retry button for the in-progress label,
        // then schedule the fetch.
        qbh_zj_content_layout.setVisibility(View.VISIBLE);
        qbh_zj_content.setVisibility(View.GONE);
        animation = AnimationUtils.loadAnimation(MineSelfInspectionActivity.this, R.anim.qbh_up_down_anim);
        qbh_zj_content_line_image.startAnimation(animation);
        qbh_zj_tv.setVisibility(View.VISIBLE);
        qbh_zj_again.setVisibility(View.GONE);
        countDown();
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.self_inspection_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        // The geocoder is set up before countDown, so it already exists when
        // getHardwareDetailByUidSuccess uses it three seconds later.
        initGetGeoCoder();
        qbh_zj_content_layout.setVisibility(View.VISIBLE);
        qbh_zj_content.setVisibility(View.GONE);
        animation = AnimationUtils.loadAnimation(MineSelfInspectionActivity.this, R.anim.qbh_up_down_anim);
        qbh_zj_content_line_image.startAnimation(animation);
        qbh_zj_tv.setVisibility(View.VISIBLE);
        qbh_zj_again.setVisibility(View.GONE);
        countDown();
    }

    private void initGetGeoCoder() {
        mGeoCoderSearch = GeoCoder.newInstance();
        // Routes both geocode callbacks to this activity; only the reverse one does any work.
        mGeoCoderSearch.setOnGetGeoCodeResultListener(this);

    }

    /**
     * Set when a monthly or yearly renewal order is requested and cleared by either
     * extendTimeOrder callback, so repeated taps send one request at a time.
     */
    private boolean extendTimeOrderType = false;

    /**
     * Forward geocoding is never requested here, so this callback has nothing to do.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a null or failed result a toast is shown and the address text keeps whatever it held
        // before.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.sorry_tv));
            return;
        }
        String address;
        // The first nearby POI name plus a suffix string is preferred; for example, a result with
        // POIs shows the first POI's name, while an empty or null POI list falls back to the
        // formatted address.
        if (result.getPoiList() != null && result.getPoiList().size() != 0) {
            address = result.getPoiList().get(0).name + getString(R.string.home_trip_fj);
        } else {
            address = result.getAddress();
        }
        self_inspection_address_tv.setText(address);
    }

    private void countDown() {
        if (timer != null) timer.cancel();
        // onFinish fires once after 3000 ms; the 999 ms interval only drives the empty onTick.
        timer = new CountDownTimer(3000, 999) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The hardware request is sent only once the three-second scan delay ends, so the
                // animation always plays before any result replaces it.
                mineSelfInspectionPresenter.getHardwareDetailByUid();
            }
        };
        timer.start();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_self_inspection;
    }

    @Override
    protected void onInject() {
        // Injection must come first so mineSelfInspectionPresenter is non-null when it is handed
        // to the base class.
        activityComponent.inject(this);
        presenter = mineSelfInspectionPresenter;
    }

    @OnClick(R.id.self_inspection_address_layout)
    void self_inspection_address_layout() {//轨迹按钮
        // A lastRequestTime of zero or less means no coordinates were ever uploaded, so the
        // trajectory screen is not opened and a toast explains why.
        if (mineSelfInspectionBean.lastRequestTime <= 0) {
            showToast(getString(R.string.self_inspection_wsb));
            return;
        }
        Bundle bundle = new Bundle();
        // The raw coordinate array and the address text currently on screen are passed on; -1 is
        // given as the request code.
        bundle.putDoubleArray("ADDRESS_POINT", mineSelfInspectionBean.location);
        bundle.putString("ADDRESS_NAME", self_inspection_address_tv.getText().toString().trim());
        ActivityJumpUtil.next(this, MineSelfInspectionDetailActivity.class, bundle, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps a pending onFinish from calling the presenter after the
        // screen is gone.
        if (timer != null) timer.cancel();
        animation.cancel();
        // Frees the geocoder created in initGetGeoCoder; any later reverse-geocode call on it
        // would be invalid.
        mGeoCoderSearch.destroy();

    }

    @Override
    public void getHardwareDetailByUidFail(String error) {
        // The scanning panel is restored with the retry button showing, but finish then closes the
        // screen, so the toast is what the user sees.
        qbh_zj_content_layout.setVisibility(View.VISIBLE);
        qbh_zj_content.setVisibility(View.GONE);
        qbh_zj_tv.setVisibility(View.GONE);
        qbh_zj_again.setVisibility(View.VISIBLE);
        animation.cancel();
        showToast(error);
        finish();
    }

    @Override
    public void getHardwareDetailByUidSuccess(MineSelfInspectionBean bean) {
        // The results are shown and the animation stopped before the null check, so a null bean
        // still ends the scanning state, just with nothing filled in.
        qbh_zj_content_layout.setVisibility(View.GONE);
        qbh_zj_content.setVisibility(View.VISIBLE);
        qbh_zj_tv.setVisibility(View.GONE);
        qbh_zj_again.setVisibility(View.VISIBLE);
        animation.cancel();
        if (bean == null) return;
        mineSelfInspectionBean = bean;
        qbh_zj_id.setText(bean.hardwareId);
        // Zero or less means no upload yet, so placeholder texts replace both the time and the
        // address.
        if (bean.lastRequestTime <= 0) {
            self_inspection_address_time.setText(getString(R.string.self_inspection_zh) + ":" + getString(R.string.self_inspection_wu));
            self_inspection_address_tv.setText(R.string.self_inspection_wu_address);
        } else {
            // lastRequestTime is in seconds; the long literal 1000L converts it to milliseconds in
            // long arithmetic.
            self_inspection_address_time.setText(getString(R.string.self_inspection_zh) + ":" + DateUtil.getTimeStr(bean.lastRequestTime * 1000L, "yyyy.MM.dd HH:mm:ss"));
            // location holds longitude at index 0 and latitude at index 1, which is why index 1
            // goes first into LatLng; the search asks for results within a 500 m radius.
            mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(bean.location[1], bean.location[0])).newVersion(1).radius(500));
        }

        // A status of 1 counts as online; any other value, including 0 or an unknown code, shows
        // the offline icon and text.
        if (bean.status == 1) {//在线
            self_inspection_network_icon.setImageResource(R.mipmap.qcx_pay_select_icon);
            self_inspection_network_tv.setText(R.string.self_inspection_network);
        } else {//离线
            self_inspection_network_icon.setImageResource(R.mipmap.qbh_zj_network_no);
            self_inspection_network_tv.setText(R.string.self_inspection_network_fail);
        }
        // The old-box request is only sent here, while dayBetween lays out the subscription panel
        // right away from the same bean.
        oldBoxDetail();
        dayBetween(bean);

    }

    private void oldBoxDetail() {
        mineSelfInspectionPresenter.oldBoxDetail();
    }

    @Override
    public void oldBoxDetailSuccess(TradeInOldDetailBean bean) {
        // Kept for self_again_pay, which reads the new box's price and goods ID from it.
        this.oldDetailBean = bean;
        // An empty boxId hides the trade-in entry, whatever dayBetween chose for that layout.
        if (StringUtil.isEmpty(bean.boxId)) {
            self_trade_in_layout.setVisibility(View.GONE);
        } else {
            // For a new box, only the new picture is loaded, into the main icon; otherwise the new
            // picture goes to the trade-in card and the old picture to the main icon.
            if (bean.isNewBox) {
                QuGlideUtils.loadUserHead(bean.newBoxPicture, qbh_zj_image);
            } else {
                QuGlideUtils.loadUserHead(bean.newBoxPicture, self_trade_in_image);
                // The price difference comes from parsing both prices as decimals, new minus old.
                // For example, "199" and "50" show "$149". A non-numeric price string throws
                // NumberFormatException.
                self_trade_in_price.setText("$" + priceDiff(bean.newBoxPrice, bean.oldBoxPrice));
                QuGlideUtils.loadUserHead(bean.oldBoxPicture, qbh_zj_image);
            }
            // The same prices fill two parallel panels, the plain views here and the _no-suffixed
            // views below, so either panel is correct whichever one dayBetween shows.
            flow_date_yue_tv.setText(getString(R.string.flow_date_tv) + "-月卡");
            flow_date_tv_year.setText(getString(R.string.flow_date_tv) + "-年卡");
            flow_date_price_yue_tv.setText("$" + bean.monthPriceOfMonth);
            flow_date_price_tv_year.setText("$" + bean.priceOfYear);
            flow_date_price_yue.setText("/" + getString(R.string.qcx_month));
            flow_date_price_year_tv.setText("/" + getString(R.string.qcx_nian));
            flow_date_price_one_day_yue.setText(getString(R.string._0_14) + "$" + bean.monthPriceOfDay);
            flow_date_price_one_day_year.setText(getString(R.string._0_14) + "$" + bean.priceOfDay);

            self_old_and_new_price.setText("$" + priceDiff(bean.newBoxPrice, bean.oldBoxPrice));
            QuGlideUtils.loadUserHead(bean.newBoxPicture, self_old_and_new_image);
            flow_date_tv_no_yue.setText(getString(R.string.flow_date_tv) + "-月卡");
            flow_date_tv_no_year.setText(getString(R.string.flow_date_tv) + "-年卡");
            flow_date_price_tv_no_yue.setText("$" + bean.monthPriceOfMonth);
            flow_date_price_tv_no_year.setText("$" + bean.priceOfYear);
            flow_date_price_no_yue.setText("/" + getString(R.string.qcx_month));
            flow_date_price_year_tv_no.setText("/" + getString(R.string.qcx_nian));
            flow_date_price_one_day_no_yue.setText(getString(R.string._0_14) + "$" + bean.monthPriceOfDay);
            flow_date_price_one_day_no_year.setText(getString(R.string._0_14) + "$" + bean.priceOfDay);

            // The gradient title is set from fixed colour strings each time, and its text matches
            // the one dayBetween sets on self_old_and_new_s.
            self_trade_in_title.setStartColor(Color.parseColor("#5267FF"));
            self_trade_in_title.setEndColor(Color.parseColor("#FC72FF"));
            self_trade_in_title.setText(getString(R.string.self_old_and_new_s));

        }


    }

    /**
     * Both prices are trimmed and subtracted as decimals, and the result is printed without
     * trailing zeros or exponent; for example, "150.00" minus "50.00" gives 100.00, which
     * stripTrailingZeros turns into 1E+2 and toPlainString turns back into "100". A null price
     * throws on trim.
     */
    private static String priceDiff(String newPrice, String oldPrice) {
        return new BigDecimal(newPrice.trim()).subtract(new BigDecimal(oldPrice.trim())).stripTrailingZeros().toPlainString();
    }

    /**
     * Picks one of four layouts from remainingDays: above 30, 1 to 30, -14 to 0, and -15 or below;
     * only the last branch can hide the price layout set visible below.
     */
    private void dayBetween(MineSelfInspectionBean bean) {
        int dayBetween = bean.remainingDays;
        // These views are reset first, because a rescan reuses the same views and the expired
        // branch may have hidden or relabelled them on an earlier pass.
        self_old_and_new_price_layout.setVisibility(View.VISIBLE);
        self_old_and_new_s.setStartColor(Color.parseColor("#5267FF"));
        self_old_and_new_s.setEndColor(Color.parseColor("#FC72FF"));
        self_old_and_new_s.setText(getString(R.string.self_old_and_new_s));

        // Plenty of time is left: the renewal offers are hidden, the summary panels are shown, and
        // the trade-in entry appears only for a box that is not new.
        if (dayBetween > 30) {//大于30
            qbh_zj_image_bx.setVisibility(View.GONE);
            self_flow_date_tv.setVisibility(View.GONE);
            flow_date_layout.setVisibility(View.GONE);
            new_box_layout.setVisibility(View.GONE);
            self_flow_date_layout.setVisibility(View.VISIBLE);
            self_flow_date_layout_no.setVisibility(View.VISIBLE);
            if (bean.isNew) {
                self_trade_in_layout.setVisibility(View.GONE);
            } else {
                self_trade_in_layout.setVisibility(View.VISIBLE);
            }

            self_state_layout.setGravity(Gravity.CENTER_HORIZONTAL);
            // In this branch the state line depends only on the online status, not on the day
            // count.
            if (bean.status == 1) {
                self_state_tv.setText(getString(R.string.self_state_yes));
                self_state_tv.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                self_state_image.setImageResource(R.mipmap.qcx_pay_select_icon);
            } else {
                self_state_tv.setText(R.string.self_state_no);
                self_state_tv.setTextColor(getResources().getColor(R.color.qcx_red));
                self_state_image.setImageResource(R.mipmap.face_image_fail_icon);
            }

            self_flow_date_state_icon.setImageResource(R.mipmap.qcx_pay_select_icon);
            // untilTime is in seconds, like lastRequestTime, and is scaled to milliseconds for
            // formatting.
            self_flow_date_text.setText(getString(R.string.self_flow_date_tv) + "：" + DateUtil.getTimeStr(bean.untilTime * 1000L, "yyyy.MM.dd HH:mm"));
            self_flow_date_sy_day.setText(getString(R.string.self_flow_date_sy_day) + "：" + dayBetween);

        } else if (dayBetween <= 30 && dayBetween > 0) {//小于等于30
            qbh_zj_image_bx.setVisibility(View.GONE);
            self_flow_date_tv.setVisibility(View.VISIBLE);
            flow_date_layout.setVisibility(View.VISIBLE);
            if (bean.isNew) {
                new_box_layout.setVisibility(View.GONE);
            } else {
                new_box_layout.setVisibility(View.VISIBLE);
            }

            self_flow_date_layout.setVisibility(View.GONE);
            self_trade_in_layout.setVisibility(View.GONE);
            self_state_layout.setGravity(Gravity.LEFT);
            self_state_image.setImageResource(R.mipmap.face_image_fail_icon);
            self_state_tv.setText(getString(R.string.driver_see_passenger_detail_qbh) + dayBetween + getString(R.string.self_flow_date_content));
            self_state_tv.setTextColor(getResources().getColor(R.color.qcx_red));

        } else if (dayBetween > -15 && dayBetween <= 0) {//小于等于0大于-15
            qbh_zj_image_bx.setVisibility(View.VISIBLE);
            self_flow_date_tv.setVisibility(View.VISIBLE);
            flow_date_layout.setVisibility(View.VISIBLE);
            if (bean.isNew) {
                new_box_layout.setVisibility(View.GONE);
            } else {
                new_box_layout.setVisibility(View.VISIBLE);
            }
            self_flow_date_layout.setVisibility(View.GONE);
            self_trade_in_layout.setVisibility(View.GONE);
            self_state_layout.setGravity(Gravity.LEFT);
            self_state_image.setImageResource(R.mipmap.face_image_fail_icon);
            self_state_tv.setText(getString(R.string.driver_see_passenger_detail_qbh) + (15 - Math.abs(dayBetween)) + getString(R.string.self_flow_date_gq) + DateUtil.getOldDate(bean.untilTime * 1000L, 15) + getString(R.string.self_lj_xf));
            self_state_tv.setTextColor(getResources().getColor(R.color.qcx_red));

        } else {//到期的
            qbh_zj_image_bx.setVisibility(View.VISIBLE);
            self_flow_date_tv.setVisibility(View.VISIBLE);
            flow_date_layout.setVisibility(View.GONE);
            self_flow_date_layout.setVisibility(View.VISIBLE);
            self_flow_date_layout_no.setVisibility(View.GONE);
            self_trade_in_layout.setVisibility(View.GONE);
            new_box_layout.setVisibility(View.VISIBLE);
            // The button text set here is what self_again_pay compares, and it decides whether a
            // tap buys a new box or opens trade-in.
            if (bean.isNew) {
                self_old_and_new_bt.setText(getString(R.string.self_inspection_shopping_pay));
                self_old_and_new_s.setStartColor(Color.parseColor("#5267FF"));
                self_old_and_new_s.setEndColor(Color.parseColor("#FC72FF"));
                self_old_and_new_s.setText(getString(R.string.new_box_pay));
                self_old_and_new_price_layout.setVisibility(View.GONE);
            } else {
                self_old_and_new_bt.setText(getString(R.string.trade_in_new));
                self_old_and_new_s.setStartColor(Color.parseColor("#5267FF"));
                self_old_and_new_s.setEndColor(Color.parseColor("#FC72FF"));
                self_old_and_new_s.setText(getString(R.string.self_old_and_new_s));
                self_old_and_new_price_layout.setVisibility(View.VISIBLE);
            }
            self_state_layout.setGravity(Gravity.LEFT);
            self_state_image.setImageResource(R.mipmap.face_image_fail_icon);
            self_state_tv.setText(R.string.self_flow_date_bf);
            self_state_tv.setTextColor(getResources().getColor(R.color.qcx_red));

            self_flow_date_state_icon.setImageResource(R.mipmap.qbh_zj_network_no);
            // In this branch the remaining-days line shows the expiry date instead of a count, and
            // the period title shows the expired label.
            self_flow_date_sy_day.setText(getString(R.string.self_flow_date_tv) + "：" + DateUtil.getTimeStr(bean.untilTime * 1000L, "yyyy.MM.dd"));
            self_flow_date_text.setText(getString(R.string.self_flow_date_tv) + getString(R.string.self_flow_date_ygq));
        }
        // This runs after every branch, so the expiry line always shows the date plus the 15-day
        // extension note.
        self_flow_date_tv.setText(getString(R.string.self_flow_date_tv) + ":" + DateUtil.getTimeStr(bean.untilTime * 1000L, "yyyy.MM.dd") + getString(R.string.self_yq_15));
    }

    @OnClick(R.id.self_trade_in_layout)
    void self_trade_in_layout() {//以旧换新
        // Opens the trade-in order screen with no extra data.
        ActivityJumpUtil.next(this, TradeInOrderActivity.class);
    }


    @OnClick(R.id.qbh_zj_id_image)
    void qbh_zj_id_image() {
        // Copies the device ID exactly as displayed, with surrounding spaces trimmed.
        UiUtils.copyText(this, qbh_zj_id.getText().toString().trim());
    }

    /**
     * Null until oldBoxDetailSuccess runs; when it is null, the new-box purchase tap does nothing.
     */
    private TradeInOldDetailBean oldDetailBean;

    @OnClick(R.id.self_again_pay)
    void self_again_pay() {
        // The branch is chosen by comparing the button's text with the purchase string, which only
        // the expired branch with a new box sets; any other text leads to trade-in.
        if (getString(R.string.self_inspection_shopping_pay).equals(self_old_and_new_bt.getText().toString())) {
            if (oldDetailBean == null) return;
            GoShoppingBean.ShoppingList shoppingBean = new GoShoppingBean.ShoppingList();
            // The new box's price and goods ID are copied into a one-item shopping entry, which is
            // passed as a Serializable to the goods detail screen.
            shoppingBean.goodsPrice = oldDetailBean.newBoxPrice;
            shoppingBean.goodsId = oldDetailBean.newBoxGoodsId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("ShoppingBean", shoppingBean);
            ActivityJumpUtil.next(this, GoShoppingDetailActivity.class, bundle, -1);
        } else {
            ActivityJumpUtil.next(this, TradeInOrderActivity.class);
        }

    }

    @OnClick({R.id.flow_date_xf, R.id.flow_date_xf_no_yue})
    void flow_date_xf() {//月卡
        // Ignores the tap while a renewal request is still waiting for an answer.
        if (extendTimeOrderType) return;
        extendTimeOrderType = true;
        mineSelfInspectionPresenter.extendTimeOrderMonthly();
    }

    @OnClick({R.id.flow_date_xf_year, R.id.flow_date_xf_no_year})
    void flow_date_xf_year() {//年卡
        // The yearly renewal shares the same in-flight flag as the monthly one, so only one of the
        // two can be pending.
        if (extendTimeOrderType) return;
        extendTimeOrderType = true;
        mineSelfInspectionPresenter.extendTimeOrder();
    }

    private ShoppingPayDialog shoppingPayDialog;

    @Override
    public void extendTimeOrderFail(String error) {
        showToast(error);
        // Clearing the flag here lets the user try again after an error.
        extendTimeOrderType = false;
    }

    @Override
    public void extendTimeOrderSuccess(BoxExtendTimeOrderBean bean) {
        // The flag is cleared before the dialog opens, so the user may start a new order even if
        // this one is cancelled.
        extendTimeOrderType = false;
        shoppingPayDialog = new ShoppingPayDialog();
        // The dialog pays with the server's payOrderInfo, and only paySuccess reacts; cancelling
        // leaves the screen unchanged.
        shoppingPayDialog.setOrderBean(bean.payOrderInfo);
        shoppingPayDialog.setListener(new ShoppingPayDialog.PayDialogListener() {
            @Override
            public void cancelOnClick() {

            }

            @Override
            public void paySuccess() {
                // A completed payment reruns the full self-check so the subscription panel
                // reflects the renewal.
                showToast(getString(R.string.self_xf_success));
                qbh_zj_content_layout.setVisibility(View.VISIBLE);
                qbh_zj_content.setVisibility(View.GONE);
                animation = AnimationUtils.loadAnimation(MineSelfInspectionActivity.this, R.anim.qbh_up_down_anim);
                qbh_zj_content_line_image.startAnimation(animation);
                qbh_zj_tv.setVisibility(View.VISIBLE);
                qbh_zj_again.setVisibility(View.GONE);
                countDown();
            }

            @Override
            public void cpleImage(int pos) {

            }
        });
        // Shown through the support fragment manager with an empty tag.
        shoppingPayDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The plain-named price views and their _no-suffixed twins receive identical values in
     * oldBoxDetailSuccess; dayBetween decides which container is visible.
     */
    @BindView(R.id.flow_date_layout)
    LinearLayout flow_date_layout;//有卡
    @BindView(R.id.flow_date_tv_no_yue)
    TextView flow_date_tv_no_yue;//月卡标题
    @BindView(R.id.flow_date_price_tv_no_yue)
    TextView flow_date_price_tv_no_yue;//月卡价格
    @BindView(R.id.flow_date_price_tv_no_year)
    TextView flow_date_price_tv_no_year;//年卡价格
    @BindView(R.id.flow_date_price_no_yue)
    TextView flow_date_price_no_yue;//月卡单位
    @BindView(R.id.flow_date_price_year_tv_no)
    TextView flow_date_price_year_tv_no;//年卡单位
    @BindView(R.id.flow_date_price_one_day_no_yue)
    TextView flow_date_price_one_day_no_yue;//折扣提示
    @BindView(R.id.flow_date_price_one_day_no_year)
    TextView flow_date_price_one_day_no_year;//折扣提示

    @BindView(R.id.flow_date_price_yue_tv)
    TextView flow_date_price_yue_tv;//有卡月卡价格
    @BindView(R.id.flow_date_price_tv_year)
    TextView flow_date_price_tv_year;//有卡年卡价格
    @BindView(R.id.flow_date_price_yue)
    TextView flow_date_price_yue;//月卡单位
    @BindView(R.id.flow_date_price_year_tv)
    TextView flow_date_price_year_tv;//年卡单位
    @BindView(R.id.flow_date_price_one_day_yue)
    TextView flow_date_price_one_day_yue;//折扣提示
    @BindView(R.id.flow_date_price_one_day_year)
    TextView flow_date_price_one_day_year;//折扣提示

    @BindView(R.id.flow_date_tv_year)
    TextView flow_date_tv_year;//年卡标题
    @BindView(R.id.flow_date_yue_tv)
    TextView flow_date_yue_tv;//月卡标题
    @BindView(R.id.flow_date_tv_no_year)
    TextView flow_date_tv_no_year;//年卡标题


    @BindView(R.id.self_flow_date_tv)
    TextView self_flow_date_tv;//有卡到期
    @BindView(R.id.self_flow_date_sy_day)
    TextView self_flow_date_sy_day;//剩余天数
    @BindView(R.id.self_flow_date_state_icon)
    ImageView self_flow_date_state_icon;//到期icon
    @BindView(R.id.self_flow_date_text)
    TextView self_flow_date_text;//区间标题
    @BindView(R.id.self_state_image)
    ImageView self_state_image;//开通状态IMAGE
    @BindView(R.id.self_state_layout)
    RelativeLayout self_state_layout;//开通状态layout
    @BindView(R.id.self_state_tv)
    TextView self_state_tv;//开通状态文本

    @BindView(R.id.self_flow_date_layout_no)
    LinearLayout self_flow_date_layout_no;//无年卡
    @BindView(R.id.self_flow_date_layout)
    LinearLayout self_flow_date_layout;//无卡

    @BindView(R.id.self_trade_in_layout)
    RelativeLayout self_trade_in_layout;//以旧换新
    @BindView(R.id.new_box_layout)
    RelativeLayout new_box_layout;//新购买黑匣子

    @BindView(R.id.qbh_zj_image)
    ImageView qbh_zj_image;//黑匣子icon
    @BindView(R.id.self_trade_in_price)
    TextView self_trade_in_price;//差价
    @BindView(R.id.self_trade_in_image)
    ImageView self_trade_in_image;//新icon
    @BindView(R.id.self_trade_in_title)
    TextGradientTextView self_trade_in_title;//标题

    /**
     * Made visible only when remainingDays is zero or below, in the grace and expired branches.
     */
    @BindView(R.id.qbh_zj_image_bx)
    View qbh_zj_image_bx;
    @BindView(R.id.self_old_and_new_s)
    TextGradientTextView self_old_and_new_s;//文字标志
    /**
     * Hidden only by the expired branch for a new box; dayBetween shows it again on every other
     * pass.
     */
    @BindView(R.id.self_old_and_new_price_layout)
    LinearLayout self_old_and_new_price_layout;//差价div
    @BindView(R.id.self_old_and_new_price)
    TextView self_old_and_new_price;//差价
    @BindView(R.id.self_old_and_new_image)
    ImageView self_old_and_new_image;//quplus image
    @BindView(R.id.self_old_and_new_bt)
    TextView self_old_and_new_bt;//按钮

}
