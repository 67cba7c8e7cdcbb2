/*
 * Computes a whole-year age from a birth date against the current date, and parses text into a
 * Date using a SimpleDateFormat pattern given by the caller.
 */
package com.renletra.miwifarm.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToDate {
    public static int getAgeFromBirthTime(Date birthTime) {
        if (birthTime != null) {
            // 当前日期
            Calendar nowDate = Calendar.getInstance();
            int nowYear = nowDate.get(Calendar.YEAR);
            int nowMonth = nowDate.get(Calendar.MONTH) + 1;
            int nowDay = nowDate.get(Calendar.DAY_OF_MONTH);
            // 生日
            Calendar birthDate = Calendar.getInstance();
            birthDate.setTime(birthTime);
            int birthYear = birthDate.get(Calendar.YEAR);
            int birthMonth = birthDate.get(Calendar.MONTH) + 1;
            int birthDay = birthDate.get(Calendar.DAY_OF_MONTH);
            // A year difference of 24 with birth month 8 and current month 3 gives monthNum -5, so
            // the age drops to 23.
            int age = nowYear - birthYear;
            int monthNum = nowMonth - birthMonth;
            int dayNum = nowDay - birthDay;
            // 防止生日大于当前日期
            if (age <= 0) {
                age = 0;
            }
            // 生日这月未过，少算一岁
            if (age > 0 && (monthNum < 0 || (monthNum == 0 && dayNum < 0))) {
                age--;
            }

            // 返回当前年减去生日年
            return age;
        }
        // 无参数返回 0
        return 0;
    }

    /**
     * string转Data
     * @throws ParseException
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Date stringToDate(String time,String type) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        return simpleDateFormat.parse(time);
    }
}
