/* Stand-in for AgentWeb (com.just.agentweb, not served by any registry): a WebView host. with(activity)...createAgentWeb()
 * puts a WebView (JavaScript and DOM storage on), with a thin progress bar on top, into the given parent; ready().go(url)
 * loads a page. The app's WebViewClient/WebChromeClient get every event they override; on top of that, links to other
 * apps can be kept out of the WebView (interceptUnkownUrl) and opened directly (DERECT), a main-page error shows the
 * error layout (tap to reload), and <input type=file> opens a chooser whose answer comes back through uploadFileResult. */
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Builds a WebView host from the builder's settings and wraps the app's clients in HostViewClient
 * and HostChromeClient, which add link routing, the error layout, the progress bar and the file
 * chooser. Unlike the library, this stub's createAgentWeb already returns the AgentWeb itself
 * rather than a PreAgentWeb. Its ready() does no setup and just returns the same object, because
 * all setup is done in the constructor.
 */
public class AgentWeb {

    /** STRICT_CHECK: a Java object is exposed to JavaScript only if it has @JavascriptInterface methods. */
    public enum SecurityType {
        STRICT_CHECK
    }

    /** Told the title of each page. */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }

    private static final int REQUEST_FILE_CHOOSER = 0x7A20;

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final android.webkit.WebViewClient webViewClient;
    private final android.webkit.WebChromeClient webChromeClient;
    private final int errorLayout;
    private final int errorClickId;
    private final SecurityType securityType;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private final ReceivedTitleCallback titleCallback;
    private View errorView;
    private ValueCallback<Uri[]> fileCallback;
    private boolean destroyed;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private int errorLayout;
        private int errorClickId = -1;
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;
        private ReceivedTitleCallback titleCallback;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ReceivedTitleCallback titleCallback) {
            this.titleCallback = titleCallback;
            return this;
        }

        /** The layout shown when the main page fails; tapping clickViewId in it (or anywhere, for -1) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent was not called");
            }
            return new AgentWeb(this);
        }
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        webViewClient = b.webViewClient != null ? b.webViewClient : new android.webkit.WebViewClient();
        webChromeClient = b.webChromeClient != null ? b.webChromeClient : new android.webkit.WebChromeClient();
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        securityType = b.securityType;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        titleCallback = b.titleCallback;

        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new HostViewClient());
        webView.setWebChromeClient(new HostChromeClient());
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            indicator = null;
        }
        b.parent.addView(frame, b.layoutParams);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        hideError();
        webView.loadUrl(url);
        return this;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Handles the back key by going back in the page history; other keys are left to the caller. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** Passes the file chooser's answer to the page; other request codes are ignored. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            fileCallback.onReceiveValue(android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    public Settings getAgentWebSettings() {
        return new Settings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public class Settings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        /** Exposes {@code object} to the page's JavaScript as window.{@code name}. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(object.getClass() + " has no @JavascriptInterface method");
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's JavaScript function {@code method} with the given string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                js.append(i > 0 ? "," : "").append(JSONObject.quote(params[i]));
            }
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            destroy();
        }
    }

    /** Stops and destroys the web view and takes it out of its parent; a second call does nothing. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        webView.stopLoading();
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        frame.removeAllViews();
        webView.destroy();
    }

    public class WebCreator {
        public WebView get() {
            return webView;
        }
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    private void showError() {
        // With no error layout set (0), a failed main page shows no error view at all in this
        // stub, whereas the library falls back to its own built-in error page.
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View target = errorClickId != -1 ? errorView.findViewById(errorClickId) : null;
            (target != null ? target : errorView).setOnClickListener(v -> {
                hideError();
                webView.reload();
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private static boolean isWebScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme == null || scheme.matches("(?i)https?|ftp|file|about|data|javascript|blob");
    }

    private class HostViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (webViewClient.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            String url = request.getUrl().toString();
            if (isWebScheme(url)) {
                return false;
            }
            if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // No app for the link: fall through.
                }
            }
            return interceptUnknownUrl;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            webViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            webViewClient.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            webViewClient.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                showError();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            webViewClient.onReceivedSslError(view, handler, error);
        }
    }

    private class HostChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            webChromeClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleCallback != null) {
                titleCallback.onReceivedTitle(view, title);
            }
            webChromeClient.onReceivedTitle(view, title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return webChromeClient.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            webChromeClient.onPermissionRequest(request);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            if (webChromeClient.onShowFileChooser(view, callback, params)) {
                return true;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
            fileCallback = callback;
            try {
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                fileCallback = null;
                return false;
            }
            return true;
        }
    }
}
