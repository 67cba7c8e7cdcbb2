/*
 * Main screen: hosts the farm fragment, shows new announcements, offers app updates and handles
 * the install permission an update download needs. initView adds the fragment, asks the presenter
 * for announcements newer than the stored ID and for update info, and may start the newcomer
 * guide. The presenter answers through notice, notices and update, which build popup windows over
 * a dimmed screen. Accepting an update sets the GENGXIN flag and calls downloadAPK. On API 26+,
 * downloadAPK may first send the user to the install-sources setting and resume in
 * onActivityResult. The link field and the stored ID carry state between these callbacks.
 */
package com.renletra.miwifarm.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.app.App;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.NoticeBean;
import com.renletra.miwifarm.tool.eneity.NoticesBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UpgradeBean;
import com.renletra.miwifarm.ui.conteract.mainConteract.MianConteract;
import com.renletra.miwifarm.ui.fragment.FarmFragment;
import com.renletra.miwifarm.ui.presenter.mainPresenter.MainPresenter;
import com.renletra.miwifarm.update.AppUpdateService;
import com.renletra.miwifarm.utils.ACache;
import com.renletra.miwifarm.utils.GuideView;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;
import com.renletra.miwifarm.utils.Secret.Secrets;
import com.renletra.miwifarm.utils.TostUtils;
import com.renletra.miwifarm.utils.Version;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MianConteract.View, View.OnClickListener {
    /** 日志 TAG */
    public static final String TAG = "MainActivity";
    /** 应用内读写存储权限请求码 */
    public static final int REQUEST_CODE_WRITE_STORAGE = 1002;
    /** 应用内安装权限请求码 */
    public static final int REQUEST_CODE_UNKNOWN_APP = 2001;
    /** 升级包的保存路径 */
    public String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "freshyima.apk";
    /** 判断是否强制更新的标志 / 1：强制更新，2：普通更新 **/
    public int updateType = 0;
    /**
     * container, mTextFarm and guideView are filled by MainActivity_ViewBinding when
     * ButterKnife.bind runs in initView.
     */
    public FrameLayout container;
    public TextView mTextFarm;
    public GuideView guideView;
    public PopupWindow popupWindow;
    public PopupWindow popupWindows;
    /**
     * name, nameText and text are assigned when the announcement popup is built. popwtext and
     * popwnametext are assigned when the update popup is built.
     */
    public TextView name;
    public TextView nameText;
    public TextView text;
    public TextView popwtext;
    public TextView popwnametext;
    /**
     * Only ever 0 here, so onSaveInstanceState always saves 0 and a restored activity reopens the
     * farm fragment.
     */
    public int fragmentId = 0;
    /**
     * Set by setFragment on a fresh start, or by the tag lookup in onRestoreInstanceState after
     * recreation.
     */
    public Fragment mFarmFragment;
    /**
     * The download link from update(), kept without a scheme. The permission callbacks reuse it to
     * retry the download after the user grants access.
     */
    public String link;

    /**
     * Changes the alpha of the whole activity window. Popups set it to 0.4, and the dismiss
     * listener restores 1.0.
     */
    private void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * APP下载更新
     * @param downUrl apk 链接
     */
    private void downloadAPK(String downUrl) {
        /** 判断是否不低于8.0 **/
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From API 26 an app needs its own permission to install packages. Without it, the
            // user is sent to the settings screen, and the result comes back to onActivityResult
            // under REQUEST_CODE_UNKNOWN_APP, which retries.
            boolean hasInstallPermission = this.getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                AppUpdateService.start(MainActivity.this, mSavePath, downUrl);
            } else {
                Uri packageUri = Uri.parse("package:" + this.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
            }
        } else {
            // Before API 26 there is no per-app install permission, so the download starts
            // directly.
            AppUpdateService.start(MainActivity.this, mSavePath, downUrl);
        }
    }

    /**
     * Handles only position 0. The fragment is added once with the tag "clothes_fragment", which
     * onRestoreInstanceState uses to find it again after recreation. Later calls only show it, so
     * the container never gets a second copy.
     */
    private void setFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

            if (position == 0) {
                if (mFarmFragment == null)
                {
                    mFarmFragment = new FarmFragment();
                    transaction.add(R.id.container, mFarmFragment, "clothes_fragment");
                }
                else
                {
                    transaction.show(mFarmFragment);
                }
        }

        transaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {


    }

    /**
     * The guide callbacks cast mFarmFragment to FarmFragment, so the field must already be set by
     * setFragment(0) or by the restore lookup before the guide reaches its steps.
     */
    private void setGuide() {
        guideView.setVisibility(View.VISIBLE);
        //提供针对引导页面的使用方法
        guideView.initView();

        guideView.setOnFinished(new GuideView.OnFinishedListener() {
            @Override
            public void onOne() {
                ((FarmFragment)mFarmFragment).showSeedPanel();
            }

            @Override
            public void onTow() {
                ((FarmFragment)mFarmFragment).hideSeedPanel();
            }

            @Override
            public void onFinisd() {

            }
        });



    }

    //显示公告框
    private void setPopupWindowname() {
        // Both popups inflate the same popupwindow_notice layout and use its popw_ok and popw_ons
        // buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_notice, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popup 可获取焦点
        popupWindow.setFocusable(true);
        // A background drawable is set so the focusable popup can be dismissed by touching outside
        // it or pressing back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Every way of dismissing the popup goes through this listener, which sets the window
        // alpha back to 1.
        popupWindow.setOnDismissListener(new MainActivity.poponDismissListener());
        // Shown before its text views are filled. notices() sets their text after this method
        // returns.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        name = view.findViewById(R.id.name);
        text = view.findViewById(R.id.text);
        nameText = view.findViewById(R.id.nameText);
        //设置文字可选中
        nameText.setTextIsSelectable(true);


        view.findViewById(R.id.popw_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id.popw_ons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);

            }
        });
        // Dims the activity behind the popup. Dismissal undoes it.
        backgroundAlpha(0.4f);
    }

    /**
     * 显示更新弹窗
     *
     * @param versionName
     * @param downloadLink
     */
    private void setPopupWindowtou(String versionName, String downloadLink) {
        // Built so the user must answer. The popup is not focusable, ignores touches outside it,
        // and the view's key listener consumes the back key, so only the two buttons close it.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_notice, null);
        popupWindows = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popup 不可获取焦点
        popupWindows.setFocusable(false);
        popupWindows.setOutsideTouchable(false);
        popupWindows.setTouchable(true);
        popupWindows.setBackgroundDrawable(new BitmapDrawable());
        popupWindows.setOnDismissListener(new MainActivity.poponDismissListener());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        // Deferred with post so showAtLocation runs only once the container view is attached. The
        // text setters in update() therefore run before the popup appears.
        findViewById(R.id.container).post(new Runnable() {

            @Override
            public void run() {
                popupWindows.showAtLocation(container, Gravity.CENTER, 0, 0);
            }
        });
        popwtext = view.findViewById(R.id.text);
        popwnametext = view.findViewById(R.id.nameText);


        view.findViewById(R.id.popw_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateType == 1) {
                    SPUtil.saveBoolean("GENGXIN", true);
                    downloadAPK("https://" + downloadLink);
                    popupWindows.dismiss();


                } else {
                    SPUtil.saveBoolean("GENGXIN", true);
                    downloadAPK("https://" + downloadLink);
                    popupWindows.dismiss();
                }

            }
        });
        view.findViewById(R.id.popw_ons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a forced update, cancelling ends the app's process, so the app cannot be
                // used without upgrading. A normal update just closes the popup.
                if (updateType == 1) {
                    int pid = android.os.Process.myPid();
                    android.os.Process.killProcess(pid);
                } else {
                    popupWindows.dismiss();
                    backgroundAlpha(1f);
                }

            }
        });
        backgroundAlpha(0.4f);
    }

    @Override
    public void UpgradeBean(UpgradeBean bean) {
        int statusCode = bean.getStatusCode();
        boolean gengxin = SPUtil.getBoolean("GENGXIN", false);


    }

    //poponDismiss 隐藏回调
    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before guideView or container is used below, because the binding assigns those
        // fields.
        ButterKnife.bind(this);


        // 初始化默认选择Fragment
        if (savedInstanceState == null) {
            setFragment(fragmentId);

        }

       // 注意空指针问题
        if (SPUtil.getString("ID").equals("")) {
            presenter.getNoti("announcement/last/0");

        } else {
            if (!SPUtil.getString("ID").equals("0")) {
                String id = SPUtil.getString("ID");
                presenter.getNoti("announcement/last/" + id);


            }

        }

        //初始化新手指导
        if (getIntent().getBooleanExtra("isRegister", false)) {
            //如果是新人 要做新手指导
            setGuide();

        } else {
            guideView.setVisibility(View.GONE);
        }

        //更新
        //新接口判断是否可以升级

        int versionCode = Version.getVersionCode(this);
        // The answer arrives in update(), which may open the update popup.
        presenter.getUpdate("android", versionCode);
        // GENGXIN was saved when the user accepted an update earlier. The version code, as a
        // string, is then signed with Secrets.sign and sent to the presenter.
        boolean gengxin = SPUtil.getBoolean("GENGXIN");

        if (gengxin) {
            String versionCode1 = "" + Version.getVersionCode(this);
            AcceptJsonVO acceptJsonVO = Secrets.sign(versionCode1);
            presenter.GetUpgradeBean(acceptJsonVO);
        }

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void update(UpdateBean bean) {
        // A popup appears only when the status is 200 and data is present. Any other status shows
        // a toast, and a 200 with null data does nothing.
        if (bean.getStatusCode() == 200) {
            if (bean.getData() != null) {
                boolean forceUpdate = bean.getData().isForceUpdate();
                if (forceUpdate == true) {
                    updateType = 1;
                    //强制更新
                    UpdateBean.DataBean data = bean.getData();
                    link = data.getLink();
                    setPopupWindowtou(data.getVersionName(), data.getLink());
                    // popwtext and popwnametext are safe to use here because setPopupWindowtou
                    // assigns them before it returns.
                    popwtext.setText(data.getVersionName());
                    popwnametext.setText((data.getVersionIntroduce()));

                } else if (forceUpdate == false) {
                    //正常更新
                    updateType = 2;
                    UpdateBean.DataBean data = bean.getData();
                    link = data.getLink();
                    setPopupWindowtou(data.getVersionName(), data.getLink());
                    popwtext.setText(data.getVersionName());
                    popwnametext.setText((data.getVersionIntroduce()));

                }

            }
        } else {
            TostUtils.showToastBottom(this, "x，请稍后再试");
        }

    }

    /**
     * 存储权限请求的回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If storage access is granted and update() has already stored a link, the download is
        // retried.
        if (requestCode == REQUEST_CODE_WRITE_STORAGE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (link != null) {
                    downloadAPK("https://" + link);
                }


            } else {
                TostUtils.showToastBottom(this, "请到设置-应用管理中打开应用的读写权限");
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only for the install-settings request, once a link is known and the permission
        // is now granted. That request is only ever started on API 26+.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP && link != null && getPackageManager().canRequestPackageInstalls()) {
            downloadAPK("https://" + link);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The field is not kept across recreation, so the fragment is looked up by tag. When it is
        // found, setFragment takes its show branch. When it is not, setFragment adds a new one.
        mFarmFragment = getSupportFragmentManager().findFragmentByTag("clothes_fragment");
        setFragment(savedInstanceState.getInt("fragment_id"));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved before calling super, so the value is in the bundle the framework stores.
        outState.putInt("fragment_id", fragmentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void notice(NoticeBean bean) {
        // The notice data is cached in ACache under "noticestBean"/"keys". New items go in at
        // index 0, so the cached list keeps the newest first.
        int statusCode = bean.getStatusCode();
        List<NoticeBean.DataBean> data = bean.getData();
        if (statusCode == 200) {
            if (data != null && data.size() != 0) {
                if (ACache.get(App.context, "noticestBean").getAsObject("keys") == null) {
                    ACache.get(App.context, "noticestBean").put("keys", bean);
                } else {
                    NoticeBean obj = (NoticeBean) ACache.get(App.context, "noticestBean").getAsObject("keys");
                    List<NoticeBean.DataBean> cachelist = obj.getData();
                    cachelist.addAll(0, data);
                    obj.setData(cachelist);
                    ACache.get(App.context, "noticestBean").put("keys", obj);

                }

                // The first item's ID becomes the stored ID. If it differs, for example from "15"
                // to "17", "17" is saved and "announcement/17" is requested, which leads to
                // notices(). The next launch then asks for "announcement/last/17".
                String id = data.get(0).getId();
                if (!SPUtil.getString("ID").equals(id)) {
                    SPUtil.saveString("ID", id);
                    presenter.getNotices("announcement/" + id);
                }
            }
        } else {
            TostUtils.showToastBottom(this, bean.getMessage());
        }


    }

    @Override
    public void notices(NoticesBean bean) {
        int statusCode = bean.getStatusCode();
        if (statusCode == 200) {
            if (bean.getData() != null) {
                NoticesBean.DataBean data = bean.getData();
                // Must run before the setters below, because it assigns name, text and nameText.
                setPopupWindowname();
                name.setText(JudgeUtils.nullToEmpty(data.getSubject()));
                text.setText(JudgeUtils.nullToEmpty(data.getSecondSubject()));
                nameText.setText(JudgeUtils.nullToEmpty(data.getText()));


            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the farm tab, wired by MainActivity_ViewBinding, is handled. Other views fall to
        // the default case.
        switch (v.getId()) {
            case R.id.text_farm:
                 setFragment(0);
                break;
            default:
                break;
        }
    }
}
