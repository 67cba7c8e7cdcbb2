/*
 * Counts how many seconds a trial app has been used toward a target and, once the target is
 * reached, reports it through GameTimeListener and sends an end broadcast. A client binds with an
 * "activityTime" extra, which sets targetTime, and then calls showMyInfo. Below Android 10 (Q),
 * showMyInfo starts a one-second Timer after a five-second delay, and it counts only while
 * SystemTool reports the given package in the foreground. From Q on, a TRIM_MEMORY_UI_HIDDEN trim
 * starts the counter through notifyBackground, and notifyForeground pauses it. Each timer tick is
 * posted to the handler made in onCreate. Activity lifecycle callbacks show a remaining-time toast
 * when an activity starts and reset the timer and target when one is destroyed.
 */
package com.tencent.tmsecure.dksdk.util;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tmsecure.dksdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class MyAppService extends Service {
    /**
     * Set from outside this class; it is removed only when mWindowManager is non-null, on activity
     * destroy and in onDestroy.
     */
    public View view;
    public WindowManager mWindowManager;
    /**
     * Non-null while a pre-Q countdown runs or a Q+ countdown is scheduled; the finish task,
     * onActivityDestroyed and onDestroy cancel it and set it to null.
     */
    public Timer timer;
    public MyAppService service;
    public Handler handler;
    public MyAppBinder binder = new MyAppBinder();
    /**
     * Seconds counted so far; after reaching the target it is pushed one past it, so later ticks
     * return early.
     */
    public int time = 0;
    /**
     * Set in onBind from the intent and zeroed in onActivityDestroyed; the Q+ counter and fortime
     * read it.
     */
    public int targetTime;
    /**
     * Copy of showMyInfo's argument, used only for the pre-Q remaining-time toast on activity
     * start.
     */
    public int mtargetTime;
    /**
     * Pre-Q edge flag: true until the package is seen in the foreground, so the return toast shows
     * once per return and the pause log once per departure.
     */
    public boolean runInBackground = true;
    /**
     * Set true by a UI_HIDDEN trim and false by notifyForeground; the Q+ tick advances time only
     * while it is true.
     */
    public boolean isBackground = true;
    public UsageStatsManager usageStatsManager;
    public static final String TAG = "DKTMSDK";
    /**
     * Remaining seconds, targetTime - time, recomputed before each check or toast that uses it.
     */
    public int fortime;
    public boolean starHandler = false;
    /**
     * Last value delivered by ToastHideListener; when true, the foreground toast is replaced by a
     * log line.
     */
    public boolean toasthide = false;
    /**
     * Kept so that listenForForeground and onDestroy can unregister the callbacks that were
     * registered before.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * 监听应用状态，当回到前台时需要弹出toast提示
     */
    private void listenForForeground() {
        // Removing the earlier callbacks first keeps repeated calls from stacking several
        // listeners on the Application.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //回到前台时，提示没有完成試玩，需要继续试玩 弹框
                Log.d(TAG, "onActivityStarted() called with: activity = [" + activity + "]");
                // Example: targetTime 30 and time 12 give fortime 18 and a toast. Once the count
                // is done, or after onActivityDestroyed has zeroed targetTime, fortime is 0 or
                // less and nothing is shown.
                fortime = targetTime - time;
                if(fortime<=0){
                    return;
                }
                // A new listener is set on every start and changes toasthide only when
                // ToastHideListener calls back, so the check below reads the last value delivered.
                ToastHideListener.getInstance().setListener(new ToastHideListener.ToastListener() {
                    @Override
                    public void listener(boolean toastHide) {
                        toasthide = toastHide;
                    }
                });
                if(toasthide){
                    Log.i(TAG, "试玩暂停，请继续试玩此APP");
                }else{
                    // From SDK 29 the count uses targetTime, set in onBind; below 29 it uses
                    // mtargetTime, set in showMyInfo; the caller passes the same trial time to
                    // both.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                "试玩暂停，请继续试玩此APP   "+fortime+"秒");
                    } else {
                        ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                "试玩暂停，请继续试玩此APP  "+(mtargetTime - time)+"秒");
                    }
                    if(toasthide){
                        Log.i(TAG, "试玩暂停，请继续试玩此APP");
                    }else{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                    "试玩暂停，请继续试玩此APP   "+fortime+"秒");
                        } else {
                            ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                    "试玩暂停，请继续试玩此APP  "+(mtargetTime - time)+"秒");
                        }
                    }
                }
                // Clears isBackground, so the Q+ tick stops adding seconds until the next
                // UI_HIDDEN trim.
                notifyForeground();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Log.d(TAG, "onActivityDestroyed() called with: activity = [" + activity + "]");
                //界面消失 重置时间，关闭Timer
                if(timer!=null){
                    timer.cancel();
                    timer = null;
                }
                targetTime = 0;
                fortime = 0;
                if(mWindowManager!=null){
                    mWindowManager.removeViewImmediate(view);
                }
            }
        });
    }


    /**
     * 處於後台時，倒計時，需要完成試玩
     */
    private void notifyBackground() {
        Log.e("MyAppService","版本"+Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // fortime equal to targetTime means nothing has been counted yet (time 0), so the
            // opening toast shows. With target 30 and time 10, fortime is 20 and the
            // remaining-time toast shows. At 0 or below, no timer starts.
            fortime = targetTime-time;
            if(fortime==targetTime){
                ToolUtil.toastView(getApplicationContext(), R.drawable.djspop_icon_gold,
                       "注册试玩"+targetTime+"秒才能获得奖励哦!");
                Log.e("MyAppService","targetTime"+targetTime);
            }else if(fortime>0){
                Log.e("MyAppService","fortime"+fortime+"--->>targetTime"+targetTime);
                ToolUtil.toastView(getApplicationContext(), R.drawable.djspop_icon_gold,
                         "需再试玩"+fortime+"秒,才能获取奖励");
            }else{
                return;
            }
            // Each call to this method cancels the earlier Timer and makes a new one.
            if(timer!=null){
                timer.cancel();
            }
            timer = new Timer();
            // The first tick comes after 5 s and then one comes every second. Each tick is
            // re-posted to handler, so the counting runs on the thread that created handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // time greater than targetTime means the finish step has already been
                            // scheduled, so every later tick does nothing.
                            if (time > targetTime) {
                                return;
                            } else {
                                // Shows a reminder every 10 counted seconds, skipping 0; with
                                // target 30 and time 20, it reports 10 seconds left.
                                if(targetTime - time > 0)
                                    if(time % 10 == 0)
                                        if(time != 0){
                                            ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                                    "还需再试玩"+(targetTime-time)+"秒,才能获取奖励");
                                        }
                                Log.i(TAG, "MyAppService----showMyInfo-----time"+time);
                                // Once time reaches targetTime, time++ pushes it past, so the
                                // check above ends the later ticks and the finish task is
                                // scheduled only once.
                                if (time >= targetTime) {
                                    // The finish task runs on the handler one second later; it cancels
                                    // the timer and sets it to null.
                                    time++;
                                    handler.postDelayed(new Runnable(){

                                        @Override
                                        public void run() {
                                            // After onActivityDestroyed zeroes targetTime during
                                            // the one-second wait, this check skips both the
                                            // report and the broadcast.
                                            if(targetTime>0){
                                                GameTimeListener.getInstance().sendTime(targetTime);
                                                endSevice();
                                                try{
                                                    if(timer!=null){
                                                        timer.cancel();
                                                        timer = null;
                                                    }
                                                }catch (Exception e){}
                                            }
                                        }
                                    },1000);
                                    ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                            "试玩成功，请返回APP领取奖励");
                                } else {
                                    // A return to the foreground clears isBackground, so ticks
                                    // keep firing without counting until the next UI_HIDDEN trim
                                    // sets it again and starts a new timer.
                                    if(isBackground){
                                        time++;
                                    }
                                }
                            }
                        }
                    });
                }
            },5*1000,1*1000);
        }
    }
    /**
     * 回到前台时，提示没有完成試玩，需要继续试玩 弹框
     */
    private void notifyForeground() {
        // Set before anything else, so the running Q+ timer stops counting even when the checks
        // below return.
        isBackground = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if(time>targetTime){
                return;
            }
        }
        if (isBackground) {
            Log.e("MyAppService","targetTime"+targetTime+"--time"+time);
            fortime = targetTime-time;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ToolUtil.toastView(getApplicationContext(), R.drawable.djspop_icon_gold,
                        "需再试玩"+fortime+"秒,才能获取奖励");
            }
        }
    }
    public boolean isBackground() {
        return isBackground;
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Read on every bind, with 30 seconds when the extra is missing.
        targetTime = intent.getIntExtra("activityTime", 30);
        Log.i(TAG, "MyAppService----onBind targetTime =" + targetTime);
        return binder;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which for a service runs on the main thread; all timer ticks and
        // finish tasks are posted here.
        handler = new Handler();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Fetched only above API 21 and left null otherwise.
            usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        }
        // getService returns this instance, so service refers to the service itself.
        service = binder.getService();
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy, and any exception from cancelling the timer or
        // removing the view is caught and ignored.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        try {
            if(timer!=null){
                timer.cancel();
                timer = null;
            }
            if(mWindowManager!=null){
                mWindowManager.removeViewImmediate(view);
            }
        }catch (Exception e){}
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The system sends UI_HIDDEN when the app's UI stops being visible; from Q on, this starts
        // or restarts the background count.
        if(level == TRIM_MEMORY_UI_HIDDEN){
            isBackground = true;
            //Android 10 及以上在后台时计时
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                notifyBackground();
            }
        }
    }
    public void showMyInfo(final int targetTime, final String pkgName, ServiceConnection connection) {
        if(timer!=null){//避免重复启动定时器
            return;
        }
        // From Q on, no timer is created here, so the guard above stops repeat calls only on older
        // versions or while a Q+ countdown from notifyBackground is scheduled.
        mtargetTime = targetTime;
        listenForForeground();
        Log.e("MyAppService","版本s"+Build.VERSION.SDK_INT);
        // Below Q, the countdown checks pkgName's foreground state every second instead of using
        // trim-memory callbacks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                      "注册试玩"+targetTime+"秒才能获得奖励哦!");
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (time > targetTime) {
                                return;
                            }
                            Log.i(TAG, "MyAppService----showMyInfo-----timer" +time);
                            // On reaching the target, time goes one past it, so the guard above
                            // stops the later ticks and the finish task is posted once, one second
                            // later.
                            if (time >= targetTime) {
                                time++;
                                handler.postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        if(targetTime>0){
                                            GameTimeListener.getInstance().sendTime(targetTime);
                                            endSevice();
                                            if(timer!=null){
                                                timer.cancel();
                                                timer = null;
                                            }
                                        }
                                    }
                                },1000);
                                ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                        "试玩成功，请返回APP领取奖励");
                            } else {
                                // Example: target 30, leave at 12, come back. The tick that sees
                                // the return shows "18 seconds left" without counting, and
                                // counting resumes from 12 on the next tick.
                                boolean isRunForeground = SystemTool.isRunningForeground(MyAppService.this, pkgName);
                                Log.i(TAG, "MyAppService----showMyInfo-----isRunForeground"+isRunForeground);
                                if(isRunForeground){
                                    if (runInBackground) {
                                        runInBackground = false;
                                        if(time>0){
                                            ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                                    "暂停回来，还需再试玩"+(targetTime-time)+"秒,才能获取奖励");
                                        }
                                    } else if(targetTime - time > 0){
                                        // Every 10 counted seconds (not at 0), a reminder toast
                                        // shows the remaining seconds.
                                        if(time % 10 == 0){
                                            if(time != 0){
                                                ToolUtil.toastView(MyAppService.this.getApplicationContext(), R.drawable.djspop_icon_gold,
                                                        "还需再试玩"+(targetTime-time)+"秒,才能获取奖励");
                                            }
                                        }
                                        Log.i(TAG, "已试玩" + (time++) + "秒");
                                    }else{
                                        Log.i(TAG, "已试玩" + (time++) + "秒");
                                    }
                                }else {
                                    // Leaving the foreground only flips the flag and logs once;
                                    // time is not advanced.
                                    if (!runInBackground) {
                                        runInBackground = true;
                                        Log.i(TAG, "试玩暂停，试玩" + time + "秒");
                                    }
                                }
                            }
                        }
                    });
                }
            }, 5 * 1000,1 * 1000);
        }
    }
    /**
     * 试玩成功，结束service
     */
    private void endSevice(){
        // Sends an implicit broadcast with this action and no extras; both finish tasks call it
        // right after sending targetTime to GameTimeListener.
        Intent intent = new Intent();
        intent.setAction("com.tencent.tmsecure.ad.ui.TxPlayGameActivity.EndReceiver");
        sendBroadcast(intent);
    }
    /**
     * Returned from onBind, so a bound client can get this instance and call showMyInfo on it.
     */
    public class MyAppBinder extends Binder {
        public MyAppService getService() {
            return MyAppService.this;
        }
    }
}
