/*
 * Drives paging for the mixed banner with one main-thread Handler. Each page selection cancels the
 * pending runnables and pauses the tracked player, then schedules either nextPage for an image or
 * playVideo for a video. playVideo remembers the holder it started so that the next stop can pause
 * it. The first page is scheduled by a post from the constructor.
 */
package com.dalmeren.qutaxi.video.banner.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.video.banner.ChangeBanner;
import com.dalmeren.qutaxi.video.banner.adapter.MediaVideoBannerAdapter;
import com.dalmeren.qutaxi.video.banner.holder.VideoHolder;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 控制图片视频混排轮播的翻页：图片页停 pageChangeMillis 后翻到下一页；视频页等 videoPlayLoadWait 后开始
 * 播放，播放时不自动翻页，由用户滑走。离开视频页时暂停它。宿主在 onResume/onPause/onDetachedFromWindow
 * 里转调同名方法；换数据前调 stopBeforeChangeResource，notifyDataSetChanged 后调 startAlterChangeResource。
 */
public class BannerVideoManager {
    /**
     * Bound to the main looper, so the runnables touch the banner and player on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ChangeBanner banner;
    private final MediaVideoBannerAdapter adapter;
    /**
     * showPage reads item types from this list by data index, so it has to hold the items in the
     * order the adapter shows them.
     */
    private final List<ResourceBean> dataList;

    private long pageChangeMillis = 3000L;
    private long videoPlayLoadWait = 500L;
    /**
     * The player started by playVideo, if any. stop pauses it and clears this field, so at most
     * one video is tracked at a time.
     */
    private VideoHolder playingHolder;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With a single item there is nowhere to move, so the page stays; otherwise the
            // banner's own item position moves forward by one, with animation.
            if (banner.getRealCount() > 1) {
                banner.setCurrentItem(banner.getCurrentItem() + 1, true);
            }
        }
    };

    private final Runnable playVideo = new Runnable() {
        @Override
        public void run() {
            // The holder is looked up when the delay ends, not when the task is scheduled. If the
            // page is not laid out yet or is not a video, nothing plays.
            RecyclerView.ViewHolder holder = banner.getCurrentHolder();
            if (holder instanceof VideoHolder) {
                playingHolder = (VideoHolder) holder;
                playingHolder.player.startPlayLogic();
            }
        }
    };

    public BannerVideoManager(Context context, ChangeBanner banner, MediaVideoBannerAdapter adapter, List<ResourceBean> dataList) {
        this.banner = banner;
        this.adapter = adapter;
        this.dataList = dataList;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether from a swipe or from nextPage, restarts the timing
                // through showPage.
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Posted instead of called directly, so the first page is handled after the current
        // main-thread work.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showPage(0);
            }
        });
    }

    public void setPageChangeMillis(long pageChangeMillis) {
        this.pageChangeMillis = pageChangeMillis;
    }

    public void setVideoPlayLoadWait(long videoPlayLoadWait) {
        this.videoPlayLoadWait = videoPlayLoadWait;
    }

    /**
     * @param position 数据中的位置
     */
    private void showPage(int position) {
        // Stops first, so a page change never leaves the previous page's timer or video running.
        stop();
        // An out-of-range position, such as -1 from an empty banner, leaves everything stopped.
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        if (dataList.get(position).type == MediaVideoBannerAdapter.TYPE_VIDEO) {
            // With the defaults, an image page moves on after 3000 ms and a video page starts
            // after 500 ms. Values given to the setters apply from the next showPage.
            handler.postDelayed(playVideo, videoPlayLoadWait);
        } else {
            handler.postDelayed(nextPage, pageChangeMillis);
        }
    }

    /** 停掉计时并暂停正在播的视频 */
    private void stop() {
        handler.removeCallbacks(nextPage);
        handler.removeCallbacks(playVideo);
        if (playingHolder != null) {
            playingHolder.player.onVideoPause();
            playingHolder = null;
        }
    }

    private int currentRealPosition() {
        int count = banner.getRealCount();
        // Maps the banner's item position, which counts loop pages, to the data index. For an
        // empty banner it returns -1, which makes showPage do nothing.
        return count == 0 ? -1 : adapter.getRealPosition(banner.getCurrentItem());
    }

    public void onResume() {
        showPage(currentRealPosition());
    }

    public void onPause() {
        stop();
    }

    public void onDetachedFromWindow() {
        stop();
        // Clears every message on this handler, including the first-page post from the constructor
        // if it has not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    public void stopBeforeChangeResource() {
        stop();
    }

    public void startAlterChangeResource() {
        // Jumps back to the start position without animation before restarting at data index 0, so
        // the timing matches the page being shown.
        banner.setCurrentItem(banner.getStartPosition(), false);
        showPage(0);
    }
}
