/*
 * Builds a screen with three tab pages inside a ScrollableLayout, plus a more-actions sheet and a
 * share button. initView pairs three fragments with three tab titles by index, hands both lists to
 * MyFragmentPagerAdapter and links the TabLayout to the ViewPager. It then keeps the
 * ScrollableLayout's current scrollable container in step with the selected page. The adapter and
 * the page listener share the fragments list, so its order decides both the page shown and the
 * container used for scrolling.
 */
package com.prirero.mini.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.layout.utils.AutoUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.prirero.mini.R;
import com.dalmeren.qutaxi.views.login.SetActivity;
import com.zenmetor.apublic.activity.WalletActivity;
import com.prirero.mini.adapter.MyFragmentPagerAdapter;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.fragment.MeMessageFragment;
import com.prirero.mini.fragment.MeWalletFragment;
import com.prirero.mini.fragment.TravelsListFragment;
import com.prirero.mini.utils.ToastUtil;
import com.prirero.mini.utils.UiUtils;
import com.prirero.mini.widget.headerViewPager.ScrollAbleFragment;
import com.prirero.mini.widget.headerViewPager.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

public class MeActivity extends BaseActivity{

    @BindView(R.id.me_scroll)
    ScrollableLayout mScrollLayout;
    @BindView(R.id.me_bottomGroup)
    View v_bottomView;
    @BindView(R.id.me_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.me_tabLayout)
    TabLayout tl_tablayout;

    @OnClick(R.id.me_more)
    void more(){
        // The order of these four labels fixes the positions handled in the click switch below.
        // Position 1 opens WalletActivity and position 3 opens SetActivity, while positions 0 and
        // 2 only show a toast.
        String [] moreEntity = new String[]{"编辑资料","钱包","客服","设置"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, moreEntity, null);
        dialog.itemTextColor(Color.BLACK).cancelText(Color.BLACK).cancelText("取消").isTitleShow(false).layoutAnimation(null).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        ToastUtil.showToast("编辑资料");
                        break;
                    case 1:
                        ToastUtil.showToast("钱包");
                        startActivity(new Intent(MeActivity.this,WalletActivity.class));
                        break;
                    case 2:
                        ToastUtil.showToast("客服");
                        break;
                    case 3:
                        ToastUtil.showToast("设置");
                        startActivity(new Intent(MeActivity.this,SetActivity.class));
                        break;
                }
                // Runs for every position, including any outside 0 to 3, so the sheet closes after
                // any item tap.
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.me_share)
    void share(){
        ToastUtil.showToast("分享");
        startActivity(new Intent(MeActivity.this,CouponActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("趣出行");
        // Index i of fragments must match index i of titles, so adding a page means updating both
        // lists together. Every fragment must also be a ScrollAbleFragment, or the casts below
        // throw ClassCastException.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TravelsListFragment());
        fragments.add(new MeMessageFragment());
        fragments.add(new MeWalletFragment());
        List<String> titles = new ArrayList<String>();
        titles.add("行程");
        titles.add("关注");
        titles.add("资料");

        tl_tablayout.setupWithViewPager(vp_viewpager);
        // Posting to the TabLayout's queue delays the indicator and margin changes until the work
        // already queued on the UI thread, such as the pending layout, has run.
        tl_tablayout.post(new Runnable() {
            @Override
            public void run() {
                UiUtils.setIndicator(tl_tablayout, 22,22);
                AutoUtils.autoMargin(tl_tablayout);
            }
        });
        vp_viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments, titles));

        // The ViewPager opens on page 0 without calling onPageSelected, so the container for that
        // page has to be set up front.
        mScrollLayout.getHelper().setCurrentScrollableContainer((ScrollAbleFragment) fragments.get(0));
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is 0 to 2 here, matching the three fragments. For example, selecting
                // the second tab uses the MeMessageFragment instance as the scroll container.
                mScrollLayout.getHelper().setCurrentScrollableContainer((ScrollAbleFragment) fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Empty, so taps on the title bar's right element do nothing on this screen.
     */
    @Override
    public void onTitleRightClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
