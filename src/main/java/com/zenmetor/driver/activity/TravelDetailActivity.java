/*
 * Shows one travel's details inside a DriverNext fragment. The travel id comes from the "travelId"
 * extra, which ReleaseRouteFastActivity sets when a row's travel link is tapped. initView passes
 * that id to showTravel, and the back view finishes the screen.
 */
package com.zenmetor.driver.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.driver.R;
import com.zenmetor.driver.fragment.DriverNext;

@Route(path = "/driver/activity/TravelDetailActivity")
public class TravelDetailActivity extends DexBaseActivity {
    private FragmentManager fragmentManager;

    /**
     * TravelDetailActivity_ViewBinding calls this from the back view's click.
     */
    @OnClick(R.id.select_route_strategy_back)
    void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teavel_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        long travelId = getIntent().getLongExtra("travelId", -1);
        // The default -1 and the id 0 open nothing, leaving the container empty.
        if (travelId > 0) {
            showTravel(travelId);
        }
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is not saved.
    }

    private DriverNext fragment_driverNext;

    /**
     * Creates and adds the fragment only on first use; later calls reuse the same instance. The id
     * is handed over after the transaction is committed.
     */
    private void showTravel(long travelId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment_driverNext == null) {
            fragment_driverNext = new DriverNext();
            transaction.add(R.id.drawer_frame, fragment_driverNext);
        }
        transaction.show(fragment_driverNext).commit();
        fragment_driverNext.setTravelId_show(travelId);
    }
}
