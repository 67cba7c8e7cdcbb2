/*
 * Robolectric tests cover the profile, FAQ, share and about screens, plus log-out and account
 * removal. Each test signs in a new account through newUser. The helpers hold the shared steps.
 * open builds a screen through its lifecycle with an explicit intent. openProfile waits until
 * DataActivity shows the server's name. click pairs performClick with a run of the main looper.
 * serverGet reads the signed-in account straight from the server to compare with the screen. Tests
 * that change data check the change on the server, in a newly opened screen, or in both.
 */
package com.renletra.miwifarm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renletra.miwifarm.ui.activity.personalactivity.DataActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.SetActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.ShareActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.WeActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.PrivacyActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.SignActivity;
import com.renletra.miwifarm.utils.SPUtil;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import gameserver.GameServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal screens' jobs, each started as FarmFragment starts it (profile: image / img_user_icon, share: share),
 * against the game-server stand-in. Every test signs in a user of its own, so account changes stay in the test.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * Shared source of unique phone numbers: incrementAndGet gives 13900000101 on the first
     * newUser call, then 13900000102, and so on for the rest of the run, so no two calls reuse a
     * number.
     */
    private static final AtomicLong phones = new AtomicLong(13900000100L);

    /** Adds a new user to the server, signs in with it and returns its phone. */
    private static String newUser() throws InterruptedException {
        String phone = String.valueOf(phones.incrementAndGet());
        AppLauncher.server().addUser(phone, GameServer.PASSWORD);
        // The previous account's token is cleared from storage before this account signs in.
        SPUtil.saveString("token", "");
        AppLauncher.signIn(phone, GameServer.PASSWORD);
        return phone;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity through create, start and resume before returning it, so its
        // views and first requests are already in place.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The profile screen once the server's profile is shown. */
    private static DataActivity openProfile() throws InterruptedException {
        DataActivity data = open(DataActivity.class);
        // A non-empty name field is taken as the sign that the profile request has been answered.
        assertTrue(AppLauncher.idleUntil(() -> data.dataNames.getText().length() > 0));
        return data;
    }

    /** Clicks, then runs the main looper: ButterKnife's debounce (static, so across tests too) re-enables clicks there. */
    private static void click(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static boolean toastShown(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier toast with the same text would also
        // match; tests call ShadowToast.reset before an action whose toast repeats an earlier one.
        return AppLauncher.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject serverGet(String path) throws Exception {
        // Builds the address from the miwifarm.api system property plus "v1/" and the path, for
        // example "user/detail", and sends the stored token as the Authorization header, so the
        // request is made as the signed-in account.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("miwifarm.api") + "v1/" + path).openConnection();
        c.setRequestProperty("Authorization", SPUtil.getString("token"));
        try (InputStream in = c.getInputStream()) {
            // The whole body is read as UTF-8 and parsed with Gson; callers pick their fields from
            // its "data" object or its statusCode.
            return new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), JsonObject.class);
        }
    }

    @Test
    public void profileIsShownFromTheServer() throws Exception {
        String phone = newUser();
        DataActivity data = openProfile();
        assertEquals("个人中心", data.title.getText().toString());
        // The server generates the user name and invitation code, so these are compared with the
        // server's own detail rather than with fixed values.
        JsonObject user = serverGet("user/detail").getAsJsonObject("data");
        assertEquals(user.get("userName").getAsString(), data.dataNames.getText().toString());
        assertEquals("保密", data.dataSexs.getText().toString());
        assertEquals(phone, data.dataCells.getText().toString());
        assertEquals("未绑定", data.dataWechats.getText().toString());
        assertEquals(user.get("invitationCode").getAsString(), data.dataCodes.getText().toString());
        // The expected age is the number of whole years since the birthday in the code, computed
        // at run time, so the check keeps up with the current date.
        assertEquals(Period.between(LocalDate.of(2000, 1, 1), LocalDate.now()).getYears() + "岁", data.dataAges.getText().toString());
        assertEquals("1.0", data.dataUpdates.getText().toString());
    }

    @Test
    public void nicknameSexAndBirthdayAreSavedAndShownOnTheNextRead() throws Exception {
        newUser();
        DataActivity data = openProfile();

        click(data.name);
        // OK with an empty name field must be refused with a toast before anything is saved.
        click(data.popupWname.getContentView().findViewById(R.id.popupwindowname_ok));
        assertTrue(toastShown("昵称不能为空"));
        ((EditText) data.popupWname.getContentView().findViewById(R.id.popopwindow_name)).setText("菜园主");
        click(data.popupWname.getContentView().findViewById(R.id.popupwindowname_ok));
        assertTrue(AppLauncher.idleUntil(() -> data.dataNames.getText().toString().equals("菜园主")));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        click(data.sex);
        View sexPopup = data.popupWsex.getContentView();
        LoopView loop = sexPopup.findViewById(R.id.loopView);
        // The wheel is measured 400 wide with free height and then laid out; without this,
        // getHeight() is 0 and the tap below would land at y 0 instead of on a row.
        loop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        loop.layout(0, 0, loop.getMeasuredWidth(), loop.getMeasuredHeight());
        // For example, a wheel 600 high puts the tap at y 500.
        float below = loop.getHeight() * 5 / 6f; // the row under the selected one: 女
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, which selects the wheel row at
        // that height.
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, below, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, below, 0));
        // Cleared so that toastShown waits for this save's success toast, not the nickname's
        // identical one.
        ShadowToast.reset();
        click(sexPopup.findViewById(R.id.popupwindowsex_ok));
        assertEquals("女", data.dataSexs.getText().toString());
        assertTrue(toastShown("修改成功"));
        // The server keeps 女 as gender "0"; the second confirmation below checks that 男 is kept as
        // "1".
        assertEquals("0", serverGet("user/detail").getAsJsonObject("data").get("gender").getAsString());
        // reopened, the wheel shows 男 again: confirming it saves 男
        click(data.sex);
        ShadowToast.reset();
        click(data.popupWsex.getContentView().findViewById(R.id.popupwindowsex_ok));
        assertTrue(toastShown("修改成功"));
        assertEquals("1", serverGet("user/detail").getAsJsonObject("data").get("gender").getAsString());
        // the reload after the first change may land late: wait for the screen to settle on 男
        assertTrue(AppLauncher.idleUntil(() -> data.dataSexs.getText().toString().equals("男")));
        click(data.age);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January; a birthday of 1 January this year is
        // refused, and the toast is checked right after the click.
        picker.updateDate(LocalDate.now().getYear(), 0, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请选择正确日期", ShadowToast.getTextOfLatestToast());
        click(data.age);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, which matches LocalDate.of(1990, 5, 15) in the age check below.
        picker.updateDate(1990, 4, 15);
        ShadowToast.reset();
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(toastShown("修改成功"));

        // A new DataActivity reloads the profile, so these checks read saved values instead of
        // fields the old screen set itself.
        DataActivity again = openProfile();
        assertEquals("菜园主", again.dataNames.getText().toString());
        assertEquals("男", again.dataSexs.getText().toString());
        assertEquals(Period.between(LocalDate.of(1990, 5, 15), LocalDate.now()).getYears() + "岁", again.dataAges.getText().toString());
    }

    @Test
    public void anInvitationCodeIsBoundOnce() throws Exception {
        newUser();
        // The first account's code is read from its own profile; a second account is then signed
        // in to bind that code.
        String inviterCode = openProfile().dataCodes.getText().toString();
        newUser();
        DataActivity data = openProfile();
        assertEquals("", data.dataYaos.getText().toString());

        click(data.yaoc);
        View popup = data.popupWname.getContentView();
        assertEquals("请输入对方邀请码", text(popup, R.id.textase));
        ((EditText) popup.findViewById(R.id.popopwindow_name)).setText("999999");
        // The server is expected to reject 999999 as an unknown code.
        click(popup.findViewById(R.id.popupwindowname_ok));
        assertTrue(toastShown("邀请码不存在"));

        click(data.yaoc);
        popup = data.popupWname.getContentView();
        ((EditText) popup.findViewById(R.id.popopwindow_name)).setText(inviterCode);
        click(popup.findViewById(R.id.popupwindowname_ok));
        assertTrue(AppLauncher.idleUntil(() -> data.dataYaos.getText().toString().equals(inviterCode)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // with an inviter the row opens nothing more
        data.popupWname = null;
        // popupWname was cleared above, so a null field after this click shows that the row opened
        // no new popup.
        click(data.yaoc);
        assertNull(data.popupWname);
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        newUser();
        DataActivity data = openProfile();
        click(data.tou);
        assertTrue(data.mPhotoPopupWindow.isShowing());
        click(data.mPhotoPopupWindow.getContentView().findViewById(R.id.photo_album));
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", AppLauncher.nextScreen(data).getComponent().getClassName());

        // what the picture selector hands back for the chosen, cropped and compressed picture
        File picture = new File(data.getCacheDir(), "avatar.jpg");
        // The content is arbitrary; the test only needs the server to return exactly these bytes
        // later.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // PictureSelector.putIntentResult builds the result intent the selector itself would
        // return, and onActivityResult is called directly with the request code the screen
        // handles.
        data.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        assertTrue(toastShown("修改成功"));
        assertFalse(data.mPhotoPopupWindow.isShowing());
        String portrait = serverGet("user/detail").getAsJsonObject("data").get("portraitUri").getAsString();
        try (InputStream in = new URL("http://" + portrait).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void faqListsTheKindsAndAKindsQuestions() throws Exception {
        newUser();
        DataActivity data = openProfile();
        click(data.problem);
        Intent next = shadowOf(data).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
        SetActivity faq = Robolectric.buildActivity(SetActivity.class, next).setup().get();
        assertEquals("常见问题", faq.titles.getText().toString());
        assertTrue(AppLauncher.idleUntil(() -> faq.adapter.getGroupCount() == 2));
        assertEquals("种植问题", faq.adapter.getGroup(0).getName());
        assertEquals("收益问题", faq.adapter.getGroup(1).getName());

        View group = faq.adapter.getGroupView(1, false, null, faq.revc);
        // With every group collapsed, flat position 1 is group 1, so this click expands the second
        // kind and loads its questions.
        faq.revc.performItemClick(group, 1, 1);
        assertTrue(AppLauncher.idleUntil(() -> faq.adapter.getChildrenCount(1) == 2));
        assertTrue(faq.revc.isGroupExpanded(1));
        View child = faq.adapter.getChildView(1, 1, true, null, faq.revc);
        assertEquals("怎样提现？", text(child, R.id.faq_title));
        // Group 0 was never clicked, so its children are expected to stay at zero.
        assertEquals(0, faq.adapter.getChildrenCount(0));
    }

    @Test
    public void shareScreenShowsTheInvitationLevels() throws Exception {
        newUser();
        ShareActivity share = open(ShareActivity.class);
        assertTrue(AppLauncher.idleUntil(() -> share.adapter.getItemCount() == 3));
        View root = share.getWindow().getDecorView();
        // The window is measured and laid out at 480 by 800 so the RecyclerView creates its row
        // views; without a layout pass getChildAt would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView rev = share.rev;
        // Child 0 is the first level and child 2 is the third of the three rows loaded.
        assertEquals("好友达到3级", text(rev.getChildAt(0), R.id.textView14));
        assertEquals("奖励:0.5元", text(rev.getChildAt(0), R.id.textView23));
        assertEquals("好友达到8级", text(rev.getChildAt(2), R.id.textView14));

        // neither QQ nor WeChat is on the device
        click(share.qq);
        assertEquals("-1fasfasf未安装QQ", ShadowToast.getTextOfLatestToast());
        click(share.weixin);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutScreenShowsTheVersionAndOpensTheAgreements() throws Exception {
        newUser();
        DataActivity data = openProfile();
        click(data.we);
        Intent next = shadowOf(data).getNextStartedActivity();
        assertEquals(WeActivity.class.getName(), next.getComponent().getClassName());
        WeActivity we = Robolectric.buildActivity(WeActivity.class, next).setup().get();
        assertEquals("关于我们", we.titles.getText().toString());
        assertEquals("1.0", we.weVersionName.getText().toString());
        click(we.signYin);
        Intent privacy = shadowOf(we).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // "2" is the same jiao value the sign-in screen's privacy link passes.
        assertEquals("2", privacy.getStringExtra("jiao"));
    }

    @Test
    public void versionRowSaysTheAppIsUpToDate() throws Exception {
        newUser();
        DataActivity data = openProfile();
        click(data.update);
        // The installed 1.0 matches version 1 as published on the server, so the row answers with
        // a toast instead of an update popup.
        assertTrue(toastShown("已是最新版本"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        newUser();
        // 2048 bytes are written into the cache before the profile opens; 2048 / 1024 gives the
        // "2.00KB" shown, and clearing brings it to "0B".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures").toPath(), new byte[2048]);
        DataActivity data = openProfile();
        assertEquals("2.00KB", data.dataCaches.getText().toString());
        click(data.cache);
        assertEquals("0B", data.dataCaches.getText().toString());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutForgetsTheTokenAndOpensSignIn() throws Exception {
        newUser();
        DataActivity data = openProfile();
        click(data.buttontui);
        View popup = data.popupWindow.getContentView();
        assertEquals("您确定退出当前账号吗", text(popup, R.id.popopwindow_name));
        click(popup.findViewById(R.id.popupwindowname_ok));
        // The token is emptied within the click itself, so it is checked at once; log-off below
        // has to wait, because it goes through the server first.
        assertEquals("", SPUtil.getString("token"));
        Intent next = shadowOf(data).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(data.isFinishing());
    }

    @Test
    public void logOffRemovesTheAccountOnTheServer() throws Exception {
        newUser();
        // Kept before log-off so that it can be replayed to the server afterwards.
        String token = SPUtil.getString("token");
        DataActivity data = openProfile();
        click(data.cancellation);
        click(data.popupWindow.getContentView().findViewById(R.id.popupwindowname_ok));
        assertTrue(AppLauncher.idleUntil(data::isFinishing));
        assertEquals("", SPUtil.getString("token"));
        Intent next = shadowOf(data).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        // Log-off opens sign-in with ints "1", while an expired login opens it with "2".
        assertEquals("1", next.getStringExtra("ints"));

        // the old token belongs to no account any more
        SPUtil.saveString("token", token);
        // getInputStream throws for HTTP error statuses, so this passes only when the server
        // answers the removed account's token with a readable body whose statusCode is 403.
        assertEquals(403, serverGet("user/detail").get("statusCode").getAsInt());
    }

    @Test
    public void anExpiredLoginOpensSignIn() throws Exception {
        AppLauncher.server();
        // A token the server never issued, stored without any sign-in.
        SPUtil.saveString("token", "expired");
        DataActivity data = open(DataActivity.class);
        Intent next = AppLauncher.nextScreen(data);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ints"));

        // The FAQ screen is expected to send an unknown token to sign-in as well.
        SetActivity faq = open(SetActivity.class);
        next = AppLauncher.nextScreen(faq);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
    }
}
