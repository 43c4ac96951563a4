/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face, not served by any registry). */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
