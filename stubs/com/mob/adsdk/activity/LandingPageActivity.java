/* Stand-in for the ad SDK's LandingPageActivity (com.mob.adsdk.activity, a closed SDK no registry serves): opens an ad's
   click, deep-link or landing page URL with whatever app handles it. */
package com.mob.adsdk.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class LandingPageActivity {

    /** The URL when some app can open it, else null. */
    public static String resolveUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) return null;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null ? url : null;
    }

    /** The first of the URLs that some app can open, else null. */
    public static String selectUrl(Context context, String clickUrl, String deepLinkUrl, String landingPageUrl) {
        for (String url : new String[]{deepLinkUrl, clickUrl, landingPageUrl}) {
            if (resolveUrl(context, url) != null) return url;
        }
        return null;
    }

    public static void startActivity(Context context, String url) {
        if (resolveUrl(context, url) == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
