/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: clicks on a shown ad. */
package com.meishu.sdk.core.loader;

public interface InteractionListener {
    void onAdClicked();
}
