package com.renletra.miwifarm.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimerUtils {

    /**
     * Total duration of the countdown in millis.
     */
    public long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    public long mCountdownInterval;

    /**
     * Elapsed-realtime millis at which the countdown ends.
     */
    public long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    public boolean mCancelled = false;

    /**
     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * 倒计时开始，时间转换
     * @param millis 毫秒数
     * @return 成熟时间文本（时:分:秒）
     */
    public static String formattime(long millis){
        long day=millis/(24*3600*1000);
        millis=millis-day*(24*3600*1000);
        long hours=millis/(60*60*1000);
        millis=millis-hours*(60*60*1000);
        long minutes=millis/(60*1000);
        millis=millis-minutes*(60*1000);
        long seconds=millis/(1000);
        // Days are folded back into hours, so 90000000 ms gives "25:0:0"; minutes and seconds are
        // not padded.
        return "成熟时间：" +
                (hours+day*24) + ":" + minutes+":"+seconds;
    }

    /**
     * 倒计时结束，时间转换
     * @param millis 毫秒数
     * @return 分:秒，秒小于10时补0
     */
    public static String formattimes(long millis){
        // Whole hours are dropped, so 3725000 ms (1:02:05) prints "2:05"; only seconds get a
        // leading zero.
        long day=millis/(24*3600*1000);
        millis=millis-day*(24*3600*1000);
        long hours=millis/(60*60*1000);
        millis=millis-hours*(60*60*1000);
        long minutes=millis/(60*1000);
        millis=millis-minutes*(60*1000);
        long seconds=millis/1000;
        String secondText;
        if (seconds<10){
            secondText= "0"+seconds;
        }else {
            secondText= String.valueOf(seconds);
        }
        return minutes+ ":" +secondText;
    }
    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        mHandler.removeMessages(MSG);
        mCancelled = true;
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    public static final int MSG = 1;


    // handles counting down
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            //进行倒计时
            synchronized (CountDownTimerUtils.this) {
                // Remaining time uses elapsedRealtime, so changing the device clock does not move
                // the end time.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                //如果时间小于等于0
                if (millisLeft <= 0) {
                    //中断倒计时
                    onFinish();
                    //如果时间小于计时单位
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    //剩余时间，大于计时时间单位
                } else {
                    // Tick start is taken before onTick so the next delay can subtract however
                    // long the callback ran.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                     long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0)
                        delay += mCountdownInterval;
                    // Lets cancel() called from inside onTick stop the chain, because this message
                    // is only posted afterwards.
                    if (!mCancelled) {
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };

    public final void setMillisInFuture(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public final void setCountdownInterval(long countDownInterval) {
        mCountdownInterval = countDownInterval;
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimerUtils start() {
        // Zero or negative durations call onFinish immediately on the caller's thread and start
        // nothing.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Handled without delay, so the first onTick sees almost the whole duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        // Pending messages are not cleared, so a second start() without cancel() runs two chains
        // against the new end time.
        mCancelled = false;
        return this;
    }


}
