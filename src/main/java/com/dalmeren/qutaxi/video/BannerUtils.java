/*
 * Sets up an image banner over a list of DataBean entries and routes taps on a slide. ImageAdapter
 * draws the slides, and a centred CircleIndicator shows the position. The click listener looks up
 * the tapped entry by position in the same list. Entries with id 9 or 10 open QbhPreSaleActivity,
 * and any other entry opens WebViewActivity with its link.
 */
package com.dalmeren.qutaxi.video;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.video.banner.adapter.ImageAdapter;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.dalmeren.qutaxi.views.WebViewActivity;
import com.dalmeren.qutaxi.views.home.QbhPreSaleActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerUtils {

    public static void initBanner(final Activity activity, Banner banner,final List<DataBean> bean){
        banner.setAdapter(new ImageAdapter(bean))
                .setIndicator(new CircleIndicator(activity))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // A null list has no entry to look up, so taps are ignored.
                        if (bean==null){
                            return;
                        }
                        if (bean.get(position).id == 9 || bean.get(position).id == 10){
                            ActivityJumpUtil.next(activity, QbhPreSaleActivity.class);
                        }else {
                            // An entry with an empty link does nothing when tapped.
                            if (StringUtil.isEmpty(bean.get(position).link)){
                                return;
                            }
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            // The link goes out Base64-encoded under the url extra. The DEFAULT
                            // flag wraps long output and ends it with a newline, so the receiving
                            // activity gets encoded text, not the raw link.
                            intent.putExtra("url", Base64.encodeToString(bean.get(position).link.getBytes(),Base64.DEFAULT));
                            activity.startActivity(intent);
                        }
                    }
                });
    }
}
