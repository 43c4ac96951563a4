/* Stand-in for the Baidu walking navigation SDK (com.baidu.mapapi.walknavi, not served by any registry). */
package com.baidu.mapapi.walknavi.adapter;

public interface IWEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
