/*
 * Shows an ad's form URL in a WebFragment as a reward task screen, and reports display and
 * completion events to AdTracker and the static rewardListener. startActivity stores the callback
 * in the shared static rewardListener before launching, so a later launch replaces it. onCreate
 * finishes at once when the form URL is empty. Otherwise it adds the fragment: the page-finished
 * callback marks the ad shown once, and the error callback reports an error and finishes. Page
 * script calls completeTask on the "bloomTask" object, which sets remainingSeconds to zero and
 * sends countdown message 1.
 */
package com.mob.adsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.mob.adsdk.WebFragment;
import com.mob.adsdk.adapter.AdAdapter;

import adcore.entity.AdEntity;
import adcore.tracking.AdTracker;
import app.ad.tracking.ClickParams;
import adcore.tracking.PlayParams;

public class TaskRewardFormActivity extends BaseTaskRewardActivity {
    public WebFragment webFragment;
    public boolean loadFailed;
    public String url;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because starting an
     * activity from such a context requires it.
     */
    public static void startActivity(Context mActivity, AdEntity advAdSpec, AdAdapter.RewardVideoCallback interactionListener) {
        Intent intent = new Intent(mActivity, TaskRewardFormActivity.class);
        if (!(mActivity instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("adEntity", advAdSpec);
        BaseTaskRewardActivity.rewardListener = interactionListener;
        mActivity.startActivity(intent);
    }

    /**
     * Page script reaches this through the "bloomTask" JavaScript object; the argument is ignored.
     */
    @JavascriptInterface
    public void completeTask(Object response){
        reportTaskCompleted();
    }

    public void loadWebPage() {
        webFragment = WebFragment.newInstance(url, false, true, false);
        webFragment.addJavascriptObject(this, "bloomTask");
        webFragment.setOnWebListener(new WebFragment.OnWebListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs at most once. adShown blocks repeats, loadFailed blocks display after an
                // error, and progress below 100 skips intermediate finish callbacks.
                if (!adShown && !loadFailed && view.getProgress() >= 100) {
                    adShown = true; // WebPage loaded.
                    onAdDisplayed();
                    showCloseButtonIfReady();
                    if (null != rewardListener){
                        rewardListener.onAdShow();
                        // Event 11 is reported only when a listener is set, while 1405 below is
                        // reported on every first full load.
                        AdTracker.getInstance().report(adEntity, 11, rootView.getWidth(), rootView.getHeight());
                    }
                    AdTracker.getInstance().report(adEntity, 1405, rootView.getWidth(), rootView.getHeight(), new PlayParams(adEntity.getDuration(), 0L, 0L, 1L, 0L, 1, 1, 1, 0));
                }
            }

            @Override
            public boolean onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Setting loadFailed first keeps a later onPageFinished from marking the ad shown.
                loadFailed = true;
                if (rewardListener != null) {
                    rewardListener.onError(-80003, "网页加载失败");
                }
                remainingSeconds = 0;
                countdownHandler.removeMessages(1);
                closeButton.setVisibility(View.INVISIBLE);
                finish();
                return true;
            }
        });
        // The fragment is added synchronously to the container with id 100000; allowing state loss
        // keeps the commit from throwing after state has been saved.
        getSupportFragmentManager().beginTransaction().add(100000, webFragment).commitNowAllowingStateLoss();
    }

    public final void reportTaskCompleted()
    {
        // remainingSeconds is zeroed before message 1 is sent, so the handler sees no time left.
        remainingSeconds = 0;
        countdownHandler.sendEmptyMessage(1);
        AdTracker.getInstance().report(adEntity, 1404, new ClickParams());
    }

    public final void showCloseButtonIfReady()
    {
        // Sends message 1 only when the page is shown, none is already pending, and time remains.
        // After completion or an error remainingSeconds is 0, so nothing happens.
        if(adShown && !countdownHandler.hasMessages(1) && remainingSeconds > 0)
        {
            closeButton.setVisibility(View.VISIBLE);
            countdownHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(adEntity.getFormUrl())){
            finish();
            return;
        }
        url = adEntity.getFormUrl();
        loadWebPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        showCloseButtonIfReady();
    }

    @Override
    public void onBackPressed() {
        // Back presses are consumed without calling super, so back does not close this screen.
        return;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending message 1 is dropped on pause; onResume sends it again through
        // showCloseButtonIfReady.
        countdownHandler.removeMessages(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webFragment is still null when onCreate finished early for an empty URL.
        if (webFragment != null) {
            webFragment.removeJavascriptObject("bloomTask");
        }
    }
}
