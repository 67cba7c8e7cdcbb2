/*
 * Formats seconds as hours and minutes, dropping leftover seconds: 3725 gives 1时2分, 125 gives 2分.
 */
package com.renletra.miwifarm.utils;

public class TimeUtils {
    public static String formatTimeS(long time) {
        StringBuffer sb = new StringBuffer();
        //转换成小时
        if(time>=3600){
            sb.append((int)(time / 3600) + "时");
            sb.append((int)((time % 3600) / 60) + "分");
        }else{
            sb.append((int)((time % 3600) / 60) + "分");
        }

        return sb.toString();
    }


}
