package com.zenmetor.apublic.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.widget.LoadingLayout;
import com.just.library.AgentWeb;

@Route(path = "/public/webview")
public class WebViewActivity extends DexBaseActivity {

    /**
     * Base64 text that ARouter injects from the "url" extra. initView calls url.getBytes(), so it
     * must not be null.
     */
    @Autowired
    String url;
    /**
     * Assigned from mWeb.go in initView. The back button, key, result and lifecycle overrides all
     * dereference it.
     */
    AgentWeb mAgentWeb;
    @BindView(R.id.web_content_layout)
    FrameLayout frameLayout;

    @BindView(R.id.include_title)
    TextView include_title;

    @BindView(R.id.include_left_x)
    View include_left_x;

    /**
     * Value of the "type" extra that makes setTitleRight show a share label.
     */
    public static final int SHAREDE_LINE_INTRODUCE = 10;

    /**
     * Set when the decoded address contains "zmopenapi". The left button then finishes the
     * activity.
     */
    boolean finishOnBack = false;

    @BindView(R.id.web_load)
    LoadingLayout web_load;

    /**
     * The prepared AgentWeb is kept so that the retry listener and the points-rules button can
     * load another address into the same view.
     */
    AgentWeb.PreAgentWeb mWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @OnClick(R.id.include_left_x)
    void include_left_x() {
        finish();
    }

    /**
     * Steps back in the web history when possible. It finishes when finishOnBack is set, or when
     * mAgentWeb.back() reports nothing left to go back to.
     */
    @OnClick(R.id.include_left_btn)
    void include_left_btn() {

        if (finishOnBack) {
            finish();
        }

        if (!mAgentWeb.back()) {
            finish();
        }
    }

    /**
     * Looks up include_title on each call instead of using the bound field, and does nothing if
     * the layout lacks that view. Page titles also arrive here through the received-title
     * callback.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView woodTitle = (TextView) findViewById(R.id.include_title);
        if (woodTitle != null) {
            woodTitle.setText(title);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(Bundle savedInstanceState) {
        setTitle("加载中");
        // Buttons are set from the type extra here and again after the load starts; at that point
        // a pointsMall address overrides them with code 23.
        setTitleRight(getIntent().getIntExtra("type", 0));
        // Decodes with Base64.DEFAULT and builds the string with the platform charset; for
        // example, the extra "aHR0cA==" becomes "http".
        String webUrl = new String(Base64.decode(url.getBytes(), Base64.DEFAULT));
        System.out.println(webUrl);
        // These are substring tests, not exact matches. Any address containing inviteIndex shows
        // the close button, so the user can leave in one tap even with web history behind them.
        if (webUrl.contains("inviteIndex")) {
            include_left_x.setVisibility(View.VISIBLE);
        }

        if (webUrl.contains("zmopenapi")) {
            finishOnBack = true;
        }

        mWeb = AgentWeb.with(this)
                .setAgentWebParent(frameLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        String msg = consoleMessage.message();

                        // Each of the three key words is tested on its own, so one message
                        // containing both "click" and "Driver" starts two shares. The route ids
                        // for this share come from this activity's intent extras, not from the
                        // page.
                        if (msg.contains("click")) {
                            //分享顺路行程
                            String driverLinesId = getIntent().getStringExtra("driverLinesId");
                            String startCircle = getIntent().getStringExtra("startCircle");
                            String endCircle = getIntent().getStringExtra("endCircle");
                            ShareUtil.shareSharedLine(WebViewActivity.this, driverLinesId, startCircle, endCircle);
                        }

                        //分享司机
                        if (msg.contains("Driver")){
                            // The stored phone number is turned into text with String.valueOf
                            // before it is shared.
                            String phone  = String.valueOf(UserClass.getInstance().getPhoneNumber());
                            ShareUtil.shareInviteDriver(WebViewActivity.this,phone);
                        }

                        //分享乘客
                        if (msg.contains("Passenger")){
                            String phone  = String.valueOf(UserClass.getInstance().getPhoneNumber());
                            ShareUtil.shareInvitePassenger(WebViewActivity.this,phone);
                        }
                        return super.onConsoleMessage(consoleMessage);
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Only main-frame failures switch the loading layout to its error state. A
                        // failed sub-resource such as an image is ignored.
                        if (request.isForMainFrame()) {
                            web_load.showError();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.contains("msg://")) {
                            Uri uri = Uri.parse(url);
                            String phone = uri.getQueryParameter("phone");
                            String title = uri.getQueryParameter("title");
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("rong://rideshare.example/conversation/private?targetId=" + phone + "&title=" + Uri.encode(title))));
                            return true;
                        }else
                        if (url.contains("dows://")) {
                            Uri uri = Uri.parse(url);
                            String travelId = uri.getQueryParameter("travelId");

                            ARouter.getInstance().build("/client/NextActivity")
                                    .withString("travelId", travelId)
                                    .withString("json", "null")
                                    .navigation();

                            Toast.makeText(WebViewActivity.this,"支付成功后请前往 首页->行程 中查看",Toast.LENGTH_LONG).show();

                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                })
                .setReceivedTitleCallback((view, title) -> {
                    setTitle(title);
                })
                .createAgentWeb()
                .ready();
        // go starts loading the decoded address and returns the AgentWeb that every later call
        // uses.
        mAgentWeb = mWeb.go(webUrl);
        if (webUrl.contains("pointsMall")){
            setTitleRight(23);
        }else{
            setTitleRight(getIntent().getIntExtra("type", 0));
        }
        // Settings are applied after go has started the load. A fixed user agent replaces the
        // default, zoom is turned off, and caching is disabled so pages are fetched from the
        // network.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 6.6.6; zh-cn; Nexus One Build/FRG83) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Retry reloads whatever address the WebView holds now, which may be a page reached after
        // the first one.
        web_load.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                web_load.showContent();
                mWeb.go(mAgentWeb.getWebCreator().get().getUrl());
            }
        });

        web_load.showContent();

    }

    /**
     * Sets up include_right_btn from a type code. Code 23 shows an icon that opens the
     * points-rules page in this same view, SHAREDE_LINE_INTRODUCE shows a share label, and any
     * other code hides the button and returns before touching its click listener.
     */
    private void setTitleRight(int inviteIndex) {
        TextView txt = (TextView) findViewById(R.id.include_right_btn);
        View.OnClickListener listener;
        switch (inviteIndex) {

            case 23:
                Resources resources = getResources();
                txt.setText("");
                txt.setVisibility(View.VISIBLE);
                Drawable drawable = resources.getDrawable(R.mipmap.btn_nav_information);
                // setCompoundDrawables draws nothing without bounds; the minimum size places the
                // icon on the left at its intrinsic size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt.setCompoundDrawables(drawable, null, null, null);
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWeb.go("https://rideshare.example/welfare/integralRules.html");
                    }
                };
                break;
            case SHAREDE_LINE_INTRODUCE:
                txt.setText("分享");
                listener = view -> {
                    ShareUtil.shareSharedLineIntroduce(WebViewActivity.this);
                };
                break;
            default:
                txt.setVisibility(View.INVISIBLE);
                return;
        }
        txt.setOnClickListener(listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so Back moves through web history before the activity's
        // default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands file-chooser results to AgentWeb before the base class sees them.
        mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // Pauses the web content along with the activity; onResume resumes it the same way.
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
        // Base teardown runs first; then the web lifecycle is ended and destroyAndKill releases
        // the web view.
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
        mAgentWeb.destroyAndKill();
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }


}
