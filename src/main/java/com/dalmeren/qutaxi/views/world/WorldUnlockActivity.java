/*
 * Shows every grade level in a pager and offers a link to the pledge page. initViews only requests
 * the grade list; the pager stays empty until successWorldGrade builds its adapter from the
 * answer. The unlock button opens a web page with the user's language as a query parameter.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldUnlockViewAdapter;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.home.IWorldView;

import javax.inject.Inject;

/**
 * 开通专业认证: for a user without a grade (grade 0). Pages through every grade with the pledge
 * each one needs; the unlock button opens the pledge page, as the upgrade dialog of
 * WorldGradeActivity does.
 */
public class WorldUnlockActivity extends BaseActivity implements IWorldView {
    /**
     * Injected before initViews and also handed to the base class's presenter field.
     */
    @Inject
    WorldPresenter worldPresenter;
    @BindView(R.id.world_unlock_zy_viewpager)
    ViewPager world_unlock_zy_viewpager;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = worldPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_unlock;
    }

    @Override
    protected void initViews() {
        // The only request this screen sends; its answer arrives in successWorldGrade.
        worldPresenter.worldGrade();
    }

    @OnClick({R.id.world_unlock_finish, R.id.world_unlock_zy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_unlock_finish:
                finish();
                break;
            case R.id.world_unlock_zy:
                // The language code from GoogleApiWrapper.googleLanguage() is appended as the
                // language parameter.
                String url = "https://share.taxi-app.example/PledgeWorld?language=" + GoogleApiWrapper.googleLanguage();
                H5PageUtil.toWebView(url, this);
                break;
        }
    }

    @Override
    public void successWorldGrade(WorldGradeListBean bean) {
        // jumpType 0: each page shows the pledge its grade needs.
        WorldUnlockViewAdapter viewAdapter = new WorldUnlockViewAdapter(getSupportFragmentManager(), bean.worldGradeDTOList, 0, 0);
        world_unlock_zy_viewpager.setAdapter(viewAdapter);
    }

    /**
     * The other IWorldView callbacks have empty bodies here.
     */
    @Override
    public void failWorldUser(String msg) {

    }

    @Override
    public void successWorldUser(WorldGradeBean bean) {

    }

    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean bean) {

    }

    @Override
    public void wActivityInfoListFail(String s) {

    }

    @Override
    public void worldUnpledgeApply() {

    }
}
