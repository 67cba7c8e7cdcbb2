/*
 * Base activity that wires a presenter to its view and handles common setup. onCreate sets the
 * layout, makes the status bar transparent and builds the presenter from the subclass's generic
 * type argument. It then attaches the presenter, runs the subclass's initView and initData, and
 * finally requests any permissions still denied. onDestroy detaches the presenter, and isForound
 * tracks whether the activity is between onResume and onStop.
 */
package com.renletra.miwifarm.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renletra.miwifarm.utils.PermissionUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses must extend this class directly with a concrete presenter class that has a public
 * no-argument constructor, because parsePresenter reads the type argument and instantiates it.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    public static final int CODE = 1;
    public T presenter;

    /**
     * In onCreate this array is replaced with only the entries still denied, which are then
     * requested.
     */
    public String[] mPermissions = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE","android.permission.WRITE_SETTINGS",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WAKE_LOCK", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO","android.permission.CALL_PHONE",
            "android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION","android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.READ_PHONE_STATE",
            "android.permission.WAKE_LOCK"};

    /**
     * True from onResume until onStop, so a paused but still visible activity counts as in the
     * foreground.
     */
    public  boolean isForound = false;

    @SuppressLint("ResourceAsColor")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView runs, so subclasses can look up their views there.
        setContentView(getViewId());
        /**
         * 状态栏颜色透明处理
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw under a transparent status bar on API 21+; older versions get a
            // translucent bar instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        parsePresenter();
        // attach needs the presenter built by parsePresenter; if instantiation failed, presenter
        // is still null here.
        presenter.attach(this);
        initView(savedInstanceState);
        initData();
        mPermissions = PermissionUtil.getDeniedPermissions(this,mPermissions);
        // The request runs only when at least one permission is still denied, and the null check
        // guards the array returned by getDeniedPermissions.
        if(mPermissions!=null&&mPermissions.length>0){
            EasyPermissions.requestPermissions(this, PermissionUtil.permissionText(mPermissions), CODE, mPermissions);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void parsePresenter() {
        // Reads the generic superclass, for example BaseActivity<LoginPresenter>, and takes its
        // first type argument as the presenter class.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type[] types = parameterizedType.getActualTypeArguments();
        Class cls = (Class) types[0];
        try {
            // An instantiation failure is only printed and leaves presenter null.
            presenter = (T) cls.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA); //相机方式
    }



    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 设置view
     * @return 返回viewId
     */
    public abstract int getViewId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view reference held by the presenter once the activity is destroyed.
        presenter.detach();
    }
    /***
     * @param mIsDark 设置状态栏限行的时候顶部icon颜色状态
     * */
    public void cchangStatusIconCollor(boolean mIsDark){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Starts from the current flags so the fullscreen-layout flags set in onCreate are
                // kept.
                int vis = decorView.getSystemUiVisibility();
                if (mIsDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isForound = true;
    }
    @Override
    public void onStop() {
        super.onStop();
        isForound = false;
    }
}
