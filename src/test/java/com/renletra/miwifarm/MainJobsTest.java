package com.renletra.miwifarm;

import android.content.Intent;
import android.view.View;

import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.fragment.FarmFragment;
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

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Test
    public void theNewestAnnouncementPopsUpOnce() throws Exception {
        AppLauncher.server();
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppLauncher.idleUntil(() -> main.name != null && main.name.getText().length() > 0));
        assertEquals("土地开放", main.name.getText().toString());
        assertEquals("2", SPUtil.getString("ID"));

        // already seen: the next start shows no popup
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.idle(1500);
        assertNull(again.popupWindow);
    }

    @Test
    public void aNewUserIsGuidedThroughTheSeedPanel() throws Exception {
        AppLauncher.server();
        AppLauncher.signIn(GameServer.PHONE, GameServer.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isRegister", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        FarmFragment farm = (FarmFragment) main.mFarmFragment;
        AppLauncher.idleUntil(() -> farm.lands[0] != null);
        assertEquals(View.VISIBLE, main.guideView.getVisibility());
        main.guideView.performClick();
        assertEquals(View.VISIBLE, farm.revc.getVisibility());
        main.guideView.performClick();
        assertEquals(View.GONE, farm.revc.getVisibility());
        main.guideView.performClick();
        assertEquals(View.GONE, main.guideView.getVisibility());
    }
}
