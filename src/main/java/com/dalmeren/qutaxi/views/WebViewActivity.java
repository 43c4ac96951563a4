/*
 * Full-screen web page screen built on the AgentWeb library. initViews decodes the Base64 "url"
 * extra written by H5PageUtil, reads the "type" extra and loads the page. Type 1 makes non-web
 * links open in external apps; type 2 shows an upgrade button in the title bar. Pages call into
 * the activity through JavaScriptinterface, registered as the script object "android", and most of
 * its methods move to the UI thread before touching views. isTrustedHost compares a page's host
 * with the start URL's host; it decides both web permission grants and token delivery. The web
 * view follows the activity's pause, resume and destroy.
 */
package com.dalmeren.qutaxi.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.SystemUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.util.List;
import java.util.Locale;

public class WebViewActivity extends CheckPermissionsActivity {

    @BindView(R.id.web_content_layout)
    FrameLayout frameLayout;
    @BindView(R.id.title_bar_title)
    TextView include_title;
    @BindView(R.id.title_bar_right_delete)
    ImageView right_delete;
    @BindView(R.id.title_bar_right_addsity)
    TextView add_sity;

    /**
     * Defaults to 0 and is set from the "type" extra in initViews; 1 changes link handling in
     * mWebClient, and 2 shows the upgrade button.
     */
    int type = 0;

    /**
     * Decoded start URL, which also serves as the reference host for isTrustedHost, so it must be
     * set before a page asks for permissions or a token.
     */
    String url = "";
    /**
     * When true, the left title button finishes the screen; nothing in this class sets it.
     */
    boolean fx = false;
    /**
     * Set in initViews when the start URL has one particular prefix; read only in onPageStarted.
     */
    boolean isXianWan = false;
    private WebViewClient mWebClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Only type 1 pages get the handling below; every other type goes straight to
            // AgentWeb's default.
            if (type == 1) {
                String requestUrl = request.getUrl().toString();
                // 非 http/ftp 链接交给能处理它的外部应用打开
                if (!(requestUrl.startsWith("http") || requestUrl.startsWith("https") || requestUrl.startsWith("ftp"))) {
                    try {
                        Uri uri = Uri.parse(requestUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        PackageManager manager = getBaseContext().getPackageManager();
                        // Activities are queried first so that a scheme no installed app handles
                        // is not started; such a link falls through to the normal loading path
                        // below.
                        List<ResolveInfo> actList = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (actList.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        Log.d("setWebViewClient", "shouldOverrideUrlLoading: " + e.getMessage());
                    }
                }
                // Below Android 8.0 the URL is loaded by hand and the event is consumed; from 8.0
                // on, the event goes to the default handling.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    view.loadUrl(requestUrl);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isXianWan) {
                if (url.equals(WebViewActivity.this.url)) {
                }
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title that looks like a URL, or that contains both '/' and '.', is blanked so the
            // bar does not show a raw address. For example, "a.b/c" becomes empty, while "Orders"
            // is shown as is.
            if (!StringUtils.isTrimEmpty(title) && (RegexUtils.isURL(title)
                    || (title.contains("/") && title.contains(".")))) {
                title = "";
            }
            include_title.setText(title);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // A page's requests for web resources such as the camera or microphone are granted in
            // full only when it is on the start URL's host, and denied otherwise. Below Lollipop
            // the request is left unanswered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (isTrustedHost(request.getOrigin().toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        }
    };

    AgentWeb mAgentWeb;

    /**
     * The host match is exact apart from letter case, so a subdomain counts as a different host. A
     * null page URL, or a start URL with no host, gives false.
     */
    private boolean isTrustedHost(String pageUrl) {
        String host = Uri.parse(url).getHost();
        return host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        include_title.setText(R.string.loading);
        String encodeUrl = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // With no "url" extra the field keeps its empty default.
        if (!TextUtils.isEmpty(encodeUrl)) {
            url = new String(Base64.decode(encodeUrl.getBytes(), Base64.DEFAULT));
        }
        Log.i("ljj", url);
        // Type 2 replaces the close icon with the text button, which is wired to addAddress.
        if (type == 2) {
            add_sity.setText("升级VIP");
            add_sity.setVisibility(View.VISIBLE);
            right_delete.setVisibility(View.GONE);
        }


        // The web view is built inside frameLayout with the two custom clients above, and go(url)
        // starts loading the start page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebClient).
                        setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().go(url);
        // Pages are always fetched fresh rather than from the HTTP cache. Wide viewport together
        // with overview mode fits the page to the screen width.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);

        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // Exposes JavaScriptinterface to page scripts as window.android; only its
        // @JavascriptInterface methods can be called from the page.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JavaScriptinterface());


        if (url.startsWith("https://h5.17xianwan.com/try/try_list_plus.aspx?ptype=2")){
            isXianWan = true;
        }
    }

    @OnClick(R.id.title_bar_left)
    public void onTitleLeftClick(View view) {
        if (fx) {
            finish();
        }
        // back() returns false when the web view has no history left, so pressing back on the
        // first page closes the screen.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @OnClick(R.id.title_bar_right_delete)
    void barRight_DeleteButton() {
        finish();
    }

    /**
     * Nothing is done when the phone permission is refused.
     */
    @Override
    protected void noRequest() {
    }

    /**
     * Granting the permission does not retry the call; the page must invoke callPhone again.
     */
    @Override
    protected void resetRequest() {
    }


    @OnClick(R.id.title_bar_right_addsity)
    void addAddress() {
        // The same text button serves both actions, and its current label, set by
        // showDeleteAdressItem or showAddAddressItem, picks which page function runs. The
        // comparison uses literal text, so it relies on those string resources holding exactly
        // these labels; any other label does nothing.
        switch (add_sity.getText().toString()){
            case "添加地址":
                mAgentWeb.getJsAccessEntrace().quickCallJs("addAddress");
                break;
            case "删除地址":
                mAgentWeb.getJsAccessEntrace().quickCallJs("deleteAddress");
                break;
        }

    }

    /**
     * The WebView calls these methods on a background thread rather than the main thread, which is
     * why the view changes are posted with runOnUiThread.
     */
    public class JavaScriptinterface {

        @JavascriptInterface
        public void showCloseItem(String payUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    right_delete.setVisibility(View.VISIBLE);
                    add_sity.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void showDeleteAdressItem(String payUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    add_sity.setText(R.string.qcx_delete_address);
                    add_sity.setVisibility(View.VISIBLE);
                    right_delete.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void showAddAddressItem(String payUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    add_sity.setText(getString(R.string.qcx_add_address));
                    add_sity.setVisibility(View.VISIBLE);
                    right_delete.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void InstallAPP(String url) {
            Log.e("ljj", "JavaScriptinterface InstallAPP=" + url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ljj", "JavaScriptinterface InstallAPP error");
                    }
                }
            });
        }

        @JavascriptInterface
        public void CheckInstall(String url) {
            Log.e("ljj", url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (SystemUtil.checkAppExist(QcxApplication.getInstance(), url)) {
                        mAgentWeb.getUrlLoader().loadUrl("javascript:CheckInstall_Return(1)");
                    } else {
                        mAgentWeb.getUrlLoader().loadUrl("javascript:CheckInstall_Return(0)");
                    }
                }
            });
        }

        @JavascriptInterface
        public void OpenAPP(String packageName) {
            Log.e("ljj", "JavaScriptinterface OpenAPP " + packageName);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.e("ljj", "JavaScriptinterface OpenAPP " + SystemUtil.launchApp(packageName));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ljj", "JavaScriptinterface OpenAPP error");

                    }
                }
            });
        }

        @JavascriptInterface
        public void Browser(String packageName) {
            Log.e("ljj", "JavaScriptinterface Browser");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Uri uri = Uri.parse(packageName);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ljj", "JavaScriptinterface Browser error");
                    }
                }
            });
        }

        @JavascriptInterface
        public void setPassword(String v) {
            Log.e("ljj", "JavaScriptinterface SetPassword");
            checkAndShowLogin();
            postLogin(new Runnable() {
                @Override
                public void run() {

                }
            });

        }

        @JavascriptInterface
        public void shareWeChat(String shareUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void getToken(String javascriptCode) {
            Log.e("ljj", "JavaScriptinterface getToken");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAndShowLogin();
                    postLogin(new Runnable() {
                        @Override
                        public void run() {
                            if (!isTrustedHost(mAgentWeb.getWebCreator().get().getUrl())) {
                                return;
                            }
                            // The token is placed inside double quotes in the JavaScript call;
                            // Locale.CHINA fixes the formatting locale.
                            String s = String.format(Locale.CHINA, "javascript:Token__success(\"%s\")", SpUtils.getPreferences("Qcx_User_Info_Token", ""));
                            mAgentWeb.getUrlLoader().loadUrl(s);
                        }
                    });
                }
            });

        }

        @JavascriptInterface
        public void goToCertification(String javascriptCode) {
            checkAndShowLogin();
            postLogin(new Runnable() {
                @Override
                public void run() {

                }
            });

        }

        @JavascriptInterface
        public void callPhone(final String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When CALL_PHONE is missing, checkPermissions returns false and shows the
                    // system dialog, so the call is placed only if the permission is already
                    // granted.
                    if (checkPermissions(phoneNeedPermissions)) {
                        ConstantString.callPhone(WebViewActivity.this, phone);
                    }
                }
            });
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, for example to step back through page history; the activity
        // only gets keys that AgentWeb did not consume.
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // Keeps the web view's lifecycle in step with the activity's pause and resume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cookies and the web disk cache are cleared every time this screen is destroyed, and the
        // web view is torn down before the activity itself.
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
