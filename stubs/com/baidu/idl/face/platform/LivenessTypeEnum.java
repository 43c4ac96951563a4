/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face, not served by any registry): the actions a
 * liveness check can ask for. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadUp,
    HeadDown,
    HeadLeft,
    HeadRight
}
