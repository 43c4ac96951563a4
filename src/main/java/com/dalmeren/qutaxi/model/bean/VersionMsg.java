/*
 * Carries a version string, a prompt message, a link and two flags, one of which marks an update
 * as forced.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionMsg implements Serializable {
    public String version;//判断版本的依据
    public String msg;//提示信息
    public String link;//链接
    public boolean forceUpdate;//是否需要强制更新
    public boolean auditVersion;
}
