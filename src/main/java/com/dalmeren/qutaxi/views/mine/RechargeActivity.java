/*
 * Collects a recharge amount and a proof photo, then sends both through the presenter in two
 * steps. A tap on submit checks the amount and opens a chooser dialog. TakePhoto returns the
 * picture to takeSuccess, which compresses it and calls upload. successUpload then calls
 * markDoCharge with the returned url and the amount parsed from the field, and successMarkDoCharge
 * opens the result screen. The activity forwards its lifecycle, activity results and permission
 * callbacks to TakePhoto, so the pick flow can resume after a permission prompt or a recreation.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.mine.RechargePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.PriceUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Recharge form: the amount, then a proof photo from the gallery or the camera, as in
 * QcxBalanceRechargeActivity. The compressed photo is uploaded by RechargePresenter, the recharge is
 * marked done with the uploaded url, and RechargeResultActivity shows it pending review. The
 * component injects base members only, so the presenter is made here.
 */
public class RechargeActivity extends BaseActivity implements IRechargeView, TakePhoto.TakeResultListener, InvokeListener {

    private RechargePresenter rechargePresenter;

    private EditText recharge_input_money;

    /**
     * Kept between invoke() and onRequestPermissionsResult() while a permission is asked.
     */
    private InvokeParam invokeParam;

    private Uri mPhoneUri;
    /**
     * 100 * 1024 gives 102400 as the compressor's maximum size; compressConfig() rebuilds the same
     * value before each pick.
     */
    private CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
    private TakePhoto takePhoto;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_recharge;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // The presenter is built here and stored both in the typed field and in the base presenter
        // field; the typed field is what upload and markDoCharge are called on.
        rechargePresenter = new RechargePresenter();
        this.presenter = rechargePresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.recharge_tv));
        titleView.get().setSimpleBack();

        recharge_input_money = findViewById(R.id.recharge_input_money);
        recharge_input_money.setFilters(new InputFilter[]{PriceUtils.lendFilter});
        findViewById(R.id.recharge_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the text is parsed as a double later, in
                // successUpload.
                if (StringUtil.isEmpty(recharge_input_money.getText().toString())) {
                    showToast(getString(R.string.recharge_please));
                    return;
                }
                compressConfig();
            }
        });

        // Makes sure takePhoto exists before any submit tap, because compressConfig() reads the
        // field directly instead of going through getTakePhoto().
        getTakePhoto();
    }

    private void compressConfig() {
        // Each pick gets a new file under the external storage root, named from the current time
        // in milliseconds plus .jpg, which the camera uses as its output.
        mPhoneUri = getImageCropUri();
        compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
        takePhoto.onEnableCompress(compressConfig, true);
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(false).create());

        // The update button picks from the gallery, the cancel button captures with the camera.
        new QcxTravelNoneDialog().setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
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

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The invocation handler wraps TakePhotoImpl so that its calls go through invoke() for
            // a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // The parent directory is created when absent, so the camera has somewhere to write.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void takeSuccess(TResult result) {
        CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> compressImages) {
                // The amount is checked again because it may have been cleared while the picker
                // was open; if it is empty, nothing is uploaded.
                if (StringUtil.isEmpty(recharge_input_money.getText().toString())) {
                    return;
                }
                // Only the first compressed image is uploaded; 7 is the same type value later
                // passed to markDoCharge.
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
        Log.e("RechargeActivity", "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("RechargeActivity", "takeCancel");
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
        // Only a WAIT result stores the parameters, so onRequestPermissionsResult can resume the
        // call after the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its pending state from the saved bundle after the activity is
        // recreated.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the bundle before the superclass saves it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Gallery and camera results reach TakePhoto first, which ends in takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void successUpload(UpLoadBean upLoadBean) {
        // The amount is parsed from the field as it is now, not as it was when submit was tapped.
        rechargePresenter.markDoCharge(7, upLoadBean.url, Double.parseDouble(recharge_input_money.getText().toString()));
    }

    @Override
    public void successMarkDoCharge() {
        ActivityJumpUtil.next(this, RechargeResultActivity.class, true);
    }
}
