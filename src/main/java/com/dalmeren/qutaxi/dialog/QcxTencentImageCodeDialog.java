/*
 * Shows a verification page from the app's assets in a centered WebView and hands the page's
 * result to a caller. initView sets up the WebView, turns on JavaScript, registers JsBridge under
 * the name "jsBridge" and loads verificationCode.html with a lan parameter taken from getLanguage.
 * The page reports back by calling jsBridge.getData with JSON. A missing or failed result shows a
 * toast and closes the dialog, and a valid one goes to the listener set through getReturnData.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

public class QcxTencentImageCodeDialog extends BaseDialog {

    @BindView(R.id.webview)
    WebView webview;

    private WebSettings webSettings;
    private TencentImageCodeListener tencentImageCodeListener;

    public interface TencentImageCodeListener {
        public void onClick(TencentImageCode bean);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tencent_image_code;
    }

    @Override
    public void initView(View view) {
        //设置背景透明
        webview.setBackgroundColor(getResources().getColor(R.color.transparent));
        webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With LOAD_NO_CACHE, each time the dialog opens it loads the page fresh instead of using
        // a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps any navigation from the page
                // inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webSettings.setJavaScriptEnabled(true);
        // The object is registered before loadUrl, so jsBridge already exists when the page script
        // runs.
        webview.addJavascriptInterface(new JsBridge(), "jsBridge");
        webview.loadUrl("file:///android_asset/verificationCode.html?lan=" + getLanguage());
    }

    /**
     * Turns the stored language choice into the page's lan value: 1 to 4 map to zh-tw, en, ja and
     * ko, and 0 or any other value gives zh-cn. For example, a stored 2 loads the page with
     * lan=en.
     */
    public String getLanguage() {
        int preferences = SpUtils.getPreferences("language_switch_selected_key", 0);
        if (preferences == 1) {
            return "zh-tw";
        } else if (preferences == 2) {
            return "en";
        } else if (preferences == 3) {
            return "ja";
        } else if (preferences == 4) {
            return "ko";
        }
        return "zh-cn";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //点击外部和返回键可关闭
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public QcxTencentImageCodeDialog getReturnData(TencentImageCodeListener tencentImageCodeListener) {
        this.tencentImageCodeListener = tencentImageCodeListener;
        return this;
    }

    public class JsBridge {
        @JavascriptInterface
        public void getData(String data) {
            Log.e("csTest", data);

            TencentImageCode tencentImageCode = GsonUtils.fromJson(data, TencentImageCode.class);
            // The result is accepted only if it parsed, ret equals 0, and both randstr and ticket
            // are non-empty; anything else gets the failure toast.
            if (tencentImageCode == null || !(tencentImageCode.ret == 0) ||
                    StringUtil.isEmpty(tencentImageCode.randstr) || StringUtil.isEmpty(tencentImageCode.ticket)) {

                ToastUtils.show(getString(R.string.qcx_TCatcha_fail));
                dismiss();
                return;
            }

            // With no listener set, a valid result goes nowhere and the dialog stays open.
            if (tencentImageCodeListener!=null){
                tencentImageCodeListener.onClick(tencentImageCode);
                dismiss();
            }

        }
    }

}
