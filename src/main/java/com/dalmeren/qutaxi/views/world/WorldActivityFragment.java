/*
 * Shows one activity as a card and routes a tap to the right screen. initViews reads the activity
 * that newInstance stored in the arguments and fills the image, title, city, sign-up and event
 * date ranges, subtitle and price. It then picks the button text and style from activityStatus,
 * userOrderId and activityStock. onClick first requires a login, then opens either the order
 * details or the sign-up screen using the same bean. The bean must be supplied through
 * newInstance, because initViews and onClick dereference it directly.
 */
package com.dalmeren.qutaxi.views.world;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.OvalImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

/**
 * @ClassName WorldActivityFragment
 * @Description 在去吧行fragment
 */
public class WorldActivityFragment extends BaseFragment {
    @BindView(R.id.ad_world_activity_image)
    OvalImageView ad_world_activity_image;
    @BindView(R.id.ad_world_activity_title)
    TextView ad_world_activity_title;
    @BindView(R.id.ad_world_activity_city)
    TextView ad_world_activity_city;
    @BindView(R.id.ad_world_activity_bm_time)
    TextView ad_world_activity_bm_time;
    @BindView(R.id.ad_world_activity_time)
    TextView ad_world_activity_time;
    @BindView(R.id.ad_world_activity_content)
    TextView ad_world_activity_content;
    @BindView(R.id.ad_world_activity_price)
    TextView ad_world_activity_price;
    @BindView(R.id.ad_world_activity_bt)
    TextView ad_world_activity_bt;

    /**
     * Activity shown by this card. initViews sets it from the "ViewPagerBean" argument, and
     * onClick reuses it to choose and feed the next screen.
     */
    private WorldActivityListBean.ActivityListBean viewPagerBean;

    /**
     * Stores the activity as a Serializable under "ViewPagerBean", the key initViews reads back.
     * Passing it through the arguments bundle keeps it available when Android recreates the
     * fragment.
     */
    public static WorldActivityFragment newInstance(WorldActivityListBean.ActivityListBean viewPagerBean) {
        WorldActivityFragment fragment = new WorldActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ViewPagerBean", viewPagerBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentRes() {
        return R.layout.ad_world_activity;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            viewPagerBean = (WorldActivityListBean.ActivityListBean) getArguments().getSerializable("ViewPagerBean");
        }
        ad_world_activity_city.setText(viewPagerBean.cityName);
        QuGlideUtils.loadUserHead(viewPagerBean.primaryImage, ad_world_activity_image);
        ad_world_activity_title.setText(viewPagerBean.activityTitle);
        // Both date ranges parse server times written as "yyyy-MM-dd HH:mm:ss" and redisplay them
        // with only the day, as "yyyy.MM.dd". They are joined by " ~ " after the label text.
        ad_world_activity_bm_time.setText(getString(R.string.world_activity_bm_time) + "：" +
                DateUtil.getTimeStr(DateUtil.getTimeFromString(viewPagerBean.startEnlist, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")
                + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(viewPagerBean.endEnlist, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        ad_world_activity_time.setText(getString(R.string.world_activity_time) + "：" +
                DateUtil.getTimeStr(DateUtil.getTimeFromString(viewPagerBean.startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")
                + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(viewPagerBean.endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        ad_world_activity_content.setText(viewPagerBean.activitySubtitle);
        // The raw price has "cple" appended with no space, so a price of 20 shows as "20cple".
        ad_world_activity_price.setText(viewPagerBean.activityPrice + "cple");
        // Button ladder: status 5 shows world_activity_end. Status 1 shows the sign-up start day
        // as "MM.dd" followed by world_all_start_bm. Any other status depends on userOrderId.
        // Every branch without an order uses the same grey background and qcx_text_two_color.
        if (viewPagerBean.activityStatus == 5) {
            ad_world_activity_bt.setText(R.string.world_activity_end);
            ad_world_activity_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
            ad_world_activity_bt.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
        } else if (viewPagerBean.activityStatus == 1) {
            ad_world_activity_bt.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(viewPagerBean.startEnlist, "yyyy-MM-dd HH:mm:ss"), "MM.dd") + " " + getString(R.string.world_all_start_bm));
            ad_world_activity_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
            ad_world_activity_bt.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
        } else {
            // No order yet: status 3 or 4 shows world_bm_end. Otherwise a stock of zero or less
            // shows world_bm_wan, and positive stock shows the normal button label.
            if (viewPagerBean.userOrderId == null) {
                ad_world_activity_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
                ad_world_activity_bt.setTextColor(getResources().getColor(R.color.qcx_text_two_color));
                if (viewPagerBean.activityStatus == 4 || viewPagerBean.activityStatus == 3) {
                    ad_world_activity_bt.setText(R.string.world_bm_end);
                } else {
                    if (viewPagerBean.activityStock <= 0) {
                        ad_world_activity_bt.setText(R.string.world_bm_wan);
                    } else {
                        ad_world_activity_bt.setText(R.string.ad_world_activity_bt);
                    }
                }
            } else {
                // The user already has an order, so the button becomes a plain text label in
                // #5267FF with no background.
                ad_world_activity_bt.setText(R.string.world_bm_details);
                ad_world_activity_bt.setBackground(null);
                ad_world_activity_bt.setTextColor(Color.parseColor("#5267FF"));
            }
        }
    }

    @OnClick(R.id.ad_world_activity_layout)
    void onClick() {
        // Stops when checkAndShowLogin returns false, so neither screen opens.
        if (!checkAndShowLogin()) {
            //没登录
            return;
        }
        // Uses the same test as the initViews branch that shows world_bm_details, so the screen
        // opened matches the button. userOrderId goes out as a long under "orderId", while the
        // sign-up screen gets the whole bean under "ActivityListBean". With status 5 or 1 the
        // sign-up screen opens even if userOrderId is set.
        if (viewPagerBean.activityStatus != 5 && viewPagerBean.activityStatus != 1 && viewPagerBean.userOrderId != null) {
            //报名详情
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", viewPagerBean.userOrderId);
            ActivityJumpUtil.next(getActivity(),
                    WorldActivityOrderDetailsActivity.class, bundle, -1);
        } else {
            //报名
            Bundle bundle = new Bundle();
            bundle.putSerializable("ActivityListBean", viewPagerBean);
            ActivityJumpUtil.next(getActivity(), WorldActivitySignUpActivity.class, bundle, -1);
        }
    }
}
