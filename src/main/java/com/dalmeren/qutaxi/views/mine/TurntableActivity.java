/*
 * Runs the prize wheel screen. It loads stake options, a server banner list and a banner ad, lets
 * the user pick a stake, spins the wheel to the drawn result, then plays a reward video before
 * showing the prize. The lottery info answer fills the two stake lists shown in the stake dialog,
 * and picking a stake calls lotteryDraw. successLotteryDraw maps the result to a wheel slot and
 * starts the spin; when it ends, showVideoAd starts a reward video guarded by a 10-second timeout.
 * Closing the video shows the prize dialog, and every video callback except onVideoCached reports
 * to dataAds.
 */
package com.dalmeren.qutaxi.views.mine;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTurntableDialog;
import com.dalmeren.qutaxi.dialog.QcxTurntableEndDialog;
import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.TurntableEndBean;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;
import com.dalmeren.qutaxi.model.bean.TurntableRecordBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.mine.TurntablePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.vondear.rxtool.RxTextTool;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TurntableActivity extends BaseActivity implements ITurntableView {

  private static final String TAG = "TurntableActivity";

  @BindView(R.id.wheelSurfView1)
  WheelSurfView wheelSurfView1;
  @BindView(R.id.mBannerView)
  RelativeLayout mBannerView;
  @BindView(R.id.qcx_message_image_ad)
  RelativeLayout qcx_message_image_ad;
  @Inject
  TurntablePresenter turntablePresenter;
  @BindView(R.id.turntable_bt)
  RadiusTextView turntable_bt;
  @BindView(R.id.turntable_rule)
  TextView turntable_rule;
  /**
   * Stake options from the last successLotteryInfo; they are null until the first lottery info
   * response and are passed to QcxTurntableDialog as they stand.
   */
  private List<TurntableInfoBean.CpleStakesBean> cpleStakesBeanList;
  private List<TurntableInfoBean.QuotaStakesBean> quotaStakesBeanList;
  @BindView(R.id.turntable_banner)
  Banner turntable_banner;
  /**
   * User type read from preferences; it is 1 when nothing is stored.
   */
  private int userType;
  /**
   * Created while the activity is constructed on the main thread, so the posted timeout runs on
   * the UI thread.
   */
  Handler handler = new Handler();

  @Override
  protected void onInject() {
    activityComponent.inject(this);
    presenter = turntablePresenter;
  }

  @Override
  protected int getContentRes() {
    return R.layout.activity_turntable;
  }

  @Override
  protected void initViews() {
    turntablePresenter.lotteryInfo();
    // A missing preference comes back as -1 and becomes 1. The banner request then sends 1 for
    // type 1 and 2 for any other value, so a stored 2 or 3 both send 2.
    userType = SpUtils.getPreferences("sp_passenger_and_driver", -1);
    userType = (userType == -1) ? 1 : userType;
    ApiWrapper.getInstance().getBannerList(userType == 1 ? 1 : 2, 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BannerBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(BannerBean bannerBean) {
            List<DataBean> datalist = new ArrayList();
            // A null response still reaches initBanner with an empty list; an error is ignored and
            // the banner is never set up.
            if (bannerBean != null) {
              for (int i = 0; i < bannerBean.banner.size(); i++) {
                datalist.add(new DataBean(bannerBean.banner.get(i).imgUrl, bannerBean.banner.get(i).link));
              }
            }
            turntable_banner.addBannerLifecycleObserver(TurntableActivity.this);
            BannerUtils.initBanner(TurntableActivity.this, turntable_banner, datalist);
          }
        });
    // On a new activity mBannerAd is still null, so this only releases an earlier banner ad, if
    // one exists, before loadBannerAd replaces it.
    destroyBannerAd();
    loadBannerAd();
    // Builds the rule line from two strings: the first in the qcx_text_one_color resource, the
    // appended rule string in a fixed hex color. Tapping it opens
    // ConstantString.H5PageUrl.TALENT_PLAN through the turntable_rule click.
    RxTextTool.getBuilder(getString(R.string._10cple_100cple_1000cple_10_100_1000)).setForegroundColor(getResources().getColor(R.color
        .qcx_text_one_color)).append(getString(R.string.turntable_vip_rule)).setForegroundColor(Color.parseColor("#5267FF")).into(turntable_rule);
  }

  @OnClick({R.id.turntable_finish, R.id.turntable_rule, R.id.turntable_bt, R.id.turntable_record})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.turntable_finish:
        finish();
        break;
      case R.id.turntable_record:
        ActivityJumpUtil.next(this, TurntableRecordActivity.class);
        break;
      case R.id.turntable_rule:
        H5PageUtil.toWebView(ConstantString.H5PageUrl.TALENT_PLAN, this);
        break;
      case R.id.turntable_bt:
        // A tap that UiUtils.isFastDoubleClick flags is dropped before any dialog is created.
        if (UiUtils.isFastDoubleClick()) {
          return;
        }
        // Picking from either stake list sends that item's stakeNum and stakeType to lotteryDraw
        // and closes the dialog.
        new QcxTurntableDialog().setList(cpleStakesBeanList).setquotaList(quotaStakesBeanList).getBean(new QcxTurntableDialog.OnClickListener() {
          @Override
          public void onClick(QcxTurntableDialog dialog, TurntableInfoBean.CpleStakesBean item, int position) {
            turntablePresenter.lotteryDraw(item.stakeNum, item.stakeType);
            dialog.dismiss();
          }

          @Override
          public void onClick(QcxTurntableDialog dialog, TurntableInfoBean.QuotaStakesBean item, int position) {
            turntablePresenter.lotteryDraw(item.stakeNum, item.stakeType);
            dialog.dismiss();
          }


        }).show(getSupportFragmentManager(), "");
        break;
    }
  }

  @Override
  public void successLotteryInfo(TurntableInfoBean turntableInfoBean) {
    // This runs again after a prize is claimed, so both lists are replaced with the new response
    // each time.
    cpleStakesBeanList = turntableInfoBean.cpleStakes;
    quotaStakesBeanList = turntableInfoBean.quotaStakes;

  }

  @Override
  public void successLotteryDraw(TurntableEndBean turntableEndBean) {
    extracted(turntableEndBean);
  }

  @Override
  public void successLotteryRecords(TurntableRecordBean turntableRecordBean) {

  }


  @Override
  public void failLotteryDraw(String error) {
    // Restores the button label, which rotating() switches to the in-progress text.
    turntable_bt.setText(getString(R.string.turntable_bt));
  }

  /**
   * Turns the draw's prizeRate string into a wheel slot for startRotate. For example, "200" gives
   * slot 2, "10" gives slot 7, and any unlisted value keeps the default slot 1. The rotate
   * listener is replaced on every draw, so the video and prize dialog that follow use this draw's
   * bean.
   */
  private void extracted(TurntableEndBean turntableEndBean) {
    int i = 1;
    switch (turntableEndBean.prizeRate) {
      case "1":
        i = 1;
        break;
      case "3":
        i = 3;
        break;
      case "5":
        i = 5;
        break;
      case "10":
        i = 7;
        break;
      case "20":
        i = 8;
        break;
      case "200":
        i = 2;
        break;
      case "100":
        i = 4;
        break;
      case "50":
        i = 6;
        break;
    }
    wheelSurfView1.startRotate(i);
    wheelSurfView1.setRotateListener(new RotateListener() {
      @Override
      public void rotateBefore(ImageView goImg) {

      }

      @Override
      public void rotating(ValueAnimator valueAnimator) {
        turntable_bt.setText(R.string.turntable_ing);
      }

      @Override
      public void rotateEnd(int position, String des) {

        turntable_bt.setText(getString(R.string.turntable_bt));

        // The reward video starts only after the wheel stops.
        showVideoAd(turntableEndBean);
      }
    });
  }

  /**
   * Fallback used when none of the ad callbacks that call videoFinish arrives within the delay set
   * in showVideoAd; it shows a toast and closes the loading dialog.
   */
  Runnable loadVideoOverTimeRunnable=new Runnable() {
    @Override
    public void run() {
      showToast(getString(R.string.video_pd));
      videoFinish();
    }
  };

  public void showVideoAd(TurntableEndBean bean) {

    showDialog();

    loadRewardVideoAd(bean);
    // Any pending timeout is removed first so only one is queued; it fires after 10000 ms unless
    // videoFinish removes it.
    handler.removeCallbacks(loadVideoOverTimeRunnable);
    handler.postDelayed(loadVideoOverTimeRunnable,10000);
  }

  /**
   * Banner ad from the latest onAdLoad, kept so that destroyBannerAd can release it.
   */
  private AdSdk.BannerAd mBannerAd;
/**
 * Each video callback reports to dataAds with its own code: load 1, show 2, click 3, reward 4,
 * close 5, complete 6, error 7. onVideoCached reports nothing.
 */
private void loadRewardVideoAd(TurntableEndBean bean) {
    //激励视频
    AdSdk.getInstance().loadRewardVideoAd(this,"rv1", false, new AdSdk.RewardVideoAdListener() {
                @Override
                public void onAdLoad(String slotId) {
                  Log.d(TAG, "RewardVideoAd onAdLoad id=" + slotId);
                  // Load, cache, show and error all call videoFinish, so it can run more than once
                  // for one video; the first call ends the wait.
                  videoFinish();
                  turntablePresenter.dataAds(1,slotId);
                }

                @Override
                public void onVideoCached(String slotId) {
                  Log.d(TAG, "RewardVideoAd onVideoCached id=" + slotId);
                  videoFinish();

                }

                @Override
                public void onAdShow(String slotId) {
                  Log.d(TAG, "RewardVideoAd onAdShow id=" + slotId);
                  videoFinish();
                  turntablePresenter.dataAds(2,slotId);

                }

                @Override
                public void onReward(String slotId) {

                  Log.d(TAG, "RewardVideoAd onReward id=" + slotId);
                  turntablePresenter.dataAds(4,slotId);
                }

                @Override
                public void onAdClick(String slotId) {
                  Log.d(TAG, "RewardVideoAd onAdClick id=" + slotId);
                  turntablePresenter.dataAds(3,slotId);
                }

                @Override
                public void onVideoComplete(String slotId) {
                  Log.d(TAG, "RewardVideoAd onVideoComplete id=" + slotId);
                  turntablePresenter.dataAds(6,slotId);
                }

                @Override
                public void onAdClose(String slotId) {
                  Log.d(TAG, "RewardVideoAd onAdClose id=" + slotId);
                  // The prize dialog appears only when the video is closed; claiming reloads
                  // lottery info, closes the dialog and opens the record screen.
                  new QcxTurntableEndDialog().setEndBean(bean).setListener(new QcxTurntableEndDialog.TurntableEndDialogListener() {
                      @Override
                      public void successGet(QcxTurntableEndDialog qcxTurntableEndDialog) {
                        turntablePresenter.lotteryInfo();
                        qcxTurntableEndDialog.dismiss();
                        ActivityJumpUtil.next(TurntableActivity.this, TurntableRecordActivity.class);
                      }
                    }).show(getSupportFragmentManager(), "");

                  turntablePresenter.dataAds(5,slotId);

                }

                @Override
                public void onError(String slotId, int code, String message) {
                  videoFinish();
                  Log.d(TAG, "RewardVideoAd onError: code=" + code + ", message=" + message+", id="+slotId);
                  turntablePresenter.dataAds(7,slotId);

                }
              }
    );
  }
  /**
   * Ends the wait for the video by closing the loading dialog and removing the timeout; the ad
   * callbacks and the timeout itself both use it.
   */
  private  void videoFinish(){
    cancelDialog();
    handler.removeCallbacks(loadVideoOverTimeRunnable);
  }

  private void loadBannerAd() {
    // Banner size in dp: the screen width minus dimen_16px on each side, with height equal to
    // width / 6.4; for example, a 320 dp width gives a 50 dp height.
    float screenWidth = UiUtils.px2dip(this, UiUtils.getScreenWidth(this) - getResources().getDimension(R.dimen.dimen_16px) * 2.0f);
    float screenHeight = screenWidth / 6.4f;
    // Empties the container before qcx_message_image_ad is added to it. If that view is already a
    // child of mBannerView, removing it first keeps addView from throwing for a view that has a
    // parent.
    mBannerView.removeAllViews();
    FrameLayout.LayoutParams layoutParams = UiUtils.getUnifiedBannerLayoutParams(this);
    mBannerView.addView(qcx_message_image_ad, layoutParams);
    AdSdk.getInstance().loadBannerAd(this,"b1", qcx_message_image_ad, screenWidth, screenHeight, new AdSdk.BannerAdListener() {
      @Override
      public void onAdLoad(String s, AdSdk.BannerAd bannerAd) {
        Log.d("ljj", "BannerAd onAdLoad" + layoutParams.width + "===" + layoutParams.height + ":" + screenWidth + "----" + screenHeight);
        //开启轮播
        bannerAd.setRefreshInterval(30);
        mBannerAd = bannerAd;
      }

      @Override
      public void onAdShow(String s) {
        Log.d("ljj", "BannerAd onAdShow");
        // The server banner is hidden while the ad is shown and made visible again when the ad is
        // closed.
        turntable_banner.setVisibility(View.GONE);
      }

      @Override
      public void onAdClose(String s) {
        Log.d("ljj", "BannerAd onAdClose");
        turntable_banner.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAdClick(String s) {
        Log.d("ljj", "BannerAd onAdClick");
      }

      @Override
      public void onError(String s, int code, String message) {
        Log.d("ljj", "BannerAd onError: code=" + code + ", message=" + message);
      }
    });
  }

  private void destroyBannerAd() {
    if (mBannerAd != null) {
      mBannerAd.destroy();
      mBannerAd = null;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removing the timeout keeps it from showing a toast and calling videoFinish after the
    // activity is destroyed; the banner ad is released too.
    handler.removeCallbacks(loadVideoOverTimeRunnable);
    destroyBannerAd();
  }
}
