/* Stand-in for AgentWeb (com.just.agentweb, not served by any registry): what to do with links to other
 * apps (schemes other than http, https, ftp, file, about, data, javascript): DERECT opens them in the app that handles
 * them. */
package com.just.agentweb;

public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        DERECT
    }
}
