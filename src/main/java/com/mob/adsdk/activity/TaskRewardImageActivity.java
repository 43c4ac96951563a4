/*
 * Shows an ad's image full screen as a reward task, with an action button that tracks clicks and
 * shows download progress. startActivity stores the callback in the static rewardListener before
 * launching. onCreate finishes when the image URL is empty. Otherwise loadImage adds a
 * center-cropped ImageView and loads the image through ImageLoader. On success it reports display
 * events, marks the ad shown, starts the countdown, binds the action button and calls
 * onAdDisplayed five seconds later; on failure it reports error -80002 and finishes. The download
 * listener, registered in bindView and removed in onDestroy, rewrites the button text only for
 * this ad.
 */
package com.mob.adsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.adsdk.adapter.AdAdapter;

import adcore.assist.FailReason;
import ad.request.DownloadManager;
import adcore.entity.AdEntity;
import adcore.entity.DownloadProgress;
import adcore.image.ImageLoader;
import adcore.listener.ImageLoadingListener;
import adcore.tracking.AdTracker;
import app.ad.tracking.ClickParams;
import adcore.tracking.PlayParams;
import adcore.util.ClickUtil;

import java.io.File;

public class TaskRewardImageActivity extends BaseTaskRewardActivity {

    public static void startActivity(Context mActivity, AdEntity advAdSpec, AdAdapter.RewardVideoCallback interactionListener) {
        Intent intent = new Intent(mActivity, TaskRewardImageActivity.class);
        if (!(mActivity instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("adEntity", advAdSpec);
        rewardListener = interactionListener;
        mActivity.startActivity(intent);
    }

    public void loadImage() {
        final ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view fills adContainer, and its size is reported with event 11 after loading.
        adContainer.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageLoader.getInstance().displayImage(adEntity.getImageUrl(), imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (rewardListener != null) {
                    rewardListener.onError(-80002, "素材加载错误");
                }
                finish();
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Event 11 uses the image view's size, while 1405 below uses rootView's size.
                AdTracker.getInstance().report(adEntity, 11, imageView.getWidth(), imageView.getHeight());
                if (rewardListener != null) {
                    rewardListener.onAdShow();
                }
                adShown = true;
                // The first PlayParams argument is remainingSeconds here, where the form screen
                // passes adEntity.getDuration().
                AdTracker.getInstance().report(adEntity, 1405, rootView.getWidth(), rootView.getHeight(), new PlayParams(remainingSeconds, 0L, 0L, 1L, 0L, 1, 1, 1, 0));
                // adShown was just set, so this call can send message 1 if none is pending.
                showCloseButton();
                initAdLayout(adContainer);

                bindView(actionButton);

                // onAdDisplayed is called 5000 ms after the image appears rather than right away.
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onAdDisplayed();
                    }
                }, 5000L);
            }

        });
    }

    public final void showCloseButton()
    {
        // Unlike the form screen, there is no remainingSeconds check. The pending-message check
        // keeps onResume from queuing a second message 1.
        if(adShown && !countdownHandler.hasMessages(1))
        {
            closeButton.setVisibility(View.VISIBLE);
            countdownHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(adEntity.getImageUrl())){
            finish();
            return;
        }
        loadImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        showCloseButton();
        // While this ad is downloading, the button keeps the percent text set by the listener
        // instead of being reset to the action text.
        if (!DownloadManager.isDownloading(adEntity)) {
            setCountdownText(getActionText());
        }
    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onPause() {
        super.onPause();
        countdownHandler.removeMessages(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in bindView, so the manager stops calling back into this
        // activity.
        DownloadManager.getInstance().removeListener(downloadListener);
    }

    /**
     * Sets the initial action text, attaches the click and touch listeners, and registers for
     * download events.
     */
    public final void bindView(TextView titleView) {
        titleView.setText(getActionText());
        titleView.setOnClickListener(clickListener);
        titleView.setOnTouchListener(touchListener);
        DownloadManager.getInstance().addListener(downloadListener);
    }

    public final DownloadManager.DownloadListener downloadListener =
            new DownloadManager.DownloadListener() {
                @Override
                public void onDownloadProgress(AdEntity adSpec, DownloadProgress progress) {
                    if (isCurrentAd(adSpec)) {
                        // The fraction is scaled and truncated. For example, 0.457 becomes 45 and
                        // the text "45 % ".
                        int percent = (int) (progress.getFraction() * 100);
                        setCountdownText(percent + " % ");
                    }
                }

                @Override
                public void onDownloadComplete(AdEntity adSpec, File file) {
                    // Completion and failure both restore the action text.
                    if (isCurrentAd(adSpec)) {
                        setCountdownText(getActionText());
                    }
                }

                @Override
                public void onDownloadFailed(AdEntity adSpec) {
                    if (isCurrentAd(adSpec)) {
                        setCountdownText(getActionText());
                    }
                }
            };

    /**
     * Does nothing when actionButton is null.
     */
    public final void setCountdownText(String text) {
        if (actionButton != null) {
            actionButton.setText(text);
        }
    }

    public final View.OnClickListener clickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only notifies the listener; tracking and download handling happen in the
                    // touch listener on ACTION_UP.
                    if (rewardListener != null){
                        rewardListener.onAdClick();
                    }
                }
            };

    public final View.OnTouchListener touchListener =
            new View.OnTouchListener() {
                // Touch-down position, reported together with the release position.
                private float downX = 0, downRawX = 0, downY = 0, downRawY = 0;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Every branch returns false, leaving the event unconsumed, so the view still
                    // handles it and the click listener still fires.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = motionEvent.getX();
                            downRawX = motionEvent.getRawX();
                            downY = motionEvent.getY();
                            downRawY = motionEvent.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // A fast repeat release returns before event 12 and handleAdClick,
                            // although the click listener can still run.
                            if (ClickUtil.isFastClick()) {
                                return false;
                            }
                            // Combines the down position saved earlier with the release position
                            // and the view's size.
                            ClickParams clickParams =
                                    new ClickParams(
                                            downX,
                                            downRawX,
                                            downY,
                                            downRawY,
                                            motionEvent.getX(),
                                            motionEvent.getRawX(),
                                            motionEvent.getY(),
                                            motionEvent.getRawY(),
                                            view.getWidth(),
                                            view.getHeight());
                            AdTracker.getInstance().report(adEntity, 12, clickParams);
                            // handleAdClick receives the same ClickParams that were just reported
                            // to AdTracker.
                            DownloadManager.getInstance()
                                    .handleAdClick(TaskRewardImageActivity.this, adEntity, clickParams);
                            onActionClicked();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            };

    /**
     * Matches by ad id. It returns false for a null entity or when this activity's ad id is empty,
     * so two empty ids never match.
     */
    public final boolean isCurrentAd(AdEntity adSpec) {
        if (adSpec == null) {
            return false;
        }
        String adId = adEntity.getAdId();
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return adId.equals(adSpec.getAdId());
    }

}
