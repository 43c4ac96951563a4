/*
 * Driver verification form. auditType 1 or 2 chooses which two photo slots and labels the screen
 * shows, and any other value closes it. Each text edit runs checkInput, which sets canSubmit once
 * all five fields are filled and imgFiles holds two images. A photo tap opens a sample dialog or
 * goes straight to the permission dispatcher, then PictureBiz. onActivityResult compresses the
 * returned image on a worker thread and stores its path under the slot's key. Submit validates
 * every field, builds a parameter map and sends it with imgFiles through DriverService, returning
 * isSubmit=true on success.
 */
package com.zenmetor.driver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.autonavi.amap.mapcore.FileUtil;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.FileUtils;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.driver.R;
import com.zenmetor.driver.R2;
import com.zenmetor.driver.dialog.PictureBiz;
import com.zenmetor.driver.net.DriverService;
import com.zenmetor.driver.util.ImageCompress;
import com.zenmetor.driver.util.VerifyInputUtil;
import com.zenmetor.driver.wight.SpinnerArrowRotatable;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/driver/activity/authentication")
@RuntimePermissions
public class AuthenticationActivity extends DexBaseActivity {

    /**
     * Keys under which the two picked images are stored in imgFiles and handed to
     * execAuthInfoData. auditType picks which pair the two slots use.
     */
    private final String DRIVINGLICENSE = "drivingLicensePictureMain";
    private final String DRIVERLICENCE = "driverLicencePictureMain";
    private final String SFZ = "driverLicencePictureSubsidiary";
    private final String COMPANY = "workCertificate";
    @BindView(R2.id.authentication_select_paytype)
    View payTypeView;
    @BindView(R2.id.authentication_cashAccount)
    EditText et_cashAccoutn;
    @BindView(R2.id.authentication_carNum)
    EditText et_carNum;
    @BindView(R2.id.authentication_name)
    EditText et_name;
    @BindView(R2.id.authentication_carColor)
    EditText et_carColor;
    @BindView(R2.id.authentication_carType)
    EditText et_carType;
    @BindView(R2.id.authentication_img1_text)
    TextView tv_img1Text;
    @BindView(R2.id.authentication_img2_text)
    TextView tv_img2Text;
    @BindView(R2.id.authentication_submit)
    TextView tv_submit;
    @BindView(R2.id.authentication_img1)
    ImageView iv_img1;
    @BindView(R2.id.authentication_img2)
    ImageView iv_img2;
    /**
     * Set by the ARouter injector from the Intent extra. initView handles only 1 and 2.
     */
    @Autowired
    int auditType;
    private PictureBiz pictureBiz;
    /**
     * Maps slot key to compressed file path. It holds at most two entries, since each new pick
     * overwrites its slot key, and checkInput needs both before submit is allowed.
     */
    private Map<String, String> imgFiles;

    /**
     * Which slot the pending pick targets. Each image tap sets it before a dialog opens, and it is
     * read when the result returns.
     */
    private boolean isOnePicture = true;
    private String picTureOneKey;
    private String picTureTwoKey;

    private Dialog dialog;
    /**
     * Gate for submit. It is true only after a full checkInput pass, and it stays false while a
     * request is in flight so repeated taps send nothing.
     */
    private boolean canSubmit = false;
    private SpinnerArrowRotatable payType;

    @Override
    @SuppressWarnings("all")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that a grant on request code 0 opens the picture dialog and a
        // denial shows the permission toast.
        AuthenticationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车主认证");
        payType = new SpinnerArrowRotatable(this, payTypeView);
        String[] strings = {"支付宝", "银行卡"};
        payType.setItems(strings);
        // The keys and labels of both slots depend on auditType. For instance, 2 stores slot one
        // under SFZ and slot two under COMPANY.
        if (auditType == 1) {
            picTureOneKey = DRIVERLICENCE;
            picTureTwoKey = DRIVINGLICENSE;
            tv_img1Text.setText("驾驶证正面照片");
            tv_img2Text.setText("行驶证正面照片");
        } else if (auditType == 2) {
            picTureOneKey = SFZ;
            picTureTwoKey = COMPANY;
            tv_img1Text.setText("身份证正面照片");
            tv_img2Text.setText("工牌,名片或办公环境照片");
        } else {
            // finish() does not return, so the setup below still runs, leaving both slot keys
            // null.
            finish();
        }
        imgFiles = new HashMap<>();
        // The same watcher is attached to all five fields, so any edit re-evaluates the whole
        // form.
        et_name.addTextChangedListener(textWatcher);
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i("ddddd", "onEditorAction");
                return false;
            }
        });
        et_carType.addTextChangedListener(textWatcher);
        et_carColor.addTextChangedListener(textWatcher);
        et_carNum.addTextChangedListener(textWatcher);
        et_cashAccoutn.addTextChangedListener(textWatcher);
    }

    /**
     * Tapping the root layout hides the soft keyboard from the currently focused view.
     */
    @OnClick(R2.id.layout)
    void hide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("ddddd", "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("ddddd", "onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("ddddd", "afterTextChanged");
            checkInput();
        }
    };

    /**
     * Stops at the first empty field, so a filled form with only one image returns with canSubmit
     * still false. Only a full pass enables submit and swaps the button background.
     */
    private void checkInput() {
        canSubmit = false;
        String name = et_name.getText().toString();
        String carType = et_carType.getText().toString();
        String carNum = et_carNum.getText().toString();
        String carColor = et_carColor.getText().toString();
        String cashAccoutn = et_cashAccoutn.getText().toString();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (TextUtils.isEmpty(carType)) {
            return;
        }
        if (TextUtils.isEmpty(carColor)) {
            return;
        }
        if (TextUtils.isEmpty(cashAccoutn)) {
            return;
        }
        if (TextUtils.isEmpty(carNum)) {
            return;
        }
        if (imgFiles.size() < 2) {
            return;
        }
        canSubmit = true;
        tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_selector));
    }

    @OnClick(R2.id.authentication_submit)
    void submit() {
        // Refreshes canSubmit from the current fields before validating.
        checkInput();
        String name = et_name.getText().toString();
        String carType = et_carType.getText().toString();
        String carNum = et_carNum.getText().toString();
        String carColor = et_carColor.getText().toString();
        String cashAccoutn = et_cashAccoutn.getText().toString();

        // Each verify call throws InputIllegalExpetion on bad input. The first failing check
        // decides the toast shown by the catch, in the order name, image count, car type, color,
        // plate, account.
        try {
            VerifyInputUtil.verifyName(name);
            VerifyInputUtil.verifyImg(imgFiles.size());
            VerifyInputUtil.verifyCarType(carType);
            VerifyInputUtil.verifyCarColor(carColor);
            VerifyInputUtil.verifyCarNum(carNum);
            // Compares the spinner text with the first item of the list set in initView. Any other
            // choice is validated as a bank account.
            if ("支付宝".equals(payType.getText())) {
                VerifyInputUtil.verifyAliCashAccount(cashAccoutn);
            } else {
                VerifyInputUtil.verifyBankCashAccount(cashAccoutn);
            }

            Map<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("carMaster", name);
            // For example, carType "A" and carColor "B" give car "A B", and a plate "AB 12" is
            // sent as "AB12".
            params.put("car", carType.concat(" ").concat(carColor));
            params.put("carNumber", carNum.replace(" ", ""));
            params.put("carColor", carColor);
            // The account goes under aliPay whichever pay type was chosen, and the name fills both
            // name and carMaster.
            params.put("aliPay", cashAccoutn);
            params.put("auditType", String.valueOf(auditType));

            // Checked after validation, so a form that validates while canSubmit is false, as
            // during an earlier request, sends nothing and shows no message.
            if (!canSubmit) {
                return;
            }
            canSubmit = false;
            showLoadingDialog();
            DriverService service = new DriverService();
            service.execAuthInfoData(params, imgFiles, (data, unused) -> {
                hideLoadingDialog();
                // Re-enabled on any reply, successful or not, so the driver can retry after a
                // failure.
                canSubmit = true;
                if (data) {
                    BaseDialog dialog = new BaseDialog(this, false, 0);
                    dialog.setCancel(false)
                            .setText("提示").setMessage("资料提交成功，我们会在1-3个工作日内完成审核！")
                            .setPositiveButton("知道了", (di, i) -> {
                                // Tells the caller through isSubmit that the data went out, then
                                // closes this screen.
                                Intent intent = new Intent();
                                intent.putExtra("isSubmit", true);
                                setResult(RESULT_OK, intent);
                                finish();
                            }).show();
                } else {
                    Toast.makeText(this, "提交失敗", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (VerifyInputUtil.InputIllegalExpetion inputIllegalExpetion) {
            ToastUtil.showToast(inputIllegalExpetion.getMessage());
        }
    }

    @OnClick(R2.id.authentication_img1)
    void getPictureOne() {
        isOnePicture = true;
        show();
    }

    @OnClick(R2.id.authentication_img2)
    void getPictureTwo() {
        isOnePicture = false;
        // COMPANY has no sample image in show(), and here the sample dialog is skipped for that
        // key.
        if (COMPANY.equals(picTureTwoKey)) {
            // The picker opens only through the permission check.
            AuthenticationActivityPermissionsDispatcher.showPictureDialogWithCheck(this);
        } else {
            show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The sample dialog is dismissed on every returning result, including cancels.
        if (dialog != null) {
            dialog.dismiss();
        }

        // A cancelled pick leaves imgFiles and the views unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                // Code 101 reads the URI kept by pictureBiz and compresses the file in place, so
                // source and destination paths are the same.
                String imgPath = FileUtils.getRealFilePath(this, pictureBiz.getImageUri());
                compressImage(imgPath, imgPath, isOnePicture);
                break;
            case 102:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Code 102 reads the URI from the result Intent and writes the compressed
                        // copy to a new file named with the current time, leaving the source
                        // untouched.
                        String path = FileUtil.getExternalStroragePath(this) + "/ZenmeTor/out_zenmetor_com" + System.currentTimeMillis() + ".jpg";
                        compressImage(FileUtils.getRealFilePath(this, uri), path, isOnePicture);
                    }
                }
                break;
            default:
                System.out.println(requestCode);
                break;
        }
        checkInput();
    }

    private void compressImage(String path, String newPath, boolean isOnePicture) {
        // Compression runs on a new plain thread per image, so the file work stays off the UI
        // thread.
        new Thread(() -> {
            ImageCompress imageCompress = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            options.uri = Uri.fromFile(new File(path));
            // Bounds passed to ImageCompress: up to 7200 wide and 3600 high, with the result
            // written to newPath.
            options.maxHeight = 3600;
            options.maxWidth = 7200;
            options.destFile = new File(newPath);
            imageCompress.compressFromUri(this, options);
            // Picasso loading, view updates and map writes happen back on the UI thread, where the
            // map is also read.
            runOnUiThread(() -> {
                if (isOnePicture) {
                    imgFiles.put(picTureOneKey, newPath);
                } else {
                    imgFiles.put(picTureTwoKey, newPath);
                }
                showPicture(newPath, isOnePicture);
            });
        }).start();
    }

    private void showPicture(String newPath, boolean isOnePicture) {
        // Uses the flag passed in, so a slot switched mid-compression does not change the view.
        if (isOnePicture) {
            // Memory and network caches are bypassed because case 101 rewrites the same path, and
            // a cached bitmap for that file would hide the new image.
            Picasso.with(this).load(new File(newPath)).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE).into(iv_img1);
        } else {
            Picasso.with(this).load(new File(newPath)).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE).into(iv_img2);
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showPictureDialog() {
        // Created once and reused, so the URI read in onActivityResult for code 101 comes from the
        // same instance that started the pick.
        if (pictureBiz == null) {
            pictureBiz = new PictureBiz(this);
        }
        pictureBiz.showDialog();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void notPermission() {
        Toast.makeText(this, "请手动打开拍照权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty, so this screen loads nothing at start.
     */
    @Override
    public void getData(Bundle savedInstanceState) {
    }

    public void show() {
        // Kept in the field so onActivityResult can dismiss it when a pick returns.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //填充dialog的布局
        View view = layoutInflater.inflate(R.layout.dialog_upload_document_sample, null);
        ImageView img = view.findViewById(R.id.dialog_upload_document_img);
        //确认按钮
        Button dialog_down_ok = view
                .findViewById(R.id.dialog_upload_document_sure);
        // Confirm goes through the permission dispatcher before PictureBiz opens.
        dialog_down_ok.setOnClickListener(v -> {
            AuthenticationActivityPermissionsDispatcher.showPictureDialogWithCheck(this);
        });
        // Slot one shows img_shenfenzheng for the SFZ key and img_jiashizheng otherwise. Slot two
        // shows img_xingshizheng unless its key is COMPANY, in which case the layout's own image
        // stays.
        int resImg = R.mipmap.img_jiashizheng;

        if (isOnePicture) {
            if (SFZ.equals(picTureOneKey)) {
                resImg = R.mipmap.img_shenfenzheng;
            } else {
                resImg = R.mipmap.img_jiashizheng;
            }
            img.setImageResource(resImg);
        } else {
            if(COMPANY.equals(picTureTwoKey)){

            }else {
                resImg = R.mipmap.img_xingshizheng ;
                img.setImageResource(resImg);
            }
        }
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y offsets the window 20 pixels up from the bottom edge.
        lp.y = 20;

        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
