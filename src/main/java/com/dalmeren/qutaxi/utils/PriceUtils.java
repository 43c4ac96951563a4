/*
 * Holds a shared InputFilter for amount fields that refuses a second decimal point and keeps at
 * most two digits after the point. The filter works only from the current text and the edit
 * position, so one static instance can be attached to any number of EditTexts. A second helper
 * divides a value by 7.2 and passes the result on to CommonUtil.formatDoubleTwo.
 */
package com.dalmeren.qutaxi.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class PriceUtils {
    //小数点后的位数
    private final static  int position = 2;
    public static InputFilter lendFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source.toString())){
                return null;
            }
            String dValue = dest.toString();
            if (!TextUtils.isEmpty(dValue)){
                // A second point is refused by returning an empty replacement when the text
                // already has one.
                if (dValue.contains(".")&&source.toString().contains(".")){
                    return "";
                }
                int dotValue = dValue.indexOf(".");
                // diff is how far the edit lies past the point; edits at or before it (e.g. text
                // "12.5" with dend 2 gives 0) pass unchanged, and with no point indexOf is -1, so
                // diff is at least 1 and the split below has one part.
                int diff = dend - dotValue;
                if (diff <= 0) {
                    return null;
                }
                String[] split = dValue.split("\\.");

                if (split.length > 1){
                    String floatStr = split[1];
                    // i is how many digits the decimals would run over: with "3.45", i = 2+1-2 =
                    // 1, so a one-character input is cut to nothing and a longer paste is refused;
                    // with "3.4", i = 0 and the digit is accepted.
                    int i = floatStr.length() + 1 - position;
                    if (i > 0){
                        if (source.toString().length() > 1){
                            return "";
                        }
                        return source.subSequence(start, end - i);
                    }
                }
            }
            return null;
        }
    };


    //人民币转美元计算方式
    public static double yuanToDollar(double currencyRate){

        // Divides by 7.2, then hands the quotient to CommonUtil.formatDoubleTwo together with
        // position and 4.
        currencyRate = currencyRate/7.2;
        return  CommonUtil.formatDoubleTwo(currencyRate, position, 4);
    }

}
