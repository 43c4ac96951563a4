/* Stand-in for umeng share (com.umeng.socialize, not served by any registry): the share targets. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
