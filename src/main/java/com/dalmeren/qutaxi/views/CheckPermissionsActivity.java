/*
 * Base activity that asks Android for runtime permissions and passes the user's answer to two
 * hooks that subclasses implement. A subclass hands one of the permission arrays to
 * checkPermissions. That method filters the array through findDeniedPermissions and, if anything
 * is left, starts a system request under PERMISSON_REQUESTCODE. The answer arrives in
 * onRequestPermissionsResult, which uses verifyPermissions to choose between noRequest (some
 * refusal, also clearing isNeedCheck) and resetRequest (all granted). startAppSettings opens the
 * system settings page for this app so the user can change permissions by hand.
 */
package com.dalmeren.qutaxi.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalmeren.qutaxi.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckPermissionsActivity extends BaseActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Request code shared by checkPermissions and onRequestPermissionsResult; results that carry
     * any other code are ignored by this class.
     */
    public static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Request code attached to the app settings screen opened by startAppSettings; nothing in this
     * class handles that result.
     */
    public static final int LOCATION_REQUEST_CODE = 1000;

    /**
     * 需要进行检测的权限数组
     * READ_PHONE_STATE(读取手机信息)、READ_EXTERNAL_STORAGE（读取外部存储空间）、ACCESS_COARSE_LOCATION(粗略定位)、ACCESS_FINE_LOCATION(精确定位)
     */
    protected  String[] needPermissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 照相所需要的权限
     */
    protected  String[] cameraNeedPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };


    /**
     * 拨打电话所需要的权限
     */
    protected  String[] phoneNeedPermissions = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * 为地图 获取定位所需要的权限
     */
    protected  String[] locationNeedPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * 获取手机联系人 所需要的权限
     */
    protected  String[] contactsNeedPermissions = {
            Manifest.permission.READ_CONTACTS
    };

    /**
     * 获取SD卡写入 所需要的权限
     */
    protected  String[] writeNeedPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };



    /**
     * Starts true and is set to false once the user refuses any permission in a request; this
     * class never reads it, so subclasses decide what it means.
     */
    public boolean isNeedCheck  = true;

    @Override
    protected void onResume() {
        // Only delegates; WebViewActivity overrides this again to resume its web view.
        super.onResume();
    }

    /**
     * Called after a permission request in which at least one permission was refused.
     */
    protected abstract void noRequest(); // 权限不通过

    /**
     * Called after a permission request in which every permission was granted.
     */
    protected abstract  void resetRequest();

    /**
     * Returns true only when nothing needs requesting. Otherwise it opens the system dialog and
     * returns false, so the caller must wait for onRequestPermissionsResult before acting.
     * Example: with CALL_PHONE not yet granted, the list holds one entry, a request goes out with
     * code 0, and the result is false.
     */
    protected boolean checkPermissions(String... needPermissions){
        List<String> needRequestPermissionList = findDeniedPermissions(needPermissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0){
            // Passing a correctly sized array makes toArray fill that array instead of allocating
            // another.
            ActivityCompat.requestPermissions(this,
                    needRequestPermissionList.toArray(
                            new String[needRequestPermissionList.size()]),
                    PERMISSON_REQUESTCODE);
            return false;
        }
        return  true;
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    protected List<String> findDeniedPermissions(String[] permissions){
        // A permission is listed when it is not granted, or when the system reports that a
        // rationale should be shown for it, which happens after an earlier refusal; an empty input
        // gives an empty list.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions){
            if(ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,perm)){
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都以及授权
     */
    protected boolean verifyPermissions(int[] grantResults){
        // One non-granted entry makes the whole check fail, while an empty array passes; this is
        // why the caller handles length 0 first.
        for (int res : grantResults){
            //字段包含失败的权限
            if (res != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * 权限结果返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        if (requestCode == PERMISSON_REQUESTCODE){

            // An empty result array means the request was cancelled before the user answered, so
            // neither hook is called.
            if (grantResults.length == 0){
                return;
            }
            if (!verifyPermissions(grantResults)){
                // The flag is cleared before the hook runs, so noRequest can already see that a
                // refusal happened.
                isNeedCheck = false;
                noRequest();
            }else {
                resetRequest();
            }
        }
    }

    /**
     * 启动应用的设置
     */
    protected void startAppSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app rather than at the general
        // settings list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, LOCATION_REQUEST_CODE);
    }


}
