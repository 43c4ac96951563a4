/*
 * Shows the detail page for one sightseeing item, which arrives in the intent as a serialized
 * WorldPlayDTO. initViews builds a banner from the item's images followed by its videos and loads
 * the item's detail link in a WebView. It also fills the price, title, cancellation rule, earliest
 * bookable date, location and user-grade labels from the DTO. The lifecycle callbacks drive the
 * banner's video manager, and onDestroy stops all video playback. Clicks close the screen, pass
 * the same DTO on to WorldPlaySelectActivity, open a map for the item, or open the grade or unlock
 * screens; the presenter's view callbacks do nothing here.
 */
package com.dalmeren.qutaxi.views.world;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.video.VideoMainActivity;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;
import com.dalmeren.qutaxi.video.banner.adapter.MediaVideoBannerAdapter;
import com.dalmeren.qutaxi.video.banner.manager.BannerVideoManager;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WorldPlayDetailsActivity extends BaseActivity implements IWorldPlayView {
    @Inject
    WorldPlayPresenter worldPlayPresenter;

    @BindView(R.id.world_live_details_title)
    TextView world_live_details_title;

    @BindView(R.id.play_detail_price)
    TextView play_detail_price;

    @BindView(R.id.world_live_details_web)
    WebView world_live_details_web;

    @BindView(R.id.world_live_details_banner)
    ChangeBanner world_live_details_banner;

    @BindView(R.id.play_detail_bottom_dj)
    TextView play_detail_bottom_dj;

    @BindView(R.id.world_live_details_zy_layout)
    RelativeLayout world_live_details_zy_layout;

    @BindView(R.id.world_live_details_dj_dk_layout)
    LinearLayout world_live_details_dj_dk_layout;

    @BindView(R.id.world_live_details_dj_layout)
    TextView world_live_details_dj_layout;

    @BindView(R.id.play_detail_bottom_money)
    TextView play_detail_bottom_money;

    @BindView(R.id.world_live_details_position_tv)
    TextView world_live_details_position_tv;

    @BindView(R.id.world_play_details_zz)
    TextView world_play_details_zz;

    @BindView(R.id.world_play_details_zk_layout)
    TextView world_play_details_zk_layout;

    @BindView(R.id.world_play_details_td)
    TextView world_play_details_td;

    /**
     * The item shown on this screen, read from the "WorldPlayDTO" intent extra. The same key is
     * used when passing it on to WorldPlaySelectActivity.
     */
    private WorldPlayListBean.WorldPlayDTO worldPlayDTO;

    private MediaVideoBannerAdapter mAdapter;
    private BannerVideoManager mBannerVideoManager;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Runs after inject so that the base class's presenter field receives the injected
        // instance rather than null.
        presenter = worldPlayPresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            worldPlayDTO = (WorldPlayListBean.WorldPlayDTO) getIntent().getSerializableExtra("WorldPlayDTO");
            // Images are added first with type 1 and videos after them with type 2. An item with 3
            // images and 1 video gives banner positions 0 to 2 as images and 3 as the video.
            List<ResourceBean> bannerList = new ArrayList<>();
            if (worldPlayDTO != null && worldPlayDTO.imageList != null) {
                for (int i = 0; i < worldPlayDTO.imageList.size(); i++) {
                    ResourceBean resourceBean = new ResourceBean(1, worldPlayDTO.imageList.get(i));
                    bannerList.add(resourceBean);
                }
            }

            if (worldPlayDTO != null && worldPlayDTO.videoList != null) {
                for (int i = 0; i < worldPlayDTO.videoList.size(); i++) {
                    ResourceBean resourceBean = new ResourceBean(2, worldPlayDTO.videoList.get(i));
                    bannerList.add(resourceBean);
                }
            }

            mAdapter = new MediaVideoBannerAdapter(this, bannerList, false);
            // Auto-loop is off and the indicator is removed. Paging is left to BannerVideoManager,
            // which is given the same adapter and list as the banner.
            world_live_details_banner.isAutoLoop(false);
            world_live_details_banner.setAdapter(mAdapter);
            world_live_details_banner.removeIndicator();
            mBannerVideoManager = new BannerVideoManager(this, world_live_details_banner, mAdapter, bannerList);
            mBannerVideoManager.setPageChangeMillis(3000);
            mBannerVideoManager.setVideoPlayLoadWait(500);
            mAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int i) {
                    Intent intent = new Intent(WorldPlayDetailsActivity.this, VideoMainActivity.class);
                    intent.putExtra("BannerList", (Serializable) bannerList);
                    startActivity(intent);
                }
            });

            setLoadUrl(worldPlayDTO.detailLink);
            // minPrice goes through BigDecimalUtils.doubleTrans2 here, and again for the bottom
            // bar with a "$" prefix.
            play_detail_price.setText(BigDecimalUtils.doubleTrans2(worldPlayDTO.minPrice));
            world_live_details_title.setText(worldPlayDTO.goodsName);

            // cancelRule 0 shows world_td_no. Values 1, 2 and 3 fill world_order_one_ding with
            // "1", "3" and "7", and any other value falls through to "14".
            if (worldPlayDTO.cancelRule == 0) {
                world_play_details_td.setText(R.string.world_td_no);
            } else if (worldPlayDTO.cancelRule == 1) {
                world_play_details_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1"));
            } else if (worldPlayDTO.cancelRule == 2) {
                world_play_details_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3"));
            } else if (worldPlayDTO.cancelRule == 3) {
                world_play_details_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7"));
            } else {
                world_play_details_td.setText(String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14"));
            }

            // latestDateAvailable is parsed with the pattern "yyyy-MM-dd" and reformatted with the
            // qcx_time_near pattern before it goes into the label.
            world_play_details_zz.setText("最早可订" + DateUtil.formatDay(getString(R.string.qcx_time_near), DateUtil.getTimeFromString(worldPlayDTO.latestDateAvailable, "yyyy-MM-dd")) + "(当地时间）");
            world_live_details_position_tv.setText(getString(R.string.world_wy) + "「" + worldPlayDTO.goodsLocationName + "」");
            // Grade 0 shows the unlock panel and hides the grade panel. Any other grade does the
            // reverse and sets the grade letter: 1, 2 and 3 map to A, B and C, and every other
            // value maps to D.
            if (worldPlayDTO.userGrade == 0) {
                play_detail_bottom_dj.setText(R.string.world_live_pt);
                world_live_details_zy_layout.setVisibility(View.VISIBLE);
                world_live_details_dj_dk_layout.setVisibility(View.GONE);
            } else {
                aDiscount();
                world_live_details_zy_layout.setVisibility(View.GONE);
                world_live_details_dj_dk_layout.setVisibility(View.VISIBLE);
                if (worldPlayDTO.userGrade == 1) {
                    play_detail_bottom_dj.setText("A" + getString(R.string.ad_world_live_level));
                    world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：A");
                } else if (worldPlayDTO.userGrade == 2) {
                    play_detail_bottom_dj.setText("B" + getString(R.string.ad_world_live_level));
                    world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：B");
                } else if (worldPlayDTO.userGrade == 3) {
                    play_detail_bottom_dj.setText("C" + getString(R.string.ad_world_live_level));
                    world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：C");
                } else {
                    play_detail_bottom_dj.setText("D" + getString(R.string.ad_world_live_level));
                    world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：D");
                }
            }

            play_detail_bottom_money.setText("$" + BigDecimalUtils.doubleTrans2(worldPlayDTO.minPrice));
        }
    }

    /**
     * Decides whether the grade panel shows a discount. Grade 1, or an aDiscount of 1.0 or more,
     * hides the discount text and uses the bg_dbff00_24 background. Otherwise the text shows
     * aDiscount times ten, so 0.8 is formatted in as "8.0".
     */
    private void aDiscount() {
        if (worldPlayDTO.userGrade == 1 || (worldPlayDTO.aDiscount >= 1.0)) {
            world_play_details_zk_layout.setVisibility(View.GONE);
            world_live_details_dj_layout.setBackgroundResource(R.drawable.bg_dbff00_24);
        } else {
            world_live_details_dj_layout.setBackgroundResource(R.drawable.qcx_bg_fff_24);
            world_play_details_zk_layout.setVisibility(View.VISIBLE);
            world_play_details_zk_layout.setText(String.format(Locale.CHINA, getString(R.string.world_play_details_dj_zk), BigDecimal.valueOf(worldPlayDTO.aDiscount).multiply(BigDecimal.TEN).doubleValue() + ""));
        }
    }

    @Override
    public void successSightseeingItemList(WorldPlayListBean response) {

    }

    @Override
    public void failSightseeingItemList(String msg) {

    }

    @Override
    public void sightseeingSkuListSuccess(WorldPlaySelectBean response) {

    }

    @Override
    public void sightseeingOrderPreview(WorldPlayOrderPreviewBean response) {

    }

    @Override
    public void successSightseeingCreateOrder(WorldPlayOrderBean response) {

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_play_details;
    }

    /**
     * The bottom button and the time/person row lead to the same selection screen. The position
     * row opens the map with the item's name and coordinates.
     */
    @OnClick({R.id.world_live_details_finish, R.id.play_detail_bottom_bt, R.id.world_live_details_time_person_layout,
            R.id.world_live_details_position_layout, R.id.world_live_details_dj_dk_layout, R.id.world_live_details_zy_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_live_details_finish:
                finish();
                break;
            case R.id.play_detail_bottom_bt:
            case R.id.world_live_details_time_person_layout:
                Bundle bundle = new Bundle();
                bundle.putSerializable("WorldPlayDTO", worldPlayDTO);
                ActivityJumpUtil.next(this, WorldPlaySelectActivity.class, bundle, -1);
                break;
            case R.id.world_live_details_position_layout:
                MapUtil.mapUtils(this, worldPlayDTO.goodsLocationName, worldPlayDTO.goodsLocationLat, worldPlayDTO.goodsLocationLng, getSupportFragmentManager());
                break;
            case R.id.world_live_details_dj_dk_layout:
                ActivityJumpUtil.next(this, WorldGradeActivity.class);
                break;
            case R.id.world_live_details_zy_layout:
                ActivityJumpUtil.next(this, WorldUnlockActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Posts to the main looper, so the WebView is configured and loaded on the UI thread only
     * after the current initViews pass returns. JavaScript and DOM storage are turned on, every
     * file-access path is kept off, and the page is fitted to the view width with wide viewport
     * and overview mode. The parameter holds a URL, since the caller passes detailLink.
     */
    private void setLoadUrl(final String goodsDesc) {
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebSettings webSettings = world_live_details_web.getSettings();
                world_live_details_web.loadUrl(goodsDesc);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setMediaPlaybackRequiresUserGesture(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowFileAccess(false);
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            }
        });
    }

    /**
     * Relies on initViews having created mBannerVideoManager. Pause and resume are forwarded so
     * banner video follows the activity's visibility.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBannerVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBannerVideoManager.onPause();
    }

    /**
     * Forwarded as well, so the manager can react when the window goes away.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBannerVideoManager.onDetachedFromWindow();
    }

    /**
     * Releases every video held by GSYVideoManager, not only this banner's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
