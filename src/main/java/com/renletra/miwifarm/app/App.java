package com.renletra.miwifarm.app;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.bun.miitmdid.core.JLibrary;
import com.duoyou.ad.openapi.DyAdApi;
import com.renletra.miwifarm.R;
import com.renletra.miwifarm.utils.Ttad.TTAdManagerHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import d.h.a.a.a.a_2;
import d.h.a.a.a.b_2;
import d.h.a.a.a.e_2;
import d.h.a.a.a.f_2;
import d.h.a.a.a.i_2;
import d.h.a.a.b.c_2;
import d.j.d_2;

/**
 * Application entry point that sets process-wide refresh defaults and starts the ad and device-ID
 * libraries before any activity runs.
 */
public class App extends Application {
    public final static String TAG = App.class.getSimpleName();

    // TCP server
    public final static String TCP_SERVER = "mazu.3g.qq.com";
    public static  String oaid;
    public static  Context context;

    public static  String android_id;
    public static  String replace;


    public static  App sContext;
    public static  Context getContext(){
        return sContext;
    }

    /**
     * Volatile so a result written during onCreate is seen by reads on other threads.
     */
    public static volatile boolean mBresult = false;

    static {
        // Each setter replaces the previously registered default creator, so the second header and
        // footer pair below is the one that stays in effect.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2() {

            @NonNull
            @Override
            public f_2 createRefreshHeader(@NonNull Context context, @NonNull i_2 kernel) {
                //全局设置主题颜色
                kernel.a(R.color.color_f5f5f5, R.color.color_FECC40);
                return new d.h.a.a.d.b_2(context).a(c_2.b);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new a_2() {
            @Override
            @NonNull
            public e_2 createRefreshFooter(@NonNull Context context, @NonNull i_2 layout) {
                return new d.h.a.a.c.b_2(context).a(c_2.b);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2() {

            @NonNull
            @Override
            public f_2 createRefreshHeader(@NonNull Context context, @NonNull i_2 kernel) {
                //全局设置主题颜色
                kernel.a(R.color.color_f5f5f5, R.color.color_FECC40);
                return new d.h.a.a.d.b_2(context).a(c_2.b);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new a_2() {
            @Override
            @NonNull
            public e_2 createRefreshFooter(@NonNull Context context, @NonNull i_2 layout) {
                return new d.h.a.a.c.b_2(context).a(c_2.b);
            }
        });
    }

    public  String appid = "YOUR_APP_ID";
    public  String appsecret = "YOUR_APP_SECRET";


    /**
     * app启动时候初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the static context is available to everything initialised later in this
        // method.
        context = getApplicationContext();
        sContext = this;

        c.a.a.f_2.b_2 builder = new c.a.a.f_2.b_2();
        //这两句进行定制化设置
        c.a.a.e_2.b().a(builder.a());


        //获取设备 OAID
        new MiitHelper(appIdsUpdater).getDeviceIds(getApplicationContext());

        android_id = android.provider.Settings.System.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        XWAdSdk.init(this,appid,appsecret);
        XWAdSdk.showLOG(true);
        //初始化
        WindAds ads = WindAds.sharedAds();
        ads.startWithOptions(context,new WindAdOptions("YOUR_WIND_APP_ID","YOUR_WIND_APP_KEY"));

//        初始化 SDK
        DyAdApi.getDyAdApi().init("YOUR_DY_APP_ID", "YOUR_DY_APP_SECRET");

        d_2.a(true);
        long start = System.currentTimeMillis();
       // The returned flag is kept in mBresult for code elsewhere to check.
       mBresult = d_2.a(this, new d.j.a_2() {

            @Override
            public String getServerAddress() {
                return TCP_SERVER;
            }

        });

        TTAdManagerHolder.init(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }

    /**
     * Stores whatever ID string the helper reports; it is left unchanged if the helper never calls
     * back.
     */
    public MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String ids) {
            oaid = ids;
        }
    };




    public static boolean isSupportOaid;
    public static String getOaid() {
        return oaid;
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }
    public static void setIsSupportOaid(boolean isSupportOaid) {
        App.isSupportOaid = isSupportOaid;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        getApplicationContext();
        // Must run before any class from a secondary dex file is loaded, so it stays at the top of
        // startup.
        MultiDex.install(this);
        // A failure here is only logged, so the app still starts without this library.
        try {
            JLibrary.InitEntry(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
