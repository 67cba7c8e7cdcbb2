/*
 * Formats server timestamps given in seconds as date-time text.
 */
package com.renletra.miwifarm.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 秒级时间戳（服务器的 gmtCreat、date）转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String longToDate(long seconds) {
        // Multiplies by 1000 to get milliseconds; the output uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
