/*
 * Qualifier that tells Context bindings apart by a string value; the two constants are the
 * accepted values, and leaving the value out means Application.
 */
package com.dalmeren.qutaxi.injects;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierContext {
    /**
     * 使用 ApplicationContext
     */
    String Application = "Application";

    /**
     * 使用 ActivityContext
     */
    String Activity = "Activity";

    String value() default Application;
}
