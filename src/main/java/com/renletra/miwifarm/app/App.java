/*
 * Application subclass that sets up app-wide services once per process. The static block registers
 * SmartRefreshLayout's default header and footer builders when the class loads. attachBaseContext
 * then installs MultiDex and the JLibrary entry. onCreate stores the static context references and
 * starts, in order, the HTTP client, the OAID lookup, the ANDROID_ID read, and the ad and TMSDK
 * libraries. Results land in public static fields (context, sContext, oaid, android_id,
 * isSupportOaid, tmsdkInitResult) that other code reads directly, so each holds its default until
 * its step has run.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tmsdk.TMSDKContext;

public class App extends Application {
    public final static String TAG = App.class.getSimpleName();

    // TCP server
    public final static String TCP_SERVER = "mazu.3g.qq.com";
    /**
     * Stays null until MiitHelper's OnSupport passes a supplier's OAID to appIdsUpdater, which may
     * happen after onCreate returns.
     */
    public static  String oaid;
    public static  Context context;

    public static  String android_id;
    public static  String replace;


    /**
     * Set in onCreate, so getContext returns null if it is called before the Application has been
     * created.
     */
    public static  App sContext;
    public static  Context getContext(){
        return sContext;
    }

    /**
     * Volatile so a thread other than the one that ran onCreate sees the stored init result.
     */
    public static volatile boolean tmsdkInitResult = false;

    static {
        // Runs once at class load, before attachBaseContext and onCreate, so every
        // SmartRefreshLayout built later gets these header and footer builders.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout kernel) {
                //全局设置主题颜色
                kernel.setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_FECC40);
                return new com.scwang.smart.refresh.header.ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new com.scwang.smart.refresh.footer.ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        // The same header and footer builders are registered a second time here, with identical
        // colors and spinner style.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout kernel) {
                //全局设置主题颜色
                kernel.setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_FECC40);
                return new com.scwang.smart.refresh.header.ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new com.scwang.smart.refresh.footer.ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * These two values are passed to XWAdSdk.init in onCreate.
     */
    public  String appid = "YOUR_APP_ID";
    public  String appsecret = "YOUR_APP_SECRET";


    /**
     * app启动时候初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Both static context fields are set before any initializer below runs, because WindAds
        // and later callers read them.
        context = getApplicationContext();
        sContext = this;

        // A builder with no custom settings, so OkHttpFinal starts with its default configuration.
        cn.finalteam.okhttpfinal.OkHttpFinalConfiguration.Builder builder = new cn.finalteam.okhttpfinal.OkHttpFinalConfiguration.Builder();
        //这两句进行定制化设置
        cn.finalteam.okhttpfinal.OkHttpFinal.getInstance().init(builder.build());


        //获取设备 OAID
        new MiitHelper(appIdsUpdater).getDeviceIds(getApplicationContext());

        // Stored in a static field for other classes; the lookup key is the secure ANDROID_ID key.
        android_id = android.provider.Settings.System.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        XWAdSdk.init(this,appid,appsecret);
        XWAdSdk.showLOG(true);
        //初始化
        WindAds ads = WindAds.sharedAds();
        ads.startWithOptions(context,new WindAdOptions("YOUR_WIND_APP_ID","YOUR_WIND_APP_KEY"));

//        初始化 SDK
        DyAdApi.getDyAdApi().init("YOUR_DY_APP_ID", "YOUR_DY_APP_SECRET");

        TMSDKContext.setTMSDKLogEnable(true);
       // The returned flag is kept in tmsdkInitResult for code elsewhere to check.
       tmsdkInitResult = TMSDKContext.init(this, new com.tmsdk.AbsTMSConfig() {

            @Override
            public String getServerAddress() {
                // TMSDK gets its server address from this callback rather than from a constructor
                // argument.
                return TCP_SERVER;
            }

        });

        // init must run before get(), which the next line uses to ask for permissions.
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }

    /**
     * A field initializer runs when the App object is built, before onCreate, so this listener
     * already exists when onCreate hands it to MiitHelper.
     */
    public MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String ids) {
            oaid = ids;
        }
    };




    /**
     * Written by MiitHelper, either from OnSupport or when the SDK init returns one of its listed
     * error codes.
     */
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

    /**
     * Runs before onCreate. MultiDex is installed before any class from a secondary dex file is
     * needed, and a JLibrary failure is only printed, so startup continues without it.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        getApplicationContext();
        MultiDex.install(this);
        try {
            JLibrary.InitEntry(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
