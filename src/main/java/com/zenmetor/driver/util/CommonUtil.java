/*
 * Formats prices for display with at most two fraction digits, using a lazily created NumberFormat
 * for the default locale.
 */
package com.zenmetor.driver.util;

import java.text.NumberFormat;

public class CommonUtil {
    private static NumberFormat priceFormat;

    /**
     * 格式化价格
     * @param price 价格
     * @return 最多两位小数的价格字符串，整数时补 ".0"
     */
    public static String formatPrice(double price) {
        if (priceFormat == null) {
            priceFormat = NumberFormat.getNumberInstance();
            priceFormat.setMaximumFractionDigits(2);
        }
        String priceTemp = priceFormat.format(price);
        // No decimal separator means a whole number: 15.0 formats as "15", so ".0" is appended to
        // give "15.0", while 12.5 stays "12.5".
        if(priceTemp.split("\\.").length==1){
            priceTemp = priceTemp.split("\\.")[0]+".0";
        }
        return priceTemp;
    }
}
