/*
 * Scope annotation: bindings carrying it are cached once per component instance declaring it.
 */
package com.dalmeren.qutaxi.injects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeActivity {
}
