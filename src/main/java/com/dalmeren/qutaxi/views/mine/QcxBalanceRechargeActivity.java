/*
 * Runs the balance recharge screen. Each edit of the amount asks chargeInfo for a USDT and CNY
 * quote, and the user picks one of two payment rows. Submit checks the range and the quote, then
 * shows a price dialog; confirming it offers a choice of gallery or camera through TakePhoto. The
 * chosen image is compressed and uploaded by RechargePresenter, and the presenter reports back
 * through successUpload, which sends the url, the amount and a type code to markDoCharge, and then
 * through successMarkDoCharge. chargeInfo, rechargeType and compressConfig are shared along this
 * chain; compressConfig holds the same settings from the start, so an image result that reaches a
 * recreated screen is compressed too.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxCplePayImageDialog;
import com.dalmeren.qutaxi.dialog.QcxPayImageStateDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.model.bean.ChargeInfoBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.mine.RechargePresenter;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.PriceUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * IRechargeView receives the presenter callbacks, TakeResultListener receives image results, and
 * InvokeListener lets the TakePhoto permission proxy ask this activity to check permissions.
 */
public class QcxBalanceRechargeActivity extends BaseActivity implements IRechargeView, TakePhoto.TakeResultListener, InvokeListener {

    @Inject
    RechargePresenter rechargePresenter;

    @BindView(R.id.recharge_input_money)
    EditText recharge_input_money;

    @BindView(R.id.recharge_balance_money)
    TextView recharge_balance_money;

    @BindView(R.id.recharge_pay_usdt_tv)
    TextView recharge_pay_usdt_tv;

    @BindView(R.id.recharge_pay_usdt_image)
    ImageView recharge_pay_usdt_image;

    @BindView(R.id.recharge_number)
    TextView recharge_number;

    @BindView(R.id.recharge_pay_cny_image)
    ImageView recharge_pay_cny_image;

    /**
     * Holds the quote for the current amount. It is null until the chargeInfo reply for that amount
     * arrives, and submit refuses to continue while it is null.
     */
    private ChargeInfoBean chargeInfo;

    private Subscription chargeInfoSubscription;

    private double submitMoney;

    private double balanceMoney;

    /**
     * 0 means the USDT row and 1 the CNY row. onClick sets it, and successUpload turns 1 into code
     * 9 and anything else into 7.
     */
    private int rechargeType = 0;
    /**
     * The submit checks use these bounds inclusively: 100 and 10000 pass, while 99.99 and 10000.01
     * are refused.
     */
    private double maxMoney = 10000;
    private double minMoney = 100;

    /**
     * Kept between invoke() and onRequestPermissionsResult(). It is set only when a check returns
     * WAIT, so the pending TakePhoto call can be handed back when the user answers.
     */
    private InvokeParam invokeParam;

    //图片处理
    private TakePhotoOptions takePhotoOptions;
    //拍照
    private Uri mPhoneUri;
    //图片压缩
    private CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
    private CropOptions cropOptions;


    private TakePhoto takePhoto;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // The presenter is passed to BaseActivity only after inject(this), because before that
        // rechargePresenter is still null.
        this.presenter = rechargePresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.dialog_recharge;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.recharge_tv));
        titleView.get().setSimpleBack();

        if (getIntent() != null) {
            // A missing money extra leaves the balance at 0.
            balanceMoney = getIntent().getDoubleExtra("money", 0);
        }
        recharge_balance_money.setText(String.format(getString(R.string.withdraw_money_), CommonUtil.formatPrice(balanceMoney, 2)));

        recharge_input_money.setFilters(new InputFilter[]{PriceUtils.lendFilter});

        recharge_input_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit that leaves text sends a new chargeInfo request for the parsed amount.
            // Replies are observed on the main thread, and only the reply for the latest edit
            // overwrites chargeInfo and the labels. Empty text, a lone point or a failed request
            // puts both labels back to their bare captions.
            @Override
            public void afterTextChanged(Editable s) {
                chargeInfo = null;
                if (chargeInfoSubscription != null) {
                    chargeInfoSubscription.unsubscribe();
                }
                if (!TextUtils.isEmpty(recharge_input_money.getText().toString()) && !".".equals(recharge_input_money.getText().toString())) {
                    chargeInfoSubscription = ApiWrapper.getInstance().chargeInfo(Double.parseDouble(recharge_input_money.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChargeInfoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            recharge_pay_usdt_tv.setText(getString(R.string.qcx_usdt));
                            recharge_number.setText(getString(R.string.pay_image_number));
                        }

                        @Override
                        public void onNext(ChargeInfoBean chargeInfoBean) {
                            chargeInfo = chargeInfoBean;
                            // Each label shows its caption, a full-width colon, then the raw quote
                            // value. For example, usd 14.2 gives the caption followed by "：14.2".
                            recharge_pay_usdt_tv.setText(getString(R.string.qcx_usdt) + "：" + chargeInfoBean.usd);
                            recharge_number.setText(getString(R.string.pay_image_number) + "：" + chargeInfoBean.cny);
                        }
                    });
                } else {
                    recharge_pay_usdt_tv.setText(getString(R.string.qcx_usdt));
                    recharge_number.setText(getString(R.string.pay_image_number));
                }
            }
        });

        // Creating the proxy here means onSaveInstanceState and onActivityResult forward to the
        // same TakePhoto instance that later starts the capture.
        getTakePhoto();

    }


    @OnClick({R.id.recharge_pay_usdt_layout, R.id.recharge_pay_cny_layout, R.id.recharge_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            // The two payment rows work as a radio pair: each shows its own check image, hides the
            // other, and sets rechargeType.
            case R.id.recharge_pay_usdt_layout:
                recharge_pay_usdt_image.setVisibility(View.VISIBLE);
                recharge_pay_cny_image.setVisibility(View.GONE);
                rechargeType = 0;
                break;
            case R.id.recharge_pay_cny_layout:
                recharge_pay_cny_image.setVisibility(View.VISIBLE);
                recharge_pay_usdt_image.setVisibility(View.GONE);
                rechargeType = 1;
                break;
            case R.id.recharge_submit:
                // The checks run in this order: empty text or a lone point, below minMoney, above
                // maxMoney, then a missing quote. The first failure shows a toast and stops. For
                // example, "50" fails the minimum check, and minMoney is formatted into the message.
                if (StringUtil.isEmpty(recharge_input_money.getText().toString()) || ".".equals(recharge_input_money.getText().toString())) {
                    showToast(getString(R.string.recharge_please));
                    return;
                }

                if (Double.parseDouble(recharge_input_money.getText().toString()) < minMoney) {
                    showToast(String.format(Locale.CHINA,getString(R.string.recharge_min_money), minMoney));
                    return;
                }
                if (Double.parseDouble(recharge_input_money.getText().toString()) > maxMoney) {
                    showToast(String.format(Locale.CHINA,getString(R.string.recharge_max_money), maxMoney));
                    return;
                }

                if (chargeInfo == null) {
                    showToast(getString(R.string.recharge_please));
                    return;
                }
                submitMoney = Double.parseDouble(recharge_input_money.getText().toString());
                QcxCplePayImageDialog cplePayImageDialog = new QcxCplePayImageDialog();
                // The dialog price comes from the quote field that matches rechargeType (usd for
                // 0, cny for anything else) and goes through formatDoubleTwo with 2 and 4.
                if (rechargeType == 0) {
                    cplePayImageDialog.setPriceDw(getString(R.string.qcx_usdt_tv));
                    cplePayImageDialog.setPrice("" + CommonUtil.formatDoubleTwo(chargeInfo.usd, 2, 4));
                } else {
                    cplePayImageDialog.setPriceDw(getString(R.string.pay_image_number));
                    cplePayImageDialog.setPrice("" + CommonUtil.formatDoubleTwo(chargeInfo.cny, 2, 4));
                }

                cplePayImageDialog.show(getSupportFragmentManager(), "");
                // The listener is attached after show(). Confirming the dialog starts
                // compressConfig(), which is the image step.
                cplePayImageDialog.setCplePayOnClickListener(new QcxCplePayImageDialog.CPlePayOnClickListener() {
                    @Override
                    public void onButtonClick() {
                        compressConfig();
                    }
                });

                break;
        }

    }

    private void compressConfig() {
        // A new capture uri is made on every call, so each restart of the image step writes to a
        // new file.
        mPhoneUri = getImageCropUri();
        // The compression limit is 100 * 1024 = 102400. It is stored in a field because
        // takeSuccess later compresses with this same config.
        compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
        takePhoto.onEnableCompress(compressConfig, true);
        takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(false).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);

        QcxTravelNoneDialog travelNoneDialog = new QcxTravelNoneDialog();
        // In the choice dialog, the update button picks from the gallery and the cancel button
        // captures with the camera into mPhoneUri. Both buttons dismiss the dialog after starting
        // TakePhoto.
        travelNoneDialog.setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
            @Override
            public void updateOnClick(QcxTravelNoneDialog travelNoneDialog) {
                takePhoto.onPickFromGallery();
                travelNoneDialog.dismiss();
            }

            @Override
            public void cancelOnClick(QcxTravelNoneDialog travelNoneDialog) {
                takePhoto.onPickFromCapture(mPhoneUri);
                travelNoneDialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    //懒加载 TakePhoto，并通过代理处理权限
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Because of the proxy, each TakePhoto call first goes through invoke(). This is why
            // permission results must be passed back in onRequestPermissionsResult.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //拍照后的图片地址，返回给 mPhoneUri
    private Uri getImageCropUri() {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File mFilePath = cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is placed in the root of external storage, named with the current time in
        // milliseconds plus .jpg. Its parent is created if missing, and the file itself is left
        // for the camera to write.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    //成功调用
    @Override
    public void takeSuccess(TResult result) {
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());

        // Compression uses the compressConfig field, with the settings compressConfig() makes, and
        // only the first compressed image is uploaded, with code 7. Nothing is uploaded if the
        // amount field has been cleared in the meantime.
        CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> compressImages) {
                if (StringUtil.isEmpty(recharge_input_money.getText().toString())) {
                    return;
                }
                //上传
                rechargePresenter.upload(compressImages.get(0).getCompressPath(), 7);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                showToast(msg);
            }
        }).compress();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("1111111", "takeCancel : ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission answer is converted to a TPermissionType, and handlePermissionsResult
        // then uses the invokeParam saved by invoke() for the pending call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means the permission is still being requested, so the call is parked in invokeParam
        // until the answer comes back.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The amount and payment row of the submit come back with a recreated screen, for the
            // image result that reaches it.
            submitMoney = savedInstanceState.getDouble("submitMoney");
            rechargeType = savedInstanceState.getInt("rechargeType");
            recharge_pay_usdt_image.setVisibility(rechargeType == 0 ? View.VISIBLE : View.GONE);
            recharge_pay_cny_image.setVisibility(rechargeType == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto and this screen write their state into the bundle before super saves the
        // activity's state.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putDouble("submitMoney", submitMoney);
        outState.putInt("rechargeType", rechargeType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Camera and gallery results go to TakePhoto first, and it reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void successUpload(UpLoadBean upLoadBean) {
        // The amount is the one checked at submit time, so it matches the quote shown then.
        rechargePresenter.markDoCharge(rechargeType == 1 ? 9 : 7, upLoadBean.url, submitMoney);
    }

    @Override
    public void successMarkDoCharge() {
        // goImage dismisses the dialog and restarts the image step with no new checks, while
        // resetRecharge closes the screen. The listener is set after show().
        QcxPayImageStateDialog stateDialog = new QcxPayImageStateDialog();
        stateDialog.show(getSupportFragmentManager(), "");
        stateDialog.setListener(new QcxPayImageStateDialog.PayImageStateListener() {
            @Override
            public void goImage(QcxPayImageStateDialog dialog) {
                dialog.dismiss();
                compressConfig();
            }

            @Override
            public void resetRecharge(QcxPayImageStateDialog dialog) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (chargeInfoSubscription != null) {
            chargeInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
