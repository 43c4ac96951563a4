/*
 * Full-screen player for a list of banner resources passed in by the caller. onCreate reads the
 * list from the intent and builds a MediaVideoBannerAdapter over it. It turns off the banner's own
 * looping and indicator, then hands the banner, adapter and list to a BannerVideoManager. The
 * resume, pause and window-detach callbacks are forwarded to that manager, and onDestroy unbinds
 * the views and releases the GSY video players.
 */
package com.dalmeren.qutaxi.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;
import com.dalmeren.qutaxi.video.banner.adapter.MediaVideoBannerAdapter;
import com.dalmeren.qutaxi.video.banner.manager.BannerVideoManager;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class VideoMainActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @BindView(R.id.banner)
    ChangeBanner banner;

    private MediaVideoBannerAdapter mAdapter;

    private BannerVideoManager mBannerVideoManager;

    /**
     * Resources shown in the banner; this is null when the intent has no BannerList extra.
     */
    private List<ResourceBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_main);
        unbinder = ButterKnife.bind(this);

        if (getIntent() != null) {
            // The cast is unchecked, so a wrong element type only shows up once elements are read.
            dataList = (List<ResourceBean>) getIntent().getSerializableExtra("BannerList");
        }

        mAdapter = new MediaVideoBannerAdapter(VideoMainActivity.this, dataList, true);

        // Looping and the indicator are turned off on the banner itself, and timings are set on
        // the manager below instead.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        banner.removeIndicator();

        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
        // Both values are in milliseconds: 3000 is three seconds, and 500 is half a second.
        mBannerVideoManager.setPageChangeMillis(3000L);
        mBannerVideoManager.setVideoPlayLoadWait(500L);
    }

    @OnClick(R.id.video_main_finish)
    void video_main_finish(){
        finish();
    }

    private void change() {
        // Order matters here: stop playback, replace the entries, notify the adapter, and only
        // then restart.
        mBannerVideoManager.stopBeforeChangeResource();
        // The list is emptied in place rather than swapped for a new object.
        dataList.clear();
        ResourceBean bean_vicioda_1 = new ResourceBean(1, "https://cdn.videohost.example/i/u/170200732563226665");
        dataList.add(bean_vicioda_1);
        ResourceBean bean_vicioda_3 = new ResourceBean(2, "https://cdn.videohost.example/i/u/170496773092762587");
        dataList.add(bean_vicioda_3);
        mAdapter.notifyDataSetChanged();
        mBannerVideoManager.startAlterChangeResource();
    }

    private void initDataList() {
        // Builds a new four-entry list and replaces whatever dataList referred to before.
        dataList = new ArrayList<>();
        ResourceBean bean_vicioda_1 = new ResourceBean(1, "https://cdn.videohost.example/i/u/170496773092762587");
        dataList.add(bean_vicioda_1);
        ResourceBean bean_vicioda_2 = new ResourceBean(2, "https://cdn.videohost.example/i/u/170496775746149292");
        dataList.add(bean_vicioda_2);
        ResourceBean bean_pic_3 = new ResourceBean(1, "https://cdn.videohost.example/i/u/170496775746149292");
        dataList.add(bean_pic_3);
        ResourceBean bean_vicioda_4 = new ResourceBean(2, "https://cdn.videohost.example/i/u/170496773092762587");
        dataList.add(bean_vicioda_4);
    }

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

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBannerVideoManager.onDetachedFromWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view bindings, then releases the players tracked by
        // GSYVideoManager.
        unbinder.unbind();
        GSYVideoManager.releaseAllVideos();
    }
}
