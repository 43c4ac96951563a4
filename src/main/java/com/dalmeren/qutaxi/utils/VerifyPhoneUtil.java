/*
 * Checks 11-digit numbers that begin with 1, and checks password strings, using regular
 * expressions. The number checks strip any 86 or +86 prefix down to the last 11 digits and pass
 * them to isBasePhone. verifyPassword runs a fixed sequence of checks and reports the first
 * failure by throwing VerifyException with a message.
 */
package com.dalmeren.qutaxi.utils;

import android.text.TextUtils;

import com.dalmeren.qutaxi.widget.VerifyException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyPhoneUtil {
    /**
     * 去除多余格式的conn号码，用于验证
     */
    public static boolean isBasePhone(String str) {

        boolean b;
        Pattern p = Pattern.compile("^1[0-9]\\d{9}$");//1开头[0-9]位 数字0-9，\\d{9}位9个 数字0-9
        Matcher m = p.matcher(str);
        b = m.matches();
        return b;
    }

    /**
     * 完整的号码，用于验证
     */
    public static boolean isPhoneNum(String str) {
        boolean b = false;
        Pattern p = Pattern.compile("^(\\+?86)\\d{11}$");
        Matcher m = p.matcher(str);
        // An 11-character input is checked directly. A longer input must first match the optional
        // plus and 86 prefix; for example "+8613812345678" (14 chars) is cut to "13812345678". Any
        // other length returns false.
        if (str.length() == 11) {
            b = isBasePhone(str);
        } else if (str.length() > 11 && m.matches()) {
            // 去掉 "86" 或 "+86" 前缀，保留后 11 位
            b = isBasePhone(str.substring(str.length() - 11));
        }
        return b;
    }

    /**
     * 去除多余格式的conn号码，用于过滤
     */
    public static boolean isPhonePre(String str) {
        boolean b = false;
        Pattern p = Pattern.compile("^(\\+?86)\\d{11}$");
        Matcher m = p.matcher(str);
        // Unlike isPhoneNum, a bare 11-digit number without the 86 prefix returns false here.
        if (m.matches()) {
            // 去掉 "86" 或 "+86" 前缀，保留后 11 位
            b = isBasePhone(str.substring(str.length() - 11));
        }
        return b;
    }


    /**
     * 判断密码格式是否正确
     *
     * @param password 密码
     * @throws VerifyException
     */
    public static void verifyPassword(String password) throws VerifyException {
        // Checks run in a fixed order (empty, length 8 to 15, all digits, special characters), so
        // the first rule that fails decides the message.
        if (TextUtils.isEmpty(password)) {
            throw new VerifyException("密码为空");
        }
        if (password.length() < 8 || password.length() > 15) {
            throw new VerifyException("密码必须是8-15位英文字母、数字、字符的组合（不能是纯数字）");
        }
        if (isNumber(password)) {
            throw new VerifyException("密码不能是纯数字");
        }
        stringFilter(password);
    }

    public static void stringFilter(String str) throws VerifyException {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.matches() || hasEmoji(str)) {
            throw new VerifyException("请不要使用特殊字符");
        }
    }

    public static boolean hasEmoji(String content) {

        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]");
        Matcher matcher = pattern.matcher(content);
        return matcher.find();

    }

    public static boolean isNumber(String phone) {
        // The star allows zero digits, so an empty string counts as a number.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(phone).matches())
            return false;
        return true;
    }


}
