/*
 * Shows the user's shared carpool lines as a horizontal pager of cards with a row of dots, plus
 * two tabbed child fragments that list the drivers and passengers of the selected line. initView
 * builds the tabs, the child fragments and an empty line pager once. getData then asks
 * PublicService for the lines and shows either the card area or, when the reply has no lines or a
 * status other than 200, only the add button. hasSharedLine rebuilds the cards and dots, appends a
 * trailing add-line page and passes the selected line to both child fragments, again on every page
 * change. Returning from a screen opened with request 66 reloads the lines, as do a successful
 * login, becoming visible and being shown again.
 */
package com.zenmetor.apublic.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.activity.AddSharedLineActivity;
import com.zenmetor.apublic.activity.MyTravelActivity;
import com.zenmetor.apublic.activity.WebViewActivity;
import com.zenmetor.apublic.adapter.ItemSharedLinePagerAdapter;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.adapter.TabAdapter;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.widget.CircleView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.layout.utils.AutoUtils;
import com.flyco.dialog.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * 自定义拼车页
 */
@Route(path = "/public/SharedLineFragment")
public class SharedLineFragment extends DexBaseFragment {

    @BindView(R2.id.guest_main_shared_line_viewPager)
    ViewPager vp_sharedLine;
    @BindView(R2.id.guest_main_shared_line_viewPager_point)
    LinearLayout ll_sharedLinePage;//点
    @BindView(R2.id.guest_main_shared_line_tabLayout)
    TabLayout tl_sharedLine;//标签
    @BindView(R2.id.guest_main_shared_line_info_view_pager)
    ViewPager vp_sharedLinePeople;//页面
    @BindView(R2.id.guest_main_shared_line_view)
    View guest_main_shared_line_view;
    @BindView(R2.id.guest_main_shared_line_list_view)
    View guest_main_shared_line_list_view;
    @BindView(R2.id.share_view)
    View share_view;//显示部分
    @BindView(R2.id.share_add_btn)
    View share_add_btn;//添加按钮
    @BindView(R2.id.shared_load)
    LoadingLayout shared_load;//加载管理


    /**
     * Dots, one per page of vp_sharedLine including the trailing add page; dot i belongs to page
     * i.
     */
    private List<CircleView> circleList = null;//点
    /**
     * Page views handed to the line pager adapter; cleared and refilled on each reload.
     */
    private List<View> viewList = null;//item
    private ItemSharedLinePagerAdapter sharedLinePagerAdapter;
    /**
     * Created only when null, so a second initView on the same fragment instance reuses the
     * existing child fragments.
     */
    private ClientSharedLineDriverFragment sharedLineDriverFragment;
    private ClientSharedLinePassengerFragment sharedLinePassengerFragment;

    public static SharedLineFragment newInstance() {
        return new SharedLineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shared_line;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Retry from the error layout shows the spinner again and reruns the line request.
        shared_load.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shared_load.showLoading();
                getData(null, null);
            }
        });
        // The help link opens the web view route with its URL Base64-encoded, as every web view
        // launch in this file does.
        view.findViewById(R.id.what).setOnClickListener(v -> ARouter.getInstance().build("/public/webview").withInt("type", WebViewActivity.SHAREDE_LINE_INTRODUCE).withString("url", Base64.encodeToString(("https://www.carpool.example/commonLineIntroduce.html").getBytes(), Base64.DEFAULT)).navigation());
        viewList = new ArrayList<>();
        circleList = new ArrayList<>();
        // Titles follow the order of the fragments in lists: driver first, passenger second.
        List<String> title = new ArrayList<>();
        title.add("群内车主");
        title.add("群内乘客");

        List<Fragment> lists = new ArrayList<>();
        if (sharedLineDriverFragment == null) {
            sharedLineDriverFragment = new ClientSharedLineDriverFragment();
        }
        if (sharedLinePassengerFragment == null) {
            sharedLinePassengerFragment = new ClientSharedLinePassengerFragment();
        }
        lists.add(sharedLineDriverFragment);
        lists.add(sharedLinePassengerFragment);

        tl_sharedLine.addTab(tl_sharedLine.newTab().setText(title.get(0)));
        tl_sharedLine.addTab(tl_sharedLine.newTab().setText(title.get(1)));
        // Keeps both child pages alive when switching tabs, so both can receive getData calls.
        vp_sharedLinePeople.setOffscreenPageLimit(2);
        vp_sharedLinePeople.setAdapter(new TabAdapter(getChildFragmentManager(), lists, title));
        tl_sharedLine.setupWithViewPager(vp_sharedLinePeople);

        // The line pager starts empty; hasSharedLine supplies its views once data arrives.
        sharedLinePagerAdapter = new ItemSharedLinePagerAdapter();
        vp_sharedLine.setAdapter(sharedLinePagerAdapter);
        // Posted so the indicator sizing runs on a later main-thread pass, after the tab layout
        // has its tabs.
        tl_sharedLine.post(() -> {
            UiUtils.setIndicator(tl_sharedLine, 22, 22);
            AutoUtils.autoMargin(tl_sharedLine);
        });
        // A login callback reloads the lines once the user signs in.
        setOnLoginListener(this::onLoginBack);
    }

    /**
     * Called on retry, login, visibility and result 66, so the previous dots and pages are cleared
     * when the lines are rebuilt; otherwise each reload would append duplicates.
     */
    @Override
    public void getData(View view, Bundle savedInstanceState) {
        // isCache is not read, so cached and network replies are handled alike.
        new PublicService().initShareLines((entity, isCache) -> {
            // Returns early once unbind has set the bound views to null, e.g. when the reply
            // arrives after the view is gone.
            if (share_view == null) {
                return;
            }
            if (entity != null) {
                if (shared_load != null) {
                    shared_load.showContent();
                }
                // Only a non-null list with status 200 counts as data; any other reply shows the
                // add button instead of the error layout.
                if (entity.getLines() != null && entity.getStatus() == 200) {
                    if (entity.getLines().size() > 0) {
                        share_view.setVisibility(View.VISIBLE);
                        share_add_btn.setVisibility(View.GONE);
                        hasSharedLine(entity.getLines());
                    } else {
                        share_view.setVisibility(View.GONE);
                        share_add_btn.setVisibility(View.VISIBLE);
                    }
                } else {
                    share_view.setVisibility(View.GONE);
                    share_add_btn.setVisibility(View.VISIBLE);
                }
            } else {
                // A null entity shows the error layout, whose retry listener reruns getData.
                if (shared_load != null) {
                    shared_load.showError();
                }
            }
        });
    }

    /**
     * Rebuilds the line pager from lines: one card and one dot per line, then a final add-line
     * page and dot, so pages and dots each number lines.size() + 1. It also appends an entry to
     * the caller's list so that lines indexes pages one to one, pushes the selected line to both
     * child fragments and replaces the page change listener.
     */
    private void hasSharedLine(final List<SharedLineEntity> lines) {
        viewList.clear();
        circleList.clear();
        ll_sharedLinePage.removeAllViews();
        //创建布局管理,width,height
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(34, 17);
        // Sizes are raw pixels, 34 wide and 17 high with a 10 px right gap; one params object is
        // shared by every dot.
        layoutParams.setMargins(0, 0, 10, 0);
        for (int i = 0; i < lines.size(); i++) {
            // Captured by the click lambda, so each card opens the detail of its own line.
            final SharedLineEntity entity = lines.get(i);
            CircleView circleView = new CircleView(getContext());
            circleView.setLayoutParams(layoutParams);

            ll_sharedLinePage.addView(circleView);
            circleList.add(circleView);

            View circleLineView = View.inflate(getContext(), R.layout.content_shared_line_show, null);
            View shareLine_view = circleLineView.findViewById(R.id.content_shared_line_show_view);
            shareLine_view.setClickable(true);
            // Opens WebViewActivity directly, passing the Base64 detail URL plus the line id and
            // both business circles as extras.
            shareLine_view.setOnClickListener(v -> {
                Intent detail = new Intent(getContext(), WebViewActivity.class);
                detail.putExtra("url", Base64.encodeToString(("https://www.carpool.example/commonLineDetail.html?driverLinesId=" + entity.getDriverLinesId()).getBytes(), Base64.DEFAULT));
                detail.putExtra("driverLinesId", entity.getDriverLinesId());
                detail.putExtra("startCircle", entity.getBusiness1());
                detail.putExtra("endCircle", entity.getBusiness2());
                startActivity(detail);
            });

            viewList.add(circleLineView);
            // Fills the card's text views from the same line that the click handler uses.
            setSharedLinesDataToUI(lines.get(i), circleLineView);
        }
        // The add-line page gets no card data; its entry in lines is the one created below.
        View add_shared_line_view = View.inflate(getContext(), R.layout.content_shared_line_add, null);
        viewList.add(add_shared_line_view);

        CircleView circleView = new CircleView(getContext());
        circleView.setLayoutParams(layoutParams);

        ll_sharedLinePage.addView(circleView);
        circleList.add(circleView);
        // placeholder entry for the trailing "add line" page
        SharedLineEntity sharedLineEntity = new SharedLineEntity();
        // The id 2333 marks this entry; onPageSelected compares against it to recognise the add
        // page.
        sharedLineEntity.setDriverLinesId("2333");
        // Appends to the list passed in, so lines.size() equals the page count; e.g. 2 real lines
        // give 3 entries and 3 pages.
        lines.add(sharedLineEntity);
        add_shared_line_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any entry has type 1, the add page goes straight to AddSharedLineActivity;
                // otherwise the user chooses in addLine. Both use request 66, so returning
                // reloads.
                boolean isVip = false;
                for (SharedLineEntity line : lines) {
                    if (line.getType() == 1) {
                        isVip = true;
                        break;

                    }
                }
                if (isVip) {
                    startActivityForResult(new Intent(getContext(), AddSharedLineActivity.class), 66);
                } else {
                    addLine();
                }
            }
        });
        if (lines.size() == 1) {
            ll_sharedLinePage.setVisibility(View.INVISIBLE);
        } else {
            ll_sharedLinePage.setVisibility(View.VISIBLE);
        }
        // Hands the rebuilt page list to the adapter, replacing the pages of the previous load.
        sharedLinePagerAdapter.setViewList(viewList);
        // The pager position is kept across reloads, limited to the last page; it indexes lines,
        // which has one entry per page, so e.g. with 2 real lines positions 0..2 are valid.
        int currentItem = Math.min(vp_sharedLine.getCurrentItem(), lines.size() - 1);
        // Runs without the 300 ms delay used on page changes, so both lists load the kept page's
        // line straight away.
        if (sharedLineDriverFragment != null)
            sharedLineDriverFragment.getData(lines.get(currentItem), false);
        if (sharedLinePassengerFragment != null)
            sharedLinePassengerFragment.getData(lines.get(currentItem), false);
        // Only the dot at currentItem is drawn with setRect(true); all others get false.
        for (int i = 0; i < circleList.size(); i++) {
            if (i == currentItem) {
                CircleView circleView1 = circleList.get(i);
                circleView1.setRect(true);

            } else {
                CircleView circleView1 = circleList.get(i);
                circleView1.setRect(false);
            }
        }
        // True only on the last page, the add-line page, where the driver and passenger area is
        // hidden.
        if (vp_sharedLine.getCurrentItem() + 1 == lines.size()) {
            guest_main_shared_line_list_view.setVisibility(View.INVISIBLE);
        } else {
            guest_main_shared_line_list_view.setVisibility(View.VISIBLE);
        }
        // Cleared first because hasSharedLine runs on every reload; otherwise listeners holding an
        // earlier lines list would keep firing.
        vp_sharedLine.clearOnPageChangeListeners();
        vp_sharedLine.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same dot update as above, for the newly selected page.
                for (int i = 0; i < circleList.size(); i++) {
                    if (i == position) {
                        CircleView circleView1 = circleList.get(i);
                        circleView1.setRect(true);

                    } else {
                        CircleView circleView1 = circleList.get(i);
                        circleView1.setRect(false);
                    }
                }
                // The add page shows no driver or passenger lists, so they are hidden and not
                // reloaded.
                if (lines.get(position).getDriverLinesId().equals("2333")) {
                    guest_main_shared_line_list_view.setVisibility(View.GONE);
                } else {
                    guest_main_shared_line_list_view.setVisibility(View.VISIBLE);
                    // Each selection queues its own reload 300 ms later on the main thread; a
                    // later selection does not cancel an earlier one.
                    new Handler().postDelayed(() -> {
                        if (sharedLineDriverFragment != null)
                            sharedLineDriverFragment.getData(lines.get(position), false);
                        if (sharedLinePassengerFragment != null)
                            sharedLinePassengerFragment.getData(lines.get(position), false);
                    }, 300);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows a two-item action sheet without a title: item 0 opens MyTravelActivity and item 1
     * opens AddSharedLineActivity, both with request 66, so onActivityResult reloads the lines on
     * return.
     */
    private void addLine() {
        String[] data = {"设置上下班超级拼车群", "添加临时超级拼车群"};
        ActionSheetDialog dialog = new ActionSheetDialog(getContext(), data, null);
        dialog.itemTextColor(Color.BLACK).cancelText(Color.BLACK).cancelText("取消").isTitleShow(false)
                .itemTextColor(getResources().getColor(R.color.theme_driver_background))
                .layoutAnimation(null).show();
        // position indexes data; the sheet is dismissed after either choice.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            Intent intent;
            switch (position) {
                case 0:
                    intent = new Intent(getContext(), MyTravelActivity.class);
                    startActivityForResult(intent, 66);
                    break;
                case 1:
                    intent = new Intent(getContext(), AddSharedLineActivity.class);
                    startActivityForResult(intent, 66);
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * Fills one card from a line: business circle names with each / shown as ·, both addresses, go
     * and back times, and the start tag image, shown for any type other than 0.
     */
    private void setSharedLinesDataToUI(SharedLineEntity entity, View circleLineView) {
        ((TextView) circleLineView.findViewById(R.id.share_line_start)).setText(entity.getBusiness1().replace("/", "·"));
        ((TextView) circleLineView.findViewById(R.id.share_line_start_address)).setText(entity.getAddress1());
        ((TextView) circleLineView.findViewById(R.id.share_line_end)).setText(entity.getBusiness2().replace("/", "·"));
        ((TextView) circleLineView.findViewById(R.id.share_line_end_address)).setText(entity.getAddress2());
        ((TextView) circleLineView.findViewById(R.id.share_line_goTime)).setText(entity.getGoTime());
        ((TextView) circleLineView.findViewById(R.id.share_line_backTime)).setText(entity.getBackTime());
        ((ImageView) circleLineView.findViewById(R.id.share_line_start_tag_img)).setVisibility(entity.getType() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The add button is shown when there are no lines; it returns early when checkLogin() reports
     * false.
     */
    @OnClick({R2.id.share_add_btn})
    void share_add_btn() {
        if (!checkLogin()) {
            return;
        }
        addLine();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 66 reloads, whatever resultCode is, so backing out of the add
        // screen refreshes too.
        if (requestCode == 66) {
            getData(null, null);
        }
    }

    //登录回调
    public void onLoginBack(boolean isLogin) {
        // Only a successful login reloads; otherwise the current cards stay as they are.
        if (isLogin) {
            getData(null, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when the fragment becomes the visible page of a pager; onHiddenChanged covers
        // being shown through fragment transactions.
        if (isVisibleToUser) {
            getData(null, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData(null, null);
        }
    }
}
