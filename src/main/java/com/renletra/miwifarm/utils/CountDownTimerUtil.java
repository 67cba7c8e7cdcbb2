package com.renletra.miwifarm.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimerUtil {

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
    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * 倒计时开始，时间转换
     * @param millis 毫秒数
     * @return 成熟时间文本（时:分:秒）
     */
    public static String formattime(long millis){
        // Days are folded back into hours below, so 90000000 ms gives "25:0:0"; fields are not
        // zero-padded.
        long day=millis/(24*3600*1000);
        millis=millis-day*(24*3600*1000);
        long hours=millis/(60*60*1000);
        millis=millis-hours*(60*60*1000);
        long minutes=millis/(60*1000);
        millis=millis-minutes*(60*1000);
        long seconds=millis/(1000);
        return "成熟时间：" +
                (hours+day*24) + ":" + minutes+":"+seconds;
    }

    /**
     * 倒计时结束，时间转换
     * @param millis 毫秒数
     * @return 分:秒
     */
    public static String formattimes(long millis){
        // Only minutes and seconds are shown; whole hours are dropped, so 3725000 ms (1:02:05)
        // prints "2:5".
        long day=millis/(24*3600*1000);
        millis=millis-day*(24*3600*1000);
        long hours=millis/(60*60*1000);
        millis=millis-hours*(60*60*1000);
        long minutes=millis/(60*1000);
        millis=millis-minutes*(60*1000);
        long seconds=millis/(1000);
        return minutes+ ":" +seconds;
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

            synchronized (CountDownTimerUtil.this) {
                // Remaining time is measured against elapsedRealtime, so wall-clock changes do not
                // shift the end.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountdownInterval;

                    // A cancel() made inside onTick stops rescheduling here, since removeMessages
                    // ran before this message was posted.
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
    public synchronized final CountDownTimerUtil start() {
        // A non-positive duration finishes at once, synchronously, without posting anything.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first message is handled at once, so the first tick reports nearly the full
        // duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        // The flag is cleared after posting; start() does not remove pending messages, so calling
        // it twice leaves two tick chains running.
        mCancelled = false;
        return this;
    }


}
