/*
 * Hosts the app's main screen: five tab fragments share one container and a RadioGroup picks which
 * one is visible, either from a tap or from the "initPage" intent extra through switchWho. When
 * the views are set up, the activity starts OverallService, and onDestroy stops it again. It also
 * runs a version check, and only after that check does it ask the presenter for the newest equity
 * notice. The presenter reports back through newestEquityInfoSuccess and doReadEquityInfoSuccess,
 * which drive the feedback badge image and an optional dialog. On start, cached user data is
 * pushed into the RongIM user cache, and back needs two presses to exit.
 */
package com.dalmeren.qutaxi.views.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxFeedBackStateHomeDialog;
import com.dalmeren.qutaxi.dialog.UpdateVersionDialog;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.VersionMsg;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.home.HomePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.feedback.EquitiesMemberRightsActivity;
import com.dalmeren.qutaxi.widget.service.OverallService;
import com.dalmeren.qutaxi.wxapi.EventStatus;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseActivity implements IHomeView, RadioGroup.OnCheckedChangeListener {

    public static final String LOG_TAG = "HomeActivity";
    @Inject
    HomePresenter homePresenter;
    @BindView(R.id.actionLyt)
    RadioGroup actionLyt;
    @BindView(R.id.home_feedback_state_image)
    ImageView home_feedback_state_image;

    /**
     * Each fragment is created once in initFragments and stays added for the activity's life.
     * Switching tabs only hides and shows them, so every tab keeps its own view state.
     */
    private Fragment homePage, messagePage, feedBackPage, myPage, worldPage;
    private FragmentManager fragmentManager;
    /**
     * This is true only while the countdown started by a first back press is running. A second
     * press in that window exits the app.
     */
    private boolean isBackDoublePressed = false;
    @Override
    protected void onInject() {
        // Injection has to happen before the presenter is handed to the base class, or the shared
        // presenter field would be null.
        activityComponent.inject(this);
        presenter = homePresenter;
    }
    /**
     * Holds the last equity response that had a non-null userTalentDTO. switchToFeedBack reads it
     * to decide whether to mark the notice read.
     */
    private EquitiesEntity stateEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null means the fragment manager restores no earlier fragments, so the five that
        // initFragments adds are the only ones in the container.
        super.onCreate(null);
        // The listener must be attached before switchWho, because check() fires onCheckedChanged,
        // and that call does the first fragment switch. initFragments must also run before
        // switchWho, since the switch methods read the fragment fields.
        actionLyt.setOnCheckedChangeListener(this);
        initFragments();
        switchWho(getIntent().getIntExtra("initPage", 0));
    }

    @Override
    protected void initViews() {
        Log.e("OverallService","开启Service");
        // A failure to start the service is logged and ignored, so setup continues with the
        // version check.
        try {
            Intent intent = new Intent(getApplicationContext(), OverallService.class);
            intent.setAction("ACTION_IGNORE_BACKET_OPTIMIZATION_SETTINGS");
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("OverallService",e.getMessage());
        }
        // The equity notice is requested only after the version check: either directly, once
        // the update dialog is closed, or when the check fails.
        checkVersion();
    }
    private void checkVersion() {
        ApiWrapper.getInstance().versionUpdate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionMsg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        newestEquityInfo();
                    }

                    @Override
                    public void onNext(VersionMsg versionMsg) {
                        // Any server version other than the installed one, after trimming, shows
                        // the update dialog. A null version throws here. On a network error or
                        // that throw, onError still requests newestEquityInfo.
                        String curVersion = "9.0.7";
                        try {
                            // If the package lookup fails, the hardcoded string above is compared
                            // instead.
                            curVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (!versionMsg.version.trim().equals(curVersion)) {
                            UpdateVersionDialog dialog = new UpdateVersionDialog();
                            dialog.setMessage(versionMsg.msg)
                                    .setApkLink(versionMsg.link)
                                    .setForced(versionMsg.forceUpdate).setClose(new UpdateVersionDialog.UpdateVersionCloseListener(){
                                @Override
                                public void onClick() {
                                    newestEquityInfo();
                                }
                            }).show(getSupportFragmentManager(), "");
                        } else {
                            newestEquityInfo();
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        /**
         * 融云
         */
        try {
            // The cached user is applied only when phone, name and avatar are all non-empty. The
            // IM id falls back to the phone when imId is empty.
            UserAllInfoViewBean dataBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if(dataBean!=null&&!StringUtil.isEmpty(dataBean.phone)&&!StringUtil.isEmpty(dataBean.userName)&&!StringUtil.isEmpty(dataBean.avatarUrl)){
                Log.e("dev-home","dataBean.phone "+dataBean.phone+"dataBean.userName"+dataBean.userName+"dataBean.avatarUrl "+dataBean.avatarUrl);
                // The provider returns null for every id, so RongIM relies on the entry refreshed
                // below for this user's info.
                RongIM.setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        return null;
                    }
                }, true);
                UserInfo userInfo = new UserInfo(StringUtil.isEmpty(dataBean.imId)?dataBean.phone:dataBean.imId,
                        StringUtil.isEmpty(dataBean.userName)?dataBean.phone:dataBean.userName, Uri.parse(StringUtil.isEmpty(dataBean.avatarUrl)?"":dataBean.avatarUrl));
                Log.e("dev-home","userInfo.getUserId:"+userInfo.getUserId()+"userInfo.getName:"+userInfo.getName()+"userInfo.getPortraitUri:"+userInfo.getPortraitUri());
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
        } catch (Exception e) {
            // Any failure while reading the cache or updating RongIM is rethrown unchecked rather
            // than swallowed.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
            if (!isBackDoublePressed) {
                // The first press shows the toast and sets the flag in onStart. When the countdown
                // completes or errors, the flag is cleared, so a press after that starts the cycle
                // again.
                ClockUtils.countDownOfSecond(2, 0).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        isBackDoublePressed = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isBackDoublePressed = false;
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onStart() {
                        showToast(getResources().getString(R.string.doubleQuitApp));
                        isBackDoublePressed = true;
                    }
                });
            } else {
                QcxApplication.getInstance().exitApplication();
            }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids that match none of these cases are ignored. The world tab also posts an event that
        // the world fragment's city dialog listens for, before it is shown.
        switch (checkedId){
            case R.id.actionHome:
                switchToHome();
                break;
            case R.id.actionMy:
                switchToMy();
                break;
            case R.id.actionMessage:
                switchToMessage();
                break;
            case R.id.actionFeedBack:
                switchToFeedBack();
                break;
            case R.id.actionWorld:
                EventBus.getDefault().post(EventStatus.WORLD_FRAGMENT_CITY_DIALOG);
                switchToWorld();
                break;
        }

    }

    @Override
    public void switchWho(int pageFlag) {
        // The mapping is 1 to feedback, 2 to my, 3 to message and 4 to world. Anything else goes
        // to home, including 0, the default when the extra is missing. Example: initPage 3 checks
        // actionMessage, and onCheckedChanged then calls switchToMessage.
        switch (pageFlag){
                case 1:
                actionLyt.check(R.id.actionFeedBack);
                    break;
            case 2:
                actionLyt.check(R.id.actionMy);
                break;
            case 3:
                actionLyt.check(R.id.actionMessage);
                break;
            case 4:
                actionLyt.check(R.id.actionWorld);
                break;
            default:
                actionLyt.check(R.id.actionHome);
                break;
            }
        }

    @Override
    public void switchToMessage() {
        // Every switch method follows the same pattern: hide each visible page other than the
        // target, show the target if it is hidden, then commit in one transaction. Right after
        // initFragments no page is hidden yet, so the first switch just hides the four other
        // pages.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!homePage.isHidden()) transaction.hide(homePage);
        if (!feedBackPage.isHidden()) transaction.hide(feedBackPage);
        if (!myPage.isHidden()) transaction.hide(myPage);
        if (!worldPage.isHidden()) transaction.hide(worldPage);
        if (messagePage.isHidden()) transaction.show(messagePage);
        // This commit is allowed even after state is saved, so switching from an intent or
        // callback late in the lifecycle does not throw.
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void switchToFeedBack() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!homePage.isHidden()) transaction.hide(homePage);
        if (!myPage.isHidden()) transaction.hide(myPage);
        if (!messagePage.isHidden()) transaction.hide(messagePage);
        if (!worldPage.isHidden()) transaction.hide(worldPage);
        if (feedBackPage.isHidden()) transaction.show(feedBackPage);
        transaction.commitAllowingStateLoss();
        // Opening the feedback tab counts as reading the notice for types 1 and 2. When the
        // presenter confirms, doReadEquityInfoSuccess hides the badge.
        if(stateEntity != null && stateEntity.userTalentDTO != null) {
            if (stateEntity.userTalentDTO.notificationType == 1 || stateEntity.userTalentDTO.notificationType == 2) {
                homePresenter.doReadEquityInfo();
            }
        }
    }

    private void newestEquityInfo() {
        homePresenter.newestEquityInfo();
    }

    @Override
    public void newestEquityInfoSuccess(EquitiesEntity feedBackStateEntity) {
        // A null entity or a null userTalentDTO leaves the badge and stateEntity as they were.
        // Type 1 shows the top badge plus a dialog, type 2 shows the lower badge only, and any
        // other type hides the badge.
        if(feedBackStateEntity!=null && feedBackStateEntity.userTalentDTO != null){
            stateEntity = feedBackStateEntity;
            if(feedBackStateEntity.userTalentDTO.notificationType==1) {
                home_feedback_state_image.setVisibility(View.VISIBLE);
                home_feedback_state_image.setImageResource(R.mipmap.icon_feed_right_top);
                new QcxFeedBackStateHomeDialog().setData(feedBackStateEntity).setLeftText(new QcxFeedBackStateHomeDialog.FeedBackStateListener() {
                    @Override
                    public void onClick(QcxFeedBackStateHomeDialog qcxFeedBackStateDialog) {
                        // Tapping the dialog's left action opens the member rights screen with the
                        // same entity, marks the notice read, then closes the dialog.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EquitiesEntity", feedBackStateEntity);
                        ActivityJumpUtil.next(HomeActivity.this, EquitiesMemberRightsActivity.class, bundle, -1);
                        homePresenter.doReadEquityInfo();
                        qcxFeedBackStateDialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
            }else if(feedBackStateEntity.userTalentDTO.notificationType==2){
                home_feedback_state_image.setVisibility(View.VISIBLE);
                home_feedback_state_image.setImageResource(R.mipmap.icon_feed_right_down);
            }else{
                home_feedback_state_image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void doReadEquityInfoSuccess() {
        // Called after the presenter has marked the notice read, from either the dialog or the
        // feedback tab.
        home_feedback_state_image.setVisibility(View.GONE);
    }

    @Override
    public void switchToHome() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!messagePage.isHidden()) transaction.hide(messagePage);
        if (!feedBackPage.isHidden()) transaction.hide(feedBackPage);
        if (!myPage.isHidden()) transaction.hide(myPage);
        if (!worldPage.isHidden()) transaction.hide(worldPage);
        if (homePage.isHidden()) transaction.show(homePage);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void switchToWorld() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!messagePage.isHidden()) transaction.hide(messagePage);
        if (!feedBackPage.isHidden()) transaction.hide(feedBackPage);
        if (!myPage.isHidden()) transaction.hide(myPage);
        if (!homePage.isHidden()) transaction.hide(homePage);
        if (worldPage.isHidden()) transaction.show(worldPage);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void switchToMy() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!homePage.isHidden()) transaction.hide(homePage);
        if (!feedBackPage.isHidden()) transaction.hide(feedBackPage);
        if (!messagePage.isHidden()) transaction.hide(messagePage);
        if (!worldPage.isHidden()) transaction.hide(worldPage);
        if (myPage.isHidden()) transaction.show(myPage);
        transaction.commitAllowingStateLoss();
    }
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        homePage = new HomeFragment();
        messagePage = new MessageFragment();
        feedBackPage = new FeedBackFragment();
        myPage = new MineFragment();
        worldPage = new WorldFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All five pages are added to the same container in one transaction, so all of them start
        // out visible. The first switchWho call hides every page but the chosen one.
        transaction.add(R.id.homeContainer, homePage);
        transaction.add(R.id.homeContainer, messagePage);
        transaction.add(R.id.homeContainer, feedBackPage);
        transaction.add(R.id.homeContainer, myPage);
        transaction.add(R.id.homeContainer, worldPage);
        transaction.commit();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("OverallService","终止服务");
        // This stops the service that initViews started.
        stopService(new Intent(getApplicationContext(), OverallService.class));
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_home;
    }
}
