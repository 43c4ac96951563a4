/*
 * Static text helpers: timestamp and date conversion, regular-expression checks for email, ID,
 * bank card, phone, code and password text, number and money formatting with DecimalFormat, and
 * EditText shaping for amounts, card numbers and passwords. It also masks or replaces character
 * ranges, parses an ampersand-separated key=value string into a map, and maps 0 to 12 to Chinese
 * numerals. No method keeps state between calls; each builds its own Pattern, SimpleDateFormat or
 * DecimalFormat. The check methods that return a String return null for valid input and a Chinese
 * prompt otherwise.
 */
package com.dalmeren.qutaxi.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * 获取当前时间戳
     *
     * @return
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳转年月日
     *
     * @param s
     */
    public static String stampToDate(String s) {
        String res;
        // Uses the device default time zone, so "0" gives 1970-01-01 08:00:00 on a UTC+8 device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // s must be milliseconds since the epoch written as decimal text; anything else throws
        // NumberFormatException, which is not caught here.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 日期转时间戳
     *
     * @param date
     * @param format
     * @return
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Divides by 1000, so the result is in seconds, while stampToDate takes milliseconds;
            // "1970-01-01" with "yyyy-MM-dd" in UTC gives "0". A parse failure prints the trace
            // and returns the empty string.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUUID() {
        // Removing the four hyphens leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }

    public static boolean isEmpty(final CharSequence str) {
        // Text made only of whitespace counts as non-empty here.
        return str == null || str.length() == 0;
    }

    public static boolean isEmail(String email) {
        String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(str);
        // Null or blank text is rejected before matching.
        if (email == null || email.trim().length() == 0) {
            return false;
        }
        return p.matcher(email).matches();
    }

    public static boolean isICCard(String idCard) {
        String str = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)*";
        Pattern p = Pattern.compile(str);
        if (idCard == null || idCard.trim().length() == 0) {
            return false;
        }
        return p.matcher(idCard).matches();
    }

    public static boolean isBankCard(String idCard) {
        // Accepts 15 to 19 digits and nothing else, so text that setCardNumber has spaced out must
        // have its spaces removed first.
        String str = "^\\d{15,19}$";
        Pattern p = Pattern.compile(str);
        if (idCard == null || idCard.trim().length() == 0) {
            return false;
        }
        return p.matcher(idCard).matches();
    }

    public static boolean checkSpecialCharacter(String checkWord) {
        // find is used rather than matches, so the result is true if any one character from the
        // set, ASCII or full-width Chinese punctuation, appears anywhere in the text.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p =
                Pattern.compile(regEx);
        Matcher m = p.matcher(checkWord);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param str
     * 字符串
     * @return 字符串是否只由字母和数字组成
     * 例:
     * 输入banana 返回 true <br/>
     * 输入b_anana 返回 false <br/>
     * 输入BANANA 返回 true <br/>
     * 输入12346 返回 true <br/>
     * 输入banana02 返回 true <br/>
     * 输入banana！！@返回 false <br/>
     */
    public static boolean isNumeric(String str) {
        // matches needs the whole string to be ASCII letters or digits, and the empty string fails
        // because at least one character is required.
        String regEx = "[a-zA-Z0-9]{1,}";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * @return null合法，否则返回非法提示信息
     * @descrip 检查用户名是否合法
     * @param[in] username 用户名字符串
     */
    public static String checkUsername(String username) {
        // Only emptiness is checked here; checkUsernameRegister adds the length and mobile-number
        // checks.
        if (TextUtils.isEmpty(username)) {
            return "请输入您的账号";
        }
        return null;
    }

    /**
     * @return null合法，否则返回非法提示信息
     * @descrip 检查用户名是否合法
     * @param[in] username 用户名字符串
     */
    public static String checkUsernameRegister(String username) {
        // The rules run in order, so the first failing one picks the message: empty, shorter than
        // 11, longer than 11, then UiUtils.isMobileNO.
        if (TextUtils.isEmpty(username)) {
            return "请输入您的账号";
        } else if (username.length() < 11) {
            return "请输入11位手机号";
        } else if (username.length() > 11) {
            return "无法输入11位的手机号";
        } else if (!UiUtils.isMobileNO(username)) {
            return "请输入合法手机号";
        }
        return null;
    }

    /**
     * @return null合法，否则返回非法提示信息
     * @descrip 检查登录密码是否合法
     * @param[in] password 登录密码
     */
    public static String checkPassword(String password) {
        // The bounds are inclusive: 6 and 20 characters pass, 5 and 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            return "请输入6~20位的登录密码";
        }
        return null;
    }

    /**
     * @return true合法，false不合法
     * @descrip 密码只允许字母、数字和英文符号
     * @param[in] string 字符
     */
    public static boolean checkPwd(String string) {
        // Whole-string match against ASCII letters, digits and the listed punctuation; spaces and
        // non-ASCII characters fail, and so does the empty string because of the + quantifier.
        String regEx = "^[A-Za-z0-9_\\-`=\\[\\];',\\.\\/~!@#$%^&*()_\\+|{}:\"<>?]+$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 不允许输入中文
     *
     * @param string
     * @return
     */
    public static boolean checkPwd1(String string) {
        // Matches when no character falls in U+4E00 to U+9FA5; {0,} lets empty text pass, so ""
        // returns true. The input filter in setEditTextInhibitInputSpace relies on this check.
        String regEx = "^[^\u4e00-\u9fa5]{0,}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 手机号正则
     *
     * @param string
     * @return
     */
    public static boolean checkPhone(String string) {
        // 11 digits starting with 1, where the second digit is one of 3 to 9.
        String regEx = "^[1][3456789][0-9]{9}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        // The whole input must match, so a 12-digit number or one with spaces fails.
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 验证码正则
     *
     * @param string
     * @return
     */
    public static boolean checkCode(String string) {
        // Exactly six digits: five or seven fail.
        String regEx = "^\\d{6}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 金额格式化，千分位分隔，保留两位小数
     *
     * @param result
     * @return
     */
    public static String formatMoneyByYuan(double result) {
        // Example: 1234567.891 gives 1,234,567.89 and 0.5 gives 0.50; DecimalFormat rounds
        // HALF_EVEN by default.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");// 格式化小数
        return decimalFormat.format(result);// 返回的是String类型的
    }

    /**
     * 金额格式化，千分位分隔，最多两位小数
     *
     * @param result
     * @return
     */
    public static String formatMoneyByYuanNoDecimal(double result) {
        // Zeros at the end of the fraction are dropped: 1200.50 gives 1,200.5 and 3.0 gives 3.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.##");// 格式化小数
        return decimalFormat.format(result);// 返回的是String类型的
    }

    /**
     * 保留2位小数，如果是.00结尾的则显示整数,向下取整
     *
     * @param result
     * @return
     */
    public static String formatNumber(double result) {
        // Double.toString first yields the short decimal form, so FLOOR works on 0.29 rather than
        // on the binary value just below it. 2.999 gives 2.99, 3.001 shows as 3, and since FLOOR
        // rounds toward negative infinity, -1.234 gives -1.24.
        BigDecimal bd = new BigDecimal(Double.toString(result));
        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
        return decimalFormat.format(bd.setScale(2, RoundingMode.FLOOR));
    }

    /**
     * 加0补位,向下取整
     *
     * @param result
     * @return
     */
    public static String formatTwoNumber(double result) {
        // Floors the same way as formatNumber, but #0.00 keeps both decimals: 3.001 gives 3.00 and
        // 5 gives 5.00.
        BigDecimal bd = new BigDecimal(Double.toString(result));
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(bd.setScale(2, RoundingMode.FLOOR));
    }

    /**
     * 保留四位小数,向下取整
     *
     * @param result
     * @return
     */
    public static String formatFourNumber(double result) {
        // FLOOR is applied to the double directly: 1.23456 gives 1.2345.
        DecimalFormat decimalFormat = new DecimalFormat("#0.0000");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(result);
    }

    /**
     * 保留2位小数，如果是.00结尾的则显示整数
     *
     * @param result
     * @return
     */
    public static String formatRateNumber(double result) {
        // Rounds with DecimalFormat's default instead of flooring as formatNumber does; 2.50 shows
        // as 2.5 and 2.0 as 2.
        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
        return decimalFormat.format(result);
    }

    /**
     * 不要小数点后面的数，会四舍五入
     *
     * @param result
     * @return
     */
    public static String formatScientificNumber(double result) {
        // HALF_UP rounding: 2.5 -> "3" and 3.5 -> "4".
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(result);
    }

    /**
     * 自定义规则，遇到类似需求可以自己定义,向下取整
     *
     * @param result
     * @return
     */
    public static String definedFormatNumber(double result, String format) {
        // format is any DecimalFormat pattern, and an invalid one makes the constructor throw
        // IllegalArgumentException. The pattern "#0.0" with 1.99 gives 1.9 because of FLOOR.
        DecimalFormat decimalFormat = new DecimalFormat(format);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(result);
    }

    /**
     * 输入控制，必须满足浮点数 且保留两位有效数字
     *
     * @param etMoney
     */
    public static void formatInput(EditText etMoney) {
        String rltMoney = etMoney.getText().toString();
        String finalStr = "" + rltMoney;
        if (TextUtils.isEmpty(rltMoney))
            return;
        if (rltMoney.contains(".")) { // 含小数点
            int firstDotIndex = rltMoney.indexOf(".");
            // A leading dot gets a 0 prefix: .5 becomes 0.5.
            if (firstDotIndex == 0) {
                finalStr = "0" + rltMoney;
            }
            // With more than one dot, the last dot is removed: 1.2.3 becomes 1.23.
            int lastDotIndex = rltMoney.lastIndexOf("."); // 出现2个小数点去除最后1个小数点
            if (firstDotIndex != lastDotIndex) {
                finalStr = rltMoney.substring(0, lastDotIndex) + rltMoney.substring(lastDotIndex + 1);
            }
            String[] strAttr = finalStr.split("\\.");
            // Extra fraction digits are cut, not rounded: 1.239 becomes 1.23.
            if (strAttr.length == 2 && strAttr[1].length() > 2) { // 保留2位有效数字
                finalStr = strAttr[0] + "." + strAttr[1].substring(0, 2);
            }
            // setText runs only when the text changed, and the caret is then placed at the end of
            // the new text.
            if (!finalStr.equals(rltMoney)) {
                etMoney.setText(finalStr);
                CharSequence charSequence = etMoney.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        } else {
            // Without a dot, one leading zero is dropped per call once the text is longer than one
            // character: 05 becomes 5 and 007 becomes 07, while a lone 0 stays.
            if (rltMoney.charAt(0) == '0' && rltMoney.length() > 1) {
                etMoney.setText(rltMoney.substring(1));
                CharSequence charSequence = etMoney.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        }
    }

    public static String[] getCountDown(long total) {
        // total is in seconds: 125 gives {"02","05"}. Minutes are not capped at 59, so 3725 gives
        // {"62","05"}.
        long m = total / 60;
        long s = total % 60;
        String minute = "";
        String second = "";
        if (m >= 10) {
            minute = String.valueOf(m);
        } else {
            minute = "0" + m;
        }
        if (s >= 10) {
            second = String.valueOf(s);
        } else {
            second = "0" + s;
        }

        String array[] = new String[2];
        array[0] = minute;
        array[1] = second;

        return array;
    }

    public static String[] getDetialCountDown(long total) {
        // total is in minutes and a day is 1440 of them. 1505 gives d=1, h=65/60=1 and m=5, so
        // {"1","01","05"}. Both branches for the day leave it unpadded.
        long d = total / (24 * 60);
        long h = (total % (24 * 60)) / 60;
        long m = total % 60;
        String day = "";
        String hour = "";
        String minute = "";
        if (d >= 10) {
            day = String.valueOf(d);
        } else {
            day = "" + d;
        }
        if (h >= 10) {
            hour = String.valueOf(h);
        } else {
            hour = "0" + h;
        }
        if (m >= 10) {
            minute = String.valueOf(m);
        } else {
            minute = "0" + m;
        }

        String array[] = new String[3];
        array[0] = day;
        array[1] = hour;
        array[2] = minute;

        return array;
    }

    /**
     * 从head位置起到末尾tail位之前的字符替换为maskchar
     *
     * @param str
     * @return
     */
    public static String getMaskedString(String str, int head, int tail, char maskchar) {
        StringBuilder sb = new StringBuilder(str);
        try {
            // Characters from index head up to, but not including, length minus tail become
            // maskchar: "abcdefghijk" with head 3 and tail 4 gives "abc****hijk". An empty range
            // changes nothing, and an index error is caught so the input comes back unmasked.
            for (int i = head; i < str.length() - tail; i++) {
                sb = sb.replace(i, i + 1, String.valueOf(maskchar));
            }
            str = sb.toString();
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * 解析带有&的参数,只针对一级解析
     *
     * @param url
     * @return
     */
    public static Map<String, String> parseUrlArgument(String url) {
        // Returns an empty map for null or empty input and never returns null.
        Map<String, String> parseMap = new HashMap<String, String>();

        if (isEmpty(url)) {
            return parseMap;
        }

        try {
            String str = url;

            if (StringUtil.isEmpty(str)) {
                return parseMap;
            }
            String[] arr = null;

            // Splitting happens before decoding, so an encoded & or = in a value stays in it.
            if (str.contains("&")) {
                arr = str.split("&");
            } else {
                arr = new String[] {
                    str
                };
            }

            for (String s : arr) {
                // Only the first = splits a pair, so a=b=c maps a to b=c. A part with no = or
                // ending in = maps its key to the empty string, and a repeated key keeps its last
                // value.
                int index = s.indexOf("=");
                if (index == -1) {
                    parseMap.put(decodeArgument(s), "");
                    continue;
                }
                if (index == s.length() - 1) {
                    parseMap.put(decodeArgument(s.substring(0, index)), "");
                    continue;
                }
                parseMap.put(decodeArgument(s.substring(0, index)),
                        decodeArgument(s.substring(index + 1, s.length())));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return parseMap;
    }

    private static String decodeArgument(String s) throws UnsupportedEncodingException {
        // A % not followed by two hex digits becomes %25 so URLDecoder does not throw on it, and +
        // becomes %2B so it decodes to a literal plus rather than a space. Example: 50%+off
        // becomes 50%25%2Boff and decodes back to 50%+off.
        String str = s.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        str = str.replaceAll("\\+", "%2B");
        return URLDecoder.decode(str, "utf-8");
    }

    public static boolean isHttpUrl(String str) {
        boolean is = true;
        try {
            // This only checks that java.net.URL accepts the syntax and knows the protocol, so
            // ftp: or file: strings also pass.
            new URL(str);
        } catch (MalformedURLException e) {
            is = false;
        }
        return is;
    }

    /**
     * 禁止输入空格和中文
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source,
                    int start, int end, Spanned dest, int dstart, int dend) {
                // Drops any inserted chunk that contains a space or Chinese characters, whether
                // typed or pasted.
                if (source.toString().contains(" ")) {
                    return "";
                } else if (!checkPwd1(source.toString())) {
                    return "";
                }
                // Returning null accepts the inserted text unchanged.
                return null;
            }
        };
        // setFilters replaces any filters the field already had, including a maxLength set in XML;
        // the LengthFilter caps the text at 20 characters.
        editText.setFilters(new InputFilter[] {
                filter, new InputFilter.LengthFilter(20)
        });
    }

    /**
     * Takes the field's own Editable after an edit and removes one character when the text breaks
     * a limit. The limits are at most 8 characters without a dot, the dot at index 8 or lower, and
     * at most two digits after the dot. For 123.456 there are three digits after the dot, so one
     * character is deleted.
     */
    public static void judgeNumber(Editable editable, EditText et_card_number) {
        try {
            String temp = editable.toString();
            // 判断小数点后两位
            String posDot = ".";
            int posDotPos = temp.indexOf(posDot);
            // The character removed is the one just before the caret, on the assumption that it
            // was the one just typed.
            int selectionEnd = et_card_number.getSelectionStart();
            if (posDotPos < 0) {
                if (temp.length() <= 8) {
                    return;
                } else {
                    editable.delete(selectionEnd - 1, selectionEnd);
                    return;
                }
            } else if (posDotPos > 8) {// 小数点前8位
                editable.delete(selectionEnd - 1, selectionEnd);
                return;
            } else {
                if (temp.length() - posDotPos - 1 > 2) {// 小数点后2位
                    editable.delete(selectionEnd - 1, selectionEnd);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCardNumber(EditText editText, String s) {
        try {
            // Removes spaces, then inserts one after every fourth character. It works from the
            // highest insert position down so lower indices stay valid. 123456789 gives "1234 5678
            // 9", and 12345678 gives "1234 5678" because count drops by one when the length is a
            // multiple of 4, which avoids a trailing space.
            StringBuilder sb = new StringBuilder(s.replace(" ", ""));
            int count = sb.length() / 4;
            if (sb.length() % 4 == 0) {
                count--;
            }
            for (int i = count; i > 0; i--) {
                sb = sb.insert(i * 4, " ");
            }
            editText.setText(sb);
        } catch (Exception e) {
            // Any failure, such as a null s, falls back to showing s as given.
            editText.setText(s);
        }
    }

    /**
     * 替换指定位置的字符串
     *
     * @param string 要操作的字符串
     * @param start 开始位置(含)
     * @param end 结束位置(不含)
     * @param replace 替换字符
     * @return
     */
    public static String replaceText(String string, int start, int end, char replace) {
        // start is inclusive and end exclusive, and positions past the length are ignored:
        // replaceText("abc", 1, 10, '*') gives "a**". A negative start throws
        // ArrayIndexOutOfBoundsException.
        if (string == null) {
            return null;
        }
        if (start >= end) {
            return string;
        }
        char[] cs = string.toCharArray();
        int size = cs.length;
        for (int i = start; i < size && i < end; i++) {
            cs[i] = replace;
        }
        return new String(cs);
    }

    public static String numberToChinese(int num) {
        String str = null;
        // Only 0 through 12 are mapped, and any other value returns null.
        switch (num) {
            case 0:
                str = "零";
                break;
            case 1:
                str = "一";
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "七";
                break;
            case 8:
                str = "八";
                break;
            case 9:
                str = "九";
                break;
            case 10:
                str = "十";
                break;
            case 11:
                str = "十一";
                break;
            case 12:
                str = "十二";
                break;
            default:
                break;
        }
        return str;
    }
}
