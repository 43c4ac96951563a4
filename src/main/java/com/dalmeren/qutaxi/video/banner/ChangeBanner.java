/*
 * A banner of mixed images and videos that exposes the ViewHolder of the current page, so a page
 * controller can reach that page's player.
 */
package com.dalmeren.qutaxi.video.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.video.banner.adapter.MediaVideoBannerAdapter;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.youth.banner.Banner;

/**
 * 图片和视频混排的轮播；翻页由 BannerVideoManager 控制，它经 getCurrentHolder 找到当前页的播放器。
 */
public class ChangeBanner extends Banner<ResourceBean, MediaVideoBannerAdapter> {

    public ChangeBanner(Context context) {
        super(context);
    }

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 当前页的 ViewHolder；页面还没排好时为 null
     */
    public RecyclerView.ViewHolder getCurrentHolder() {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child. The holder is
        // looked up at getCurrentItem, the adapter position, and is null if that page is not laid
        // out.
        View child = getViewPager2().getChildAt(0);
        if (child instanceof RecyclerView) {
            return ((RecyclerView) child).findViewHolderForAdapterPosition(getCurrentItem());
        }
        return null;
    }
}
