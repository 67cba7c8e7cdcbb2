/*
 * Profile and account settings screen. It loads the user's details through the presenter and lets
 * the user edit nickname, gender, birthday and avatar, enter an inviter code, check for app
 * updates, clear the cache, log out or close the account. Each edit is written into the shared
 * mapname map and sent whole with presenter.getUserInfo; a success in uesrInfo reloads details
 * with getUser, and user() then refills every label. The popups follow one pattern: inflate a
 * layout, show it centred, dim the window to 0.4 alpha, and restore full alpha through
 * poponDismissListener. Results from image picking and from the install-permission screen come
 * back through onActivityResult, which either hands the picked file to the upload call or retries
 * the APK download.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.DetaBinBean;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UploadBean;
import com.renletra.miwifarm.tool.eneity.UserInfoBean;
import com.renletra.miwifarm.tool.eneity.UsersBean;
import com.renletra.miwifarm.ui.activity.startacvivity.BindingActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.ModifyActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.SignActivity;
import com.renletra.miwifarm.ui.conteract.personalconteract.DataConteract;
import com.renletra.miwifarm.ui.presenter.personalpersenter.DataPersenter;
import com.renletra.miwifarm.update.AppUpdateService;
import com.renletra.miwifarm.utils.BasisTimesUtils;
import com.renletra.miwifarm.utils.DataCleanManager;
import com.renletra.miwifarm.utils.GlideEngine;
import com.renletra.miwifarm.utils.PhotoPopupWindow;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;
import com.renletra.miwifarm.utils.Secret.Secrets;
import com.renletra.miwifarm.utils.TostUtils;
import com.renletra.miwifarm.utils.Version;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.weigan.loopview.LoopView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.Gson;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the DataConteract view: presenter requests started here report back through the
 * overridden callbacks such as user, uesrInfo, upload, update, invitation and logOff, while clicks
 * are routed through the single onClick switch.
 */
public class DataActivity extends BaseActivity<DataPersenter> implements DataConteract.View ,View.OnClickListener {
    public static final String TAG = "DataActivity";
    /**
     * Avatar path from the latest successful upload, copied into mapname under the portraitUri
     * key.
     */
    public String portraitUri;
    /**
     * First path returned by the upload response.
     */
    public String uploadedPath;
    @BindView(R.id.tua_name)
    public ConstraintLayout tou;
    @BindView(R.id.we)
    public ConstraintLayout we;
    @BindView(R.id.yaoc)
    public ConstraintLayout yaoc;
    @BindView(R.id.data_image)
    public ImageView dataImages;
    public TextView dataImage;
    @BindView(R.id.data_name)
    public TextView dataNames;
    public TextView dataName;
    public ConstraintLayout name;
    @BindView(R.id.data_sex)
    public ConstraintLayout sex;
    @BindView(R.id.sex)
    public TextView dataSexs;
    public TextView dataSex;
    @BindView(R.id.data_cell)
    public ConstraintLayout cell;
    @BindView(R.id.cell)
    public TextView dataCells;
    public TextView dataCell;
    @BindView(R.id.data_we)
    public ConstraintLayout wechat;
    @BindView(R.id.we)
    public TextView dataWechats;
    public TextView dataWechat;
    public TextView dataWe;
    @BindView(R.id.data_code)
    public ConstraintLayout code;
    @BindView(R.id.code)
    public TextView dataCodes;
    @BindView(R.id.data_new)
    public RelativeLayout biaoti;
    @BindView(R.id.button_backward)
    public ImageView buttonBackward;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.data_age)
    public ConstraintLayout age;
    @BindView(R.id.data_password)
    public ConstraintLayout password;
    @BindView(R.id.data_cache)
    public ConstraintLayout cache;
    @BindView(R.id.data_invitation)
    public ConstraintLayout invitation;
    @BindView(R.id.data_cancellation)
    public ConstraintLayout cancellation;
    @BindView(R.id.button_tui)
    public Button buttontui;
    @BindView(R.id.age)
    public TextView dataAges;
    @BindView(R.id.yao_code)
    public TextView dataYaos;
    /**
     * Popup instances are kept so their button handlers and callbacks can dismiss them; popupWname
     * is reused by both the rename popup and the invitation popup.
     */
    public PopupWindow popupWindow;
    public PopupWindow popupWindows;
    public PopupWindow popupWname;
    public PopupWindow popupWsex;
    @BindView(R.id.update)
    public ConstraintLayout update;
    public ImageView xzvcz;
    public ImageView fgassf;
    public ImageView fa;
    public ImageView as;
    public ImageView fdgsd;
    public ImageView fdd;
    public ImageView gasgx;
    public ImageView vas;
    public ImageView gvasgx;
    public ImageView agv;
    public ImageView xfeza;
    public ImageView asgds;
    public ImageView imageView5;
    public ImageView faasd;
    public TextView popwnameText, popwtext;
    /**
     * Gender picked in the wheel: 1 for the first item (男), 0 otherwise; sent as the gender field.
     */
    public int sexs = 0x1;
    /**
     * Update download address without a scheme, kept from update() so a later permission grant can
     * restart the download with https prefixed.
     */
    public String link;
    @BindView(R.id.data_image_update)
    public TextView dataUpdate;
    @BindView(R.id.update_data)
    public TextView dataUpdates;
    /**
     * Shared request body for profile edits, created in initData and not cleared by this class, so
     * keys set by earlier edits on this screen are sent again with later edits.
     */
    public Map<Object, Object> mapname;
    public PhotoPopupWindow mPhotoPopupWindow;
    /**
     * Phone number from the last user() response; the value "0" means no phone is bound, which the
     * cell and password clicks check.
     */
    public String mobileNum;
    @BindView(R.id.data_age_name)
    public TextView dataAge;
    @BindView(R.id.data_cache_name)
    public TextView dataCache;
    @BindView(R.id.cache_data)
    public TextView dataCaches;
    @BindView(R.id.data_invitation_name)
    public TextView dateInvitation;
    @BindView(R.id.date_invitation)
    public TextView dateInvitations;
    @BindView(R.id.data_cancellation_name)
    public TextView dataCancellation;
    @BindView(R.id.data_cancellations)
    public TextView dataCancellations;
    @BindView(R.id.data_wes)
    public TextView dataWes;
    @BindView(R.id.data_password_name)
    public TextView dataPassword;
    @BindView(R.id.data_passwords)
    public TextView dataPasswords;
    @BindView(R.id.data_problem_name)
    public TextView dataProblem;
    @BindView(R.id.data_problems)
    public TextView dataProblems;
    @BindView(R.id.data_codes)
    public TextView dataCode;
    @BindView(R.id.problem)
    public ConstraintLayout problem;


    /**
     * Request code for the install-unknown-apps settings screen, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_UNKNOWN_APP = 2001;
    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_WRITE_STORAGE = 1002;

    @Override
    public int getViewId() {
        return R.layout.activity_data;
    }


    /**
     * Only creates the edit map; every popup that edits the profile writes into it.
     */
    @Override
    public void initData() {
        //个人中心，用户信息
        mapname = new HashMap<>();

    }

    /**
     * Selects what the shared confirm popup does: 2 logs out locally, 1 asks the server to close
     * the account; it is set by the click handler just before the popup opens.
     */
    public int longoff = 0;

    /**
     * Inviter from the latest details; while null the invitation row opens the code-entry popup,
     * otherwise its click does nothing.
     */
    public String inviter = null;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the annotated views before any of them is touched below.
        ButterKnife.bind(this);
        title.setText("个人中心");
        // Loads details asynchronously; the labels are filled later in user().
        presenter.getUser("user/detail");

        /**
         * 显示缓存大小
         */
        try {
            // Cache size string from DataCleanManager; any failure is only logged and the label
            // keeps its layout text.
            dataCaches.setText(DataCleanManager.getTotalCacheSize(DataActivity.this).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file for the downloaded update on the external storage root, built once when the
     * activity is constructed.
     */
    public String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "freshyima.apk";

    @Override
    public void invitation(CurrencyBean currencyBean) {
        // On success, reloads details so the inviter label and the inviter field pick up the new
        // value.
        if (currencyBean.getStatusCode() == 200) {
            Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
            presenter.getUser("user/detail");
        } else {
            Toast.makeText(this, currencyBean.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void logOff(CurrencyBean currencyBean) {
        // The server confirmed closing the account: the saved token is blanked, the sign-in screen
        // starts in a new task with the old task cleared and ints set to "1", and this screen and
        // its popup close.
        if (currencyBean.getStatusCode() == 200) {
            SPUtil.saveString("token", "");
            Intent intent = new Intent(DataActivity.this, SignActivity.class);
            intent.putExtra("ints", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            DataActivity.this.startActivity(intent);
            DataActivity.this.finish();
            popupWindow.dismiss();
        } else {
            Toast.makeText(this, currencyBean.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Shared by every popup so that any dismissal, including back or a tap outside, restores full
     * window brightness.
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);  //值的范围是0-1.要恢复原状,调用此方法，传1f即可
        }
    }

    /**
     * Message text of the confirm popup, reassigned each time setPopupWindowLand builds it.
     */
    public TextView mShou;

    /**
     * Builds the yes/no confirm popup used by both logout and account closing; the caller sets the
     * message on mShou after this returns, and longoff decides what yes does.
     */
    private void setPopupWindowLand() {
        View popview = LayoutInflater.from(this).inflate(R.layout.popupwindow_tishi, null);
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable together with focusable lets back and outside touches dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(popview, Gravity.CENTER, 0, 0);
        mShou = popview.findViewById(R.id.popopwindow_name);

        TextView view01 = popview.findViewById(R.id.popupwindowname_ok);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout needs no server call: the token is blanked and the sign-in screen opens
                // with ints "2" in a fresh task.
                if (longoff == 0x2) {

                    SPUtil.saveString("token", "");

                    DataActivity.this.startActivity(new Intent(DataActivity.this,
                            SignActivity.class).putExtra("ints", "2").
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    DataActivity.this.finish();
                    popupWindow.dismiss();

                } else if (longoff == 0x1) {
                    // 调用注销
                    presenter.getLogOffBean("user/logOff");

                }
            }
        });

        TextView view02 = popview.findViewById(R.id.popupwindowname_no);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Dims the activity while the popup is up; the dismiss listener undoes this.
        backgroundAlpha(0.4f);
    }

    public EditText nameInput;

    /**
     * 更名
     */
    private void setPopupWindowname() {
        // Nickname popup: the entered text, trimmed, is stored as userName and sent; an empty
        // field only shows a toast and leaves the popup open.
        View popview = LayoutInflater.from(this).inflate(R.layout.popupwindow_name, null);
        popupWname = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWname.setFocusable(true);
        popupWname.setBackgroundDrawable(new BitmapDrawable());
        popupWname.setOnDismissListener(new poponDismissListener());
        popupWname.showAtLocation(popview, Gravity.CENTER, 0, 0);
        nameInput = popview.findViewById(R.id.popopwindow_name);
        View view01 = popview.findViewById(R.id.popupwindowname_ok);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameInput.getText().toString() != null && nameInput.getText().length() > 0) {
                    String s = nameInput.getText().toString().trim();
                    mapname.put("userName", s);
                    presenter.getUserInfo(mapname);
                    popupWname.dismiss();
                } else {
                    TostUtils.showToastCenter(DataActivity.this, "昵称不能为空");
                }

            }
        });
        View view02 = popview.findViewById(R.id.popupwindowname_no);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWname.dismiss();
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.4f);
    }

    /**
     * 性别popw
     */
    private void setPopupWindowsex() {
        // Gender popup with a two-item wheel; the wheel listener updates sexs as the user scrolls.
        View popview = LayoutInflater.from(this).inflate(R.layout.popupwindow_sex, null);
        popupWsex = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWsex.setFocusable(true);
        popupWsex.setBackgroundDrawable(new BitmapDrawable());
        popupWsex.setOnDismissListener(new poponDismissListener());
        popupWsex.showAtLocation(popview, Gravity.CENTER, 0, 0);
        popview.findViewById(R.id.popupwindowsex_ok).setOnClickListener(this);
        popview.findViewById(R.id.popupwindowsex_no).setOnClickListener(this);
        LoopView loopView = popview.findViewById(R.id.loopView);
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        loopView.setNotLoop();
        //设置是否循环播放
        loopView.setTextSize(20);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 0 is 男 and maps to 1; the only other index, 1, maps to 0.
                if (index == 0) {
                    sexs = 0x1;
                } else {
                    sexs = 0x0;
                }
            }
        });
        //设置原始数据

        loopView.setItems(list);
        //设置初始位置（男），选中的性别随之回到男
        loopView.setInitPosition(0);
        // Resets the choice to match the wheel's start position, so confirming without scrolling
        // sends 1.
        sexs = 0x1;

        backgroundAlpha(0.4f);

        // Confirm updates the label at once, then sends gender with the rest of mapname; the
        // server result arrives in uesrInfo.
        View view01 = popview.findViewById(R.id.popupwindowsex_ok);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexs == 0) {
                    dataSexs.setText("女");
                } else {
                    dataSexs.setText("男");
                }

                mapname.put("gender", sexs);
                presenter.getUserInfo(mapname);
                popupWsex.dismiss();
            }
        });

        View view02 = popview.findViewById(R.id.popupwindowsex_no);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWsex.dismiss();
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.4f);
    }

    /**
     * 更新
     */
    private void setPopupWindowtou(String versionName, String downloadUrl) {
        // Update notice popup. popwtext and popwnameText are looked up here, so update() can only
        // fill them after this method has run.
        View popview = LayoutInflater.from(this).inflate(R.layout.popupwindow_notice, null);
        popupWindows = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setFocusable(true);
        popupWindows.setBackgroundDrawable(new BitmapDrawable());
        popupWindows.setOnDismissListener(new poponDismissListener());
        popupWindows.showAtLocation(popview, Gravity.CENTER, 0, 0);
        popwtext = popview.findViewById(R.id.text);
        popwnameText = popview.findViewById(R.id.nameText);

        View view01 = popview.findViewById(R.id.popw_ok);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // downloadUrl carries no scheme, so https is prefixed; GENGXIN is stored as true
                // once the user accepts.
                downloadAPK("https://" + downloadUrl);
                SPUtil.saveBoolean("GENGXIN", true);
                popupWindows.dismiss();
            }
        });

        View view02 = popview.findViewById(R.id.popw_ons);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.dismiss();
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.4f);
    }

    /**
     * 邀请popw
     */

    private void setPopupWindowyao() {
        // The invitation popup reuses the nickname layout with a different prompt; the input is
        // stored under invitation and sent with getInvitationBean, whose result comes back in
        // invitation().
        View popview = LayoutInflater.from(this).inflate(R.layout.popupwindow_name, null);
        popupWname = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWname.setFocusable(true);
        popupWname.setBackgroundDrawable(new BitmapDrawable());
        popupWname.setOnDismissListener(new poponDismissListener());
        popupWname.showAtLocation(popview, Gravity.CENTER, 0, 0);
        final TextView invitationInput = popview.findViewById(R.id.popopwindow_name);
        // Accepts digits and a decimal point only, with no sign.
        invitationInput.setKeyListener(new DigitsKeyListener(false, true));
        TextView textase = popview.findViewById(R.id.textase);
        textase.setText("请输入对方邀请码");
        View view01 = popview.findViewById(R.id.popupwindowname_ok);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (invitationInput.getText().toString() != null && invitationInput.getText().length() > 0) {
                    String s = invitationInput.getText().toString().trim();
                    mapname.put("invitation", s);
                    presenter.getInvitationBean(mapname);
                    popupWname.dismiss();
                } else {
                    TostUtils.showToastCenter(DataActivity.this, "邀请码不能为空");
                }

            }
        });
        View view02 = popview.findViewById(R.id.popupwindowname_no);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWname.dismiss();
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.4f);


    }

    /**
     * 选择年月日
     */
    private void showYearMonthDayPicker() {
        // Birthday picker opened at a preset start value; confirming sends birthDay with the other
        // profile edits, and the result comes back in uesrInfo.
        BasisTimesUtils.showDatePickerDialog(this, BasisTimesUtils.THEME_HOLO_LIGHT, "请选择年月日", 1990, 01, 01, new BasisTimesUtils.OnDatePickerListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                // Rejects any year equal to or after the current one, so a birthday earlier this
                // year is refused too.
                if (year >= currentYear) {
                    Toast.makeText(DataActivity.this, "请选择正确日期", Toast.LENGTH_SHORT).show();
                } else {
                    // Month and day are zero-padded: year y, month 3, day 7 becomes y-03-07.
                    mapname.put("birthDay", year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day));
                    presenter.getUserInfo(mapname);
                }

            }


            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.4 dims it behind a popup, and 1 restores
     * it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled, and only its first result is read; on a grant the
        // download restarts with the saved link, if update() has set one.
        if (requestCode == REQUEST_CODE_WRITE_STORAGE) {
            //读写权限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 同意请求
                if (link != null) {
                    downloadAPK("https://" + link);
                }
            } else {
                TostUtils.showToastBottom(this, "请到设置-应用管理中打开应用的读写权限");
            }
        }
    }


    private void downloadAPK(String url) {
        // On Android 8.0 and later, installing an APK needs the install-unknown-apps permission;
        // without it the settings screen opens, and onActivityResult retries the download on
        // return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                // AppUpdateService receives the save path and the URL and does the download.
                AppUpdateService.start(this, mSavePath, url);
            } else {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
            }
        } else {
            AppUpdateService.start(DataActivity.this, mSavePath, url);
        }
    }

    @Override
    public void uesrInfo(UserInfoBean userInfoBean) {
        // Any accepted edit reloads details so every label reflects the server copy.
        if (userInfoBean.getStatusCode() == 200) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            presenter.getUser("user/detail");
        } else {
            Toast.makeText(this, userInfoBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void update(UpdateBean updateBean) {
        if (updateBean.getStatusCode() == 200) {
            // A 200 with no data means the installed build is current.
            if (updateBean.getData() == null) {
                TostUtils.showToastCenter(this, "已是最新版本");
            } else {
                UpdateBean.DataBean data = updateBean.getData();
                // Saves the link so a later permission grant can retry the download.
                link = data.getLink();
                setPopupWindowtou(data.getVersionName(), data.getLink());
                // These views are filled only after the popup is built, because setPopupWindowtou
                // assigns them.
                popwtext.setText(data.getVersionName());
                popwnameText.setText(data.getVersionIntroduce());
            }
        } else {
            Toast.makeText(this, updateBean.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void upload(UploadBean uploadBean) {
        if (uploadBean.getStatusCode() == 200) {
            // Takes the first returned path, stores it as portraitUri and sends it with the
            // profile edits; the photo popup closes only on success, and other statuses show
            // nothing.
            uploadedPath = uploadBean.getData().get(0);
            portraitUri = uploadedPath.substring(0, uploadedPath.length());
            mapname.put("portraitUri", portraitUri);
            presenter.getUserInfo(mapname);
            mPhotoPopupWindow.dismiss();
        }
    }

    /**
     * Left empty; this result causes no change on this screen.
     */
    @Override
    public void GetState(GetStateBean stateBean) {

    }

    /**
     * Left empty; this result causes no change on this screen.
     */
    @Override
    public void DetaBin(DetaBinBean detaBinBean) {

    }

    @Override
    public void error(String str) {
        TostUtils.showToastBottom(this, str);
    }

    /**
     * Fills every profile label from the details response. A 403 opens the sign-in screen with
     * ints "2" without finishing this one; other failures show the message.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void user(UsersBean usersBean) {
        if (usersBean.getStatusCode() == 200) {
            if (usersBean.getData() != null) {
                UsersBean.DataBean data = usersBean.getData();
                // A matching version code shows the installed version name; otherwise the row
                // reads New in red to flag an update.
                if (Version.getVersionCode(this) == data.getAndroidVersion()) {
                    dataUpdates.setText(Version.getVersionNames(this));
                } else {
                    dataUpdates.setText("New");
                    dataUpdates.setTextColor(getResources().getColor(R.color.color_ff0e0e));
                }
                // The portrait path has no scheme, so http is prefixed; CircleCrop draws the image
                // as a circle.
                RequestBuilder<Drawable> avatarRequest = Glide.with(this).load("http://" + data.getPortraitUri());
                avatarRequest.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()));
                avatarRequest.into(dataImages);
                dataNames.setText(data.getUserName());
                // Gender codes: "0" is 女, "1" is 男, "2" is 保密; any other value leaves the label
                // unchanged.
                if (data.getGender().equals("0")) {
                    dataSexs.setText("女");
                } else if (data.getGender().equals("1")) {
                    dataSexs.setText("男");
                } else if (data.getGender().equals("2")) {
                    dataSexs.setText("保密");
                }
                mobileNum = data.getMobileNum();
                // A mobile number of "0" means no phone is bound.
                if (data.getMobileNum().equals("0")) {
                    dataCells.setText("未绑定");
                } else {
                    dataCells.setText(data.getMobileNum());
                }
                inviter = data.getInviter();
                if (data.getInviter() != null) {
                    dataYaos.setText(data.getInviter());
                }
                wechatNickName = data.getWechatNickName();
                // A null nickname and an empty nickname both mean WeChat is not bound.
                if (data.getWechatNickName() == null) {
                    dataWechats.setText("未绑定");
                } else if (data.getWechatNickName().equals("")) {
                    dataWechats.setText("未绑定");
                } else {
                    dataWechats.setText("" + data.getWechatNickName());
                }
                dataCodes.setText(data.getInvitationCode());
                // The birthday arrives as a list of year, month and day, joined without padding.
                // Year y, month 1, day 5 gives y-1-5, which the yyyy-MM-dd pattern still parses. A
                // parse failure leaves date null, and the age then shows 0.
                Integer year = data.getBirthday().get(0);
                Integer month = data.getBirthday().get(1);
                Integer day = data.getBirthday().get(2);
                Date date = null;
                try {
                    date = stringToDate(year + "-" + month + "-" + day, "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int ageFromBirthTime = getAgeFromBirthTime(date);
                dataAges.setText(ageFromBirthTime + "岁");

            }
        } else if (usersBean.getStatusCode() == 403) {
            Intent intent = new Intent(this, SignActivity.class);
            intent.putExtra("ints", "2");
            startActivity(intent);
        } else {
            TostUtils.showToastBottom(this, usersBean.getMessage());
        }
    }

    /**
     * 计算年龄
     */
    public static int getAgeFromBirthTime(Date birthTime) {
        // Age in whole years. The method starts from the year difference, then subtracts one if
        // this year's birthday month, or its day within the same month, is still ahead. With a
        // year difference of 30, birth month 5 and current month 3, the result is 29. In the same
        // month, with birth day 20 and today 12, the result is also 29. A null date returns 0.
        if (birthTime != null) {
            // 得到当前时间的年、月、日
            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get(Calendar.YEAR);
            // Calendar months are 0-based, so one is added on both sides; the difference is
            // unaffected.
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayNow = cal.get(Calendar.DATE);
            cal.setTime(birthTime);
            int selectYear = cal.get(Calendar.YEAR);
            int selectMonth = cal.get(Calendar.MONTH) + 1;
            int selectDay = cal.get(Calendar.DATE);
            // 计算年、月、日差
            int yearMinus = yearNow - selectYear;
            int monthMinus = monthNow - selectMonth;
            int dayMinus = dayNow - selectDay;

            int age = yearMinus;// 先大致赋值
            // A birth year equal to or after the current year yields 0, and the checks below never
            // take age below 0.
            if (yearMinus <= 0) {// 选了未来的年份
                age = 0;
            }
            if (monthMinus < 0 && age > 0) {// 选了未来的月份
                age--;
            } else if (monthMinus == 0) {// 同月份的
                if (dayMinus < 0 && age > 0) {// 选了未来的日期
                    // 周岁减一
                    age--;
                }
            }
            return age;
        }
        return 0;
    }

    /**
     * WeChat nickname from the last details response; null when the details carry none.
     */
    public String wechatNickName;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        // One switch handles the popup buttons and the profile rows, matched by view id.
        switch (view.getId()) {
            case R.id.popupwindowsex_no: {
                popupWsex.dismiss();
                backgroundAlpha(1f);
                break;
            }
            // Only dismisses here; full alpha comes back through the dismiss listener.
            case R.id.popupwindowsex_ok: {
                popupWsex.dismiss();
                break;
            }
            case R.id.update: {
                // Sends the platform and the installed version code; the answer arrives in
                // update().
                presenter.getUpdate("android", Version.getVersionCode(this));
                break;
            }
            case R.id.button_backward: {
                finish();
                break;
            }
            case R.id.age: {
                showYearMonthDayPicker();
                break;
            }
            case R.id.sex: {
                setPopupWindowsex();
                break;
            }
            case R.id.tou: {
                // 更换头像：相册或拍照
                SPUtil.saveBoolean("Data", true);
                mPhotoPopupWindow = new PhotoPopupWindow(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gallery pick limited to one image, cropped at a square 3:3 ratio and
                        // compressed; the result returns through onActivityResult with
                        // CHOOSE_REQUEST.
                        PictureSelector.create(DataActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(3)
                                .enableCrop(true)
                                .compress(true)
                                .freeStyleCropEnabled(true)
                                .isDragFrame(true)
                                .scaleEnabled(true)
                                .rotateEnabled(false)
                                .scaleEnabled(true)
                                .withAspectRatio(3, 3)
                                .isCamera(false)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Takes the same single cropped and compressed image, but from the camera
                        // instead of the gallery.
                        PictureSelector.create(DataActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(3)
                                .enableCrop(true)
                                .compress(true)
                                .freeStyleCropEnabled(true)
                                .isDragFrame(true)
                                .scaleEnabled(true)
                                .rotateEnabled(false)
                                .withAspectRatio(3, 3)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
                mPhotoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            }
            case R.id.cell: {
                // mobileNum comes from the last user() response; with "0" the binding screen opens
                // with paww set to "2".
                if (mobileNum.equals("0")) {
                    Intent intent = new Intent(DataActivity.this, BindingActivity.class);
                    intent.putExtra("paww", "2");
                    startActivity(intent);
                } else {
                    Toast.makeText(DataActivity.this, "已绑定手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.tua_name: {
                SPUtil.saveBoolean("Data", true);
                setPopupWindowname();
                break;
            }
            case R.id.we: {
                startActivity(new Intent(this, WeActivity.class));
                break;
            }
            case R.id.yaoc: {
                // Only an account with no inviter yet may enter an invitation code.
                if (inviter == null) {
                    setPopupWindowyao();
                }
                break;
            }
            // A payment password needs a bound phone, so without one only a hint is shown.
            case R.id.password: {

                //支付密码
                if (mobileNum.equals("0")) {
                    TostUtils.showToastBottom(this, "请先绑定手机号");
                } else {
                    startActivity(new Intent(DataActivity.this, ModifyActivity.class));
                }

                break;
            }
            case R.id.button_tui: {
                // Sets the mode before the popup opens; the message is set afterwards because
                // mShou is looked up inside setPopupWindowLand.
                longoff = 0x2;
                setPopupWindowLand();
                mShou.setText("您确定退出当前账号吗");
                break;
            }
            case R.id.cache: {
                /**
                 * 清除所有缓存
                 */
                DataCleanManager.clearAllCache(this);

                // Re-reads the size after clearing so the label shows what remains; the success
                // toast appears only if reading the size succeeds.
                try {
                    dataCaches.setText(DataCleanManager.getTotalCacheSize(this).toString());
                    Toast.makeText(DataActivity.this, "清除缓存成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.problem: {


                startActivity(new Intent(DataActivity.this, SetActivity.class));

                break;
            }
            case R.id.cancellation: {
//                关闭账号（注销账号)前的确认操作
                longoff = 0x1;
                // Mode 1 makes the confirm button call the account-closing endpoint; the outcome
                // arrives in logOff.
                setPopupWindowLand();
                mShou.setText("账号注销后，将无法使用此帐号登录多点农场，以及账户余额及其他信息将被删除清空且无法找回，确定注销吗？");

                break;
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the compressed copy of the first selected image is uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = selectList.get(0).getCompressPath();
            File file = new File(path);


            // A signature object built for "base" is serialized to JSON with Gson and sent with
            // the file; the response comes back in upload().
            AcceptJsonVO acceptJsonVO = Secrets.sign("base");
            String sign = new Gson().toJson(acceptJsonVO);
            presenter.getUpload(file, sign);
        }
        // Back from the install-permission settings screen: the download restarts only if a link
        // is saved and the permission is now granted.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP) {
            if (link != null && getPackageManager().canRequestPackageInstalls()) {
                downloadAPK("https://" + link);
            }

        }
    }
}
