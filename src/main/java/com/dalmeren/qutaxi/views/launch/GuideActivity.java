/*
 * Shows four guide images in a ViewPager and leaves for the home screen when the user taps the
 * guide_layout view or presses back, saving a flag in preferences first. Item clicks move the
 * pager forward one page, and the page-change callbacks do nothing.
 */
package com.dalmeren.qutaxi.views.launch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.GuideAdapter;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;

/**
 * @Described 新用户引导首页
 */

public class GuideActivity extends BaseActivity   implements BaseRecyclerAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {

    public static final String LOG_TAG             = "GuideActivity";

    /**
     * 图片资源
     */
    private static final int[] GuideImageRes       = new int[]
                                  {
                                          R.mipmap.wel_page_1,
                                          R.mipmap.wel_page_2,
                                          R.mipmap.wel_page_3,
                                          R.mipmap.wel_page_4
                                  };
    /**
     * Filled by GuideActivity_ViewBinding, which throws if the layout lacks this id.
     */
    @BindView(R.id.guideLst)
    ViewPager guideLst;               //引导页滑动控件


    /**
     * 获取视图
     */
    @Override
    protected int getContentRes() {
        // This layout must hold both R.id.guideLst and R.id.guide_layout, or binding fails.
        return R.layout.qcx_activity_guide;
    }


    /**
     * 绑定对象
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }


    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        //适配器
        GuideAdapter mAdapter = new GuideAdapter(GuideImageRes, this);
        //ViewPager设置适配器
        guideLst.setAdapter(mAdapter);
        //ViewPager添加监听事件
        guideLst.setOnPageChangeListener(this);
    }


    /**
     * 监听物理返回键
     */
    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it takes the same exit as the skip click.
        jumpOverGuide();
    }


    /**
     * 跳转离开引导页面
     */
    @OnClick(R.id.guide_layout)
    void jumpOverGuide(){
        //记录是否显示过引导页
        SpUtils.putPreferences("sp_to_guide_home", true);
        //跳转到首页
        ActivityJumpUtil.next(this, HomeActivity.class, true);
    }


    /**
     * 设置项点击
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Moves forward by one page with animation. With four images the last index is 3, so from
        // page 2 it goes to page 3, and on page 3 nothing happens, which leaves the skip click or
        // back as the way out.
        int gLstPosition = guideLst.getCurrentItem();                                           //获取到当前页
        if (gLstPosition < GuideImageRes.length - 1){
            guideLst.setCurrentItem(gLstPosition + 1, true);                              //定位到下一项
        }
    }


    /**
     * 页面状态改变事件
     * @param state
     */
    @Override
    public void onPageScrollStateChanged(int state) { }


    /**
     * 页面滑动事件
     * @param position
     * @param positionOffset
     * @param positionOffsetPixels
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }


    /**
     * 页面选择事件
     * @param position
     */
    @Override
    public void onPageSelected(int position) { }

}
