/*
 * Shows an unpaid order's price breakdown and a payment countdown, then pays it through Alipay or
 * WeChat. getData loads the order into mPayEntity, fills the price views and starts a timer whose
 * expiry calls end(); back(), the pay button and the insurance listener do nothing useful until
 * mPayEntity is set. Paying first re-creates the order on the server with the insurance choice,
 * then hands the returned payload to the selected provider. Success, from the Alipay listener or a
 * PayMsgEvent on the EventBus, adds a calendar reminder, posts MainDexEvent(2,0) and closes, while
 * leaving unpaid makes onDestroy post MainDexEvent(2,1).
 */
package com.zenmetor.client.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.utils.CalendarActUtil;
import com.zenmetor.base.utils.LogUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.SwitchView;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;
import com.zenmetor.client.entity.PayEntity;
import com.zenmetor.client.entity.PayMsgEvent;
import com.zenmetor.client.entity.RePayEntity;
import com.zenmetor.client.net.ClientServiceImpl;
import com.zenmetor.client.utils.AliPay;
import com.zenmetor.client.utils.WeChatPay;

import io.rong.eventbus.EventBus;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Route(path = "/client/PayActivity")

//Class for pay, include calendar alarm
public class PayActivity extends DexBaseActivity {

    @BindView(R2.id.pay_time)
    TextView pay_time;
    @BindView(R2.id.pay_dsc)
    TextView pay_dsc;
    @BindView(R2.id.pay_price)
    TextView pay_price;
    @BindView(R2.id.discount_price)
    TextView discount_price;
    @BindView(R2.id.pay_cis)
    TextView pay_cis;
    @BindView(R2.id.pay_dic)
    TextView pay_dic;
    @BindView(R2.id.next_btn_buy)
    Button next_btn_buy;
    @BindView(R2.id.pay_cis_layout)
    View v_layout;
    @BindView(R2.id.pay_cis_layout_l)
    View pay_cis_layout_l;
    @BindView(R2.id.switch_baoxian)
    SwitchView switch_baoxian;

    /**
     * Created only once the order data has loaded and its remaining time is accepted, so it can
     * still be null in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Order to pay; starts empty, is filled from the loaded order on the first pay attempt and is
     * then replaced by the id the server returns, so a retry refers to the re-created order.
     */
    String ordersId;

    // Pay entity
    private PayEntity mPayEntity = null;
    // Pay method
    private boolean pay_flag = true;

    /**
     * Stays true until paySuccess runs; onDestroy uses it to choose whether to post the unpaid
     * event.
     */
    private boolean onSea = true;

    private NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /**
     * Set by end() once the countdown has run out, after which back() closes without asking.
     */
    private boolean isOvertime = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle("支付");
        showLJView(false);
        findViewById(R.id.include_left_btn).setOnClickListener(view -> back());
        // Prices show at most two decimals, e.g. 12.5 plus the 1 yuan insurance is shown as
        // "13.5".
        numberFormat.setMaximumFractionDigits(2);
        // Insurance starts switched on, so the first total shown includes the extra 1 yuan.
        switch_baoxian.setState(true);
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.ten_yuan)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (switch_baoxian != null) {
            // Keeps the button total in step with the insurance switch. getPrice() reads
            // mPayEntity, so a toggle before the order data arrives is ignored.
            switch_baoxian.setOnChangedListener(checkId -> {
                if (mPayEntity != null) {
                    next_btn_buy.setText(String.format("支付%s元 确认", getPrice(checkId)));
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * With order data and time left, asks before leaving: one choice closes, the other starts
     * payment at once.
     */
    void back() {
        if(isOvertime == true || mPayEntity == null){
            finish();
            return;
        }
        // Discounts below 0.004 are treated as zero, both here and when getData decides whether to
        // show the discount rows.
        double discountPrice = mPayEntity.getDiscountPrice();
        new BaseDialog(this,true,1).setText("提示").setNegativeButton("稍后支付", (dialog, which) -> {
            dialog.cancel();
            finish();
        }).setPositiveButton("现在支付",(dialog, which) -> {
            OnNext_Btn_Buy();
            dialog.cancel();
        }).setMessage(discountPrice>0.004?"立减机会共两次，取消行程或不支付过期后将失去一次机会，请及时支付哦":"座位来之不易，还在犹豫什么？").show();
    }

    /**
     * Returns the order price as a display string, adding 1 yuan when the switch state is 4;
     * requires mPayEntity to be non-null.
     */
    private String getPrice(int checkId) {
        double price;
        // State 4: insurance switched on, adds 1 yuan
        if (checkId == 4) {
            price = mPayEntity.getPrice() + 1f;
        } else {
            price = mPayEntity.getPrice();
        }
        return numberFormat.format(price);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // The order id comes from the "id" intent extra.
        String orderId = getIntent().getStringExtra("id");
        new ClientServiceImpl().initClientPayData(orderId, payEntity -> {
            // A status rejected by chackStatus leaves mPayEntity null and only shows a toast, so
            // no timer starts and the pay button does nothing.
            if (chackStatus(payEntity.getStatus())) {
                mPayEntity = payEntity;
                if (mPayEntity.getDiscountPrice() < 0.004){
                    showLJView(false);
                } else {
                    showLJView(true);
                }

                // The coupon row is filled only for a non-zero coupon; otherwise it keeps its
                // layout text.
                if (payEntity.getNopaySign().getCoupon_price() != 0.0) {
                    pay_dic.setText(String.format("-￥%s", numberFormat.format(mPayEntity.getCouponPrice())));
                }
                pay_price.setText(String.format("￥%s", String.valueOf(numberFormat.format(mPayEntity.getTicketPrice()))));
                next_btn_buy.setText(String.format("支付%s元 确认",getPrice(switch_baoxian.getState())));
                discount_price.setText(String.format("-¥%s", String.valueOf(numberFormat.format(mPayEntity.getDiscountPrice()))));
                pay_cis.setText(String.format("今日剩余%s次", String.valueOf(payEntity.getActivityChance())));
                // Remaining time is a 180 s window minus the time elapsed between order creation
                // and the server timestamp: e.g. 60000 ms elapsed leaves 120000 ms.
                long min = 180000;
                long createtime = mPayEntity.getNopaySign().getCreatetime();
                min = min - (mPayEntity.getTimeStamp() - createtime);
                // A server timestamp more than 3 s earlier than the creation time gives at least
                // 183000 ms, and the page goes straight to the timed-out state.
                if (min >= 180000 + 3000) {
                    end();
                    return;
                }
                // Ticks once a second with the remaining time as mm:ss; a window already used up
                // gives a non-positive length, for which CountDownTimer calls onFinish right after
                // start.
                countDownTimer = new CountDownTimer(min, 1000) {
                    SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);
                    @Override
                    public void onTick(long millisUntilFinished) {
                        pay_time.setText(timeFormat.format(millisUntilFinished));
                    }
                    @Override
                    public void onFinish() {
                        end();
                    }
                };
                countDownTimer.start();
            } else {
                Toast.makeText(PayActivity.this, "数据加载失败 请前往未支付页查看吧", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts the page in its timed-out state: the pay button is greyed and disabled and back() no
     * longer asks before closing.
     */
    private void end(){
        isOvertime = true;
        pay_time.setText("00:00");
        pay_time.setTextColor(Color.parseColor("#FB5951"));
        next_btn_buy.setBackgroundResource(R.drawable.btn_gray_selector);
        next_btn_buy.setEnabled(false);
        next_btn_buy.setText("支付超时");
        pay_dsc.setText("支付超时 座位归还");
    }

    /**
     * Blocks a second order request while one is running; it is cleared in the response callback.
     */
    boolean isPaying = false;

    @OnClick(R2.id.next_btn_buy)
    void OnNext_Btn_Buy() {
        if(isPaying || mPayEntity == null){
            return;
        }
        Map<String, Object> param = new HashMap<>();
        if (TextUtils.isEmpty(ordersId)) {
            ordersId = mPayEntity.getNopaySign().getOrdersId();
        }
        param.put("ordersId", ordersId);
        // Switch state 4 means insurance is bought, matching the price rule in getPrice.
        param.put("isBuyingSafety", switch_baoxian.getState() == 4);
        param.put("token", UserClass.getInstance().getToken());
        param.put("coupon_id", mPayEntity.getNopaySign().getCoupon_id());

        //buy tickets
        showLoadingDialog();
        isPaying = true;
        new ClientServiceImpl().recreateOrders(param, entity -> {
            isPaying = false;
            hideLoadingDialog();
            if (entity != null) {
                // Keeps the new order id so the next attempt uses the re-created order.
                ordersId = entity.getOrdersId();
                // pay_flag starts true, so Alipay is used until WeChat is picked.
                if (pay_flag) {
                    aliPay(entity);
                } else {
                    weChatPay(entity);
                }
            }
        });

    }

    @OnClick(R2.id.baoxian_info)
    void baoxian_info() {
        ARouter.getInstance()
                .build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.carpool.example/safety/insuranceDetailRules.html".getBytes(), Base64.DEFAULT))
                .navigation();
    }

    private void aliPay(RePayEntity entity) {
        LogUtil.log("weChatPay");
        // The Alipay order string arrives Base64-encoded and is decoded before doPay; an empty
        // value stops here with a toast.
        if(TextUtils.isEmpty(entity.getAli())){
            ToastUtil.showToast("获取支付信息失败，请稍后重试");
            return;
        }
        new AliPay(this).setOnAliPayListener(new AliPay.OnAliPayListener() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                paySuccess();
            }

            @Override
            public void onWait() {
                super.onWait();
                // A pending result is handled the same as success.
                paySuccess();
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }).doPay(new String(Base64.decode(entity.getAli(), Base64.DEFAULT)));
    }

    /**
     * Only starts the WeChat request; its result comes back later as a PayMsgEvent to
     * onEventMainThread.
     */
    private void weChatPay(RePayEntity entity) {
        if (entity.getWx() == null) {
            ToastUtil.showToast("获取支付信息失败，请稍后重试");
            return;
        }
        LogUtil.log("weChatPay =" + entity.getWx().getPartnerid() + " getTimestamp=" + entity.getWx().getTimestamp());

        new WeChatPay(this).pay(
                entity.getWx().getPartnerid(),
                entity.getWx().getPrepayid(),
                entity.getWx().getNoncestr(),
                entity.getWx().getTimestamp(),
                entity.getWx().getSign());
    }

    // WeChat pay result
    public void onEventMainThread(PayMsgEvent event) {
        if (event.isPay()) {
            onSea = false;
            paySuccess();
        }
    }

    /**
     * Requires mPayEntity to be set; runs for both providers and closes the page.
     */
    private void paySuccess() {
        onSea = false;
        long starttime = mPayEntity.getNopaySign().getStarttime();
        // Adds the reminder only when boarding is more than 15 minutes away, e.g. a start 20
        // minutes from now gets one and a start 10 minutes away does not.
        if (System.currentTimeMillis() + 15 * 60 * 1000 < starttime) {
            //send calendar
            CalendarActUtil.addCalendarEvent(this,
                    "易行：还有15分钟就到上车时间了！请注意时间，不要迟到哦！", mPayEntity.getNopaySign().getOrdersId(), starttime);
        }
        
        Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
        finish();
        EventBus.getDefault().post(new MainDexEvent(2,0));
    }

    // Select ali pay
    @OnClick(R2.id.pay_alipay)
    void pay_alipay() {
        pay_flag = true;
        findViewById(R.id.pay_alipay_tag).setVisibility(View.VISIBLE);
        findViewById(R.id.pay_wechat_tag).setVisibility(View.INVISIBLE);
    }

    // Select we chat pay
    @OnClick(R2.id.pay_wechat)
    void pay_wechat() {
        pay_flag = false;
        findViewById(R.id.pay_alipay_tag).setVisibility(View.INVISIBLE);
        findViewById(R.id.pay_wechat_tag).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling end() on a page that is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (onSea) {
            EventBus.getDefault().post(new MainDexEvent(2,1));
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows or hides both discount rows together.
     */
    private void showLJView(boolean isShow) {
        if(isShow) {
            v_layout.setVisibility(View.VISIBLE);
            pay_cis_layout_l.setVisibility(View.VISIBLE);
        } else {
            v_layout.setVisibility(View.GONE);
            pay_cis_layout_l.setVisibility(View.GONE);
        }
    }
}
