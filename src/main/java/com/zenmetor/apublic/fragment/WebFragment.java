/*
 * Shows a web page in an AgentWeb container with pull-to-refresh and loads it with the logged-in
 * user's token as a query parameter. initView builds the WebView, sets its options and loads the
 * page; getData, a successful login, becoming visible, being shown again, retry and
 * pull-to-refresh each load it again with the current token. Links clicked in the page open the
 * web view route instead of loading here, and a main-frame error switches to the error layout.
 * Console messages from the page decide whether the refresh layout is shown.
 */
package com.zenmetor.apublic.fragment;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.widget.LoadingLayout;
import com.just.library.AgentWeb;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/public/WebFragment")
public class WebFragment extends DexBaseFragment {
    @BindView(R2.id.web_content_layout)
    FrameLayout frameLayout;
    /**
     * Prepared AgentWeb from ready(); each go() loads a URL and returns the AgentWeb in use.
     */
    AgentWeb.PreAgentWeb mWeb;
    /**
     * Set by the first go() in initView; onPause and onResume call through it, so initView must
     * have run first.
     */
    AgentWeb mAgentWeb;
    @BindView(R2.id.web_load)
    LoadingLayout web_load;
    @BindView(R2.id.order_login_btn)
    Button order_login_btn;
    @BindView(R2.id.refresh_loading_indicator)
    SmartRefreshLayout refresh_loading_indicator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    //登录回调
    public void onLoginBack(boolean isLogin) {
        // Shown again after login, because initView hides the refresh layout for logged-out users.
        if (isLogin) {
            refresh_loading_indicator.setVisibility(View.VISIBLE);
            mAgentWeb = mWeb.go("https://www.carpool.example/welfare/welfare.html?token=" + UserClass.getInstance().getToken());
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        setOnLoginListener(this::onLoginBack);
        // The refresh layout, which holds the page, is shown only to logged-in users; others see
        // the login button.
        if (UserClass.getInstance().isLogin()) {
            refresh_loading_indicator.setVisibility(View.VISIBLE);
        } else {
            refresh_loading_indicator.setVisibility(View.GONE);
        }
        order_login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkLogin handles the login prompt; the page reloads through onLoginBack once
                // login succeeds.
                checkLogin();
            }
        });
        mWeb = AgentWeb.with(this).setAgentWebParent(frameLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        String string = consoleMessage.message();
                        System.out.println(string);
                        // A console message containing -1 hides the refresh layout and any other
                        // message shows it, so the page controls visibility through its console
                        // output.
                        if (string.contains("-1")) {
                            refresh_loading_indicator.setVisibility(View.GONE);
                        } else {
                            refresh_loading_indicator.setVisibility(View.VISIBLE);
                        }
                        return super.onConsoleMessage(consoleMessage);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        System.out.println(newProgress);
                        super.onProgressChanged(view, newProgress);
                    }
                })
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every link clicked in the page goes to the web view route with its URL
                        // Base64-encoded; returning true keeps this WebView on its current page.
                        ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString(url.getBytes(), Base64.DEFAULT)).navigation();
                        return true;
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Only an error of the main page switches to the error layout.
                        if (request.isForMainFrame()) {
                            web_load.showError();
                        }
                    }


                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }
                })
                .createAgentWeb()
                .ready();

        mAgentWeb = mWeb.go("https://www.carpool.example/welfare/welfare.html?token=" + UserClass.getInstance().getToken());
        // Settings are read after the first go(), since mAgentWeb is only set from that call.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // Sends a fixed mobile browser user agent instead of the WebView default.
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 6.6.6; zh-cn; Nexus One Build/FRG83) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);    //设置此方法可以让webview不显示放大缩小的按钮，
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);      //不缓存
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);      //单列显示
        web_load.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the error layout first; a new main-frame error will switch back through
                // onReceivedError.
                web_load.showContent();
                mWeb.go("https://www.carpool.example/welfare/welfare.html?token=" + UserClass.getInstance().getToken());
            }
        });
        // Starts in the content state; onReceivedError is the only place that moves it to the
        // error state.
        web_load.showContent();

        // Only pull-down refresh is used; load-more is turned off.
        refresh_loading_indicator.setEnableLoadmore(false);
        refresh_loading_indicator.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        refresh_loading_indicator.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refresh_loading_indicator.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads with the current token, and the refresh animation ends 520 ms later
                // whether or not the page has finished loading.
                mWeb.go("https://www.carpool.example/welfare/welfare.html?token=" + UserClass.getInstance().getToken());
                refreshLayout.finishRefresh(520);
            }
        });
    }

    @Override
    public void getData(View view, Bundle savedInstanceState) {
        // Reloads with the current token and keeps the returned AgentWeb for the lifecycle calls.
        mAgentWeb = mWeb.go("https://www.carpool.example/welfare/welfare.html?token=" + UserClass.getInstance().getToken());
    }

    @Override
    public void onPause() {
        // Passes pause and resume on to AgentWeb's web life cycle, so the WebView follows the
        // fragment.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads whenever the fragment becomes the visible page of a pager, so the URL carries
        // the current token.
        if (isVisibleToUser) {
            getData(null, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again through a fragment transaction.
        if (!hidden) {
            getData(null, null);
        }
    }
}
