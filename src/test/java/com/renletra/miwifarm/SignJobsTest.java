/*
 * Robolectric tests drive the sign-in screens against GameServer. They cover the consent popup and
 * agreement pages, phone login and its input checks, and WeChat login from an answer intent built
 * by weChatAnswer. They also cover password reset, phone binding and password change. setUp takes
 * the server from AppLauncher.server() and clears EventBus's default instance before each test.
 * Checks the screen makes before any request read the latest toast at once with assertToast.
 * Results that depend on a server answer are awaited with toastUntil. The password tests end by
 * signing in with the new password and expecting MainActivity.
 */
package com.renletra.miwifarm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.BindingActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.ModifyActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.PrivacyActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.SignActivity;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import gameserver.GameServer;

import static com.renletra.miwifarm.AppLauncher.idleUntil;
import static com.renletra.miwifarm.AppLauncher.nextScreen;
import static com.renletra.miwifarm.AppLauncher.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in jobs, each from its screen through the app's classes to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {

    /**
     * Kept for addUser and for reading the SMS codes the server issued.
     */
    private GameServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.server();
        // Robolectric never destroys finished activities: give each test the fresh EventBus a new process has,
        // so SignActivities left registered by earlier tests do not answer this test's WeChat response
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        // With the static field null, the next EventBus.getDefault() call builds a new bus, and
        // that bus has no registered subscribers.
        defaultInstance.set(null, null);
    }

    /** SignActivity as FlashActivity starts it without a token. */
    private SignActivity startSign() {
        return Robolectric.buildActivity(SignActivity.class, new Intent(app, SignActivity.class).putExtra("ints", "1"))
                .setup().get();
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view and lets the click's posted work run (ButterKnife re-enables clicks by a post). */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean toastUntil(String text) throws InterruptedException {
        // Used where the toast depends on a server answer; assertToast is for checks the screen
        // makes before sending anything.
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void assertOpens(Activity from, Class<?> cls, String extra, String value) throws InterruptedException {
        // Takes the next screen started from the activity and checks both its target class and one
        // string extra.
        Intent next = nextScreen(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(extra));
    }

    @Test
    public void consentPopupAndAgreements() throws Exception {
        SignActivity sign = startSign();
        // Runs the main looper so the consent popup is showing before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(sign.popupWname.isShowing());
        assertTrue(SPUtil.getBoolean("Privacy"));
        TextView text = sign.popupWname.getContentView().findViewById(R.id.textase);
        // The consent text holds two links, in order: the first opens PrivacyActivity with jiao
        // "1" and the second with jiao "2".
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        assertOpens(sign, PrivacyActivity.class, "jiao", "1");
        links[1].onClick(text);
        assertOpens(sign, PrivacyActivity.class, "jiao", "2");
        sign.popupWname.getContentView().findViewById(R.id.popupwindowname_ok).performClick();
        assertFalse(sign.popupWname.isShowing());
        // After the popup is dismissed, the window alpha must be exactly 1, with zero tolerance.
        assertEquals(1f, sign.getWindow().getAttributes().alpha, 0f);

        click(sign.signYong);
        PrivacyActivity agreement = start(PrivacyActivity.class, nextScreen(sign));
        assertEquals("用户协议", agreement.titles.getText().toString());
        assertEquals("https://farm.example/farm-h5/FarmUserAgreement.html", shadowOf(agreement.web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, agreement.web.getSettings().getMixedContentMode());
        // onKeyDown is called directly with a back key-down; the agreement screen is expected to
        // finish.
        agreement.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(agreement.isFinishing());

        click(sign.signYin);
        PrivacyActivity privacy = start(PrivacyActivity.class, nextScreen(sign));
        assertEquals("隐私协议", privacy.titles.getText().toString());
        assertEquals("https://farm.example/farm-h5/FarmPrivacyPolicy.html", shadowOf(privacy.web).getLastLoadedUrl());
        // the page's links through its bridge: a web address opens, a local file does not
        PrivacyActivity.JsInterface page = privacy.new JsInterface(privacy);
        // The bridge object is called the way the page's script would call it: a file URL must
        // leave the last loaded URL unchanged, while an https URL is loaded.
        page.showLink("file:///sdcard/FarmUserAgreement.html");
        assertEquals("https://farm.example/farm-h5/FarmPrivacyPolicy.html", shadowOf(privacy.web).getLastLoadedUrl());
        page.showLink("https://farm.example/farm-h5/FarmUserAgreement.html");
        assertEquals("https://farm.example/farm-h5/FarmUserAgreement.html", shadowOf(privacy.web).getLastLoadedUrl());
        click(privacy.buttonBackward);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void phoneLogin() throws Exception {
        SignActivity sign = startSign();
        // The checks run in a fixed order: empty phone, empty password, unticked consent, then
        // credentials sent to the server.
        click(sign.signButt);
        assertToast("手机号不能为空");
        sign.signNumber.setText(GameServer.PHONE);
        click(sign.signButt);
        assertToast("密码不能为空");
        sign.sigmPaww.setText("wrong2024ab");
        click(sign.signButt);
        assertToast("请您勾选同意《用户隐私协议》即可进入哦");
        sign.radioButton.performClick();
        click(sign.signButt);
        // Only now does a request reach the server, so the wrong-password toast is awaited.
        assertTrue(toastUntil("手机号或密码错误"));

        sign.sigmPaww.setText(GameServer.PASSWORD);
        click(sign.signButt);
        Intent main = nextScreen(sign);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default passed is true, so assertFalse proves that the extra is present and false
        // for a plain login.
        assertFalse(main.getBooleanExtra("isRegister", true));
        assertFalse(SPUtil.getString("token").isEmpty());
        assertFalse(SPUtil.getString("PUT").isEmpty());
        assertTrue(sign.isFinishing());

        // only the first press: the second one ends the process
        SignActivity again = startSign();
        // Returning true means the key was consumed; the first press only toasts and leaves the
        // screen open.
        assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertToast("再按一次退出程序");
        assertFalse(again.isFinishing());
    }

    /** The intent WeChat starts the app's wxapi.WXEntryActivity with after the user allowed the login. */
    static Intent weChatAnswer(Context context, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // A successful response with the given code and state is written into the bundle through
        // toBundle, the form WXEntryActivity reads.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_微信登录";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        String appPackage = "com.tencent.mm";
        // The checksum extra is derived from the same content, SDK version and package values put
        // in the extras here, so these values must stay in step.
        return new Intent(context, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", appPackage)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, appPackage));
    }

    @Test
    public void weChatLogin() throws Exception {
        SignActivity sign = startSign();
        click(sign.signWei);
        assertToast("请您勾选同意《用户隐私协议》即可进入哦");
        sign.radioButton.performClick();
        click(sign.signWei);
        assertEquals("1", SPUtil.getString("isweixin"));

        // nanoTime gives each run a code never sent before; the test expects this login to count
        // as a registration.
        WXEntryActivity entry = start(WXEntryActivity.class, weChatAnswer(app, "wx-" + System.nanoTime()));
        // WXEntryActivity finishes after passing the answer on, and the SignActivity started
        // earlier opens MainActivity; this is why setUp clears the bus of older sign-in screens.
        assertTrue(entry.isFinishing());
        Intent main = nextScreen(sign);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isRegister", false));
        assertFalse(SPUtil.getString("token").isEmpty());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void forgottenPassword() throws Exception {
        String phone = "13900139004";
        server.addUser(phone, "forgot2024a");
        SignActivity sign = startSign();
        click(sign.signPowws);
        BindingActivity reset = start(BindingActivity.class, nextScreen(sign));
        // The sign-in screen passes paww "1", which selects the reset mode and its title.
        assertEquals("1", reset.getIntent().getStringExtra("paww"));
        assertEquals("忘记密码", reset.titles.getText().toString());
        click(reset.signMan);
        assertToast("手机号不能为空");

        reset.signNumber.setText(phone);
        click(reset.signMan);
        assertTrue(toastUntil("验证码已发出"));
        // After the code is sent, the resend countdown must be running.
        assertTrue(reset.countdownUtil.isRunning());
        // The SMS code is read from the server for this phone instead of being guessed.
        reset.editText.setText(server.smsCode(phone));
        reset.sigmPaww.setText("newpass2024");
        reset.sigmPawws.setText("newpass2024");
        click(reset.findViewById(R.id.confirm));
        assertTrue(toastUntil("修改成功，请重新登录"));
        assertTrue(reset.isFinishing());

        // signIn yields a screen here; reaching MainActivity with the new password shows that the
        // reset was saved.
        assertEquals(MainActivity.class.getName(), nextScreen(signIn(phone, "newpass2024")).getComponent().getClassName());
    }

    @Test
    public void bindPhone() throws Exception {
        server.addUser("13900139005", "bind2024ab");
        signIn("13900139005", "bind2024ab");
        // paww "2" selects bind mode for a signed-in account.
        BindingActivity bind = start(BindingActivity.class, new Intent(app, BindingActivity.class).putExtra("paww", "2"));
        assertEquals("绑定手机号", bind.titles.getText().toString());
        String phone = "13700137005";
        bind.signNumber.setText(phone);
        click(bind.signMan);
        assertTrue(toastUntil("验证码已发出"));
        // A 5-digit code is refused by the screen before any request, so the toast is checked at
        // once.
        bind.editText.setText("12345");
        click(bind.findViewById(R.id.confirm));
        assertToast("验证码长度不对，请重新输入");

        bind.editText.setText(server.smsCode(phone));
        bind.sigmPaww.setText("bound2024ab");
        bind.sigmPawws.setText("bound2024ab");
        click(bind.findViewById(R.id.confirm));
        assertTrue(toastUntil("绑定成功"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void changePassword() throws Exception {
        server.addUser("13900139006", "change2024a");
        signIn("13900139006", "change2024a");
        // Kept to show that a password change stores a different token.
        String token = SPUtil.getString("token");
        ModifyActivity modify = start(ModifyActivity.class, new Intent(app, ModifyActivity.class));
        assertEquals("修改密码", modify.titles.getText().toString());
        click(modify.signButt);
        assertToast("原密码不能为空");

        modify.signNumber.setText("change2024a");
        modify.sigmPaww.setText("changed2024b");
        modify.sigmPawws.setText("changed2024b");
        click(modify.signButt);
        assertTrue(toastUntil("修改成功"));
        assertTrue(modify.isFinishing());
        assertFalse(SPUtil.getString("token").isEmpty());
        // A changed password must leave a new, non-empty token in storage.
        assertNotEquals(token, SPUtil.getString("token"));

        // Signing in again with the new password must still open MainActivity.
        assertEquals(MainActivity.class.getName(), nextScreen(signIn("13900139006", "changed2024b")).getComponent().getClassName());
    }
}
