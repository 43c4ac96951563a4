/*
 * Shows a bottom-anchored price-adjustment panel where the user picks a standard price or a
 * minimum price, or types a custom amount; the chosen price is reported through callbacks. setData
 * must be called before the view is created: initView uses the stored range and starting price to
 * highlight the matching option, fill the range hint and prefill the text field with the standard
 * price. Each edit of the field updates getPrice and requests a currency conversion from
 * ApiWrapper on an IO thread, then shows the result next to the field. convertSubscription holds
 * the single pending request, so a newer edit or view destruction cancels it. The finish and
 * confirm buttons both check getPrice against the range, then either toast the range hint or pass
 * the price to the outside or confirm listener.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.PriceUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 调价弹窗
 */
public class SetTravelPriceDialog extends BaseDialog {
    //价格区间：最低，最高，标准，乘客出的价格
    private double minPrice, maxPrice, standardPrice, getPrice;
    private OnSetPriceListener listener;

    private OnOutSideClickListener outSideClickListener;
    private OnCancelClickListener onCancelClickListener;

    /**
     * Holds the latest conversion request. It is replaced on each edit and unsubscribed when the
     * field is emptied or the view is destroyed.
     */
    private Subscription convertSubscription;

    /**
     * Takes the maximum before the minimum. A price of 0 means no standard price was given, so the
     * minimum is used instead. Example: setData(50, 20, 0, 20) makes standardPrice 20, which
     * equals getPrice, so initView highlights the standard option. getPrice is the value the
     * callbacks report until the user changes it.
     */
    public SetTravelPriceDialog setData(double maxPrice, double minPrice, double price, double getPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        if (price == 0) {
            this.standardPrice = minPrice;
        } else {
            this.standardPrice = price;
        }
        this.getPrice = getPrice;

        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_travel_price;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialog(Dialog dialog){
        super.initDialog(dialog);
        // Blocks cancelling the Dialog by an outside touch or a back press at the Dialog level.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    //区间价格 tv
    @BindView(R.id.travel_price_zdy_hint)
    TextView travel_price_zdy_hint;

    //默认价格 layout
    @BindView(R.id.travel_price_tj_layout)
    LinearLayout travel_price_tj_layout;

    //默认价格 tv
    @BindView(R.id.travel_price_tj_tv)
    TextView travel_price_tj_tv;

    //默认价格 content
    @BindView(R.id.travel_price_tj_content)
    TextView travel_price_tj_content;


    //公益价格 layout
    @BindView(R.id.travel_price_gy_layout)
    LinearLayout travel_price_gy_layout;

    //公益价格 tv
    @BindView(R.id.travel_price_gy_tv)
    TextView travel_price_gy_tv;


    //公益价格 content
    @BindView(R.id.travel_price_gy_content)
    TextView travel_price_gy_content;

    @BindView(R.id.tv_two_travel_notice)
    TextView tvTwoTravelNotice;

    //自定义价格
    @BindView(R.id.travel_price_zdy)
    EditText travel_price_zdy;
    //自定义价格 人民币
    @BindView(R.id.travel_price_zdy_rmb)
    TextView travel_price_zdy_rmb;

    @Override
    public void initView(View view) {
        setCancelable(true);

        // Opens a rule dialog with a fixed title and content, hosted by this dialog's child
        // fragment manager.
        tvTwoTravelNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QcxFeedBackRuleDialog dialog = new QcxFeedBackRuleDialog();
                dialog.setTitle(getString(R.string.travel_two_title))
                        .setContent(getString(R.string.travel_two_content))
                        .show(getChildFragmentManager(), "");
            }
        });

        //默认选中
        if (getPrice == standardPrice) {
            //标准
            travel_price_tj_layout.setBackgroundResource(R.drawable.bg_circular_gray_16);
            // Doubles are compared exactly, so only a getPrice exactly equal to standardPrice
            // highlights the standard option. The standard option is tested first, so when the
            // standard and minimum prices are equal, the standard option wins.
            travel_price_tj_tv.setText(getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(standardPrice, 2, 4));
            travel_price_tj_tv.setTextColor(Color.parseColor("#00B45A"));
            travel_price_tj_content.setTextColor(Color.parseColor("#00B45A"));
            //公益
            travel_price_gy_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
            travel_price_gy_tv.setText(getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(minPrice, 2, 4));
            travel_price_gy_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
            travel_price_gy_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        } else if (getPrice == minPrice) {
            //标准
            travel_price_tj_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
            travel_price_tj_tv.setText(getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(standardPrice, 2, 4));
            travel_price_tj_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
            travel_price_tj_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            //公益
            travel_price_gy_layout.setBackgroundResource(R.drawable.bg_circular_gray_16);
            travel_price_gy_tv.setText(getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(minPrice, 2, 4));
            travel_price_gy_tv.setTextColor(Color.parseColor("#00B45A"));
            travel_price_gy_content.setTextColor(Color.parseColor("#00B45A"));
        } else {
            //标准
            travel_price_tj_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
            // A getPrice that matches neither option leaves both presets unhighlighted, as happens
            // for a custom amount.
            travel_price_tj_tv.setText(getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(standardPrice, 2, 4));
            travel_price_tj_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
            travel_price_tj_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            //公益
            travel_price_gy_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
            travel_price_gy_tv.setText(getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(minPrice, 2, 4));
            travel_price_gy_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
            travel_price_gy_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        }
        // Fills the range hint with min and max. The same text is reused as the toast when an
        // out-of-range price is submitted.
        travel_price_zdy_hint.setText(String.format(Locale.CHINA, getString(R.string.input_price_dialog_hint), CommonUtil.formatPrice(minPrice, 2), CommonUtil.formatPrice(maxPrice, 2)));
        // Prefills the field with the standard price and converts it at once, because the watcher
        // is attached afterwards and does not fire for this text. getPrice therefore keeps the
        // value from setData.
        travel_price_zdy.setText(CommonUtil.formatDoubleTwo(standardPrice, 2, 4) + "");
        getPublishPriceConvertRmb(travel_price_zdy.getText().toString());
        travel_price_zdy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("ljj","onTextChanged:"+s.toString());
                // Clearing the field cancels any pending conversion and blanks the converted
                // label, while getPrice keeps its last value.
                if(StringUtil.isEmpty(s.toString())){
                    if (convertSubscription != null) {
                        convertSubscription.unsubscribe();
                    }
                    travel_price_zdy_rmb.setText("");
                }else{
                    getPublishPriceConvertRmb(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("ljj","afterTextChanged:"+s.toString());
                if(StringUtil.isEmpty(s.toString())){
                    return;
                }
                // Keeps getPrice in step with the typed text, so the finish and confirm buttons
                // validate what is shown in the field.
                getPrice = Double.parseDouble(s.toString());
            }
        });

        // The filter is set after the prefill, so it applies only to later edits, not to the
        // prefilled text.
        travel_price_zdy.setFilters(new InputFilter[]{PriceUtils.lendFilter});
    }

    /**
     * Sends one request per text change; each new request cancels the previous one, so only the
     * latest sets the label. Errors are ignored and leave the label as it was.
     */
    private void getPublishPriceConvertRmb(String price){
        // Cancelling before the empty check means an empty price also drops any pending result.
        if (convertSubscription != null) {
            convertSubscription.unsubscribe();
        }
        if(!StringUtil.isEmpty(price)){
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the label is updated.
            convertSubscription = ApiWrapper.getInstance().getPublishPriceConvertRmb(Double.parseDouble(price))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DriverReleasePublishPriceResultEntity>(){

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(DriverReleasePublishPriceResultEntity driverReleasePublishPriceResultEntity) {
                            // Wraps the formatted previewRmb as (≈¥…) in the label beside the
                            // field.
                            travel_price_zdy_rmb.setText("(≈¥"+ CommonUtil.formatDoubleTwo(driverReleasePublishPriceResultEntity.previewRmb,2,4)+")");
                        }
                    });
        }
    }


    /**
     * 打开键盘和光标
     */
    public void openKeyboard() {
        // Makes the field focusable, focuses it and puts the cursor at the end before asking the
        // input method to show the keyboard. Both presets are then shown unselected, but getPrice
        // keeps its value until the user types.
        travel_price_zdy.setFocusable(true);
        travel_price_zdy.setFocusableInTouchMode(true);
        travel_price_zdy.requestFocus();
        travel_price_zdy.setSelection(travel_price_zdy.getText().length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(travel_price_zdy, 0);
        //切换背景
        //默认
        travel_price_tj_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
        travel_price_tj_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
        travel_price_tj_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        //公益
        travel_price_gy_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
        travel_price_gy_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
        travel_price_gy_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard(View view) {
        // Hides the keyboard using the window token of the tapped view, which is passed in by the
        // preset handlers.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * One handler serves five views, told apart by id.
     */
    @OnClick({R.id.dialog_set_travel_price_verify_bt, R.id.travel_price_tj_layout, R.id.travel_price_gy_layout, R.id.travel_price_finish, R.id.travel_price_zdy_et_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.travel_price_finish:
                // Both submit paths check the same inclusive range. With min 20 and max 50, the
                // prices 20 and 50 pass, while 19.99 shows the range hint as a toast and no
                // callback runs.
                if (this.getPrice < minPrice || this.getPrice > maxPrice) {
                    //提示无效
                    ToastUtils.show(travel_price_zdy_hint.getText().toString());
                } else {
                    //传递参数
                    if (outSideClickListener != null) {
                        // The finish button reports through the outside-click listener, not the
                        // confirm listener.
                        outSideClickListener.OutSideClick(this.getPrice, this);
                    }
                }
                break;
            case R.id.dialog_set_travel_price_verify_bt:
                if (this.getPrice < minPrice || this.getPrice > maxPrice) {
                    //提示无效
                    ToastUtils.show(travel_price_zdy_hint.getText().toString());
                } else {
                    //传递参数
                    if (listener != null) {
                        listener.onPrice(this.getPrice, this);
                    }
                }
                break;
            // Choosing a preset sets getPrice directly without changing the text field, so the
            // field may still show an older amount.
            case R.id.travel_price_tj_layout:
                //将价格传给回调
                getPrice = standardPrice;
                //选择默认的时候我们需要去关闭键盘
                closeKeyboard(v);
                //切换背景
                //默认
                travel_price_tj_layout.setBackgroundResource(R.drawable.bg_circular_gray_16);
                travel_price_tj_tv.setTextColor(Color.parseColor("#00B45A"));
                travel_price_tj_content.setTextColor(Color.parseColor("#00B45A"));
                //公益
                travel_price_gy_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
                travel_price_gy_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
                travel_price_gy_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
                break;
            case R.id.travel_price_gy_layout:
                //将价格传给回调
                getPrice = minPrice;
                closeKeyboard(v);
                //切换背景
                //默认
                travel_price_tj_layout.setBackgroundResource(R.drawable.qcx_dfe1e5_12);
                travel_price_tj_tv.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
                travel_price_tj_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
                //公益
                travel_price_gy_layout.setBackgroundResource(R.drawable.bg_circular_gray_16);
                travel_price_gy_tv.setTextColor(Color.parseColor("#00B45A"));
                travel_price_gy_content.setTextColor(Color.parseColor("#00B45A"));
                break;
            // Tapping the field's container opens the keyboard and shows both presets unselected.
            case R.id.travel_price_zdy_et_layout:
                //打开键盘
                openKeyboard();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending conversion before teardown, so a late result no longer reaches the
        // label once the view is gone.
        if (convertSubscription != null) {
            convertSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public SetTravelPriceDialog setListener(OnSetPriceListener listener) {
        this.listener = listener;
        return this;
    }

    public SetTravelPriceDialog setOutSideClickListener(OnOutSideClickListener listener) {
        this.outSideClickListener = listener;
        return this;
    }

    public SetTravelPriceDialog setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
        return this;
    }

    /**
     * Each callback interface receives the price and this dialog, which leaves dismissal to the
     * caller.
     */
    public interface OnOutSideClickListener {
        void OutSideClick(double price, SetTravelPriceDialog dialog);
    }


    public interface OnSetPriceListener {
        void onPrice(double price, SetTravelPriceDialog dialog);
    }

    public interface OnCancelClickListener {
        void OnCancelClick(double price, SetTravelPriceDialog dialog);
    }

}
