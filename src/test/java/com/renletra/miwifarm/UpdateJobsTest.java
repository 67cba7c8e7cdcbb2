/*
 * Robolectric tests of the two update offers. For versions 2 and 3, each test publishes a release,
 * builds the screen, checks the popup's version text and clicks popw_ok. It then runs the started
 * AppUpdateService through installs, which checks the installer intent and the saved bytes. The
 * @After method publishes version 1 with an empty APK, so a release published by one test is not
 * left for the next.
 */
package com.renletra.miwifarm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.DataActivity;
import com.renletra.miwifarm.update.AppUpdateService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import gameserver.GameServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Both update offers (the farm's and the profile's version row, both on https://) download a newer
 * release of the server stand-in and open the installer with it; the stand-in serves the release's APK.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    @After
    public void backToTheFirstRelease() {
        AppLauncher.server().publish(1, "1.0", new byte[0]);
    }

    /**
     * Publishes version N under the name "N.0" with a body that differs per version, so a file
     * left from the previous pass would fail the byte check. Version 2 gives "2.0" and the bytes
     * of "farm apk 2".
     */
    private static byte[] release(int version) {
        byte[] apk = ("farm apk " + version).getBytes(StandardCharsets.UTF_8);
        AppLauncher.server().publish(version, version + ".0", apk);
        return apk;
    }

    /** Runs the download the screen started, as the system would, and checks the saved APK and the installer's file. */
    private static void installs(Activity screen, String savePath, byte[] apk) throws Exception {
        // The click only records the service intent; Robolectric does not run it, so it is built
        // and started by hand below.
        Intent download = shadowOf(screen).getNextStartedService();
        assertEquals(AppUpdateService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra(AppUpdateService.URL).startsWith("https://"));
        // The download finishes later, so the installer intent is polled with idleUntil rather
        // than read at once.
        Robolectric.buildService(AppUpdateService.class, download).create().startCommand(0, 1);
        // A one-element array lets the lambda keep the intent it polled. Each
        // getNextStartedActivity call removes the intent it returns, so activities that are not
        // ACTION_VIEW are skipped until the installer appears.
        Intent[] install = new Intent[1];
        assertTrue(AppLauncher.idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction())));
        // The installer must get a file Uri of exactly mSavePath and the package-archive type; a
        // different Uri form fails this equality.
        assertEquals(Uri.fromFile(new File(savePath)), install[0].getData());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(savePath).toPath()));
    }

    @Test
    public void theFarmsOfferDownloadsTheReleaseAndOpensTheInstaller() throws Exception {
        AppLauncher.server();
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        // Two passes check that a second, newer release is still offered and downloaded after the
        // first one was installed.
        for (int version = 2; version <= 3; version++) {
            byte[] apk = release(version);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // popupWindows stays null until the update offer is shown, so the test waits for it
            // before reading popwtext.
            assertTrue(AppLauncher.idleUntil(() -> main.popupWindows != null));
            assertEquals(version + ".0", main.popwtext.getText().toString());
            // Granting install permission before the click makes the click download straight away;
            // the profile test covers the refused case.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            main.popupWindows.getContentView().findViewById(R.id.popw_ok).performClick();
            installs(main, main.mSavePath, apk);
        }
    }

    @Test
    public void theProfilesVersionRowDownloadsTheReleaseAndOpensTheInstaller() throws Exception {
        AppLauncher.server();
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        for (int version = 2; version <= 3; version++) {
            byte[] apk = release(version);
            DataActivity data = Robolectric.buildActivity(DataActivity.class).setup().get();
            data.update.performClick();
            // Here popwtext is polled, since it is null until the version row's popup is built.
            assertTrue(AppLauncher.idleUntil(() -> data.popwtext != null));
            assertEquals(version + ".0", data.popwtext.getText().toString());
            // installs from this app not allowed at first: the settings screen opens; back without allowing, it does
            // not open again, and once allowed its answer downloads
            shadowOf(data.getPackageManager()).setCanRequestPackageInstalls(version == 3);
            data.popupWindows.getContentView().findViewById(R.id.popw_ok).performClick();
            if (version == 2) {
                // The settings screen must be started for a result, or receiveResult could not
                // feed its answer back to DataActivity.
                Intent settings = shadowOf(data).getNextStartedActivityForResult().intent;
                assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
                // Cleared so the next check sees only what the cancelled answer starts.
                shadowOf(data).clearNextStartedActivities();
                shadowOf(data).receiveResult(settings, Activity.RESULT_CANCELED, null);
                assertNull(shadowOf(data).getNextStartedActivityForResult());
                shadowOf(data.getPackageManager()).setCanRequestPackageInstalls(true);
                shadowOf(data).receiveResult(settings, Activity.RESULT_OK, null);
            }
            installs(data, data.mSavePath, apk);
        }
    }
}
