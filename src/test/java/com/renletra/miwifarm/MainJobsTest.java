/*
 * Robolectric tests that build MainActivity after signing in with GameServer's default phone and
 * password, and check four jobs. The newest announcement pops up only once. A start marked as a
 * registration leads through the guide and FarmFragment's seed panel. A screen destroyed before it
 * starts closes without failing. An app update waits for the install permission. Each test calls
 * AppLauncher.server() before signing in. The update test publishes a newer version, so it
 * publishes version 1 again in a finally block, leaving the server as the tests after it expect.
 */
package com.renletra.miwifarm;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.fragment.FarmFragment;
import com.renletra.miwifarm.update.AppUpdateService;
import com.renletra.miwifarm.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Test
    public void theNewestAnnouncementPopsUpOnce() throws Exception {
        AppLauncher.server();
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The assertion requires AppLauncher.idleUntil to report that the popup's title field
        // became non-empty; only then are the title and the ID saved under "ID" compared.
        assertTrue(AppLauncher.idleUntil(() -> main.name != null && main.name.getText().length() > 0));
        assertEquals("土地开放", main.name.getText().toString());
        assertEquals("2", SPUtil.getString("ID"));

        // already seen: the next start shows no popup
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed idle time stands in for a condition here, because the expected outcome is that
        // nothing happens: popupWindow must still be null afterwards.
        AppLauncher.idle(1500);
        assertNull(again.popupWindow);
    }

    @Test
    public void aNewUserIsGuidedThroughTheSeedPanel() throws Exception {
        AppLauncher.server();
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        // The isRegister extra set to true is what takes this start down the guide path; the plain
        // starts in the other tests pass no such extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isRegister", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        FarmFragment farm = (FarmFragment) main.mFarmFragment;
        // lands[0] being set is the sign that the farm has loaded; the guide is checked only after
        // that.
        AppLauncher.idleUntil(() -> farm.lands[0] != null);
        assertEquals(View.VISIBLE, main.guideView.getVisibility());
        // Three taps step through the guide in order: the first opens the seed panel, the second
        // hides it again, and the third hides the guide itself.
        main.guideView.performClick();
        assertEquals(View.VISIBLE, farm.seedPanel.getVisibility());
        main.guideView.performClick();
        assertEquals(View.GONE, farm.seedPanel.getVisibility());
        main.guideView.performClick();
        assertEquals(View.GONE, main.guideView.getVisibility());
    }

    @Test
    public void theMainScreenClosedBeforeItShowsTheFarmCloses() throws Exception {
        AppLauncher.server();
        // No assertion: the test passes as long as the create followed by destroy below throws
        // nothing, with no start or resume in between.
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        // the farm fragment is created, but its view only comes when the screen starts
        Robolectric.buildActivity(MainActivity.class).create().destroy();
    }

    @Test
    public void declinedInstallsLeaveTheSettingsAndAGrantDownloads() throws Exception {
        // Publishing version 2 with an empty package makes the server offer an update over the
        // installed 1.0; the test expects this offer as popupWindows.
        AppLauncher.server().publish(2, "2.0", new byte[0]);
        try {
            AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(AppLauncher.idleUntil(() -> main.popupWindows != null));
            // With install requests disallowed, tapping OK on the update popup is expected to open
            // the unknown-sources settings rather than start a download.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(false);
            // Drains every activity-for-result start queued so far, so the next
            // getNextStartedActivityForResult call returns the settings intent opened by the OK
            // tap.
            while (shadowOf(main).getNextStartedActivityForResult() != null) {
                // the start's permission request
            }
            main.popupWindows.getContentView().findViewById(R.id.popw_ok).performClick();
            Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            // back from the settings without allowing installs: the settings do not open again
            shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(main).getNextStartedActivityForResult());
            assertNull(shadowOf(main).getNextStartedService());
            // allowed on the next visit: the download starts
            main.popupWindows.getContentView().findViewById(R.id.popw_ok).performClick();
            settings = shadowOf(main).getNextStartedActivityForResult().intent;
            // Installs are allowed before the OK result is delivered, so the result handler sees
            // the permission and starts AppUpdateService.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
            assertEquals(AppUpdateService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, so version 1 is published again for the later
            // tests.
            AppLauncher.server().publish(1, "1.0", new byte[0]);
        }
    }
}
