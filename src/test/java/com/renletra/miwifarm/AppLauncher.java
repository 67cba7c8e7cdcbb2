package com.renletra.miwifarm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renletra.miwifarm.ui.activity.startacvivity.SignActivity;
import com.renletra.miwifarm.utils.SPUtil;
import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.ad.TxRedActivity;
import com.tencent.tmsecure.dksdk.ad.gameday.GameDayActivity;
import com.tmsdk.module.ad.StyleAdEntity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher would (LAUNCHER intent from the manifest) under Robolectric, with the
 * game-server stand-in running, prints the splash screen, then follows the screen it opens and prints that.
 * Not matched by surefire's default includes, so `mvn test` skips it.
 *   mvn -q test-compile exec:exec@run-app              (fresh start: the splash opens the sign-in screen)
 *   mvn -q test-compile exec:exec@run-app -Dsignin=true (signed in first: the splash opens the farm)
 *   mvn -q test-compile exec:exec@run-app -Ddksdk=true  (plays the DK ad SDK: its task screens instead)
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Lets the exec plugin run the test as a program. Failures are printed to stderr, and the exit
     * code is 0 only on success.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    private static GameServer server;

    /** The game-server stand-in, started once per test JVM (the app reads its address once). */
    public static GameServer server() {
        // Kept static, so later calls in the same JVM reuse the running server.
        if (server == null) server = GameServer.start();
        return server;
    }

    @Test
    public void launch() throws Exception {
        // Started first, so the server is up whichever branch runs.
        server();
        if (Boolean.getBoolean("dksdk")) {
            // The DK SDK path never starts the launcher activity.
            playTheDkSdk();
            return;
        }
        // Signs in before launch, so the stored token makes the splash open the farm rather than
        // sign-in.
        if (Boolean.getBoolean("signin")) signIn(GameServer.PHONE, GameServer.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved from the manifest, so a different launcher activity needs no edit here.
        if (launch == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        System.out.println("application: " + app.getClass().getName());
        System.out.println("launching:   " + launch.getComponent().flattenToShortString());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup().visible();
        // Gives the splash time for its delayed steps and network answers before it is printed.
        idle(1000);
        dump(c.get());
        Intent next = nextScreen(c.get());
        System.out.println("opened:      " + next.getComponent().flattenToShortString());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(nextCls, next).setup().visible().get();
        // A longer wait than for the splash, for the opened screen's network loads.
        idle(3000);
        dump(screen);
    }

    /**
     * Plays the DK ad SDK's part (the SDK is not served): opens its GameDayActivity with the launch Bundle the SDK
     * hands it and two ads, prints it, taps the first trial row and prints the TxRedActivity that the row opens.
     */
    static void playTheDkSdk() throws InterruptedException {
        ArrayList<StyleAdEntityList> ads = new ArrayList<>();
        for (String game : new String[]{"one", "two"}) {
            StyleAdEntityList ad = new StyleAdEntityList();
            ad.mPkgName = "com.example." + game;
            ad.mSubTitle = "Game " + game;
            ad.mMainTitle = "Play game " + game;
            // A local file, so the icon loads without the network.
            ad.mIconUrl = new File("src/main/res/mipmap-xhdpi/wei.png").toURI().toString();
            ad.mAdType = StyleAdEntity.AD_TYPE.APP;
            ads.add(ad);
        }
        // The extras mirror the Bundle the SDK builds: reward settings, channel and media id, coin
        // text, time and the ad list.
        Intent sdk = new Intent(RuntimeEnvironment.getApplication(), GameDayActivity.class)
                .putExtra("setInfo", new SetInfo(10, 30, "金币")).putExtra("channel", "example").putExtra("media_id", "1")
                .putExtra("mShowCoin", "10").putExtra("mSwtime", 30).putExtra("list", ads);
        GameDayActivity day = Robolectric.buildActivity(GameDayActivity.class, sdk).setup().visible().get();
        idle(1000);
        dump(day);
        // The trial tab's fragment comes first, and its root view is the list.
        ListView trial = (ListView) day.getSupportFragmentManager().getFragments().get(0).getView();
        trial.getChildAt(0).findViewById(R.id.game_btn).performClick();
        Intent task = nextScreen(day);
        System.out.println("opened:      " + task.getComponent().flattenToShortString());
        TxRedActivity red = Robolectric.buildActivity(TxRedActivity.class, task).setup().visible().get();
        idle(1000);
        dump(red);
    }

    /** Logs in with phone and password on the sign-in screen, as a user would; returns the screen. */
    public static SignActivity signIn(String phone, String password) throws InterruptedException {
        // Built without visible(); the views are driven directly.
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        sign.signNumber.setText(phone);
        sign.sigmPaww.setText(password);
        sign.radioButton.performClick();
        sign.signButt.performClick();
        // Sign-in counts as done once a non-empty token is stored; SPUtil returns "" until then.
        idleUntil(() -> !SPUtil.getString("token").equals(""));
        return sign;
    }

    /** Waits (at most twenty seconds of clock) until the activity opens another screen of the app, and returns its intent. */
    public static Intent nextScreen(Activity a) throws InterruptedException {
        // 200 rounds of 100 ms make up the twenty seconds.
        for (int i = 0; i < 200; i++) {
            Intent next;
            while ((next = shadowOf(a).getNextStartedActivity()) != null) {
                // Intents without a component, such as implicit ones, are skipped and the next one
                // is taken.
                if (next.getComponent() != null) return next;
            }
            idle(100);
        }
        throw new AssertionError(a.getClass().getSimpleName() + " opened no screen");
    }

    /** Runs the main looper for about {@code ms} milliseconds of clock, letting network answers arrive meanwhile. */
    public static void idle(long ms) throws InterruptedException {
        // Runs in steps of 50 ms, so ms is rounded up: idle(120) runs three steps, 150 ms.
        for (long t = 0; t < ms; t += 50) {
            // The real sleep lets other threads deliver their answers. The looper clock then moves
            // the same 50 ms, running what they posted and any delayed tasks now due.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds with a 50 ms sleep give about ten seconds.
        for (int i = 0; i < 200; i++) {
            // Runs only tasks already due; the clock does not move, so delayed tasks keep waiting.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        // One last check once the time is up, and its result goes to the caller.
        return done.getAsBoolean();
    }

    static void dump(Activity a) {
        View root = a.getWindow().getDecorView();
        // A fixed 480x800 layout gives every view real bounds for the printout.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("screen:      " + a.getClass().getName());
        dump(root, "");
    }

    static void dump(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // Ids with no resource entry, such as generated ones, print in hex.
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Printed as the raw constant: 4 for invisible, 8 for gone.
        if (v.getVisibility() != View.VISIBLE) sb.append(" visibility=").append(v.getVisibility());
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first, two more spaces of indent per level.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
