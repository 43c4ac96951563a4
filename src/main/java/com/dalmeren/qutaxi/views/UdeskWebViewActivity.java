/*
 * Shows a web page in a WebView, taking its URL as a plain string extra under "url". The loading
 * title is replaced by the page's title once it is received. The back key steps through the
 * WebView's history before leaving, and the close button finishes the activity at once.
 */
package com.dalmeren.qutaxi.views;

import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;

/**
 * Hosts the Udesk customer-service web page given as the "url" extra (plain text, unlike
 * WebViewActivity's Base64); the title bar shows the page's title and back steps through the
 * page's history before closing.
 */
public class UdeskWebViewActivity extends BaseActivity {

    @BindView(R.id.udesk_web_title)
    TextView udesk_web_title;
    @BindView(R.id.udesk_web_view)
    WebView udesk_web_view;

    @Override
    protected int getContentRes() {
        return R.layout.activity_udesk_web_view;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // Stays until onReceivedTitle replaces it.
        udesk_web_title.setText(R.string.loading);
        WebSettings webSettings = udesk_web_view.getSettings();
        // JavaScript and DOM storage are enabled for the page; file access is disabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        udesk_web_view.setWebViewClient(new WebViewClient());
        udesk_web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                udesk_web_title.setText(title);
            }
        });
        udesk_web_view.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.udesk_web_finish)
    void onFinishClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Goes back only when there is history; otherwise the default handling closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && udesk_web_view.canGoBack()) {
            udesk_web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed here so its resources are released together with the activity.
        udesk_web_view.destroy();
        super.onDestroy();
    }
}
