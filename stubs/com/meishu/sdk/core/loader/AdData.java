/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: the bid data of a loaded ad. */
package com.meishu.sdk.core.loader;

public interface AdData {
    int getPrice();
}
