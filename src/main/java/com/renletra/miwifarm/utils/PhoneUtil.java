/*
 * Format checks done by regular expression; both return false for null.
 */
package com.renletra.miwifarm.utils;

public class PhoneUtil {
    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码为8—16位阿拉伯数字与字母（两者都要有）
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}");
    }
}
