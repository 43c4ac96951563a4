/* Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the page-event callbacks the app
 * overrides; a plain android.webkit.WebViewClient. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
