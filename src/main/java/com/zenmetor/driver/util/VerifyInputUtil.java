/*
 * Checks form input: driver name, photo count, car type, colour and plate, and bank-card or Alipay
 * cash-out accounts. Each verify method returns normally when the input passes and otherwise
 * throws InputIllegalExpetion, whose message is the Chinese text to show the user. Callers can
 * therefore run the checks in sequence in one try block and report the first failure. dddd is a
 * separate Luhn checksum that only prints its steps.
 */
package com.zenmetor.driver.util;

import android.text.TextUtils;

import com.zenmetor.base.utils.VerifyUtils;

public class VerifyInputUtil {




    /**
     * 验证姓名输入是否合法
     *
     * @param name
     * @throws InputIllegalExpetion
     */
    public static void verifyName(String name) throws InputIllegalExpetion {
        if (TextUtils.isEmpty(name)) {
            throw new InputIllegalExpetion("姓名不能为空");
        }

    }

    /**
     * 验证用户是否上传照片
     * @param imgSize 照片数量
     * @throws InputIllegalExpetion
     */
    public static void verifyImg(int imgSize) throws InputIllegalExpetion {
        // At least two photos are required, so 0 or 1 fails.
        if (imgSize < 2) {
            throw new InputIllegalExpetion("请上传照片信息");
        }
    }

    /**
     * 验证车型输入是否合法
     *
     * @param carType
     * @throws InputIllegalExpetion
     */
    public static void verifyCarType(String carType) throws InputIllegalExpetion {
        if (TextUtils.isEmpty(carType)) {
            throw new InputIllegalExpetion("车型不能为空");
        }
    }

    /**
     * 验证颜色输入是否合法
     *
     * @param carColor
     * @throws InputIllegalExpetion
     */
    public static void verifyCarColor(String carColor) throws InputIllegalExpetion {
        if (TextUtils.isEmpty(carColor)) {
            throw new InputIllegalExpetion("颜色不能为空");
        }
    }

    /**
     * 验证车牌号输入是否合法
     *
     * @param carNum
     * @throws InputIllegalExpetion
     */
    public static void verifyCarNum(String carNum) throws InputIllegalExpetion {
        if (TextUtils.isEmpty(carNum)) {
            throw new InputIllegalExpetion("请输入正确的车牌号");
        }
        // The plate must be a province character, 使, 领 or a capital letter; then one capital
        // letter; then four or five capitals or digits; then a capital, a digit or one of 挂学警港澳.
        // That makes 7 or 8 characters in all. "粤B12345" passes as 粤, B, 1234, 5, and lowercase
        // letters fail.
        if (!carNum.matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9挂学警港澳]{1}$")) {
            throw new InputIllegalExpetion("请输入正确的车牌号");
        }
    }

    /**
     * 验证提现银行卡账号输入是否合法
     *
     * @param bankCashAccount
     * @throws InputIllegalExpetion
     */
    public static void verifyBankCashAccount(String bankCashAccount) throws InputIllegalExpetion {
        if (TextUtils.isEmpty(bankCashAccount)) {
            throw new InputIllegalExpetion("提现账号不能为空");
        }
        // Only the length is checked, 10 to 20 characters inclusive; the characters are not
        // required to be digits.
        if (bankCashAccount.length() < 10 || 20 < bankCashAccount.length()) {
            throw new InputIllegalExpetion("请输入正确的银行卡号");
        }
    }

    /**
     * 验证提现支付宝账号输入是否合法
     *
     * @param aliCashAccount
     * @throws InputIllegalExpetion
     */
    public static void verifyAliCashAccount(String aliCashAccount) throws InputIllegalExpetion {
        // trim runs before the empty check, so null throws NullPointerException instead of
        // InputIllegalExpetion, and whitespace-only input counts as empty.
        aliCashAccount = aliCashAccount.trim();
        if (TextUtils.isEmpty(aliCashAccount)) {
            throw new InputIllegalExpetion("提现账号不能为空");
        }
        // A phone number as judged by VerifyUtils.isPhoneNum passes first. Otherwise the account
        // must look like an email address: letters, digits, dots or CJK characters, then '@', then
        // a domain with at least one dot-separated label.
        if (VerifyUtils.isPhoneNum(aliCashAccount)) {
            return;
        }
        if (aliCashAccount.matches("^[A-Za-z0-9.\\u4e00-\\u9fa5]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$")) {
            return;
        }
        throw new InputIllegalExpetion("请输入正确的支付宝账号");
    }

    /**
     * 卡号校验（Luhn 算法），结果输出到控制台
     *
     * @param string
     */
    public static void dddd(String string) {
        int count = string.length();
        int m[] = new int[count];
        int oddNumber = 0;
        int ee = 0;
        for (int i = 0; i < string.length(); i++) {
            // Digits are stored reversed, so m[0] is the rightmost character; a non-digit
            // character makes parseInt throw NumberFormatException.
            String subString = string.substring(count - i - 1, count - i);
            m[i] = Integer.parseInt(subString);
            System.out.println("第" + i + "位数字是：" + m[i]);
        }
        // Counting from the right, even indices are summed as they are, and odd indices are
        // doubled, minus 9 when the result is above 9. For "18", m is {8, 1}, oddNumber is 8, m[1]
        // becomes 2 and ee is 2, so the total is 10 and "Recept." is printed.
        for (int i = 0; i < count / 2; i++) {
            oddNumber = oddNumber + m[2 * i];
            if (m[2 * i + 1] * 2 > 9) {
                m[2 * i + 1] = m[2 * i + 1] * 2 - 9;
            } else {
                m[2 * i + 1] = m[2 * i + 1] * 2;
            }
            ee = ee + m[2 * i + 1];

        }
        // With an odd length, the leftmost digit at index count-1 is not reached by the pair loop,
        // so it is added here.
        if (count % 2 == 1) {
            oddNumber = oddNumber + m[count - 1];
        }
        System.out.println("奇数位的和是：" + oddNumber);
        System.out.println("偶数位的和是：" + ee);
        if ((ee + oddNumber) % 10 == 0) {
            System.out.println("Recept.");
        } else {
            System.out.println("Can not recept.");
        }
    }


    /**
     * A checked exception whose message is the reason shown for the rejected input.
     */
    public static class InputIllegalExpetion extends Exception {
        public InputIllegalExpetion(String msg) {
            super(msg);
        }
    }
}
