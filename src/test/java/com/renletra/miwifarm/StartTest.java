/*
 * Robolectric tests of where the splash screen goes next. Each test builds FlashActivity, takes
 * the intent it started through AppLauncher.nextScreen, and checks the target class. The
 * GameServer from AppLauncher.server() is read and changed by the tests. Each test that edits its
 * sdkNames list puts it back in a finally block: the second refills it with three "点客" entries,
 * and the third resets the first entry. The third test also signs in first, then builds
 * MainActivity from the splash's intent to check the farm fragment.
 */
package com.renletra.miwifarm;

import android.content.Intent;
import android.view.View;

import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.FlashActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.SignActivity;
import com.renletra.miwifarm.ui.fragment.FarmFragment;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import gameserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutTokenTheSplashRegistersTheDeviceAndOpensSignIn() throws Exception {
        GameServer server = AppLauncher.server();
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Intent next = AppLauncher.nextScreen(flash);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        // The device must be recorded under the code SystemUtil.getCode gives for the application,
        // so registration during the splash has to use that same code.
        assertTrue(server.devices.containsKey(SystemUtil.getCode(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void whenTheServerRefusesTheAdChoiceTheSplashStillMovesOn() throws Exception {
        GameServer server = AppLauncher.server();
        // With sdkNames emptied, the splash is still expected to route to SignActivity, as in the
        // first test.
        server.sdkNames.clear();
        try {
            FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
            Intent next = AppLauncher.nextScreen(flash);
            assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.sdkNames.addAll(Arrays.asList("点客", "点客", "点客"));
        }
    }

    @Test
    public void withTokenTheSplashOpensMainShowingTheFarm() throws Exception {
        GameServer server = AppLauncher.server();
        server.sdkNames.set(0, "穿山甲");
        try {
            // Signing in before the splash is built is what makes the splash pick MainActivity
            // here instead of SignActivity.
            AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
            FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
            Intent next = AppLauncher.nextScreen(flash);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The farm fragment is looked up under the tag "clothes_fragment"; a null or a failed
            // cast here means MainActivity put something else under that tag.
            FarmFragment farm = (FarmFragment) main.getSupportFragmentManager().findFragmentByTag("clothes_fragment");
            // The name is not set by the end of setup, so the test idles until text appears, then
            // compares it with the "name" value SPUtil holds.
            assertTrue(AppLauncher.idleUntil(() -> farm.name.getText().length() > 0));
            assertEquals(SPUtil.getString("name"), farm.name.getText().toString());
            // the stand-in's farm has plots 1-6 open and 7-12 locked: only the first locked plot offers unlocking
            assertTrue(AppLauncher.idleUntil(() -> farm.tugKuo.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, farm.tuhKuo.getVisibility());
            assertEquals(View.GONE, farm.tuaKuo.getVisibility());
        } finally {
            server.sdkNames.set(0, "点客");
        }
    }
}
