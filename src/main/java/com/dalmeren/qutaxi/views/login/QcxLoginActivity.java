/*
 * A phone-and-password login screen: it validates the typed number, password, agreement checkbox
 * and a cached location, then hands them to the injected presenter, which answers through the
 * ILoginView callbacks. The area code used in every request defaults to +86 and is replaced by the
 * country picker. Two flags are shared by the click handler and the text watchers: the agreement
 * flag drives the checkbox and button look, and the hide flag drives the eye icon and password
 * masking. The SMS-code path first shows a captcha dialog, and on success opens the code-check
 * screen. A language dialog saves the choice, rewrites the resource locale and relaunches the
 * app's launcher activity.
 */
package com.dalmeren.qutaxi.views.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.HeaderBean;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxCountryDialog;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.im.RongIMAppContext;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.login.LoginPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Implements ILoginView so the presenter can report login and code results back; each result
 * method does its UI work here, such as toasts and navigation.
 */
public class QcxLoginActivity extends BaseActivity implements ILoginView {
    @BindView(R.id.qcx_login_user_et)
    EditText qcx_login_user_et;

    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.qcx_login_deal_image)
    ImageView qcx_login_deal_image;
    @BindView(R.id.qcx_login_button)
    Button qcx_login_button;
    @BindView(R.id.login_language_image)
    ImageView login_language_image;
    @BindView(R.id.qcx_login_xy)
    TextView qcx_login_xy;
    @BindView(R.id.qcx_login_password_et)
    EditText qcx_login_password_et;
    @BindView(R.id.qcx_login_password_layout)
    RelativeLayout qcx_login_password_layout;
    @BindView(R.id.qcx_login_eye_image)
    ImageView qcx_login_eye_image;

    /**
     * True while the password field masks its characters; flipped by the eye icon and read by
     * setPasswordStatusView.
     */
    private boolean isPasswordHide = true;

    /**
     * Starts false, so both the login button and the SMS-code path refuse to proceed until the
     * checkbox has been tapped once.
     */
    private boolean isAgreeProtocol = false;
    /**
     * Prefix sent with every login and code request; the picker replaces it, e.g. a picked code of
     * 852 becomes "+852".
     */
    private String areaCodeNumber = "+86";
    @BindView(R.id.qcx_login_area_code)
    TextView qcx_login_area_code;
    /**
     * Language names for the dialog, built once in initViews in the same order as the languageType
     * branches 0 to 4.
     */
    private List<QcxCountryBean> selectList;

    /**
     * Single handler for all bound taps, dispatched by view id; each validation branch returns
     * right after its toast, so no request is sent on a failed check.
     */
    @OnClick({R.id.qcx_login_finish_image, R.id.qcx_login_deal_image, R.id.qcx_login_eye_image, R.id.qcx_login_register,
            R.id.qcx_login_auth_code, R.id.qcx_login_button, R.id.login_language_image,R.id.qcx_login_area_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qcx_login_finish_image:
                finish();
                break;
            case R.id.qcx_login_deal_image:
                isAgreeProtocol = !isAgreeProtocol;
                setCheckProtocolImg(isAgreeProtocol);
                break;
            case R.id.qcx_login_eye_image:
                isPasswordHide = !isPasswordHide;
                setPasswordStatusView();
                break;
            case R.id.qcx_login_register:
                ActivityJumpUtil.next(this, QcxRegisterActivity.class, false);
                break;
            case R.id.qcx_login_auth_code:
                // Checks the trimmed text here, so a number made only of spaces does not pass on
                // to the captcha step.
                if (TextUtils.isEmpty(qcx_login_user_et.getText().toString().trim())) {
                    showToast(getString(R.string.qcx_phone_num_hint));
                    return;
                }

                // The agreement check comes after the number check, so when both fail the
                // empty-number toast is the one shown.
                if (!isAgreeProtocol) {
                    showToast(getString(R.string.please_xy));
                    return;
                }

                showCaptchaDialog();//验证码弹窗
                break;
            // Checks run in this order: number, password, length, agreement, location. The first
            // failure shows its toast and stops the login.
            case R.id.qcx_login_button: {
                if (TextUtils.isEmpty(qcx_login_user_et.getText().toString().trim())) {
                    showToast(getString(R.string.qcx_phone_num_hint));
                    return;
                }
                if (TextUtils.isEmpty(qcx_login_password_et.getText().toString().trim())) {
                    showToast(getString(R.string.login_pass_ts));
                    return;
                }
                // Length is measured after trimming, so " 12345 " counts as 5 characters and is
                // rejected.
                if (qcx_login_password_et.getText().toString().trim().length() < 6) {
                    showToast(getString(R.string.login_pass_ts_6));
                    return;
                }

                if (!isAgreeProtocol) {
                    showToast(getString(R.string.please_xy));
                    return;
                }

                // Login needs a position cached as JSON under this key; with none stored, the
                // request is never sent.
                String loc = SPUtils.getInstance().getString("sp_user_current_latlng");
                if (StringUtils.isEmpty(loc)) {
                    showToast(getString(R.string.qcx_location_fail));
                    return;
                }
                LatLng latLng = GsonUtils.fromJson(loc, LatLng.class);
                // Coordinates go to the presenter longitude first, then latitude.
                loginPresenter.login(areaCodeNumber, qcx_login_user_et.getText().toString().trim(),
                        qcx_login_password_et.getText().toString().trim(), latLng.longitude, latLng.latitude);
                break;
            }
            case R.id.qcx_login_area_code:
                try {
                    // Country data must be loaded before the picker is built; read or parse errors
                    // are rethrown as RuntimeException.
                    CountryOrRegion.load(this);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
// create PickFragment fragment
                PickFragment fragment = PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        int flag = countryOrRegion.flag;
                        // Only the code is used from the pick: the label and areaCodeNumber both
                        // get "+" plus the code, so later requests use the new prefix.
                        qcx_login_area_code.setText("+" + countryOrRegion.code);
                        areaCodeNumber = "+" + countryOrRegion.code;
                    }
                });
// show the fragment
                fragment.show(getSupportFragmentManager(), "countryOrRegion");
                break;
            case R.id.login_language_image:
                QcxCountryDialog qcxPayMethodDialog = new QcxCountryDialog();
                // Opens the language list with the current type pre-selected.
                qcxPayMethodDialog.setTitleType(true).setSelectType(languageType)
                        .setList(selectList)
                        .getBean(new QcxCountryDialog.OnClickListener() {
                            @Override
                            public void onClick(QcxCountryDialog dialog, QcxCountryBean location, int type) {
                                // Both the name and the numeric type are stored; initViews reads
                                // the type back on the next start to choose the flag icon.
                                SpUtils.putPreferences("langua_switch_file_name", location.getName());
                                SpUtils.putPreferences("language_switch_selected_key", type);
                                languageType = type;

                                // Any type outside 1 to 4, including 0, falls back to simplified
                                // Chinese.
                                if (languageType == 1) {
                                    //繁体
                                    localeType = Locale.TRADITIONAL_CHINESE;
                                } else if (languageType == 2) {
                                    //英语
                                    localeType = Locale.ENGLISH;
                                } else if (languageType == 3) {
                                    //日语
                                    localeType = Locale.JAPANESE;
                                } else if (languageType == 4) {
                                    //韩语
                                    localeType = Locale.KOREAN;
                                } else {
                                    //简体
                                    localeType = Locale.SIMPLIFIED_CHINESE;
                                }
                                Resources resources = getResources();// 获取res资源
                                DisplayMetrics dm = resources.getDisplayMetrics();//获取当前屏幕的默认设置
                                Configuration config = resources.getConfiguration(); // 获取设置对象
                                // locale用来设置应用使用哪个语言，具体可以参考Locale的文档
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    config.locale = localeType;
                                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                                    config.setLocale(localeType);
                                } else {
                                    config.setLocale(localeType);
                                    LocaleList localeList = new LocaleList(localeType);
                                    // 将新的localelist对象设置到configuration对象中
                                    config.setLocales(localeList);
                                }

                                //最后更新对应的config设置
                                resources.updateConfiguration(config, dm);

                                // Restarts the package's launcher activity with NEW_TASK and
                                // CLEAR_TASK, so the current task is dropped and the screens are
                                // built again under the new configuration.
                                Context packageContext = QcxApplication.getInstance().getApplicationContext();
                                PackageManager packageManager = packageContext.getPackageManager();
                                Intent intent = packageManager.getLaunchIntentForPackage(QcxApplication.getInstance().getApplicationContext().getPackageName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                QcxApplication.getInstance().getApplicationContext().startActivity(intent);
                                HeaderBean.getInstance().setSysLang();
                                dialog.dismiss();
                            }
                        })
                        .show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Applies isPasswordHide to both the eye icon and the field's transformation; a focused field
     * then gets its cursor put at the end of the text.
     */
    private void setPasswordStatusView() {
        if (isPasswordHide) {
            qcx_login_eye_image.setImageResource(R.mipmap.qcx_login_passwrd_image_no);
            qcx_login_password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            qcx_login_eye_image.setImageResource(R.mipmap.qcx_login_passwrd_image_yes);
            qcx_login_password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (qcx_login_password_et.isFocused()) {
            qcx_login_password_et.setSelection(qcx_login_password_et.getText().length());
        }
    }

    /**
     * The checkbox icon follows the argument, but the button background reads the isAgreeProtocol
     * field; every caller here passes that field, so the two stay in step.
     */
    private void setCheckProtocolImg(boolean isAgree) {
        if (isAgree) {
            qcx_login_deal_image.setImageResource(R.mipmap.qcx_login_select_yes);
        } else {
            qcx_login_deal_image.setImageResource(R.mipmap.qcx_login_select_no);
        }

        if (qcx_login_password_et.getText().toString() != null && isAgreeProtocol) {
            qcx_login_button.setBackgroundResource(R.drawable.qcx_login_button_yes);
        } else {
            qcx_login_button.setBackgroundResource(R.drawable.qcx_login_button_no);
        }
    }

    /**
     * The captcha result's ticket and random string are sent with type 2, the current area code
     * and the trimmed number to request an SMS code.
     */
    private void showCaptchaDialog() {
        QcxTencentImageCodeDialog mQcxTencentImageCodeDialog = new QcxTencentImageCodeDialog();
        mQcxTencentImageCodeDialog
                .getReturnData(new QcxTencentImageCodeDialog.TencentImageCodeListener() {
                    @Override
                    public void onClick(TencentImageCode tencentImageCode) {
                        //点击发送验证码
                        loginPresenter.getValidCode(2, areaCodeNumber,tencentImageCode.ticket,tencentImageCode.randstr, qcx_login_user_et.getText().toString().trim());
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Sets the first checkbox look, attaches the watchers, builds the agreement text, fills the
     * language list and shows the flag for the saved language.
     */
    @Override
    protected void initViews() {
        setCheckProtocolImg(isAgreeProtocol);
        qcx_login_user_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password row is shown only while the number field holds at least one
                // character; deleting the last digit hides it again.
                if (s.length() >= 1) {
                    //账号框有文字输入出来密码框
                    qcx_login_password_layout.setVisibility(View.VISIBLE);

                } else {
                    qcx_login_password_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to either field re-applies the checkbox and button look.
                setCheckProtocolImg(isAgreeProtocol);
            }
        });

        qcx_login_password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCheckProtocolImg(isAgreeProtocol);
            }
        });

        getRule();
        // The null guard keeps a repeat call from adding the five names a second time.
        if (selectList == null) {
            selectList = new ArrayList<>();
            QcxCountryBean qcxCountryBean = new QcxCountryBean();
            qcxCountryBean.setName("简体中文");
            selectList.add(qcxCountryBean);
            QcxCountryBean qcxCountryBean2 = new QcxCountryBean();
            qcxCountryBean2.setName("繁體中文");
            selectList.add(qcxCountryBean2);
            QcxCountryBean qcxCountryBean3 = new QcxCountryBean();
            qcxCountryBean3.setName("English");
            selectList.add(qcxCountryBean3);
            QcxCountryBean qcxCountryBean4 = new QcxCountryBean();
            qcxCountryBean4.setName("日本語");
            selectList.add(qcxCountryBean4);
            QcxCountryBean qcxCountryBean5 = new QcxCountryBean();
            qcxCountryBean5.setName("한국어");
            selectList.add(qcxCountryBean5);
        }
        // The saved type defaults to 0 when none is stored, and the same 0 to 4 mapping as the
        // language dialog picks the flag icon.
        languageType = SpUtils.getPreferences("language_switch_selected_key", 0);
        Log.e("lang", "languageType:" + languageType);
        if (languageType == 1) {
            login_language_image.setImageResource(R.mipmap.language_ft);
        } else if (languageType == 2) {
            login_language_image.setImageResource(R.mipmap.language_en);
        } else if (languageType == 3) {
            login_language_image.setImageResource(R.mipmap.language_jp);
        } else if (languageType == 4) {
            login_language_image.setImageResource(R.mipmap.language_ko);
        } else {
            login_language_image.setImageResource(R.mipmap.language_cn);

        }
    }

    /**
     * Shared state: initViews loads it from preferences, and the language callback overwrites it
     * and passes it as the pre-selected entry.
     */
    private int languageType;
    /**
     * Set only inside the language callback, just before it is written into the configuration.
     */
    private Locale localeType;

    /**
     * Injection must run before any handler uses loginPresenter; the same instance is also stored
     * in the inherited presenter field.
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = loginPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_login;
    }

    /**
     * Stores the user info, token and phone before moving on; the invite code becomes the ad SDK's
     * user id, and LOGIN is posted on the event bus last.
     */
    @Override
    public void loginSuccess(RespLogin data) {
        SpUtils.putDataBean("Qcx_User_Info", data.userInfoDTO);
        SpUtils.putPreferences("Qcx_User_Info_Token", data.token);
        SpUtils.putPreferences("Qcx_User_Info_phone", data.userInfoDTO.phone);
        ActivityJumpUtil.next(QcxLoginActivity.this, HomeActivity.class, true);
        RongIMAppContext.getInstance().login();
        AdSdk.getInstance().setUserId(data.userInfoDTO.inviteCode);
        EventBus.getDefault().post(EventStatus.LOGIN);
    }

    @Override
    public void logoutSuccess() {

    }

    @Override
    public void loginFail(String msg) {
        showToast(msg);
    }

    @Override
    public void codeFail(String data) {
        showToast(data);
    }

    /**
     * Passes the trimmed number, the current area code and type 2, the same type sent with the
     * code request, on to the code-check screen.
     */
    @Override
    public void codeSuccess() {
        showToast(getString(R.string.code_check_fs));
        Bundle bundle = new Bundle();
        bundle.putString("phone", qcx_login_user_et.getText().toString().trim());
        bundle.putString("areaCode", areaCodeNumber);
        bundle.putInt("type", 2);
        ActivityJumpUtil.next(this, QcxCodeCheckActivity.class, bundle, -1);
    }

    /**
     * Makes three tappable links in the agreement sentence, each covering one 《…》 pair and opening
     * a web page. Example: in "A《x》B《y》C《z》", 《 is at 1 and 》 at 3, so the first span is [1,4) and
     * covers "《x》". The second span takes the pair found after the first marks, and the third
     * takes the last pair. With only two pairs, the second and third spans cover the same text.
     */
    private void getRule() {
        try {
            String mString = getString(R.string.login_getRule);
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(mString);

            // The span end is passed as the index of 》 plus one because setSpan's end is
            // exclusive, so the closing mark is included.
            int indexOfQ = mString.indexOf("《");
            int lastIndexOfQ = mString.indexOf("》");

            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //协议
                    H5PageUtil.toWebView("https://cdn.rideapp.example/static/user-agreement.html", QcxLoginActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // All three links use the same styling: a color from resources and no
                    // underline.
                    ds.setColor(getResources().getColor(R.color.qcx_text_one_color));
                    ds.setUnderlineText(false);
                }

            }, indexOfQ, lastIndexOfQ + 1, 0);

            // Searching from one past the first mark finds the second 《 and the second 》.
            int indexOfQ1 = mString.indexOf("《", mString.indexOf("《") + 1);
            int lastIndexOfQ1 = mString.indexOf("》", mString.indexOf("》") + 1);
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    H5PageUtil.toWebView("https://cdn.rideapp.example/static/free-ride-agreement.html", QcxLoginActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.qcx_text_one_color));
                    ds.setUnderlineText(false);
                }

            }, indexOfQ1, lastIndexOfQ1 + 1, 0);


            // lastIndexOf picks the final pair in the sentence.
            int indexOfQ2 = mString.lastIndexOf("《");
            int lastIndexOfQ2 = mString.lastIndexOf("》");
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //隐私
                    H5PageUtil.toWebView("https://cdn.rideapp.example/static/privacy-agreement.html", QcxLoginActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.qcx_text_one_color));
                    ds.setUnderlineText(false);
                }

            }, indexOfQ2, lastIndexOfQ2 + 1, 0);


            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            qcx_login_xy.setMovementMethod(LinkMovementMethod.getInstance());
            qcx_login_xy.setText(style, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the country data loaded for the area-code picker before the base class tears
        // down.
        CountryOrRegion.destroy();
        super.onDestroy();
    }
}
