/*
 * Base for the app's activities that fixes the start-up order: status bar style, layout from
 * getLayoutId, ButterKnife binding, ARouter injection, then the subclass hooks initView and
 * getData. The two main screens also get an update check and a location-permission prompt that can
 * open the app's settings page. It further provides a title-bar helper, one login dialog that is
 * shown when the user is logged out or a status reports the session ended, and one loading dialog
 * at a time.
 */
package com.zenmetor.base.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.R;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.dialog.LoadingDialog;
import com.zenmetor.base.utils.InitLoadUtils;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.layout.DexLayoutActivity;

/**
 * 通用Activity
 */
public abstract class DexBaseActivity extends DexLayoutActivity {

    private LoadingDialog loadingDialog;
    private LoginDialog dialog;
    private LoginDialog.OnLoginListener loginListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean transparent = false;
        String name = getClass().getSimpleName();
        // Status bar style is chosen by simple class name. These three screens get a transparent
        // bar with fitsSystemWindows set to match, and every other screen gets a light-mode bar,
        // so renaming a subclass changes its look.
        if (name.equals("LauncherActivity")
                || name.equals("WalletActivity")
                || name.equals("SelectIdentityActivity")
                ){
            transparent = true;
        }
        if (transparent){
            UiUtils.setStatusBarTransparent(this);
        }else {
            UiUtils.setStatusBarLightMode(this);
        }

        // The content view must be set before binding and injection so that ButterKnife finds the
        // views and initView can use the injected fields.
        setContentView(getLayoutId());
        UiUtils.setFitsSystemWindows(this,transparent);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView(savedInstanceState);
        getData(savedInstanceState);
        // These checks run after the subclass has set up its views and data. The prompt appears if
        // either fine or coarse location is not granted.
        if (name.equals("MainActivity") || name.equals("DriverMainActivity")){
            //检测版本
            InitLoadUtils.checkUpdate(this);


            // 定位权限检查
            if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                new BaseDialog(this, true,1)
                        .setCancel(true)
                        .setText("提示")
                        .setMessage("请开启定位权限，方可更好体验")
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                        .setPositiveButton("去设置", (dialog, which) -> {
                            dialog.cancel();
                            startActivity(getAppDetailSettingIntent());
                        })
                        .show();
            }
        }
    }
    /**
     * Builds an intent for this app's page in system settings. On API 9 and later it uses the
     * details action with a package URI; on older versions it opens the legacy settings activity
     * with the package name passed as an extra.
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        return localIntent;
    }

    public abstract void getData(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Replaces the framework title with the layout's own title bar. The text and the back handler
     * are each applied only if the layout contains that view, so screens without the bar can still
     * call this.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView view = findViewById(R.id.include_title);
        if(view!=null){
            view.setText(title);
        }
        View backView = findViewById(R.id.include_left_btn);
        if (backView != null){
            backView.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Must be called before the login dialog is first created, because the listener is copied into
     * the dialog only at creation.
     */
    public void setOnLoginListener(LoginDialog.OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Returns the state at once, while the login dialog is shown 200 ms later, and not at all if
     * the activity is finishing or destroyed by then; one dialog is created and reused, and a
     * listener set after creation is not attached.
     */
    public boolean chackLogin() {
        boolean isLogin = UserClass.getInstance().isLogin();
        if (!isLogin){
            new Handler().postDelayed(() -> {
                if (isFinishing() || isDestroyed()) return;
                if (dialog==null){
                    dialog = new LoginDialog(this);
                    if (loginListener!=null){
                        dialog.setOnLoginListener(loginListener);
                    }
                }
                dialog.show();
            },200);
        }
        return isLogin;
    }
    /**
     * A status of 200 returns true. A status of -1 signs the user out and shows the login dialog
     * at once, without chackLogin's delay. Any other value returns false and does nothing else.
     */
    public boolean chackStatus(int status) {
        if (status==200){
            return true;
        }else if (status==-1){
            UserClass.getInstance().signOut();
            if (dialog==null){
                dialog = new LoginDialog(this);
                if (loginListener!=null){
                    dialog.setOnLoginListener(loginListener);
                }
            }
            dialog.show();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops a showing login dialog from outliving the activity window.
        if (dialog!=null){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 显示加载动画
     */
    protected void showLoadingDialog(){
        // Only one loading dialog exists at a time, so a repeated show while one is up does
        // nothing. hideLoadingDialog clears the reference, so the next show creates a fresh
        // dialog.
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }
    /**
     * 隐藏加载动画
     */
    protected void hideLoadingDialog(){
        if (loadingDialog!=null){
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
