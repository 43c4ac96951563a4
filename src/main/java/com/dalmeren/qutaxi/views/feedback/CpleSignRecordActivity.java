/*
 * Shows sign records for one savings entry on two pager tabs. The entry id comes from the intent
 * extra "CPLE_SAVE_ID" and is passed to both CpleSignRecordFragment instances. The first fragment
 * is created with 0, the second with 1, and each title is added right after its fragment so the
 * two lists stay index-aligned for the pager adapter.
 */
package com.dalmeren.qutaxi.views.feedback;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QcxFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CpleSignRecordActivity extends BaseActivity {

    @BindView(R.id.water_drop_view_pager)
    ViewPager vp_pager;

    /**
     * Id of the savings entry whose records are shown; it is 0 when the extra is missing.
     */
    private int cpleSaveId;

    @Override
    protected int getContentRes() {
        return R.layout.activity_cple_sign_record;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // getIntExtra returns 0 when the key is absent, so a launch without the id still
            // builds both tabs.
            cpleSaveId = getIntent().getIntExtra("CPLE_SAVE_ID", 0);
        }

        titleView.get().setTitle(getString(R.string.cole_sign_record_title));
        titleView.get().setSimpleBack();

        initPager();
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragment 0 pairs with the title cple_sign_record_no and fragment 1 with
        // cple_sign_record_yes. Swapping only one list would mislabel the tabs.
        fragments.add(CpleSignRecordFragment.getInstance(cpleSaveId, 0));
        titles.add(getString(R.string.cple_sign_record_no));
        fragments.add(CpleSignRecordFragment.getInstance(cpleSaveId, 1));
        titles.add(getString(R.string.cple_sign_record_yes));

        // getSupportFragmentManager ties the pages to this activity's fragment manager.
        QcxFragmentPagerAdapter adapter = new QcxFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp_pager.setAdapter(adapter);
    }
}
