/* Stand-in for RongCloud's ProviderTag (io.rong.imkit.model, not served by any registry): ties a message provider to its
   message content class. */
package io.rong.imkit.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderTag {
    Class<?> messageContent();

    boolean showReadState() default false;

    boolean showPortrait() default true;

    boolean showSummaryWithName() default true;
}
