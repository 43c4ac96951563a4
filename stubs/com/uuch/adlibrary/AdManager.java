/* Stand-in for android-adDialog's AdManager (com.uuch.adlibrary, not served by any registry): shows a list of ad images as
 * a paged pop-up over a tinted backdrop, with a close button under it. Tapping an image calls the image listener with its
 * AdInfo; the close button closes the pop-up and calls the close listener. Images are fetched from their URLs. */
package com.uuch.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.uuch.adlibrary.bean.AdInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class AdManager {

    /** showAdDialog's animation type: the pop-up rises from the bottom. */
    private static final int ANIM_DOWN_TO_UP = -11;

    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo adInfo);
    }

    private final Activity activity;
    private final List<AdInfo> adInfoList;
    private boolean overScreen;
    private ViewPager.PageTransformer pageTransformer;
    private int paddingDp = 44;
    private int backViewColor = 0x99000000;
    private OnImageClickListener onImageClickListener;
    private View.OnClickListener onCloseClickListener;
    private Dialog dialog;

    public AdManager(Activity activity, List<AdInfo> adInfoList) {
        this.activity = activity;
        this.adInfoList = adInfoList;
    }

    /** Whether the pop-up also covers the status bar. */
    public AdManager setOverScreen(boolean overScreen) {
        this.overScreen = overScreen;
        return this;
    }

    public AdManager setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
        return this;
    }

    /** Side margin of the images, in dp. */
    public AdManager setPadding(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    public AdManager setBackViewColor(int backViewColor) {
        this.backViewColor = backViewColor;
        return this;
    }

    public AdManager setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    public AdManager setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    public void showAdDialog(int animType) {
        if (activity.isFinishing() || adInfoList == null || adInfoList.isEmpty()) {
            return;
        }
        int padding = dp(paddingDp);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(backViewColor);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new AdPagerAdapter());
        if (pageTransformer != null) {
            pager.setPageTransformer(true, pageTransformer);
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels - 2 * padding;
        column.addView(pager, new LinearLayout.LayoutParams(width, width * 4 / 3));

        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            dismissAdDialog();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });
        column.addView(close, new LinearLayout.LayoutParams(dp(48), dp(48)));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        dialog = new Dialog(activity, overScreen ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                : android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.show();
        // In this stub every type other than ANIM_DOWN_TO_UP gets the same fade, where the library
        // gives each of its direction types its own entry animation.
        if (animType == ANIM_DOWN_TO_UP) {
            column.setTranslationY(activity.getResources().getDisplayMetrics().heightPixels);
            column.animate().translationY(0).setDuration(400).start();
        } else {
            column.setAlpha(0f);
            column.animate().alpha(1f).setDuration(400).start();
        }
    }

    public void dismissAdDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    private class AdPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return adInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final AdInfo adInfo = adInfoList.get(position);
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(v, adInfo);
                }
            });
            load(adInfo.getActivityImg(), image);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * This stub fetches each page's image anew on a plain thread, with no cache or placeholder,
     * where the library loads ad images through Fresco.
     */
    private static void load(final String url, final ImageView image) {
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
                if (bitmap != null) {
                    image.post(() -> image.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                // The page stays blank when the image cannot be fetched.
            }
        }, "AdManager-image").start();
    }
}
