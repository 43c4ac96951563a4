/*
 * Helpers that open WebViewActivity on a URL. Each one Base64-encodes the URL into the "url"
 * extra, which WebViewActivity.initViews decodes. The three-argument form also passes a "type"
 * extra that changes link handling and the title bar. The two toWebView methods do nothing for an
 * empty or null URL.
 */
package com.dalmeren.qutaxi.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

public class H5PageUtil {

    public static void toWebView(String url,Context context){
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            String enstr= Base64.encodeToString(url.getBytes(),Base64.DEFAULT);
            intent.putExtra("url",enstr);
            context.startActivity(intent);
        }
    }

    public static void toWebView(String url,Context context,int type){
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            String enstr= Base64.encodeToString(url.getBytes(),Base64.DEFAULT);
            intent.putExtra("url",enstr);
            intent.putExtra("type",type);
            context .startActivity(intent);
        }
    }
    /**
     * Unlike toWebView, this method makes no emptiness check, so url must not be null.
     */
    public static void toZiMAPage(String url,Context context){
        Intent intent = new Intent(context, WebViewActivity.class);
        String enstr= Base64.encodeToString(url.getBytes(),Base64.DEFAULT);
        intent.putExtra("url",enstr);
        context.startActivity(intent);
    }
}
