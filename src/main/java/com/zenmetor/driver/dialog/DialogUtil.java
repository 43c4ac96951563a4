package com.zenmetor.driver.dialog;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.dialog
 */
public class DialogUtil {
}
