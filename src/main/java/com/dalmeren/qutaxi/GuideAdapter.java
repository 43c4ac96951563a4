/*
 * Shows one full-screen, centre-cropped image per page from an array of drawable ids, and forwards
 * each tap with its page index to the item-click listener. Each page is a plain ImageView that is
 * both added to the container and used as the page's key.
 */
package com.dalmeren.qutaxi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;

/**
 * 引导页的 ViewPager 适配器：每页一张全屏图片，点击交给 listener。
 */
public class GuideAdapter extends PagerAdapter {
    private final int[] imageRes;
    private final BaseRecyclerAdapter.OnItemClickListener listener;

    public GuideAdapter(int[] imageRes, BaseRecyclerAdapter.OnItemClickListener listener) {
        this.imageRes = imageRes;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return imageRes.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageRes[position]);
        // position is captured per page, so tapping the third image reports 2.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view itself, so it can be removed from the container
        // directly.
        container.removeView((View) object);
    }
}
