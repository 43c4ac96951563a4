/* Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the browser-UI callbacks the app
 * overrides; a plain android.webkit.WebChromeClient. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
