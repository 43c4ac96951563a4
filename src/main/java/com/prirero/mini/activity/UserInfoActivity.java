/*
 * Hosts a MeFragment in a single FrameLayout. It passes the phone number from the launching intent
 * to the fragment before the fragment is committed. It also makes the status bar transparent with
 * light-mode content. The back key keeps the superclass behaviour.
 */
package com.prirero.mini.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.fragment.MeFragment;
import com.prirero.mini.utils.LogUtil;
import com.prirero.mini.utils.UiUtils;

public class UserInfoActivity extends BaseActivity {
    /**
     * Kept only as the instance created in initView; it is not reused from any saved state.
     */
    MeFragment fragment;
    @BindView(R.id.userinfo_framelayout)
    FrameLayout frameLayout;
    @Override
    public int getLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    public boolean setStatusBar() {
        // Transparency is set first, then light mode with a transparent colour, so content draws
        // under a see-through bar.
        UiUtils.setStatusBarTransparent(this);

        UiUtils.setStatusBarLightMode(this, Color.TRANSPARENT);
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragment = new MeFragment();
        // getStringExtra returns null when no "phone" extra is present, so the fragment can
        // receive null here.
        fragment.setPhoneNum(getIntent().getStringExtra("phone"),true);
        LogUtil.i("phone="+getIntent().getStringExtra("phone"));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replaces on every initView call, so a recreated activity swaps out any fragment the
        // manager restored instead of stacking a second one.
        ft.replace(R.id.userinfo_framelayout, fragment);
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果点击了返回键
        }
        // The return value always comes from the superclass, so the back key keeps its default
        // handling.
        return super.onKeyDown(keyCode, event);
    }
}
