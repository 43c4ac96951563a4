/*
 * Runs the screen where a user picks a picture, pays for it and follows its audit, showing exactly
 * one of five panels (pick, info and pay, under review, failed, succeeded). initViews asks the
 * presenter for the current status, and successNftSubmitStatus picks the panel from auditStatus,
 * isPaid and the order. Pictures come from the TakePhoto library and are uploaded through the
 * presenter, whose reply arrives in successUpload. The imagePhoto flag decides whether a picked
 * picture is the NFT picture or a payment proof, which is compressed and reported with markDoPay.
 * Several buttons read their own current text to decide what a tap does, so the texts set here act
 * as screen state.
 */
package com.dalmeren.qutaxi.views.mine.nft;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.dialog.QcxCplePayImageDialog;
import com.dalmeren.qutaxi.dialog.QcxPayImageStateDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MakeNftStatusBean;
import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.mine.nft.NftPresenter;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter callbacks arrive through INftView. Picker results arrive through TakeResultListener,
 * and InvokeListener lets the library ask this activity about permissions before each picker
 * action.
 */
public class MakeNftActivity extends BaseActivity implements INftView, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Injected in onInject, which also passes it to the base class field.
     */
    @Inject
    NftPresenter nftPresenter;
    @BindView(R.id.make_nft_image_layout)
    LinearLayout make_nft_image_layout;
    @BindView(R.id.make_nft_round_image)
    RoundImageView make_nft_round_image;
    @BindView(R.id.make_nft_icon_form)
    TextView make_nft_icon_form;
    @BindView(R.id.make_nft_up_bt)
    TextView make_nft_up_bt;
    @BindView(R.id.make_nft_info_layout)
    LinearLayout make_nft_info_layout;
    @BindView(R.id.make_nft_info_image)
    RoundImageView make_nft_info_image;
    @BindView(R.id.make_nft_wx_address_layout)
    LinearLayout make_nft_wx_address_layout;
    @BindView(R.id.make_nft_wx)
    EditText make_nft_wx;
    @BindView(R.id.make_nft_address)
    TextView make_nft_address;
    @BindView(R.id.make_nft_pay_one)
    TextView make_nft_pay_one;
    @BindView(R.id.make_nft_pay_bt)
    TextView make_nft_pay_bt;
    @BindView(R.id.make_nft_ing_layout)
    RelativeLayout make_nft_ing_layout;
    @BindView(R.id.make_nft_ing_image)
    RoundImageView make_nft_ing_image;
    @BindView(R.id.make_nft_fail_layout)
    LinearLayout make_nft_fail_layout;
    @BindView(R.id.make_nft_fail_image)
    RoundImageView make_nft_fail_image;
    @BindView(R.id.make_nft_fail_money)
    TextView make_nft_fail_money;
    @BindView(R.id.make_nft_fail_content)
    TextView make_nft_fail_content;
    @BindView(R.id.make_nft_success_layout)
    RelativeLayout make_nft_success_layout;
    @BindView(R.id.make_nft_success_image)
    RoundImageView make_nft_success_image;
    @BindView(R.id.make_nft_success_fz_tv)
    TextView make_nft_success_fz_tv;
    @BindView(R.id.make_nft_fail_tv)
    TextView make_nft_fail_tv;

    /**
     * Created lazily by getTakePhoto and wrapped so that every picker call first goes through
     * invoke() for a permission check.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only while a permission request is pending (invoke returned WAIT), so
     * onRequestPermissionsResult can resume the interrupted picker action.
     */
    private InvokeParam invokeParam;
    /**
     * Server URL of the uploaded NFT picture. takeSuccess sets it to null when a new picture is
     * picked, and successUpload sets it again, so it stays empty while an upload is in flight.
     */
    private String urlString;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    /**
     * Target file for camera capture and crop output; getImageCropUri gives a fresh one each time
     * a picker dialog opens.
     */
    private Uri mPhoneUri;
    /**
     * Payment method reported by PayDialog.cpleImage. successUpload maps 1 to markDoPay type 8 and
     * every other value to type 7.
     */
    private int imageCType;

    /**
     * Latest status and order from the server. The proof upload reads order.orderId from it, and
     * the re-upload branch of the pay button hands it back to successNftSubmitInfo.
     */
    private MakeNftStatusBean makeNftStatus;
    /**
     * True from the moment the user chooses to upload a payment proof until successUpload handles
     * that upload. It sends takeSuccess down the compression path and successUpload down the
     * markDoPay path.
     */
    private boolean imagePhoto = false;

    @Override
    protected void onInject() {
        // Fields must be injected before the presenter is handed over, or the base class would
        // receive null.
        activityComponent.inject(this);
        presenter = nftPresenter;
    }

    @Override
    protected void initViews() {
        // The reply comes back in successNftSubmitStatus, which decides which panel is visible.
        nftPresenter.nftSubmitStatus();

        takePhoto = getTakePhoto();
    }

    /**
     * Most of these buttons change meaning with their displayed text, so each branch compares that
     * text with string resources. Changing a label resource or its text in one place therefore
     * changes how the tap behaves.
     */
    @OnClick({R.id.make_nft_fail_reset, R.id.make_nft_finish, R.id.make_nft_icon_form, R.id.make_nft_ing_phone, R.id.make_nft_pay_bt, R.id.make_nft_pay_one, R.id.make_nft_success_fz_layout, R.id.make_nft_success_see, R.id.make_nft_up_bt})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.make_nft_fail_reset:
                // Returns to the pick panel with the same labels the unsubmitted state uses.
                // Because the upload button shows the pick label again, its next tap opens the
                // picker instead of moving on.
                make_nft_image_layout.setVisibility(View.VISIBLE);
                make_nft_info_layout.setVisibility(View.GONE);
                make_nft_ing_layout.setVisibility(View.GONE);
                make_nft_fail_layout.setVisibility(View.GONE);
                make_nft_success_layout.setVisibility(View.GONE);

                make_nft_icon_form.setText(R.string.make_nft_icon_form);
                make_nft_icon_form.setTextColor(getResources().getColor(R.color.qcx_text_four_color));
                make_nft_up_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
                make_nft_up_bt.setText(R.string.make_nft_up_photo);
                make_nft_up_bt.setTextColor(Color.parseColor("#FFFFFFFF"));

                break;
            case R.id.make_nft_finish:
                finish();
                break;
            case R.id.make_nft_icon_form:
                // This label reads as re-upload only after a picture was picked (takeSuccess and
                // successUpload set it), so only then does a tap reopen the picker.
                if (getString(R.string.make_nft_re_up).equals(make_nft_icon_form.getText().toString().trim())) {
                    userInfo();
                }
                break;
            case R.id.make_nft_ing_phone:
                new QcxPhoneDialog()
                        .setPhone("4000000000")
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.make_nft_pay_bt:
                // The pay button has three roles. With the paid text, set while a proof is under
                // review, it shows the proof-state dialog. With the re-upload text, set after a
                // proof was rejected, it reopens the payment dialog for the saved order. Otherwise
                // it submits a new order.
                if (getString(R.string.shopping_order_pay_ing).equals(make_nft_pay_bt.getText().toString().trim())) {
                    //我已付款
                    payImageState();
                } else if (getString(R.string.make_nft_re_up).equals(make_nft_pay_bt.getText().toString().trim())) {
                    //重新上传
                    successNftSubmitInfo(makeNftStatus);
                } else {
                    // The two fields are checked in order, and the first empty one stops the
                    // submit with its toast.
                    if (StringUtil.isEmpty(make_nft_wx.getText().toString().trim())) {
                        showToast(getString(R.string.make_nef_wx));
                        return;
                    }
                    if (StringUtil.isEmpty(make_nft_address.getText().toString().trim())) {
                        showToast(getString(R.string.make_nft_money_address));
                        return;
                    }
                    //支付
                    nftPresenter.nftSubmitInfo(urlString, make_nft_wx.getText().toString().trim(), "", make_nft_address.getText().toString().trim());

                }
                break;
            case R.id.make_nft_pay_one:
                // Reads as customer service in the review and rejected proof states; otherwise it
                // acts as previous step and only switches back to the pick panel, leaving the
                // labels and urlString unchanged.
                if (getString(R.string.qcx_kf).equals(make_nft_pay_one.getText().toString().trim())) {
                    new QcxPhoneDialog()
                            .setPhone("4000000000")
                            .show(getSupportFragmentManager(), "");
                } else {
                    make_nft_image_layout.setVisibility(View.VISIBLE);
                    make_nft_info_layout.setVisibility(View.GONE);
                    make_nft_ing_layout.setVisibility(View.GONE);
                    make_nft_fail_layout.setVisibility(View.GONE);
                    make_nft_success_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.make_nft_success_fz_layout:
                //复制
                UiUtils.copyText(MakeNftActivity.this, make_nft_success_fz_tv.getText().toString());
                break;
            case R.id.make_nft_success_see:
                //查看
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(make_nft_success_fz_tv.getText().toString()));

                startActivity(intent);
                break;
            case R.id.make_nft_up_bt:
                // After a picture is picked this button shows the confirm text. Confirming still
                // requires urlString, which is null until the upload returns, so a tap during the
                // upload only shows a toast.
                if (getString(R.string.make_nft_sure_icon).equals(make_nft_up_bt.getText().toString())) {
                    if (urlString == null || urlString.isEmpty()) {
                        showToast(getString(R.string.make_nft_icon_form));
                        return;
                    }
                    make_nft_image_layout.setVisibility(View.GONE);
                    make_nft_info_layout.setVisibility(View.VISIBLE);
                    make_nft_ing_layout.setVisibility(View.GONE);
                    make_nft_fail_layout.setVisibility(View.GONE);
                    make_nft_success_layout.setVisibility(View.GONE);

                    // The pay and previous-step texts are reset because earlier proof states may
                    // have left support or re-upload texts on these buttons.
                    make_nft_wx_address_layout.setVisibility(View.VISIBLE);
                    make_nft_fail_tv.setVisibility(View.GONE);
                    make_nft_pay_one.setText(getString(R.string.qcx_previous_step));
                    make_nft_pay_bt.setText(getString(R.string.make_nft_pay));

                    QuGlideUtils.loadUserHead(urlString, make_nft_info_image);
                    // Prefills the wallet address from the qcx_wallet preference when one is
                    // stored; otherwise the field keeps its current text.
                    String wallet = SpUtils.getPreferences("qcx_wallet", "");
                    if (!StringUtil.isEmpty(wallet)) {
                        make_nft_address.setText(wallet);
                    }

                } else {
                    // Any other text on this button, such as the initial upload label, opens the
                    // picker.
                    userInfo();
                }
                break;
        }
    }

    /**
     * Opens the picker for the NFT picture. It crops to 1:1 and offers the gallery through
     * updateOnClick and the camera through cancelOnClick, both writing the cropped result to
     * mPhoneUri.
     */
    private void userInfo() {
        // Each opening gets a new timestamp-named file, so an earlier picture is not overwritten.
        mPhoneUri = getImageCropUri();
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(false).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        new QcxTravelNoneDialog()
                .setTravelType(1)
                .travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
                    @Override
                    public void updateOnClick(QcxTravelNoneDialog qcxPhotoDialog) {
                        takePhoto.onPickFromGalleryWithCrop(mPhoneUri, cropOptions);
                        qcxPhotoDialog.dismiss();
                    }

                    @Override
                    public void cancelOnClick(QcxTravelNoneDialog qcxPhotoDialog) {
                        takePhoto.onPickFromCaptureWithCrop(mPhoneUri, cropOptions);
                        qcxPhotoDialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the picker for a payment proof without cropping. The gallery path picks a file in
     * place, while the camera path writes to mPhoneUri. The size cap here is 100 * 1024 = 102400,
     * and the same compressConfig is reused when takeSuccess compresses the result.
     */
    private void compressConfig() {
        mPhoneUri = getImageCropUri();
        compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
        takePhoto.onEnableCompress(compressConfig, true);
        takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(false).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        new QcxTravelNoneDialog()
                .setTravelType(1)
                .travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
                    @Override
                    public void updateOnClick(QcxTravelNoneDialog qcxPhotoDialog) {
                        takePhoto.onPickFromGallery();
                        qcxPhotoDialog.dismiss();
                    }

                    @Override
                    public void cancelOnClick(QcxTravelNoneDialog qcxPhotoDialog) {
                        takePhoto.onPickFromCapture(mPhoneUri);
                        qcxPhotoDialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");

    }

    @Override
    public void successUpload(UpLoadBean bean) {
        if (imagePhoto) {
            // Cleared before the request so that the next upload counts as an NFT picture again,
            // even if markDoPay fails.
            imagePhoto = false;
            // Needs makeNftStatus and its order to be non-null. Both are set by
            // successNftSubmitInfo or successNftSubmitStatus before either proof entry point can
            // be reached. For example, imageCType 1 sends type 8, the proof URL and the order id.
            ApiWrapper.getInstance()
                    .markDoPay(imageCType == 1 ? 8 : 7, bean.url, makeNftStatus.order.orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            //查看支付图片状态
                            payImageState();
                            nftPresenter.nftSubmitStatus();
                        }
                    });
            return;
        }
        // A proof upload returns above, so urlString only takes the NFT picture shown and later
        // submitted.
        urlString = bean.url;

        // Shows the uploaded picture, then turns the label into a re-pick link and the upload
        // button into the confirm step.
        QuGlideUtils.loadUserHead(urlString, make_nft_round_image);
        make_nft_icon_form.setText(R.string.make_nft_re_up);
        make_nft_up_bt.setText(R.string.make_nft_sure_icon);
        make_nft_icon_form.setTextColor(Color.parseColor("#5778FF"));
    }

    /**
     * Shows the dialog for an already paid order. goImage starts a proof upload, and resetRecharge
     * only closes the dialog.
     */
    private void payImageState() {
        QcxPayImageStateDialog dialog = new QcxPayImageStateDialog();
        dialog.setJump(1);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new QcxPayImageStateDialog.PayImageStateListener() {
            @Override
            public void goImage(QcxPayImageStateDialog qcxPayImageStateDialog) {
                qcxPayImageStateDialog.dismiss();
                // Set before the picker opens so the picture that comes back is compressed and
                // reported as a proof.
                imagePhoto = true;
                compressConfig();
            }

            @Override
            public void resetRecharge(QcxPayImageStateDialog qcxPayImageStateDialog) {

                qcxPayImageStateDialog.dismiss();
            }
        });
    }


    /**
     * This screen does nothing when an update succeeds.
     */
    @Override
    public void successNftUpdate() {

    }

    /**
     * Joint NFT status is not shown on this screen, so the callback is empty.
     */
    @Override
    public void successNftRelationStatus(JointNftStatusBean bean) {

    }

    @Override
    public void successNftSubmitInfo(MakeNftStatusBean statusBean) {
        if (statusBean == null || statusBean.order == null) {
            showToast(getString(R.string.pay_dailog_please_wait));
            return;
        }
        // Saved so the proof upload can read the order id and the re-upload button can reopen this
        // dialog.
        makeNftStatus = statusBean;
        new PayDialog()
                .setPayTitle(getString(R.string.pay_dialog_title_nft))
                .setPayEntity(statusBean.order)
                .setListener(new PayDialog.PayDialogListener() {
                    @Override
                    public void paySuccess(PayDialog payDialog) {
                        nftPresenter.nftSubmitStatus();
                        payDialog.dismiss();
                    }

                    @Override
                    public void payCancel(PayDialog payDialog) {
                        payDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void cpleImage(int type) {

                        imageCType = type;

                        QcxCplePayImageDialog dialog = new QcxCplePayImageDialog();
                        // Type 1 shows the token amount with its unit; any other type shows the
                        // USDT amount.
                        if (type == 1) {
                            dialog.setPriceDw(getString(R.string.qcx_cple));
                            dialog.setPrice(statusBean.order.amountToken);
                        } else {
                            dialog.setPriceDw(getString(R.string.qcx_usdt_tv));
                            dialog.setPrice(statusBean.order.amountUsdt);
                        }
                        dialog.show(getSupportFragmentManager(), "");
                        dialog.setCplePayOnClickListener(new QcxCplePayImageDialog.CPlePayOnClickListener() {
                            @Override
                            public void onButtonClick() {
                                // Same entry into the proof flow as goImage in payImageState.
                                imagePhoto = true;
                                compressConfig();
                            }
                        });
                    }

                    @Override
                    public void payOvertime(PayDialog payDialog) {

                    }
                })
                .show(getSupportFragmentManager(), "");

    }

    @Override
    public void successNftSubmitStatus(MakeNftStatusBean makeNftStatusBean) {
        if (makeNftStatusBean == null) return;
        makeNftStatus = makeNftStatusBean;
        if (makeNftStatusBean.auditStatus == 0) {
            //未提交
            make_nft_image_layout.setVisibility(View.VISIBLE);
            make_nft_info_layout.setVisibility(View.GONE);
            make_nft_ing_layout.setVisibility(View.GONE);
            make_nft_fail_layout.setVisibility(View.GONE);
            make_nft_success_layout.setVisibility(View.GONE);

            make_nft_icon_form.setText(R.string.make_nft_icon_form);
            make_nft_icon_form.setTextColor(getResources().getColor(R.color.qcx_text_four_color));
            make_nft_up_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
            make_nft_up_bt.setText(R.string.make_nft_up_photo);
            make_nft_up_bt.setTextColor(Color.parseColor("#FFFFFFFF"));

        } else if (makeNftStatusBean.auditStatus == 1) {
            //审核中
            if (makeNftStatusBean.isPaid) {
                //已支付   //审核中界面
                make_nft_image_layout.setVisibility(View.GONE);
                make_nft_info_layout.setVisibility(View.GONE);
                make_nft_ing_layout.setVisibility(View.VISIBLE);
                make_nft_fail_layout.setVisibility(View.GONE);
                make_nft_success_layout.setVisibility(View.GONE);
                //审核图片
                QuGlideUtils.loadUserHead(makeNftStatusBean.nftUrl, make_nft_ing_image);
            } else {
                //未支付
                if (makeNftStatusBean != null && makeNftStatusBean.order != null) {
                    make_nft_image_layout.setVisibility(View.GONE);
                    make_nft_info_layout.setVisibility(View.VISIBLE);
                    make_nft_ing_layout.setVisibility(View.GONE);
                    make_nft_fail_layout.setVisibility(View.GONE);
                    make_nft_success_layout.setVisibility(View.GONE);
                    //审核图片
                    QuGlideUtils.loadUserHead(makeNftStatusBean.nftUrl, make_nft_info_image);

                    String wallet = SpUtils.getPreferences("qcx_wallet", "");
                    if (!StringUtil.isEmpty(wallet)) {
                        make_nft_address.setText(wallet);
                    }

                    // Restores the wx value that was submitted with the order.
                    make_nft_wx.setText(makeNftStatusBean.wx);

                    // Errors from this request are shown as a toast, leaving the buttons with
                    // whatever texts they had.
                    ApiWrapper.getInstance()
                            .markPayStatus(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<PayImageStateBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(PayImageStateBean bean) {
                                    // With no proof record the user is taken straight to the
                                    // payment dialog.
                                    if (bean == null) {
                                        successNftSubmitInfo(makeNftStatusBean);
                                        return;
                                    }

                                    // orderStatus 1 means the proof is under review and 3 or 4 means
                                    // it was rejected; any other value falls back to normal payment.
                                    if (bean.orderStatus == 1) {
                                        //审核中
                                        make_nft_pay_one.setText(getString(R.string.qcx_kf));
                                        make_nft_pay_bt.setText(getString(R.string.shopping_order_pay_ing));
                                        make_nft_wx_address_layout.setVisibility(View.VISIBLE);
                                        make_nft_fail_tv.setVisibility(View.GONE);
                                    } else if (bean.orderStatus == 4 || bean.orderStatus == 3) {
                                        //审核失败
                                        make_nft_pay_one.setText(getString(R.string.qcx_kf));
                                        make_nft_pay_bt.setText(getString(R.string.make_nft_re_up));
                                        make_nft_wx_address_layout.setVisibility(View.GONE);
                                        make_nft_fail_tv.setVisibility(View.VISIBLE);
                                        make_nft_fail_tv.setText(getString(R.string.make_nft_fail) + bean.rejectReason);
                                    } else {
                                        // No proof under review or rejected: the normal pay texts
                                        // are restored and the payment dialog opens at once, so
                                        // coming back to an unpaid order prompts for payment.
                                        make_nft_pay_one.setText(getString(R.string.qcx_previous_step));
                                        make_nft_pay_bt.setText(getString(R.string.make_nft_pay));
                                        make_nft_wx_address_layout.setVisibility(View.VISIBLE);
                                        make_nft_fail_tv.setVisibility(View.GONE);

                                        successNftSubmitInfo(makeNftStatusBean);
                                    }
                                }
                            });
                } else {
                    // Same reset as the unsubmitted state, so the user starts again from picking a
                    // picture.
                    make_nft_image_layout.setVisibility(View.VISIBLE);
                    make_nft_info_layout.setVisibility(View.GONE);
                    make_nft_ing_layout.setVisibility(View.GONE);
                    make_nft_fail_layout.setVisibility(View.GONE);
                    make_nft_success_layout.setVisibility(View.GONE);

                    make_nft_icon_form.setText(R.string.make_nft_icon_form);
                    make_nft_icon_form.setTextColor(getResources().getColor(R.color.qcx_text_four_color));
                    make_nft_up_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
                    make_nft_up_bt.setText(R.string.make_nft_up_photo);
                    make_nft_up_bt.setTextColor(Color.parseColor("#FFFFFFFF"));

                }
            }

        } else if (makeNftStatusBean.auditStatus == 2) {
            //成功
            make_nft_success_layout.setVisibility(View.VISIBLE);
            make_nft_image_layout.setVisibility(View.GONE);
            make_nft_info_layout.setVisibility(View.GONE);
            make_nft_ing_layout.setVisibility(View.GONE);
            make_nft_fail_layout.setVisibility(View.GONE);

            QuGlideUtils.loadUserHead(makeNftStatusBean.nftUrl, make_nft_success_image);
            make_nft_success_fz_tv.setText(makeNftStatusBean.resultUrl);

        } else {
            //失败
            make_nft_fail_layout.setVisibility(View.VISIBLE);
            make_nft_image_layout.setVisibility(View.GONE);
            make_nft_info_layout.setVisibility(View.GONE);
            make_nft_ing_layout.setVisibility(View.GONE);
            make_nft_success_layout.setVisibility(View.GONE);

            QuGlideUtils.loadUserHead(makeNftStatusBean.nftUrl, make_nft_fail_image);
            make_nft_fail_content.setText(makeNftStatusBean.auditReason);
            // payType 10 shows a split amount: p95Amount in dollars plus p05Cple in CPLE. The
            // amount is left unset when no order is attached.
            if (makeNftStatusBean.order != null && makeNftStatusBean.order.payType == 10) {
                // Shows the two parts joined by "$,", followed by the token unit string.
                make_nft_fail_money.setText(CommonUtil.formatDoubleTwo(makeNftStatusBean.order.p95Amount, 2,4) + "$," + makeNftStatusBean.order.p05Cple + getString(R.string.invite_holder_cple));
            } else if (makeNftStatusBean.order != null) {
                // Other pay types show the single order amount, formatted with the same call.
                make_nft_fail_money.setText(CommonUtil.formatDoubleTwo(makeNftStatusBean.order.amount, 2,4) + "");
            }


        }

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Lazy creation lets the lifecycle forwarders and initViews each call this without making
        // a second instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 裁剪的uri
     */
    private Uri getImageCropUri() {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // Creates the parent folders if they are missing, so the camera or crop step has somewhere
        // to write.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.e("1111111", "takeSuccess" + " : " + result.getImage().getOriginalPath());
        if (imagePhoto) {
            CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
                @Override
                public void onCompressSuccess(ArrayList<TImage> images) {
                    // Only the first compressed image is uploaded; a failed compression shows
                    // its message to the user.
                    nftPresenter.upload(images.get(0).getCompressPath(), 7);
                }

                @Override
                public void onCompressFailed(ArrayList<TImage> images, String msg) {
                    showToast(msg);
                }
            }).compress();
        } else {
            make_nft_icon_form.setText(R.string.make_nft_re_up);
            make_nft_up_bt.setText(R.string.make_nft_sure_icon);
            make_nft_icon_form.setTextColor(Color.parseColor("#5778FF"));
            // Cleared so the confirm button refuses to move on until successUpload provides the
            // new URL.
            urlString = null;
            nftPresenter.upload(result.getImage().getOriginalPath(), 2);
        }


    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("1111111", result + "takeFail" + " : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("1111111", "takeCancel" + " : ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_make_nft;
    }
}
