/* Stand-in for RongCloud's MessageTag (io.rong.imlib, not served by any registry): names a message content type. */
package io.rong.imlib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MessageTag {
    String value();

    int flag() default 0;
}
