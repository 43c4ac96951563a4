/*
 * Holds permission name strings as constants so code can refer to them without repeating the
 * literals.
 */
package com.zenmetor.travel;

public final class Manifest {
	public static final class permission {
		public static final String MIPUSH_RECEIVE = "com.dalmeren.qutaxi.permission.MIPUSH_RECEIVE";
		public static final String qutaxi = "getui.permission.GetuiService.com.dalmeren.qutaxi";
	}
}
