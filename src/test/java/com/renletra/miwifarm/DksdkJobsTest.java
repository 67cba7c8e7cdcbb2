/*
 * Robolectric tests that drive the ad SDK's task screens directly, with the extras those screens
 * read. ad builds an app-type ad entry and txRedBundle wraps it for TxRedActivity. The tests click
 * the screens' views and check dialogs, DownloadManager requests, install intents and package
 * broadcasts. The report and download listener managers are process-wide, so tests hook them with
 * recorder proxies and clear them after each test. The timer tests bind MyAppService, give it a
 * target in seconds, and wait on both real and looper time until GameTimeListener reports.
 */
package com.renletra.miwifarm;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tencent.tmsecure.dksdk.Bean.MyStyleAdEntity;
import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.ad.TxRedActivity;
import com.tencent.tmsecure.dksdk.ad.gameday.GameDayActivity;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.tencent.tmsecure.dksdk.util.GameTimeListener;
import com.tencent.tmsecure.dksdk.util.MyAppService;
import com.tencent.tmsecure.dksdk.util.ReportListenerManage;
import com.tmsdk.module.ad.StyleAdEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The DK ad SDK's screens, started with the launch Bundle the SDK hands them. */
@RunWith(RobolectricTestRunner.class)
public class DksdkJobsTest {

    /**
     * Titles and download URL are all built from pkg, so an entry can be recognised by its package
     * alone, e.g. the request URL checked in the download test.
     */
    private static StyleAdEntityList ad(String pkg) {
        StyleAdEntityList ad = new StyleAdEntityList();
        ad.mPkgName = pkg;
        ad.mSubTitle = "Game " + pkg;
        ad.mMainTitle = "Play it";
        ad.mIconUrl = "http://127.0.0.1:9/icon.png";
        ad.mDownloadUrl = "http://127.0.0.1:9/" + pkg + ".apk";
        ad.mAdType = StyleAdEntity.AD_TYPE.APP;
        return ad;
    }

    /**
     * mShowCoin "0.0" still lets the SetInfo amount through: the first test expects SetInfo's 5 to
     * show as +5.0金币.
     */
    private static Intent txRedBundle(MyStyleAdEntity ad) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxRedActivity.class);
        intent.putExtra("MyAdEntity", ad);
        intent.putExtra("setInfo", new SetInfo(5, 30, "金币"));
        intent.putExtra("mShowCoin", "0.0");
        intent.putExtra("mSwtime", 0);
        return intent;
    }

    /** A report listener that notes each call as "method firstArgument". */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        // The handler only records and returns null, so it suits interfaces whose methods return
        // void or an object and take at least one argument, since args[0] is read without a check.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                }));
    }

    /**
     * Without clearing these shared managers, one test's recorder would keep receiving calls
     * during the next test.
     */
    @After
    public void dropReportListeners() {
        ReportListenerManage.getInstance().setListener(null);
        DownloadListenerManage.getInstance().setListener(null);
    }

    @Test
    public void txRedShowsTheTaskAndItsCloseDialogFinishesIt() {
        // setup() runs create, start and resume with the given intent before any view is read.
        TxRedActivity red = Robolectric.buildActivity(TxRedActivity.class, txRedBundle(ad("com.example.game"))).setup().get();
        assertEquals(View.VISIBLE, red.findViewById(R.id.jl_red_main).getVisibility());
        assertEquals("Game com.example.game", ((TextView) red.findViewById(R.id.tv_red_item_title)).getText().toString());
        assertEquals("Play it", ((TextView) red.findViewById(R.id.tv_red_item_sub_title)).getText().toString());
        assertEquals("+5.0金币", ((TextView) red.findViewById(R.id.tv_red_item_coin)).getText().toString());

        // Closing asks first: the dialog repeats the reward, and only its dialog_b_space view
        // finishes the screen.
        red.findViewById(R.id.btn_close).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView coin = dialog.findViewById(R.id.dialog_coin);
        assertEquals(View.VISIBLE, coin.getVisibility());
        assertEquals("+5.0金币", coin.getText().toString());
        dialog.findViewById(R.id.dialog_b_space).performClick();
        assertTrue(red.isFinishing());
    }

    @Test
    public void theDownloadButtonDownloadsTheAppAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions already granted, the click goes straight to the download; the next
        // test covers the path where they are missing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        TxRedActivity red = Robolectric.buildActivity(TxRedActivity.class, txRedBundle(ad("com.example.game"))).setup().get();
        red.findViewById(R.id.btn_red_download).performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The request may appear only after the looper runs, so the test waits until exactly one
        // has been enqueued.
        assertTrue(AppLauncher.idleUntil(() -> downloads.getRequestCount() == 1));
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://127.0.0.1:9/com.example.game.apk", shadowOf(request).getUri().toString());

        // Marking the shadow request successful plays the finished download; the test then expects
        // the button to read 安装应用 and an ACTION_VIEW intent carrying the APK MIME type.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Button download = red.findViewById(R.id.btn_red_download);
        assertTrue(AppLauncher.idleUntil(() -> download.getText().toString().equals("安装应用")));
        Intent install = shadowOf(red).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theDownloadStartsOnceThePermissionsAreGrantedAndTheClickIsReportedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> reports = new ArrayList<>();
        List<String> union = new ArrayList<>();
        // Both recorders are attached before the screen is built, so they capture the click's
        // report.
        ReportListenerManage.getInstance().setListener(recorder(ReportListenerManage.ReportListener.class, reports));
        DownloadListenerManage.getInstance().setListener(recorder(DownloadListenerManage.DownloadListener.class, union));
        TxRedActivity red = Robolectric.buildActivity(TxRedActivity.class, txRedBundle(ad("com.example.game"))).setup().get();
        red.findViewById(R.id.btn_red_download).performClick();

        // Nothing was granted, so the click must have requested permissions; the test grants
        // exactly what was asked and answers the request the way the system would.
        ShadowActivity.PermissionsRequest asked = shadowOf(red).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        red.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(AppLauncher.idleUntil(() -> downloads.getRequestCount() == 1));
        // Exactly one onAdClick per listener: the click before the grant and the download after it
        // must not both report.
        assertEquals(1, reports.stream().filter("onAdClick com.example.game"::equals).count());
        assertEquals(1, union.stream().filter("onAdClick com.example.game"::equals).count());
    }

    @Test
    public void onlyTheAdPackageIsReportedInstalledOnceAfterTheScreenRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        // The screen is cycled through stop and restart before the recorders are attached, so only
        // the broadcasts below can produce reports.
        ActivityController<TxRedActivity> screen = Robolectric.buildActivity(TxRedActivity.class, txRedBundle(ad("com.example.game"))).setup();
        screen.pause().stop().restart().resume(); // back from the installer
        List<String> reports = new ArrayList<>();
        List<String> union = new ArrayList<>();
        ReportListenerManage.getInstance().setListener(recorder(ReportListenerManage.ReportListener.class, reports));
        DownloadListenerManage.getInstance().setListener(recorder(DownloadListenerManage.DownloadListener.class, union));

        // An install of an unrelated package must produce no report at all.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other.app")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), reports);
        assertEquals(new ArrayList<String>(), union);

        // The ad's own package gives one onInstalled on each listener and relabels the button to
        // start the trial.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onInstalled com.example.game"), reports);
        assertEquals(Arrays.asList("onInstalled com.example.game"), union);
        assertEquals("开始试玩", ((Button) screen.get().findViewById(R.id.btn_red_download)).getText().toString());
    }

    @Test
    public void theTrialTimerReportsTheTargetTimeWhenReached() throws Exception {
        // A one-element array, so the lambda can store the seconds it is given.
        int[] reached = {0};
        GameTimeListener.getInstance().setListener(seconds -> reached[0] = seconds);
        // activityTime is the target in seconds, here 2, matching showMyInfo's first argument.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MyAppService.class).putExtra("activityTime", 2);
        MyAppService service = Robolectric.buildService(MyAppService.class, bind).create().bind().get();
        service.showMyInfo(2, "com.example.game", null);
        long start = System.currentTimeMillis();
        service.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // the host went to the background
        // At most 300 rounds of 50 ms, about 15 s, for a 2 s target; the loop stops as soon as the
        // listener fires.
        for (int i = 0; i < 300 && reached[0] == 0; i++) {
            AppLauncher.idle(50);
        }
        assertEquals(2, reached[0]);
        // Wall time is checked as well, so the reported seconds must have really passed and not
        // been counted early.
        assertTrue(System.currentTimeMillis() - start >= 2000);
    }

    @Test
    public void aSecondTripToTheTrialAppDoesNotCountTheTrialTwice() throws Exception {
        ActivityController<TxRedActivity> screen = Robolectric.buildActivity(TxRedActivity.class, txRedBundle(ad("com.example.game"))).setup();
        int[] reached = {0};
        GameTimeListener.getInstance().setListener(seconds -> reached[0] = seconds);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MyAppService.class).putExtra("activityTime", 4);
        MyAppService service = Robolectric.buildService(MyAppService.class, bind).create().bind().get();
        // The screen is paused and stopped around each trim below, playing two trips to the trial
        // app with a return in between.
        service.showMyInfo(4, "com.example.game", null);
        long start = System.currentTimeMillis();
        screen.pause().stop();
        service.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // off to the trial app
        screen.restart().resume(); // back to the task screen at once
        screen.pause().stop();
        service.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // and off again
        // 300 rounds of 50 ms allow about 15 s, enough for the 9 s this case needs.
        for (int i = 0; i < 300 && reached[0] == 0; i++) {
            AppLauncher.idle(50);
        }
        assertEquals(4, reached[0]);
        assertTrue(System.currentTimeMillis() - start >= 9000); // 5 s before the first tick, then 4 counted seconds
    }

    @Test
    public void theTaskScreenClosedBeforeTheFirstCountedSecondDoesNotCrash() throws Exception {
        ActivityController<TxRedActivity> screen = Robolectric.buildActivity(TxRedActivity.class, txRedBundle(ad("com.example.game"))).setup();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MyAppService.class).putExtra("activityTime", 3);
        MyAppService service = Robolectric.buildService(MyAppService.class, bind).create().bind().get();
        // The timer starts with the screen stopped; the screen is then destroyed while the first
        // tick waits on the main looper.
        service.showMyInfo(3, "com.example.game", null);
        screen.pause().stop();
        service.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // off to the trial app
        Thread.sleep(5500); // the timer's first tick is posted to the main thread
        screen.destroy(); // the system closes the task screen meanwhile
        shadowOf(Looper.getMainLooper()).idle(); // the posted tick runs
        // The queued tick must run without throwing after the destroy, and leave targetTime at 0.
        assertEquals(0, service.targetTime);
    }

    @Test
    public void gameDayWithoutACoinAmountShowsTheSettingsRewardAndTheAds() {
        ArrayList<StyleAdEntityList> list = new ArrayList<>();
        list.add(ad("com.example.one"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDayActivity.class);
        intent.putExtra("list", list);
        // Without mShowCoin, the row falls back to SetInfo: 10 is shown as 10.0金币 and 30 as 30秒.
        intent.putExtra("setInfo", new SetInfo(10, 30, "金币"));
        GameDayActivity day = Robolectric.buildActivity(GameDayActivity.class, intent).setup().visible().get();
        // Idling lets the ViewPager attach its fragments before the first one is fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ListView rows = (ListView) day.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(1, rows.getAdapter().getCount());
        // Calling the adapter directly builds the row even if the list has not laid it out yet.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("10.0金币", ((TextView) row.findViewById(R.id.game_list_gold)).getText().toString());
        assertEquals("30秒", ((TextView) row.findViewById(R.id.game_list_time)).getText().toString());
    }

    @Test
    public void gameDayShowsBothTabsAndSwitchesThem() {
        ArrayList<StyleAdEntityList> list = new ArrayList<>();
        list.add(ad("com.example.one"));
        list.add(ad("com.example.two"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDayActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("setInfo", new SetInfo(10, 30, "金币"));
        // With mShowCoin, the row shows that string as given, 10金币, instead of the 10.0 derived
        // from SetInfo.
        intent.putExtra("mShowCoin", "10");
        intent.putExtra("mSwtime", 30);
        GameDayActivity day = Robolectric.buildActivity(GameDayActivity.class, intent).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView tab1 = day.findViewById(R.id.tx_btn1);
        TextView tab2 = day.findViewById(R.id.tx_btn2);
        ViewPager pager = day.findViewById(R.id.viewpager);
        assertEquals("试玩任务", tab1.getText().toString());
        assertEquals("留存任务", tab2.getText().toString());
        // The selected tab is red and the other black; a click moves the pager and swaps the two
        // colours.
        assertEquals(Color.RED, tab1.getCurrentTextColor());

        tab2.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.RED, tab2.getCurrentTextColor());
        assertEquals(Color.BLACK, tab1.getCurrentTextColor());
        tab1.performClick();
        assertEquals(0, pager.getCurrentItem());

        Fragment trial = day.getSupportFragmentManager().getFragments().get(0);
        ListView rows = (ListView) trial.getView();
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("10金币", ((TextView) row.findViewById(R.id.game_list_gold)).getText().toString());
        // The second row's button must open TxRedActivity with that row's ad, which checks that a
        // row position maps to the right entry.
        row.findViewById(R.id.game_btn).performClick();
        Intent task = shadowOf(day).getNextStartedActivity();
        assertEquals(TxRedActivity.class.getName(), task.getComponent().getClassName());
        MyStyleAdEntity opened = (MyStyleAdEntity) task.getSerializableExtra("MyAdEntity");
        assertNotNull(opened);
        assertEquals("com.example.two", opened.mPkgName);
    }
}
