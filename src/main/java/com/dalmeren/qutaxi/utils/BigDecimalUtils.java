package com.dalmeren.qutaxi.utils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Double arithmetic done through decimal string forms. Results are converted back to double.
 */
public class BigDecimalUtils {
    private BigDecimalUtils() {
    }

    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString keeps the shortest decimal form, so 0.1 + 0.2 gives 0.3 instead of
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，
     * 精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 参数一
     * @param v2 参数二
     * @return 商
     */
    public static double divide(double v1, double v2) {
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，
     * 由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    参数一
     * @param v2    参数二
     * @param scale 精度
     * @return 商
     */
    public static double divide(double v1, double v2, int scale) {
        // A negative scale is rejected before any division is attempted.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b = new BigDecimal(Double.toString(v));
        // HALF_UP rounding: round(2.345, 2) gives 2.35, and round(-2.345, 2) gives -2.35.
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String doubleTrans(double num) {
        StringBuffer sb = new StringBuffer();
        // Rounds to one decimal, then drops a trailing ".0". For example, 3.04 gives "3" and 3.06
        // gives "3.1".
        double floatVal = Double.parseDouble(String.format(Locale.ROOT, "%.1f",num));
        if (Math.round(floatVal) - floatVal == 0) {
            sb.append((long) floatVal);
        } else {
            sb.append(floatVal);
        }
        return sb.toString();
    }

    public static String doubleTrans2(double num) {
        StringBuffer sb = new StringBuffer();
        // The same as above with two decimals. For example, 2.999 gives "3" and 2.345 gives "2.35"
        // (or "2.34" when the double sits just below the half).
        double floatVal = Double.parseDouble(String.format(Locale.ROOT, "%.2f",num));
        if (Math.round(floatVal) - floatVal == 0) {
            sb.append((long) floatVal);
        } else {
            sb.append(floatVal);
        }
        return sb.toString();
    }

}
