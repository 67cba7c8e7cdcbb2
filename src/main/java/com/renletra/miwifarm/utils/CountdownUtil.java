/*
 * Runs a one-off countdown with a configurable total and tick interval, reporting each remaining
 * time and the end to a listener. Setters return this, so calls chain from newInstance to start.
 * The running flag is set by start and cleared by the timer's finish.
 */
package com.renletra.miwifarm.utils;

import android.os.CountDownTimer;

/**
 * 倒计时（获取验证码按钮用）
 */
public class CountdownUtil {

    /**
     * The defaults give a 60-second countdown with a tick each second.
     */
    public long intervalTime = 1000;
    public long totalTime = 60000;
    public OnCountdownListener listener;
    public boolean running = false;

    public static CountdownUtil newInstance() {
        return new CountdownUtil();
    }

    public CountdownUtil intervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
        return this;
    }

    public CountdownUtil totalTime(long totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    public CountdownUtil callback(OnCountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * CountDownTimer delivers its callbacks through a Handler, so start needs a thread with a
     * Looper, normally the main thread.
     */
    public void start() {
        running = true;
        new CountDownTimer(totalTime, intervalTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onRemain(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    /**
     * 剩余时间转按钮文字
     * @param millis 剩余毫秒数
     * @return 如 "59秒后重新获取"
     */
    public static String formattime(long millis) {
        // Integer division drops the fraction: 59999 ms gives 59.
        return (millis / 1000) + "秒后重新获取";
    }

    public interface OnCountdownListener {
        void onFinish();

        void onRemain(long millisUntilFinished);
    }
}
