/*
 * Debounces clicks: isFastClick returns true when called within 500 ms of its previous call, using
 * one static timestamp shared by all callers.
 */
package com.renletra.miwifarm.utils;

//定时器工具类，防止双击
public class ClickUtils {
    public static long lastClickTime;
    public static final int MIN_CLICK_DELAY_TIME = 500;

    public static boolean isFastClick() {
        boolean flag = true;
        long curClickTime = System.currentTimeMillis();//记录点击时间
        if((curClickTime-lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        // This also updates on fast clicks, so taps 400 ms apart keep returning true.
        lastClickTime = curClickTime;//把当前点击时间等于上一次点击时间进行下一次判断
        return flag;
    }
}
