/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: a loaded express feed ad (never loaded here). */
package com.baidu.mobads.sdk.api;

public interface XAdNativeResponse extends NativeResponse {
}
