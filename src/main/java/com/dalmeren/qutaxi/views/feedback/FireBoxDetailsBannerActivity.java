/*
 * Shows one box activity's details on a two-page ViewPager, with a details page and a rank page.
 * initViews reads the BoxDetails extra from the intent and fills the title and the date range. It
 * then calls initContext, which builds the adapter. The adapter's getItem reads the shared
 * boxDetails field when it creates each page, so the extra must be read before initContext runs.
 * Two tab TextViews switch pages when clicked, and onPageSelected moves the highlighted background
 * to the tab of the current page.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.utils.DateUtil;

public class FireBoxDetailsBannerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.fire_box_details_tv)
    TextView fire_box_details_tv;
    @BindView(R.id.fire_box_details_rank)
    TextView fire_box_details_rank;
    @BindView(R.id.fire_box_details_viewpager)
    ViewPager viewPager;
    @BindView(R.id.fire_box_details_title_tv)
    TextView fire_box_details_title_tv;
    @BindView(R.id.fire_box_details_time)
    TextView fire_box_details_time;

    private FragmentManager fm;
    /**
     * Set once in initViews and read by DealPagerAdapter.getItem for both pages.
     */
    private FireBoxProjectBean.BoxDetails boxDetails;
    /**
     * Hold the most recently created page fragments, assigned inside getItem.
     */
    private FireBoxDetailsFragment fireBoxDetailsFragment;
    private FireBoxDetailsRankFragment fireBoxDetailsRankFragment;

    @Override
    protected int getContentRes() {
        return R.layout.activity_fire_box_details_banner;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent()!=null){
            // The key "BoxDetails" must match the caller's extra; the same key is reused for the
            // rank page's arguments.
            boxDetails = (FireBoxProjectBean.BoxDetails) getIntent().getSerializableExtra("BoxDetails");
            fire_box_details_title_tv.setText(boxDetails.activityDTO.activityNo+getString(R.string.fire_box_qi));
            // Both ends use the same month-day pattern and are joined by a hyphen.
            fire_box_details_time.setText(DateUtil.getTimeStr(boxDetails.activityDTO.readyDate, "MM月dd日")+"-"+
                    DateUtil.getTimeStr(boxDetails.activityDTO.endDate, "MM月dd日"));
        }
        initContext();
    }

    public void initContext(){
        fm=getSupportFragmentManager();

        // A size of 2 matches the two cases in getItem; any larger count would reach the null
        // return.
        DealPagerAdapter pagerAdapter=new DealPagerAdapter(fm, 2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        // The listener is registered only after setCurrentItem(0), so onPageSelected never fires
        // for the first page and the first tab's highlight is set by hand here.
        fire_box_details_tv.setBackgroundResource(R.drawable.qcx_bg_fff_8);
        fire_box_details_rank.setBackground(null);

        viewPager.setOnPageChangeListener(this);

    }

    @OnClick({R.id.fire_box_details_title_finish,R.id.fire_box_details_tv,R.id.fire_box_details_rank})
    public void onClick(View view){
        // Tab clicks only change the page; the resulting onPageSelected call updates the
        // backgrounds.
        switch (view.getId()){
            case R.id.fire_box_details_tv:
                viewPager.setCurrentItem(0);
                break;
            case R.id.fire_box_details_rank:
                viewPager.setCurrentItem(1);
                break;
            case R.id.fire_box_details_title_finish:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps exactly one tab highlighted: the tab for the selected page gets the drawable and
        // the other tab's background is cleared.
        switch (position){
            case 0:
                fire_box_details_tv.setBackgroundResource(R.drawable.qcx_bg_fff_8);
                fire_box_details_rank.setBackground(null);
                break;
            case 1:
                fire_box_details_tv.setBackground(null);
                fire_box_details_rank.setBackgroundResource(R.drawable.qcx_bg_fff_8);
                break;
        }

    }

    /**
     * FragmentPagerAdapter calls getItem only for a position whose fragment is not already held by
     * the FragmentManager, so each case may run less often than pages are shown.
     */
    public class DealPagerAdapter extends FragmentPagerAdapter {
        private int size;
        public DealPagerAdapter(FragmentManager fm, int size) {
            super(fm);
            this.size=size;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    fireBoxDetailsFragment=new FireBoxDetailsFragment();
                    Bundle bundle=new Bundle();
                    // The details page gets only the activityDTO, while the rank page gets the
                    // whole BoxDetails.
                    bundle.putSerializable("MatchBoxActivityDTO",boxDetails.activityDTO);
                    fireBoxDetailsFragment.setArguments(bundle);
                    return fireBoxDetailsFragment;
                case 1:
                    fireBoxDetailsRankFragment=new FireBoxDetailsRankFragment();
                    Bundle bundle1=new Bundle();
                    bundle1.putSerializable("BoxDetails",boxDetails);
                    fireBoxDetailsRankFragment.setArguments(bundle1);
                    return fireBoxDetailsRankFragment;

            }
            // Reached only for positions other than 0 and 1.
            return null;
        }

        @Override
        public int getCount() {
            return size;
        }
    }
}
