/*
 * Shows a translucent reward popup for one app-install ad and drives the user through download,
 * install, trial play and exit. The ad, the reward amount, the play time and the close countdown
 * arrive as Intent extras and are read in onCreate before any view is filled. The download runs on
 * a worker thread that polls DownloadManager and posts progress (102) and completion (103) to a
 * main-looper handler. Singleton listeners feed install and play-time events back in, and each
 * step is reported through ReportListenerManage and DownloadListenerManage. The trial step binds
 * MyAppService and launches the ad's app.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tmsecure.dksdk.Bean.MyStyleAdEntity;
import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.BootReceiver;
import com.tencent.tmsecure.dksdk.util.BootReceiverListener;
import com.tencent.tmsecure.dksdk.util.BubbleProgressView;
import com.tencent.tmsecure.dksdk.util.CustomDialog;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.tencent.tmsecure.dksdk.util.DownloadUtils;
import com.tencent.tmsecure.dksdk.util.GameTimeListener;
import com.tencent.tmsecure.dksdk.util.MyAppService;
import com.tencent.tmsecure.dksdk.util.MyImageLoader;
import com.tencent.tmsecure.dksdk.util.ReportListenerManage;
import com.tencent.tmsecure.dksdk.util.SystemTool;
import com.tencent.tmsecure.dksdk.util.ToastHideListener;
import com.tencent.tmsecure.dksdk.util.ToolUtil;
import com.tmsdk.module.ad.StyleAdEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One instance per shown ad; the volatile flags below are written by the download thread and read
 * on the UI thread, so they must stay volatile.
 */
public class TxRedActivity extends Activity {
    public static final String TAG = "TMSDK";
    /**
     * Request code checked in onActivityResult for the overlay-permission screen; on API 23+ a
     * granted overlay permission leads to startService.
     */
    public static final int REQUESTCODE_OVER = 1234;
    /**
     * Request code for the usage-access settings screen opened by startService; onActivityResult
     * retries startService when access is then available.
     */
    public static final int REQUESTCODE_USAGE = 1232;

    /**
     * Filled only by receiveMessage; when it stays null the activity finishes and initView is
     * skipped.
     */
    public MyStyleAdEntity mAdEntity = null;

    public MyImageLoader mMainImageLoader;
    public MyImageLoader mPopImageLoader;
    /**
     * Seconds for the close countdown shown in initView; 0 or less means no countdown is shown.
     */
    public int nCloseSecond = 0;
    /**
     * Reward text shown as "+" + nShowCoin + coinName; the literal "0.0" means no amount was
     * passed and hides the coin line in the exit dialog.
     */
    public String nShowCoin;
    public String nShowName;
    public String channel;
    /**
     * Play time passed to MyAppService, taken from the extras or from setInfo when the extra is 0.
     */
    public int time;
    public SetInfo setInfo;

    public LinearLayout mRedMain;
    public ImageButton mBtn_close;
    public Button mBtnInstall;
    public Button mBtnDownload;
    public ImageView mIvIcon;
    public TextView mTvSubTitle;
    public TextView mTvNum;
    public TextView mTvTitle;
    public TextView mTvCoin;
    public TextView mTvCountDown;
    public volatile boolean isAdDisplaySend = false;    // “广告展示”是否已上报
    public volatile boolean isAdClickSend = false;    // “广告点击”是否已上报
    public volatile boolean isDowning = false;            // 是否正在下载
    public BubbleProgressView vProgress;
    public String mApkFileName = null;                  // 下载的apk文件的名称
    public Handler mDownloadUIHandler;
    public String coinName;

    public BootReceiver bootReceiver;

    public MyAppService appService;
    public String userId;
    /**
     * Time of the last accepted download click, used by clickDownBtn for a 2000 ms guard against
     * repeated taps.
     */
    public long mLastClickTime;

    /**
     * Binds the activity to MyAppService; the connection object itself is handed to the service so
     * the service can use it after binding.
     */
    public ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            appService = ((MyAppService.MyAppBinder) service).getService();
            // Passes the required play time and the ad's package so the service can watch that
            // app; mAdEntity must be non-null by now.
            appService.showMyInfo(time, mAdEntity.mPkgName, conn);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Stops the service when the connection drops and clears the reference so onDestroy
            // does not stop it again.
            if (appService != null) {
                appService.stopSelf();
            }
            appService = null;
        }
    };
    /**
     * Set only after bindService is called, so onDestroy unbinds only a connection that was
     * actually bound.
     */
    public boolean mBindService = false;

    /**
     * 接收消息
     */
    private void receiveMessage() {
        // Reads all extras; when both the Intent value and setInfo are present, the Intent value
        // wins unless it is the default.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    setInfo = (SetInfo) bundle.getSerializable("setInfo");
                    time = bundle.getInt("mSwtime", 0);
                    // Defaults to "0.0" so the check below and showTipDialog can tell a missing
                    // amount from a real one.
                    nShowCoin = bundle.getString("mShowCoin", "0.0");
                    nCloseSecond = bundle.getInt("closeSecond", 0);
                    channel = bundle.getString("channel");
                    userId = bundle.getString("media_id");
                    mAdEntity = (MyStyleAdEntity) bundle.getSerializable("MyAdEntity");
                    // Read again without a default; getInt returns 0 when the key is missing, so a
                    // missing key still gives 0 and the setInfo fallback below applies.
                    time = bundle.getInt("mSwtime");
                    Log.e(TAG, "1110nShowCoin" + nShowCoin);
                    Log.e(TAG, "1110time" + time);
                    Log.e(TAG, "1110coinName" + this.coinName);
                    if (null != setInfo) {
                        // Example: extra missing gives "0.0", setInfo point 5 gives "5"; an extra
                        // of "2.5" is kept as is.
                        nShowCoin = nShowCoin.equals("0.0") ? setInfo.getPoint() + "" : nShowCoin;
                        // A play time of 0 falls back to setInfo's play time.
                        time = time == 0 ? setInfo.getPlayTime() : time;
                        coinName = setInfo.getCreditName();
                    }
                    Log.e(TAG, "TxRedActivity ShowCoin" + nShowCoin);
                    Log.e(TAG, "TxRedActivity time" + time);
                    Log.e(TAG, "TxRedActivity coinName" + this.coinName);
                    Log.e(TAG, "receiveMessage myStyleAdEntity=" + mAdEntity);

                    // Without an ad entity nothing can be shown, so the failure is reported and
                    // the activity is closed.
                    if (null == mAdEntity) {
                        DownloadListenerManage.getInstance().onLoadFail("获取广告失败，请重试", "app");
                        this.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 可能被多处回调调用finish方法,故需要加同步锁
    private synchronized void requestFinish() {
        try {
            if (!isFinishing()) {
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts through a main-looper Handler so it can be called from the download thread as well as
     * the UI thread.
     */
    private void showToast(final String msg, final boolean longShow) {
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A false flag gives a short toast, true a long one.
                Toast.makeText(TxRedActivity.this, msg, longShow == false ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 判断是否获取查看应用使用情况的权限，绑定服务并启动应用
     */
    private void startService(String pkg) {
        // Usage access only exists from API 21; on older versions the service is bound directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Opens the usage-access settings and returns early; the service is bound later from
            // onActivityResult with REQUESTCODE_USAGE once SystemTool.getUsageStatsList reports
            // access.
            if (!SystemTool.getUsageStatsList(this) && SystemTool.isNoOption(this)) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                Toast.makeText(this, "需要取的查看手机app运行时间的权限", Toast.LENGTH_SHORT).show();
                startActivityForResult(intent, REQUESTCODE_USAGE);
                return;
            }
        }
        // The service receives the play time both in the Intent extra and later through showMyInfo
        // in onServiceConnected.
        Intent serviceIntent = new Intent(TxRedActivity.this, MyAppService.class);
        serviceIntent.putExtra("activityTime", time);
        if (conn != null) {
            TxRedActivity.this.bindService(serviceIntent, conn, Service.BIND_AUTO_CREATE);
            mBindService = true;
        }
        // Launches the ad's installed app right after binding, so the service can track it while
        // the popup stays behind.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkg);
        startActivity(launchIntent);
    }

    /**
     * 下载任务
     */
    public class DownLoadRunnable implements Runnable {
        /**
         * Shadows the outer mAdEntity with the entity passed in, while mApkFileName, isDowning and
         * mDownloadUIHandler are shared with the activity.
         */
        public MyStyleAdEntity mAdEntity = null;
        public Context mContext;

        public DownLoadRunnable(Context context, MyStyleAdEntity adEntity) {
            mContext = context;
            mAdEntity = adEntity;
        }

        @Override
        public void run() {
            startDownload();
        }

        /**
         * 开始下载
         */
        private long startDownload() {
            // Runs on the worker thread started by beginDown; it blocks in queryDownloadProgress
            // until the download succeeds, fails or a query throws.
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // Set before enqueueing so clickDownBtn rejects new clicks while this download is
            // active.
            isDowning = true;
            ReportListenerManage.getInstance().onDown(mAdEntity.mPkgName);
            // createRequest also sets mApkFileName, which the success branch below needs to find
            // the file, so it must run before the polling loop.
            long downloadId = downloadManager.enqueue(createRequest(mAdEntity.mDownloadUrl));

            queryDownloadProgress(downloadId, downloadManager);
            return downloadId;
        }

        /**
         * 动态 查询下载 进度
         *
         * @param downloadId      下载ID
         * @param downloadManager 下载管理类
         */
        private void queryDownloadProgress(long downloadId, DownloadManager downloadManager) {
            // Polls the download's row in a loop until a terminal state; each pass opens a new
            // cursor and closes it before the next.
            boolean isQuerying = true;
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            String downloadApkPath = null; // 下载后的apk位置
            Cursor cursor = null;
            while (isQuerying) {
                try {
                    cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int process;
                        switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            // Paused and pending states keep the loop running without UI updates.
                            case DownloadManager.STATUS_PAUSED:
                                // 下载暂停
                                break;
                            case DownloadManager.STATUS_PENDING:
                                // 下载延迟
                                break;
                            // On success the flags are cleared, both listeners get the finish
                            // event, the APK is handed to the installer and the UI is told to
                            // switch the button to install.
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // 下载成功
                                isQuerying = false;
                                isDowning = false;
                                downloadApkPath = DownloadUtils.getDownloadApkPath(mApkFileName);
                                ReportListenerManage.getInstance()
                                        .onDownloadFinished(mAdEntity.mPkgName, mApkFileName);
                                DownloadListenerManage.getInstance().onDownloadFinished(mAdEntity.mPkgName, "app");
                                Log.e(TAG, "onDownloadFinished  =" + mAdEntity.mPkgName);

                                // 下载完成后，自动安装
                                DownloadUtils.installApk(mContext, Uri.parse(downloadApkPath));
                                // 103：下载完成
                                Message msg = mDownloadUIHandler.obtainMessage(103, 0, 0, mAdEntity);
                                msg.what = 103;
                                mDownloadUIHandler.sendMessage(msg);
                                break;
                            // Progress percent from the two byte counts; example: 2,500,000 of
                            // 10,000,000 bytes gives 0.25 × 100 = 25, sent as arg1 of message 102.
                            case DownloadManager.STATUS_RUNNING:
                                process = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));//总大小
                                int downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));//已下载
                                process = (int) (((float) downloadedBytes / process) * 100);
                                callBackProcess(process);
                                break;
                            // Failure ends polling and clears isDowning so the user can retry; no
                            // UI message is sent in this case.
                            case DownloadManager.STATUS_FAILED:
                                isQuerying = false;
                                isDowning = false;
                                break;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    // Any query error ends polling and frees the download guard.
                    isDowning = false;
                    if (cursor != null) {
                        cursor.close();
                    }
                    e.printStackTrace();
                    break;
                }
            }
        }

        /**
         * The file name is the MD5 of the download URL plus the current millis, e.g.
         * "<md5>_1700000000000.apk", so repeated downloads of one URL get distinct names.
         */
        private DownloadManager.Request createRequest(String downLoadUrl) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
            // The download is not allowed over roaming.
            request.setAllowedOverRoaming(false);
            String name = ToolUtil.getMD5(mAdEntity.mDownloadUrl);
            long timeStamp = System.currentTimeMillis();
            mApkFileName = name + "_" + timeStamp + ".apk";
            //设置文件存放路径
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mApkFileName);
            return request;
        }

        /**
         * Sends progress as 102 with the percent in arg1; the handler in onCreate divides it by
         * 100 for BubbleProgressView.
         */
        private void callBackProcess(int process) {
            // 102：刷新进度
            Message message = mDownloadUIHandler.obtainMessage(102, process, 0, mAdEntity);
            message.what = 102;
            mDownloadUIHandler.sendMessage(message);
        }
    }

    /**
     * 开启下载
     */
    public void beginDown() {
        // Starts a new download thread on every call; callers rely on clickDownBtn's isDowning and
        // time checks to avoid duplicates.
        Log.e(TAG, "开始下载" + this.mAdEntity.mSubTitle + " " + "包名:" + mAdEntity.mPkgName);
        showToast("开始下载" + this.mAdEntity.mSubTitle + "...", false);
        new Thread(new DownLoadRunnable(this, this.mAdEntity)).start();
    }

    /**
     * 检查执行权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void checkAndRequestPermission() {
        // Collects only the missing permissions; when none are missing the download starts at
        // once, otherwise the request result arrives in onRequestPermissionsResult with code
        // 0x400.
        List<String> lackedPermission = new ArrayList<String>();
        if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        Log.d(TAG, "  checkSelfPermission lackedPermission.size() =" + lackedPermission.size());
        // 权限都已经有了，那么直接执行下载
        if (lackedPermission.size() == 0) {
            beginDown();
        } else {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            this.requestPermissions(requestPermissions, 0x400);
        }
    }

    /**
     * 下载
     */
    public void clickDownBtn() {
        // Guards against a popup whose ad could not be read.
        if (mAdEntity == null) {
            return;
        }

        // Accepted only if more than 2000 ms passed since the last accepted click and no download
        // runs; otherwise the "downloading" toast is shown, also for quick repeat taps.
        if ((System.currentTimeMillis() - mLastClickTime) > 2000 && !isDowning) {
            // If the APK from an earlier download in this activity still exists, it is installed
            // again instead of downloading.
            String downloadApkPath = DownloadUtils.getDownloadApkPath(mApkFileName);
            if (!isDowning && ToolUtil.fileIsExists(downloadApkPath)) {
                DownloadUtils.installApk(getApplicationContext(), Uri.parse(downloadApkPath));
            } else {
                // Each report is sent at most once per activity; initView normally has already set
                // isAdDisplaySend.
                if (!isAdDisplaySend) {
                    // 服务端上报
                    ReportListenerManage.getInstance().onShow(0);
                    isAdDisplaySend = true;
                }
                if (!isAdClickSend) {
                    //服务端上报
                    ReportListenerManage.getInstance().onAdClick(mAdEntity.mPkgName);
                    //联盟上报
                    DownloadListenerManage.getInstance().onAdClick(mAdEntity.mPkgName, "app");

                    isAdClickSend = true;
                }
                // mLastClickTime is only updated when a download URL exists, so the 2000 ms guard
                // starts with a real download attempt.
                if (!TextUtils.isEmpty(mAdEntity.mDownloadUrl)) {
                    mLastClickTime = System.currentTimeMillis();
                    // Runtime permissions exist from API 23; below that the download starts
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkAndRequestPermission();
                    } else {
                        beginDown();
                    }
                }
            }
        } else {
            showToast("正在下载中...", false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent theme so the popup appears over the previous screen.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.jl_activity_tx_red);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 接收消息
        receiveMessage();

        mMainImageLoader = new MyImageLoader();
        mPopImageLoader = new MyImageLoader();
        this.mRedMain = (LinearLayout) this.findViewById(R.id.jl_red_main);
        // Kept hidden until initView has filled the ad content.
        this.mRedMain.setVisibility(View.GONE);
        this.mTvCoin = (TextView) this.findViewById(R.id.tv_red_item_coin);
        this.mTvCoin.setText("+" + this.nShowCoin + this.coinName);
        this.mTvCountDown = (TextView) this.findViewById(R.id.tvCountDown);
        this.mTvNum = (TextView) findViewById(R.id.tv_red_item_num_down);
        Random random = new Random();
        // nextInt(8888) yields 0 to 8887, so the displayed count is between 6658 and 15545.
        int number = random.nextInt(8888) + 6658;
        this.mTvNum.setText("今日已有" + number + "人领取奖励");
        this.mIvIcon = (ImageView) this.findViewById(R.id.iv_red_item_icon);
        this.mTvTitle = (TextView) this.findViewById(R.id.tv_red_item_title);
        this.mTvSubTitle = (TextView) this.findViewById(R.id.tv_red_item_sub_title);

        this.mBtn_close = (ImageButton) findViewById(R.id.btn_close);
        this.mBtn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog(TxRedActivity.this);
            }
        });

        // The install button starts the download flow and then finishes the activity in the same
        // click.
        this.mBtnInstall = (Button) this.findViewById(R.id.btn_red_install);
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.jl_btn_scale);
        mBtnInstall.startAnimation(shakeAnim);
        this.mBtnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDownBtn();
                requestFinish();
            }
        });

        this.vProgress = (BubbleProgressView) this.findViewById(R.id.view_progress);
        // Bound to the main looper so messages from the download thread update views on the UI
        // thread; mBtnDownload is read when a message arrives, after it is assigned below.
        this.mDownloadUIHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                // 102 hides the button and shows the progress bubble; 103 brings the button back
                // labelled for installing.
                if (what == 102) {
                    int progress = msg.arg1;
                    mBtnDownload.setVisibility(View.GONE);
                    vProgress.setVisibility(View.VISIBLE);
                    vProgress.setProgress(progress / 100f);
                } else if (what == 103) {
                    vProgress.setVisibility(View.GONE);
                    mBtnDownload.setVisibility(View.VISIBLE);
                    mBtnDownload.setText("安装应用");
                    mBtnDownload.setBackgroundResource(R.drawable.sdk_btn_anzhuanglq);
                }
            }
        };
        this.mBtnDownload = (Button) this.findViewById(R.id.btn_red_download);

        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the button label: "开始试玩" is set after install, "领取金币" claims the
                // reward, and any other label including "安装应用" goes to clickDownBtn.
                if (mBtnDownload.getText().toString().trim().equals("开始试玩")) {
                    // 开始游戏
                    DownloadListenerManage.getInstance().onPlayed("app");
                    startService(mAdEntity.mPkgName);
                } else if (mBtnDownload.getText().toString().trim().equals("领取金币")) {
                    // 领取金币
                    ToolUtil.toastView(TxRedActivity.this, R.drawable.djspop_icon_gold, "成功领取金币");
                    // 服务端上报金币领取
                    ReportListenerManage.getInstance().onAdClick(mAdEntity.mPkgName);
                } else {
                    // 下载应用
                    clickDownBtn();
                }
            }
        });

        // 安装完成回调
        BootReceiverListener.getInstance().setListener(new BootReceiverListener.BootListener() {
            @Override
            public void listener(String packageName) {
                if (!TextUtils.isEmpty(packageName)) {

                    // Keeps the part after the first colon, e.g. "package:com.example.app" gives
                    // "com.example.app"; without a colon indexOf returns -1 and the whole string
                    // is kept.
                    String substring = packageName.substring(packageName.indexOf(":") + 1);
                    Log.e(TAG, "完成" + packageName.substring(packageName.indexOf(":") + 1));
                    Log.e(TAG, "mAdEntity.mPkgName" + mAdEntity.mPkgName);
                    // Only installs of this ad's package change state; the button update is posted
                    // to the UI thread because the callback may come from the receiver.
                    if (substring.equals(mAdEntity.mPkgName)) {
                        ReportListenerManage.getInstance().onInstalled(mAdEntity.mPkgName); // 服务端上报    安装上报
                        DownloadListenerManage.getInstance().onInstalled(mAdEntity.mPkgName, "app");
                        TxRedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 改变按钮开始试玩
                                mBtnDownload.setText("开始试玩");
                                mBtnDownload.setBackgroundResource(R.drawable.sdk_btn_download);
                            }
                        });
                    }
                }
            }
        });

        // 游戏时间域值回调
        GameTimeListener.getInstance().setListener(new GameTimeListener.GameListener() {
            @Override
            public void listener(int seconds) {
                ReportListenerManage.getInstance().onAppActive(mAdEntity.mPkgName);
                ReportListenerManage.getInstance().onAwakened(toStyleAdEntity(mAdEntity), mAdEntity.mPkgName, 0);
                Log.i("TAG", "回调时间---" + seconds);
                requestFinish();
            }
        });

        // onCreate still reaches this point after receiveMessage called finish, so the null check
        // keeps initView from using a missing entity.
        if (this.mAdEntity != null) {
            this.initView();
        }
    }

    /**
     * Fills the content, starts the optional countdown, shows the popup and sends the display
     * reports.
     */
    public void initView() {
        if (null != setInfo) {
            nShowName = setInfo.getCreditName();
            Log.e(TAG, "-- time =" + time);
            Log.e(TAG, "-- nShowCoin =" + nShowCoin);
            Log.e(TAG, "-- nShowName =" + nShowName);
        }
        mTvTitle.setText(mAdEntity.mSubTitle);
        mTvSubTitle.setText(mAdEntity.mMainTitle);
        this.mMainImageLoader.showImageByThread(this.mIvIcon, this.mAdEntity.mIconUrl);
        if (nCloseSecond > 0) {
            // Ticks once per second; each tick shows whole seconds left, e.g. 3500 ms left shows
            // 3.
            CountDownTimer countDownTimer = new CountDownTimer(nCloseSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvCountDown.setVisibility(View.VISIBLE);
                    int s = (int) (millisUntilFinished / 1000);
                    mTvCountDown.setText(s + "");
                }

                @Override
                public void onFinish() {
                    mTvCountDown.setText(0 + "");
                    mTvCountDown.setVisibility(View.INVISIBLE);
                }
            };
            countDownTimer.start();
        }
        mRedMain.setVisibility(View.VISIBLE);
        // Marks the display as reported so clickDownBtn does not send it again.
        ReportListenerManage.getInstance().onShow(0);
        // Ad types named "APP" are reported as "APP", all others as "H5".
        DownloadListenerManage.getInstance().onShow("app", mAdEntity.mAdType.name().equals("APP") ? "APP" : "H5");
        this.isAdDisplaySend = true;
    }

    /**
     * 授权页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches end in startService once the needed permission is available; if it is
        // still missing nothing more happens.
        if (requestCode == REQUESTCODE_OVER) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "未获取到悬浮窗权限", Toast.LENGTH_SHORT).show();
                } else {
                    startService(mAdEntity.mPkgName);
                }
            }
        } else if (requestCode == REQUESTCODE_USAGE && SystemTool.getUsageStatsList(this)) {
            startService(mAdEntity.mPkgName);
        }
    }

    /**
     * 权限申请回调，权限都已授予则开始下载
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from checkAndRequestPermission is handled; an empty result array, as
        // when the request is interrupted, does nothing.
        if (requestCode == 0x400 && grantResults.length > 0) {
            // One denied permission is enough to skip the download.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            beginDown();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is created once per activity, so later onStart calls do not register it
        // twice.
        if (bootReceiver != null) {
            return;
        }
        bootReceiver = new BootReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Listens for package added and removed broadcasts; the "package" data scheme is required
        // for these actions to match.
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        // Registered on the application context and unregistered from that same context in
        // onDestroy.
        getApplicationContext().registerReceiver(bootReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Stops the tracking service, unbinds only if bindService was called and removes the
        // package receiver before the activity goes away.
        if (appService != null) {
            appService.stopSelf();
        }
        if (mBindService) {
            if (conn != null) {
                unbindService(conn);
            }
        }
        if (bootReceiver != null) {
            getApplicationContext().unregisterReceiver(bootReceiver);
        }
        Log.e("TAG", "-------------onDestroy");
        super.onDestroy();
    }

    /**
     * Confirming exit hides the toast through ToastHideListener, reports the close and finishes
     * the activity; cancelling only dismisses the dialog.
     */
    public void showTipDialog(Context context) {
        String tipString = "退出界面将无法获取奖励哦，是否退出";
        final CustomDialog customDialog = new CustomDialog(context, true);
        // Transparent window background so only the inflated layout is visible.
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(context, R.layout.jl_dialog_tip_layout, null);
        // 标题
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        dialogTitle.setText(tipString);
        // 金币显示
        TextView dialogCoin = (TextView) view.findViewById(R.id.dialog_coin);
        dialogCoin.setText("+" + this.nShowCoin + this.coinName);
        // The coin line is hidden when no reward amount was passed, i.e. nShowCoin is still "0.0".
        dialogCoin.setVisibility(!this.nShowCoin.equals("0.0") ? View.VISIBLE : View.GONE);
        // 确认按钮
        Button confirmBtn = (Button) view.findViewById(R.id.dialog_b_space);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHideListener.getInstance().sendToastHide(true);
                customDialog.dismiss();
                // 告诉联盟已取消广告
                DownloadListenerManage.getInstance().onClosed("app", true, "广告播放完毕", "closed");
                requestFinish();
            }
        });

        //取消按钮
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_b_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        customDialog.setView(view);
        customDialog.show();
    }

    /**
     * 转成SDK的实体类
     */
    public StyleAdEntity toStyleAdEntity(MyStyleAdEntity styleAdEntity) {
        // Copies the ad's titles, URLs, package, style and type into the SDK entity that
        // onAwakened expects; fields that are not set keep their defaults.
        StyleAdEntity entity = new StyleAdEntity();
        entity.e = styleAdEntity.mAdStyle;
        entity.a = styleAdEntity.mStyleId;
        entity.f = styleAdEntity.mMainTitle;
        entity.g = styleAdEntity.mSubTitle;
        entity.h = styleAdEntity.mBtnText;
        entity.i = styleAdEntity.mIconUrl;
        entity.j = styleAdEntity.mJumpUrl;
        entity.k = styleAdEntity.mDownloadUrl;
        entity.l = styleAdEntity.mVideoUrl;
        entity.q = styleAdEntity.mPkgName;
        entity.p = styleAdEntity.mAdType;
        return entity;
    }
}
