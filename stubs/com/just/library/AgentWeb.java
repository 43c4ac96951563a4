/* Stand-in for the older AgentWeb (com.just.library, not served by any registry): the same WebView host as
 * com.just.agentweb.AgentWeb (which does the work), under the older names: with(activity or support fragment)...
 * createAgentWeb().ready() gives a PreAgentWeb whose go(url) loads a page (again on each call) and returns the AgentWeb. */
package com.just.library;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

/**
 * Wraps one com.just.agentweb.AgentWeb and passes every builder call and method straight to it, so
 * link handling, error layout, progress and file chooser all behave as described there.
 */
public class AgentWeb {

    private final com.just.agentweb.AgentWeb web;

    private AgentWeb(com.just.agentweb.AgentWeb web) {
        this.web = web;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(android.support.v4.app.Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public static class AgentBuilder {
        private final com.just.agentweb.AgentWeb.AgentBuilder builder;

        AgentBuilder(Activity activity) {
            builder = com.just.agentweb.AgentWeb.with(activity);
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            builder.setAgentWebParent(parent, layoutParams);
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            builder.useDefaultIndicator();
            return this;
        }

        /** Keeps the indicator's default colour. */
        public AgentBuilder defaultProgressBarColor() {
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            builder.setWebChromeClient(webChromeClient);
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            builder.setWebViewClient(webViewClient);
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(com.just.agentweb.AgentWeb.ReceivedTitleCallback callback) {
            builder.setReceivedTitleCallback(callback);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(builder.createAgentWeb()));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.web.go(url);
            return agentWeb;
        }
    }

    public boolean back() {
        return web.back();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return web.handleKeyEvent(keyCode, event);
    }

    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        web.uploadFileResult(requestCode, resultCode, data);
    }

    public com.just.agentweb.AgentWeb.Settings getAgentWebSettings() {
        return web.getAgentWebSettings();
    }

    public com.just.agentweb.AgentWeb.WebCreator getWebCreator() {
        return web.getWebCreator();
    }

    public com.just.agentweb.AgentWeb.WebLifeCycle getWebLifeCycle() {
        return web.getWebLifeCycle();
    }

    /** Destroys the web view (getWebLifeCycle().onDestroy() may already have done so). */
    public void destroyAndKill() {
        // In this stub this only destroys the wrapped web view.
        web.destroy();
    }
}
