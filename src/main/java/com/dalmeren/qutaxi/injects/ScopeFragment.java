/*
 * A second scope annotation, distinct from ScopeActivity; bindings carrying it are cached per
 * annotated component instance.
 */
package com.dalmeren.qutaxi.injects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeFragment {
}
