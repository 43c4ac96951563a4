/*
 * Shows a face-verification web page for a token passed in the launching Intent, and watches the
 * page's navigation to decide when to close. initViews reads verifyToken, builds the page URL from
 * it and posts setLoadUrl to the main looper, so the WebView is configured and loaded after the
 * current initialization pass. On each page start, the WebViewClient runs a status request through
 * ApiWrapper when the URL is a result page containing the token or matches one of two other
 * prefixes. The response is acted on only in the second case. The chrome client grants camera
 * capture only to https origins on the loaded page's host, and the title-bar view finishes the
 * activity directly.
 */
package com.dalmeren.qutaxi.views;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaiDuRealNameActivity extends BaseActivity {
    @BindView(R.id.baidu_real_name_layout)
    WebView webView;
    /**
     * Full page URL, set in setXWParams; the permission check in the chrome client also compares
     * origins against its host.
     */
    private String stringUrl;
    /**
     * Read from the Intent's verifyToken extra and stays null if the extra is absent; it is
     * appended to the page URL, matched against result URLs and sent to the status request.
     */
    private String verifyToken;

    @Override
    protected int getContentRes() {
        return R.layout.activity_baidu_real_name_web;
    }

    @Override
    protected void onInject() {

        // activityComponent is inherited, not declared here; injection fills this activity's
        // dependencies before the views are set up.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null){
            verifyToken = getIntent().getStringExtra("verifyToken");
        }
        // Must follow the token read, because the URL is built from verifyToken.
        setXWParams();
    }

    private void setXWParams() {

        // The token becomes the token query parameter; a null token is concatenated as the text
        // null.
        stringUrl = "https://brain.baidu.com/face/print/statement/statement?token="+verifyToken;

        // the URL carries the verify token, so it is not logged
        Log.e("dbg", "load real name page");
        // Posting defers WebView setup to a later main-thread message, so it runs after initViews
        // and the rest of the current pass return.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setLoadUrl();
            }
        });

    }

    private void setLoadUrl() {
        WebSettings settings = webView.getSettings();

        // Both clients are attached before loadUrl, so the first navigation already goes through
        // onPageStarted and the permission handler.
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(mWebChromeClient);

        webView.loadUrl(stringUrl);
        settings.setJavaScriptEnabled(true);

        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccessFromFileURLs(false);//设置是否允许通过 file url 加载的 Javascript 读取其他的本地文件
        settings.setAllowUniversalAccessFromFileURLs(false);//设置是否允许通过 file URL 加载的 Javascript 可以访问其他的源(包括http、https等源)

    }
    /**
     * Navigation hooks for the WebView; only onPageStarted acts on the URL, and the other
     * overrides just log and defer to the superclass.
     */
    private WebViewClient mWebClient = new WebViewClient() {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            //开始加载
            LogUtils.e("onPageStarted");

            // Both tests must pass: the URL has to begin with the result-page prefix and also
            // contain this session's token somewhere, for example in its query.
            if (url.startsWith("https://brain.baidu.com/face/print/result/result") && url.contains(verifyToken)){
               // Request runs on the io scheduler and reports on the main thread; this
               // subscriber's callbacks do nothing, so the page stays open after it.
               ApiWrapper.getInstance().afterAuthCheckStatus(verifyToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<RealNameBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(RealNameBean realNameBean) {

                            }
                        });
            }

            // On these pages a status check runs, and the activity closes once onNext
            // delivers a result or the check fails.
            if (url.startsWith("https://ai.baidu.com/solution/faceprint") || url.startsWith("https://ai.baidu.com/mingjing")){
               // Same request as above; observing on the main thread lets onNext and onError call
               // finish directly.
               ApiWrapper.getInstance().afterAuthCheckStatus(verifyToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<RealNameBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The failure is logged before closing, so its cause is still
                                // recorded.
                                LogUtils.e("afterAuthCheckStatus failed", e);
                                finish();
                            }

                            @Override
                            public void onNext(RealNameBean realNameBean) {
                                finish();
                            }
                        });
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
            LogUtils.e("shouldOverrideUrlLoading");
            // Returns the superclass decision unchanged; the override adds only a log line.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(webView, handler, sslError);
        }
    };
    /**
     * Handles web content asking for device resources such as the camera.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            Uri origin = request.getOrigin();
            // Host of the page this activity loaded; null while stringUrl is unset.
            String pageHost = stringUrl == null ? null : Uri.parse(stringUrl).getHost();
            // Denies unless the origin is https and its host equals the page host, ignoring case;
            // an http origin, or an https origin on another host, is denied.
            if (origin == null || !"https".equalsIgnoreCase(origin.getScheme())
                    || pageHost == null || !pageHost.equalsIgnoreCase(origin.getHost())) {
                request.deny();
                return;
            }
            String[] resources = request.getResources();
            // Grants only video capture and stops at the first match; other requested resources
            // such as audio are not granted, and with no video capture in the list no grant or
            // deny call is made.
            for (String resource : resources) {
                // The literal equals the value of PermissionRequest.RESOURCE_VIDEO_CAPTURE.
                if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                    request.grant(new String[] { PermissionRequest.RESOURCE_VIDEO_CAPTURE });
                    break;
                }
            }
        }
    };

    /**
     * Wired by the binding class to the close view with id baidu_real_name_title_finish.
     */
    @OnClick(R.id.baidu_real_name_title_finish)
    void baidu_real_name_title_finish(){
        finish();
    }
}
