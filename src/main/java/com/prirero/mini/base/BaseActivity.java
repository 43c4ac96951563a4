package com.prirero.mini.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of this version's screens: sets the status bar, the layout from getLayoutID, binds the
 * views and then calls initView. The title bar is the window's action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int MENU_RIGHT = 1;
    private Unbinder unbinder;
    private boolean showRight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(getLayoutID());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /** Screens that change the status bar override this and return true. */
    public boolean setStatusBar() {
        return false;
    }

    public abstract int getLayoutID();

    public abstract void initView(Bundle savedInstanceState);

    public void initTitleBar(String title) {
        initTitleBar(title, true, true);
    }

    /**
     * @param showBack  the bar's back arrow, which finishes the screen
     * @param showRight the bar's right button, which calls onTitleRightClick
     */
    public void initTitleBar(String title, boolean showBack, boolean showRight) {
        setTitle(title);
        this.showRight = showRight;
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showBack);
        }
        invalidateOptionsMenu();
    }

    public void onTitleRightClick(View v) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showRight) {
            menu.add(0, MENU_RIGHT, 0, "…").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_RIGHT) {
            onTitleRightClick(getWindow().getDecorView());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
