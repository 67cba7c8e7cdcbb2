/*
 * Both formatNumber overloads turn their input into a BigDecimal and share format, so text and
 * double inputs are rounded the same way.
 */
package com.renletra.miwifarm.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {
    public static final BigDecimal WAN = new BigDecimal(10000);

    /**
     * 金额显示：最多两位小数、去掉末尾的 0，一万起以“万”为单位，如 "0.30" → "0.3"，"123456" → "12.34万"；
     * 不是数字的文字原样返回（null 返回 null）
     */
    public static String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        try {
            return format(new BigDecimal(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String formatNumber(double number) {
        // BigDecimal.valueOf uses the double's shortest text, so 0.1 stays 0.1 instead of becoming
        // its long binary expansion.
        return format(BigDecimal.valueOf(number));
    }

    public static String format(BigDecimal number) {
        String unit = "";
        if (number.abs().compareTo(WAN) >= 0) {
            // Dividing by 10000 always terminates, so this divide without a scale cannot throw.
            number = number.divide(WAN);
            unit = "万";
        }
        // DOWN truncates toward zero: 12.3456 becomes 12.34 and -1.239 becomes -1.23.
        return number.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + unit;
    }
}
