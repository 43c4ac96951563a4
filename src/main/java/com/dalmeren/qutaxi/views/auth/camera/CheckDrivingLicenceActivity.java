/*
 * Builds a confirmation form for one of two licence kinds, chosen by the TYPE extra, and prefills
 * it with OCR results from the photo at PATH. initViews shows one layout and starts recognition.
 * The parsed word map is stored in a field and copied into the views, with date fields reformatted
 * first. Submitting runs in a fixed order: the confirm click only uploads the photo, and
 * uploadImageSuccess receives the URL. It then calls check_driving_ok or check_xs_ok, which
 * validate every field and send the audit request. The screen closes when the request emits a
 * result.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.OCRBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.OCRRecognizeService;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckDrivingLicenceActivity extends BaseActivity implements ICameraGuideView {
    /**
     * Views of the type-1 form. ocrDriver fills them and check_driving_ok reads them back,
     * trimmed.
     */
    @BindView(R.id.check_driving_layout)
    LinearLayout check_driving_layout;
    @BindView(R.id.check_driving_zh)
    EditText check_driving_zh;
    @BindView(R.id.check_driving_name)
    EditText check_driving_name;
    @BindView(R.id.check_driving_zjcx)
    EditText check_driving_zjcx;
    @BindView(R.id.check_driving_time_start)
    TextView check_driving_time_start;
    @BindView(R.id.check_driving_time_end)
    TextView check_driving_time_end;
    /**
     * Views of the type-2 form. ocrDriving fills them and check_xs_ok reads them back, trimmed.
     */
    @BindView(R.id.check_xs_layout)
    LinearLayout check_xs_layout;
    @BindView(R.id.check_xs_num)
    EditText check_xs_num;
    @BindView(R.id.check_xs_person)
    EditText check_xs_person;
    @BindView(R.id.check_xs_xh)
    EditText check_xs_xh;
    @BindView(R.id.check_xs_dh)
    EditText check_xs_dh;
    @BindView(R.id.check_xs_fdj)
    EditText check_xs_fdj;
    @BindView(R.id.check_xs_register)
    TextView check_xs_register;
    @BindView(R.id.check_xs_fz)
    TextView check_xs_fz;

    /**
     * Also assigned to the base class's presenter field in onInject.
     */
    @Inject
    CameraGuidePresenter cameraGuidePresenter;

    /**
     * Path of the photo, used both as OCR input and as the file the presenter uploads.
     */
    private String path;
    /**
     * Defaults to 1 when the extra is missing. Besides the form, it selects the upload code (3 for
     * type 1, 4 otherwise) and the submit method; any value other than 1 takes the type-2 route on
     * submit.
     */
    private int type;
    /**
     * Words from the type-1 OCR result, keyed by label strings from resources. It stays null until
     * recognition returns.
     */
    private Map<String, OCRBean.Words> driverLicense;
    /**
     * Words from the type-2 OCR result, stored the same way as driverLicense.
     */
    private Map<String, OCRBean.Words> drivingLicense;
    /**
     * Opaque ARGB red used for fields that OCR could not fill.
     */
    private int errorColor = 0xffd0021b;

    /**
     * Injection must come first. It sets cameraGuidePresenter, which is then handed to the base
     * class; reversing the lines would pass null.
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = cameraGuidePresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_check_driving_licence;
    }

    /**
     * A TYPE other than 1 or 2 leaves both layouts at their layout-file visibility and starts no
     * recognition.
     */
    @Override
    protected void initViews() {
        titleView.get().setSimpleBack();
        if (getIntent() != null) {
            path = getIntent().getStringExtra("PATH");
            type = getIntent().getIntExtra("TYPE", 1);
        }
        if (type == 1) {
            check_driving_layout.setVisibility(View.VISIBLE);
            check_xs_layout.setVisibility(View.GONE);
            ocrDriver(new File(path));
        }
        if (type == 2) {
            check_driving_layout.setVisibility(View.GONE);
            check_xs_layout.setVisibility(View.VISIBLE);
            ocrDriving(new File(path));
        }
    }

    /**
     * Five views route here, but only the confirm button has a case. It uploads instead of
     * submitting, because the audit call needs the URL that comes back in uploadImageSuccess.
     */
    @OnClick({R.id.check_driving_ok, R.id.check_driving_time_start, R.id.check_driving_time_end, R.id.check_xs_register, R.id.check_xs_fz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_driving_ok:
                if (type == 1) {
                    cameraGuidePresenter.upload(path, 3);
                } else {
                    cameraGuidePresenter.upload(path, 4);
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order, and the first empty one shows its prompt and stops.
     * Trimming means a field holding only spaces counts as empty. Once all five pass, the trimmed
     * values go to the audit request together with the uploaded URL.
     */
    private void check_driving_ok(String uploadUrl) {
        if (StringUtil.isEmpty(check_driving_zh.getText().toString().trim())) {
            showToast(getString(R.string.check_driving_zh_tv));
            return;
        }
        if (StringUtil.isEmpty(check_driving_name.getText().toString().trim())) {
            showToast(getString(R.string.check_driving_name_tv));
            return;
        }
        if (StringUtil.isEmpty(check_driving_zjcx.getText().toString().trim())) {
            showToast(getString(R.string.check_driving_zjcx_tv));
            return;
        }
        if (StringUtil.isEmpty(check_driving_time_start.getText().toString().trim())) {
            showToast(getString(R.string.check_driving_time_start_tv));
            return;
        }
        if (StringUtil.isEmpty(check_driving_time_end.getText().toString().trim())) {
            showToast(getString(R.string.check_driving_time_end_tv));
            return;
        }
        // The request runs on an IO thread and its callbacks run on the main thread, so showToast
        // and finish touch the UI safely.
        ApiWrapper.getInstance().auditDriverLicence(uploadUrl, check_driving_zh.getText().toString().trim(),
                check_driving_name.getText().toString().trim(),
                check_driving_zjcx.getText().toString().trim(),
                check_driving_time_start.getText().toString().trim(),
                check_driving_time_end.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the form stays open, so the user can edit the fields and press
                        // confirm again, which uploads the photo again.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The first emitted item closes the screen, whatever its content.
                        finish();
                    }
                });
    }

    /**
     * The same flow as check_driving_ok for the seven type-2 fields, including the two date text
     * views, ending in the vehicle audit request.
     */
    private void check_xs_ok(String uploadUrl) {
        if (StringUtil.isEmpty(check_xs_num.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_num_tv));
            return;
        }
        if (StringUtil.isEmpty(check_xs_person.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_person_tv));
            return;
        }
        if (StringUtil.isEmpty(check_xs_xh.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_xh_tv));
            return;
        }
        if (StringUtil.isEmpty(check_xs_dh.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_dh_tv));
            return;
        }
        if (StringUtil.isEmpty(check_xs_fdj.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_fdj_tv));
            return;
        }
        if (StringUtil.isEmpty(check_xs_register.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_register_tv));
            return;
        }
        if (StringUtil.isEmpty(check_xs_fz.getText().toString().trim())) {
            showToast(getString(R.string.check_xs_fz_tv));
            return;
        }
        ApiWrapper.getInstance().auditVehicleLicence(uploadUrl,
                check_xs_num.getText().toString().trim(),
                check_xs_person.getText().toString().trim(),
                check_xs_xh.getText().toString().trim(),
                check_xs_dh.getText().toString().trim(),
                check_xs_fdj.getText().toString().trim(),
                check_xs_register.getText().toString().trim(),
                check_xs_fz.getText().toString().trim())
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
                    public void onNext(Object obj) {
                        finish();
                    }
                });
    }

    /**
     * Runs vehicle-licence recognition for type 2. Any exception during parsing or filling shows
     * the failure toast. For example, if words_result is missing, setOcrXsData returns early, the
     * keySet loop then throws, and the toast appears with the fields untouched.
     */
    private void ocrDriving(File image) {
        OCRRecognizeService.recVehicleLicense(this, image, new OCRRecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                Log.e("OCR_LOG", "行驶证：" + result);
                try {
                    OCRBean ocrBean = GsonUtil.create().fromJson(result, OCRBean.class);
                    drivingLicense = ocrBean.getWords_result();
                    setOcrXsData();

                    // The text is built only for the log, after the form is already filled.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(getString(R.string.camera_guide_xsz_title));
                    for (String key : ocrBean.getWords_result().keySet()) {
                        stringBuilder.append(key)
                                .append(":")
                                .append(ocrBean.getWords_result().get(key).getWords())
                                .append("\n");
                    }
                    Log.e("OCR_LOG", stringBuilder.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.camera_guide_xsz_fail));
                }
            }
        });
    }

    /**
     * Runs driving-licence recognition for type 1 with the same parse, fill and log steps as
     * ocrDriving. A failure shows the type-1 toast.
     */
    private void ocrDriver(File image) {
        OCRRecognizeService.recDrivingLicense(this, image, new OCRRecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                Log.e("OCR_LOG", "驾驶证：" + result);
                try {
                    OCRBean ocrBean = GsonUtil.create().fromJson(result, OCRBean.class);
                    driverLicense = ocrBean.getWords_result();
                    setOcrData();

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(getString(R.string.camera_guide_jsz_title));
                    for (String key : ocrBean.getWords_result().keySet()) {
                        stringBuilder.append(key)
                                .append(":")
                                .append(ocrBean.getWords_result().get(key).getWords())
                                .append("\n");
                    }
                    Log.e("OCR_LOG", stringBuilder.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.camera_guide_jsz_fail));
                }
            }
        });
    }


    @Override
    public void uploadImageFail(String error) {

    }

    /**
     * Only a non-null bean with a non-empty url leads to submission; otherwise nothing happens and
     * the form stays open.
     */
    @Override
    public void uploadImageSuccess(UpLoadBean upLoadBean) {
        if (null != upLoadBean && !StringUtil.isEmpty(upLoadBean.url)) {
            if (type == 1) {
                check_driving_ok(upLoadBean.url);
            } else {
                check_xs_ok(upLoadBean.url);
            }
        }
    }

    @Override
    public void uploadImageSuccess(UpLoadBean upLoadBean, int requestCode) {

    }

    /**
     * Looks up each field by a localized resource string. A label that doesn't exactly match the
     * OCR key gives null, which shows the failure placeholder. The two dates go through getOCRDate
     * first.
     */
    private void setOcrData() {
        if (null == driverLicense) {
            return;
        }
        setOcrText(check_driving_zh, driverLicense.get(getString(R.string.check_driving_zh)));
        setOcrText(check_driving_name, driverLicense.get(getString(R.string.check_driving_name)));
        setOcrText(check_driving_zjcx, driverLicense.get(getString(R.string.check_driving_zjcx)));
        setOcrText(check_driving_time_start, getOCRDate(driverLicense.get(getString(R.string.check_driving_time_start))));
        setOcrText(check_driving_time_end, getOCRDate(driverLicense.get(getString(R.string.check_driving_time_end))));
    }

    /**
     * Fills the seven type-2 fields the same way setOcrData fills the type-1 form, with the
     * registration and issue dates reformatted.
     */
    private void setOcrXsData() {
        if (null == drivingLicense) {
            return;
        }
        setOcrText(check_xs_num, drivingLicense.get(getString(R.string.check_xs_num)));
        setOcrText(check_xs_person, drivingLicense.get(getString(R.string.check_xs_person)));
        setOcrText(check_xs_xh, drivingLicense.get(getString(R.string.check_xs_xh)));
        setOcrText(check_xs_dh, drivingLicense.get(getString(R.string.check_xs_dh)));
        setOcrText(check_xs_fdj, drivingLicense.get(getString(R.string.check_xs_fdj)));
        setOcrText(check_xs_register, getOCRDate(drivingLicense.get(getString(R.string.check_xs_register))));
        setOcrText(check_xs_fz, getOCRDate(drivingLicense.get(getString(R.string.check_xs_fz))));
    }


    /**
     * Non-empty words are shown in the normal text colour. Otherwise the field gets the failure
     * string in errorColor, and because the colour is set on each call, a field filled later looks
     * normal again.
     */
    private void setOcrText(TextView textView, OCRBean.Words words) {
        if (null != words && !TextUtils.isEmpty(words.getWords())) {
            textView.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            textView.setText(words.getWords());
        } else {
            textView.setText(R.string.check_driving_licence_fail);
            textView.setTextColor(errorColor);
        }
    }

    // Reformats an OCR date from yyyyMMdd to yyyy-M-dd; null if it can't be parsed.
    public OCRBean.Words getOCRDate(OCRBean.Words words) {
        if (null != words && !TextUtils.isEmpty(words.getWords())) {
            // Only a positive timestamp is reformatted. Zero or below falls through to null, which
            // setOcrText turns into the failure placeholder.
            long time = DateUtil.getTimeFromString(words.getWords(), "yyyyMMdd");
            if (time > 0) {
                OCRBean.Words ocrTime = new OCRBean.Words();
                // For example, 20190305 becomes 2019-3-05: the month loses its leading zero and
                // the day keeps it.
                ocrTime.setWords(DateUtil.getTimeStr(time, "yyyy-M-dd"));
                return ocrTime;
            }
        }
        return null;
    }

}
