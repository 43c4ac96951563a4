/*
 * Hosts a fixed web page inside an AgentWeb container and hands some links off to other apps.
 * initViews builds the URL and posts setLoadUrl to the main looper. setLoadUrl attaches AgentWeb
 * to frameLayout with a progress indicator, an error page and strict checking, starts loading,
 * then adjusts the WebSettings. On each page start, the WebViewClient turns URLs beginning with
 * either of two listed prefixes into an ACTION_VIEW intent. Pause, resume and destroy are
 * forwarded to AgentWeb's lifecycle once it exists.
 */
package com.dalmeren.qutaxi.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.dalmeren.qutaxi.R;

public class BloomADActivity extends CheckPermissionsActivity {
    @BindView(R.id.baidu_real_name_layout)
    FrameLayout frameLayout;
    /**
     * Null until the posted setLoadUrl runs, which is why the lifecycle overrides check it first.
     */
    AgentWeb mAgentWeb;
    /**
     * Set in setXWParams and also included in the page-start log.
     */
    private String stringUrl;

    @Override
    protected int getContentRes() {
        // Its own layout: the face-check screen shares the page ids but hosts its page in a WebView, this one in a FrameLayout.
        return R.layout.activity_bloom_ad;
    }

    @Override
    protected void onInject() {

        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        setXWParams();
    }

    private void setXWParams() {
        stringUrl = "https://playlet.bloomad.cn/?appId=YOUR_APP_ID&userId=10000000000";

        Log.e("dbg", "url:"+stringUrl );
        // Setup runs in a later main-thread message, so the lifecycle callbacks of this start-up,
        // such as onResume, may still find mAgentWeb null.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setLoadUrl();
            }
        });

    }

    private void setLoadUrl() {
        // Fills frameLayout at full size, with the default progress indicator, and shows
        // agentweb_error_page when the main frame fails to load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

                .useDefaultIndicator()
                .setWebViewClient(mWebClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)


                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()

                .createAgentWeb()
                .ready()
                .go(stringUrl);

        //缓存如下
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据。
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);//设置适应Html5 重点是这个设置
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true); //设置可以访问文件
        mAgentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true); //支持缩放
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false); //隐藏原生的缩放控件
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//支持内容重新布局
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持自动打开新窗口
        mAgentWeb.getAgentWebSettings().getWebSettings().setSupportMultipleWindows(true);//多窗口
        //设置混合模式从而使https中的js能够调用到http中的图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);//https和http混合加载
        }
        //文件磁盘缓存设置
        mAgentWeb.getAgentWebSettings().getWebSettings().setAppCacheEnabled(true);//启用H5应用缓存
        mAgentWeb.getAgentWebSettings().getWebSettings().setDatabaseEnabled(true);                 //启动H5数据库存储api

    }

    /**
     * Navigation hooks passed to AgentWeb in setLoadUrl; only onPageStarted acts on the URL.
     */
    private WebViewClient mWebClient = new WebViewClient() {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            //开始加载
            LogUtils.e("onPageStarted，" + stringUrl + ":" + url);


            // Prefix match only: a URL starting with wx becomes an ACTION_VIEW intent carrying the
            // whole URL, for any app that claims it.
            if (url.startsWith("wx") || url.startsWith("alipay")) {
                // startActivity throws when no app handles the URL; the exception is only printed,
                // so the page stays as it is.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    BloomADActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //加载结束
            LogUtils.e("onPageFinished");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Logs the WebView's current URL, not the one being requested.
            LogUtils.e("shouldOverrideUrlLoading，" + webView.getUrl());
            return super.shouldOverrideUrlLoading(webView, request);
        }

    };


    /**
     * Pauses the web view along with the activity; skipped while mAgentWeb is still null.
     */
    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    /**
     * Resumes the web view; on first start this is usually skipped, since setup has not run yet.
     */
    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    /**
     * Lets AgentWeb release its web view before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Wired by the binding class to the close view with id baidu_real_name_title_finish.
     */
    @OnClick(R.id.baidu_real_name_title_finish)
    void baidu_real_name_title_finish(){
        finish();
    }

    /**
     * Hooks required by CheckPermissionsActivity; both are left empty, so they add no behavior on
     * this screen.
     */
    @Override
    protected void noRequest() {

    }

    @Override
    protected void resetRequest() {

    }

}
