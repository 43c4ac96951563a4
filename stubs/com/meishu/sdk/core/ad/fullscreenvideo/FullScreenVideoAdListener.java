/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: full screen video load events. */
package com.meishu.sdk.core.ad.fullscreenvideo;

import com.meishu.sdk.core.loader.IAdLoadListener;

public interface FullScreenVideoAdListener extends IAdLoadListener {
}
