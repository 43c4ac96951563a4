/*
 * Reads a cached update record from shared preferences and decides whether to show an optional
 * update dialog, a forced update dialog, or an ad popup. The app version name has its dots removed
 * and is parsed as a float, then compared with the record's min and max bounds. Whenever no dialog
 * appears, or the optional one is dismissed, showAD runs. showAD limits itself to once an hour by
 * a stored timestamp, and once per user type by flags on MainClass. It then builds an ad carousel
 * from a cached JSON array and sends image clicks to a web view route; toMarket opens this
 * package's store page.
 */
package com.zenmetor.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.entity.UpdateEntity;
import com.google.gson.JsonArray;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.transformer.DepthPageTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InitLoadUtils {
    public static void checkUpdate(Activity context) {
        doCheckUpdate(context);
    }
    /**
     * Nothing happens, not even ads, when the "HS_UPDATE" entry is missing or is exactly the
     * status -2 string.
     */
    private static void doCheckUpdate(Activity context){
        String hotString = SharedPreferencesUtil.getInstance().getString("HS_UPDATE");
            if (hotString != null) {
                if (hotString.equals("{\"status\":-2}")) {
                } else {
                    UpdateEntity hotEntity = GsonUtil.create().fromJson(hotString, UpdateEntity.class);
                    if (hotEntity != null) {

                        // A max bound of 9999 skips every dialog and the ad popup.
                        if (hotEntity.getVersion().getVersionNumberMax() != 9999) {
                            LogUtil.log("min="+hotEntity.getVersion().getVersionNumberMin() +
                                    "max="+hotEntity.getVersion().getVersionNumberMax() +
                                    "location="+ Float.parseFloat(MainClass.getAppVersionName().replace(".", "")));
                            // Both comparisons are strict: version "1.2.3" becomes 123.0, so with
                            // min 120 and max 130 it gets the optional dialog. If the version
                            // equals min or max, it falls to the final else branch: no dialog,
                            // only ads.
                            if (hotEntity.getVersion().getVersionNumberMin() < Float.parseFloat(MainClass.getAppVersionName().replace(".", ""))
                                    && hotEntity.getVersion().getVersionNumberMax() > Float.parseFloat(MainClass.getAppVersionName().replace(".", ""))) {
                                //弹出建议更新
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.SIMPLIFIED_CHINESE);
                                // The day string itself is the preference key, so the optional
                                // dialog appears at most once per calendar day; later checks that
                                // day go straight to ads.
                                String date = sdf.format(new Date());
                                if ( SharedPreferencesUtil.getInstance().getBoolean(date, false)) {
                                    showAD(context);
                                } else {
                                    SharedPreferencesUtil.getInstance().put(date, true);
                                    // Stores the newest version for other screens; the no-update
                                    // branch below resets it to 0.
                                    SharedPreferencesUtil.getInstance().put("up_text", hotEntity.getVersion().getVersionNumberMax());
                                    BaseDialog alterDialog = new BaseDialog(context, true, 1)
                                            .setCancel(true)
                                            .setText("提示")
                                            .setMessage(hotEntity.getVersion().getContent())
                                            .setNegativeButton("下一次吧", (dialog, which) -> {
                                                dialog.cancel();
                                                // Only the "next time" button leads to ads; choosing
                                                // to update opens the market without them.
                                                showAD(context);
                                            }).setPositiveButton("去更新", (dialog, which) -> {
                                                toMarket(context);
                                            });
                                    alterDialog.show();
                                }
                            } else if (hotEntity.getVersion().getVersionNumberMin() > Float.parseFloat(MainClass.getAppVersionName().replace(".", ""))) {
                                //弹出强制更新
                                BaseDialog alterDialog = new BaseDialog(context, false, 1)
                                        .setCancel(false)
                                        .setText("提示")
                                        .setMessage(hotEntity.getVersion().getContent())
                                        .setPositiveButton("去更新", (dialog, which) -> {
                                            //点击更新的时候
                                            toMarket(context);
                                        });
                                // The forced dialog cannot be cancelled and has only the update
                                // button, so the user cannot dismiss it to continue.
                                alterDialog.show();
                            } else {
                                SharedPreferencesUtil.getInstance().put("up_text", 0f);
                                showAD(context);
                            }
                        }

                    }
                }
            }
    }

    public static void showAD(Activity context) {
        long timing = SharedPreferencesUtil.getInstance().getLong("show_ad", 0L);
        // One hour is 1·60·60·1000 = 3,600,000 ms since the last stored attempt.
        if (timing + 1 * 60 * 60 * 1000 > System.currentTimeMillis()) {
            return;
        } else {
            // The timestamp is saved before the per-user-type checks, so a call that later returns
            // at a set flag still uses up the hour.
            SharedPreferencesUtil.getInstance().put("show_ad", System.currentTimeMillis());
            if (UserClass.getInstance().getUserType()) {
                System.out.println(1111);//顾客
                // The flag stays true on the MainClass instance, so each user type sees ads at
                // most once while that instance lives.
                if (MainClass.getInstance().showAdOnClient) {
                    return;
                } else {
                    MainClass.getInstance().showAdOnClient = true;
                }
            } else {
                System.out.println(2222);//司机
                if (MainClass.getInstance().showAdOnDriver) {
                    return;
                } else {
                    MainClass.getInstance().showAdOnDriver = true;
                }
            }
        }
        String adLoadEntityStr = SharedPreferencesUtil.getInstance().getString("INIT_LOAD_AD");
        System.out.println(adLoadEntityStr);
        // Gson returns null for a null string, so a missing "INIT_LOAD_AD" entry shows nothing.
        JsonArray jsonElements = GsonUtil.create().fromJson(adLoadEntityStr, JsonArray.class);
        if (jsonElements != null) {
            if (jsonElements.size() == 0) {
                return;
            }
            List<AdInfo> adInfoList = new ArrayList<>();
            for (int i = 0; i < jsonElements.size(); i++) {
                ADLoadEntity.ActivityEntity entity = GsonUtil.create().fromJson(jsonElements.get(i).getAsJsonObject(), ADLoadEntity.ActivityEntity.class);
                // Entries whose status is 1 are left out; every other status is shown.
                if (entity.getStatus() != 1) {
                    AdInfo adInfo = new AdInfo();
                    adInfo.setActivityImg(entity.getUrl());
                    adInfo.setUrl(entity.getClick_url());
                    adInfoList.add(adInfo);
                }
            }
            if (adInfoList.size() <= 0) {
                return;
            }

            AdManager adManager = new AdManager(context, adInfoList);
            adManager.setOverScreen(true).setPageTransformer(new DepthPageTransformer())
                    .setPadding(56)
                    .setBackViewColor(Color.parseColor("#AA333333"))
                    .setOnImageClickListener(new AdManager.OnImageClickListener() {
                        @Override
                        public void onImageClick(View view, AdInfo adInfo) {
                            System.out.println(adInfo.getUrl());
                            String clickUrl = adInfo.getUrl();
                            // The token is added as a new query or an extra parameter, e.g.
                            // "a?b=1" gives "a?b=1&token=…" and "a" gives "a?token=…". The whole
                            // URL is then Base64-encoded for the route.
                            String separator = (clickUrl != null && clickUrl.contains("?")) ? "&" : "?";
                            ARouter.getInstance()
                                    .build("/public/webview")
                                    .withString("url", android.util.Base64.encodeToString((clickUrl + separator + "token=" + UserClass.getInstance().getToken()).getBytes(), Base64.DEFAULT))
                                    .navigation();
                            // The dialog is closed after navigation, so returning from the web
                            // view does not show it again.
                            adManager.dismissAdDialog();
                        }
                    })
                    .setOnCloseClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
            // The dialog opens 300 ms later on the calling thread's looper.
            new Handler().postDelayed(() ->  adManager.showAdDialog(-11),300);

        }
    }
    /**
     * 跳转到应用市场
     */
    private static void toMarket(Context context) {
        // The market URI targets this app's own package id; NEW_TASK is needed because the context
        // may not be an Activity.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException noMarket) {
            // A device with no app handling market links shows a toast and no error.
            Toast.makeText(context, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
        }
    }

}
