/*
 * Exposes one permission name as a static string constant.
 */
package com.prirero.mini;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.dalmeren.qutaxi.permission.JPUSH_MESSAGE";
  }
}
