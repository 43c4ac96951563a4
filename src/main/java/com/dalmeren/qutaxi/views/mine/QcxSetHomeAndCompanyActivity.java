/*
 * Lets the user view and change two saved commute places, home and company, which are kept on the
 * server through CommutingPresenter. initViews requests the saved record. The success callbacks
 * store it in getInfo, and setDat turns it into the home and company Tips shown in the two labels.
 * Tapping a row opens an address picker, and onActivityResult sends the picked Tip to
 * setCommutingInfo together with the other place copied from getInfo, so a loaded record is needed
 * before a pick can be saved. A failed save rolls both Tips back to that record.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.presenters.auth.camera.CommutingPresenter;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.auth.camera.ICommutingView;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;

import javax.inject.Inject;

public class QcxSetHomeAndCompanyActivity extends BaseActivity implements ICommutingView {
    @Inject
    CommutingPresenter commutingPresenter;
    @BindView(R.id.set_address_family_tv)
    TextView set_address_family_tv;
    @BindView(R.id.set_address_company_tv)
    TextView set_address_company_tv;

    // 家
    private Tip home;

    // 公司
    private Tip company;

    /**
     * Last record received from the server, from either the first load or a successful save.
     * onActivityResult copies the unchanged place and both commute times from it, and
     * setCommutingInfoFail rebuilds the labels from it.
     */
    private QcxCommutingBean getInfo;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_set_home_company;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also registers the presenter as the base activity's presenter.
        presenter = commutingPresenter;
    }

    @Override
    protected void initViews() {
        // The answer arrives through getCommutingInfoSuccess or getCommutingInfoFail; until a
        // success, getInfo stays null and a non-null pick triggers a new fetch instead of a save.
        commutingPresenter.getCommutingInfo();
    }

    /**
     * A failed load leaves getInfo null and the labels unchanged; the next non-null pick retries
     * the load.
     */
    @Override
    public void getCommutingInfoFail(String msg) {

    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean bean) {
        getInfo = bean;
        setDat(bean);
    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean bean) {
        //设置成功
        showToast(getString(R.string.address_success));
        getInfo = bean;
        setDat(bean);
    }

    /**
     * Builds a Tip for each place whose name is non-null, using its lat/lng as the point and its
     * city as the address, then shows the names. A null bean or a null name leaves the existing
     * Tip and label as they were, so this method replaces a place but never clears it.
     */
    private void setDat(QcxCommutingBean bean) {
        if (bean != null && bean.homeName != null) {
            home = new Tip();
            home.setPostion(new LatLonPoint(bean.homeLat, bean.homeLng));
            home.setName(bean.homeName);
            home.setAddress(bean.homeCity);
        }
        if (bean != null && bean.companyName != null) {
            company = new Tip();
            company.setPostion(new LatLonPoint(bean.companyLat, bean.companyLng));
            company.setName(bean.companyName);
            company.setAddress(bean.companyCity);
        }
        // The labels are written from the fields rather than from bean, so a Tip kept from earlier
        // still shows when bean lacks that place.
        if (home != null) {
            set_address_family_tv.setText(home.getName());
        }
        if (company != null) {
            set_address_company_tv.setText(company.getName());
        }
    }

    @Override
    public void setCommutingInfoFail(String msg) {
        showToast(msg);
        // Clearing both Tips first makes setDat rebuild them only from getInfo, which drops the
        // pick that failed to save; when getInfo is null both Tips stay null.
        home = null;
        company = null;
        setDat(getInfo);
    }

    @OnClick({R.id.set_address_finish, R.id.set_address_family_layout, R.id.set_address_company_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_address_finish:
                finish();
                break;
            case R.id.set_address_family_layout:
                Intent intentHome;
                // languageKey() chooses between the two picker screens, and both receive the same
                // extras.
                if (AddressUtils.languageKey()) {
                    intentHome = new Intent(this, QcxSetAddressActivity.class);
                } else {
                    intentHome = new Intent(this, QcxSetAddressGoogleActivity.class);
                }
                // The home picker gets the company Tip as its "address" extra and the company
                // picker gets the home Tip, so each picker sees the other saved place; the current
                // name of the place being edited goes in "homeAndCompanyName" only when it exists.
                intentHome.putExtra("address", company);
                intentHome.putExtra("inputHint", getString(R.string.please_home_address));
                if (home != null) {
                    intentHome.putExtra("homeAndCompanyName", home.getName());
                }
                intentHome.putExtra("home_company_view", false);
                // Request codes 11 (home) and 12 (company) are matched in onActivityResult.
                startActivityForResult(intentHome, 11);
                break;
            case R.id.set_address_company_layout:
                Intent intentCompany;
                if (AddressUtils.languageKey()) {
                    intentCompany = new Intent(this, QcxSetAddressActivity.class);
                } else {
                    intentCompany = new Intent(this, QcxSetAddressGoogleActivity.class);
                }
                intentCompany.putExtra("address", home);
                intentCompany.putExtra("inputHint", getString(R.string.please_company_address));
                if (company != null) {
                    intentCompany.putExtra("homeAndCompanyName", company.getName());
                }
                intentCompany.putExtra("home_company_view", false);
                startActivityForResult(intentCompany, 12);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing. On OK the field is overwritten even when the
        // returned tip is null; a tip that arrives before the saved bean has loaded is not applied.
        if (resultCode == RESULT_OK) {
            Tip tip;
            switch (requestCode) {
                case 11:
                    tip = data.getParcelableExtra("tip");
                    // Here home is not updated, so the fetched record rebuilds the label and the
                    // pick has to be made again.
                    if (tip != null && getInfo == null) {
                        commutingPresenter.getCommutingInfo();
                        break;
                    }
                    home = tip;
                    if (tip != null) {
                        // Sends the whole record: company fields from getInfo, with "" in place of
                        // a city or name that StringUtil.isEmpty reports, then the picked home's
                        // address, name and coordinates, then both times unchanged. Example:
                        // picking a new home while company is unset sends "" and "" for company
                        // city and name, plus getInfo.companyLat and companyLng.
                        commutingPresenter.setCommutingInfo(StringUtil.isEmpty(getInfo.companyCity) ? "" : getInfo.companyCity, StringUtil.isEmpty(getInfo.companyName) ? "" : getInfo.companyName, getInfo.companyLat, getInfo.companyLng, home.getAddress(), home.getName(), home.getPoint().getLatitude(), home.getPoint().getLongitude(), getInfo.goHomeTime, getInfo.goWorkTime);
                    }
                    break;
                case 12:
                    tip = data.getParcelableExtra("tip");
                    if (tip != null && getInfo == null) {
                        commutingPresenter.getCommutingInfo();
                        break;
                    }
                    company = tip;
                    if (tip != null) {
                        // Mirrors the home case with the argument order reversed in role: the
                        // picked company comes first, then the home fields taken from getInfo.
                        commutingPresenter.setCommutingInfo(company.getAddress(), company.getName(),company.getPoint().getLatitude(), company.getPoint().getLongitude(), StringUtil.isEmpty(getInfo.homeCity) ? "" : getInfo.homeCity, StringUtil.isEmpty(getInfo.homeName) ? "" : getInfo.homeName, getInfo.homeLat, getInfo.homeLng, getInfo.goHomeTime, getInfo.goWorkTime);
                    }
                    break;
            }
        }
    }
}
