/*
 * Lets the user view and edit a commute, made up of a home place, a company place, a go-to-work
 * time and a go-home time. On start it asks CommutingPresenter for the saved data, and
 * getCommutingInfoSuccess fills the four labels and rebuilds the home and company Tip objects from
 * the returned coordinates. Tapping the home or company row opens an address picker for a result,
 * and onActivityResult stores the returned Tip and shows its name. Both time rows share one
 * picker, and dayOptionFlag decides which label gets the chosen time. Save sends both places and
 * both times to the presenter, whose success callback shows a toast and closes the screen.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.presenters.auth.camera.CommutingPresenter;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class QcxCommutingActivity extends BaseActivity implements ICommutingView {
    @Inject
    CommutingPresenter commutingPresenter;

    @BindView(R.id.commuting_go_tv)
    TextView commuting_go_tv;

    @BindView(R.id.commuting_to_tv)
    TextView commuting_to_tv;

    @BindView(R.id.commuting_bt)
    Button commuting_bt;

    @BindView(R.id.commuting_company_tv)
    TextView commuting_company_tv;

    @BindView(R.id.commuting_family_tv)
    TextView commuting_family_tv;

    private boolean dayOptionFlag;                      //判断弹出的时间是上班还是下班
    private TimePickerView pvTime;                      //上下班时间组件
    /**
     * Both Tips stay null until the presenter returns a saved name or a picker returns a Tip; the
     * picker launches and the save button read them.
     */
    private Tip home;                                //家地址
    private Tip company;                             //公司地址

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = commutingPresenter;              //必须对父类的presenter变量复制
    }

    @Override
    protected void initViews() {
        // The answer comes back through getCommutingInfoSuccess or getCommutingInfoFail, which
        // both show results on this screen.
        commutingPresenter.getCommutingInfo();                           //请求上班通勤信息
        /**
         * 上班通勤下班时间的组件
         */
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // onClick sets dayOptionFlag just before show(), so true writes the go-to-work
                // label and false writes the go-home label.
                if (dayOptionFlag) {
                    commuting_go_tv.setText(getTime(date));
                } else {
                    commuting_to_tv.setText(getTime(date));
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    @OnClick({R.id.commuting_finish, R.id.commuting_family_layout, R.id.commuting_company_layout, R.id.commuting_go_layout, R.id.commuting_to_layout, R.id.commuting_bt})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.commuting_finish:      //点击叉叉
                finish();
                break;
            case R.id.commuting_company_layout:           //点击公司按钮
                // AddressUtils.languageKey() only chooses which picker screen opens; both screens
                // receive the same extras.
                if (AddressUtils.languageKey()) {
                    intent = new Intent(this, QcxSetAddressActivity.class);
                } else {
                    intent = new Intent(this, QcxSetAddressGoogleActivity.class);
                }
                intent.putExtra("address", home);
                intent.putExtra("inputHint", getString(R.string.address_company));
                if (company != null)
                    intent.putExtra("homeAndCompanyName", company.getName());
                intent.putExtra("home_company_view", false);
                // Request code 12 sends the returned Tip into company in onActivityResult, and 11
                // below sends it into home.
                startActivityForResult(intent, 12);
                break;
            case R.id.commuting_family_layout:      //点击家按钮
                if (AddressUtils.languageKey()) {
                    intent = new Intent(this, QcxSetAddressActivity.class);
                } else {
                    intent = new Intent(this, QcxSetAddressGoogleActivity.class);
                }
                intent.putExtra("address", company);
                intent.putExtra("inputHint", getString(R.string.address_family));
                if (home != null)                                     //判断家是否为null
                    intent.putExtra("homeAndCompanyName", home.getName());
                intent.putExtra("home_company_view", false);
                startActivityForResult(intent, 11);
                break;
            case R.id.commuting_go_layout:                                  //显示去上班的时间
                dayOptionFlag = true;
                showDayOptions(view);
                break;
            case R.id.commuting_to_layout:                                  //显示去下班的时间
                dayOptionFlag = false;
                showDayOptions(view);
                break;
            case R.id.commuting_bt:                                              //点击保存按钮
                // Every argument dereferences company or home, so save stops with a hint until
                // both are set by the presenter callback or a picker result. The times are read
                // trimmed and passed go-home first, then go-to-work.
                if (home == null || company == null) {
                    showToast(getString(home == null ? R.string.address_family : R.string.address_company));
                    break;
                }
                commutingPresenter.setCommutingInfo(company.getAddress(),
                        company.getName(), company.getPoint().getLatitude(),
                        company.getPoint().getLongitude(), home.getAddress(),
                        home.getName(), home.getPoint().getLatitude(),
                        home.getPoint().getLongitude(), commuting_to_tv.getText().toString().trim(),
                        commuting_go_tv.getText().toString().trim());
                break;
        }
    }

    /**
     * 收起键盘并弹出时间选择框
     */
    private void showDayOptions(View view) {
        // Hiding with the clicked row's window token closes any open keyboard before the picker
        // appears.
        InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        localInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The check covers a click that arrives before initViews has built pvTime.
        if (pvTime != null) {
            pvTime.show();
        }
    }

    /**
     * 格式化时间
     */
    private String getTime(Date date) {
        // A new formatter is made on each call. "HH:mm" gives 24-hour text, so 7:05 pm becomes
        // "19:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_commuting;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves home, company and the labels unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 11:
                // getParcelableExtra returns null when "tip" is absent; home then becomes null and
                // the label keeps its previous text.
                home = data.getParcelableExtra("tip");
                if (home != null) {
                    commuting_family_tv.setText(home.getName());
                }
                break;
            case 12:
                company = data.getParcelableExtra("tip");
                if (company != null) {
                    commuting_company_tv.setText(company.getName());
                }
                break;
        }
    }

    @Override
    public void getCommutingInfoFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean commutingBean) {
        commuting_family_tv.setText(commutingBean.homeName);
        commuting_company_tv.setText(commutingBean.companyName);
        commuting_go_tv.setText(commutingBean.goWorkTime);
        commuting_to_tv.setText(commutingBean.goHomeTime);
        // A null name leaves that Tip as it was, so a place the server has no name for stays unset
        // until the user picks one.
        if (commutingBean != null && commutingBean.homeName != null) {
            home = new Tip();
            // LatLonPoint takes latitude first, then longitude.
            home.setPostion(new LatLonPoint(commutingBean.homeLat, commutingBean.homeLng));
            home.setName(commutingBean.homeName);
            // The city is stored as the Tip's address, and the save button reads it back through
            // getAddress.
            home.setAddress(commutingBean.homeCity);
        }
        if (commutingBean != null && commutingBean.companyName != null) {
            company = new Tip();
            company.setPostion(new LatLonPoint(commutingBean.companyLat, commutingBean.companyLng));
            company.setName(commutingBean.companyName);
            company.setAddress(commutingBean.companyCity);
        }
    }

    @Override
    public void setCommutingInfoFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean commutingBean) {
        // The returned bean is not used; success only confirms and closes the screen.
        showToast(getString(R.string.address_success));
        finish();
    }
}
