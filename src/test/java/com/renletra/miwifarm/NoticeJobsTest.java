/*
 * One Robolectric test follows a fresh account's notices from FarmFragment's notice icon into
 * NoticeActivity. Tapping the first row should mark it read. A second NoticeActivity should then
 * load the same read state. Rows are read through the list adapter, and waits on asynchronous
 * loads go through AppLauncher.idleUntil.
 */
package com.renletra.miwifarm;

import android.content.Intent;
import android.widget.ListView;

import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.NoticeActivity;
import com.renletra.miwifarm.ui.fragment.FarmFragment;
import com.renletra.miwifarm.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    /**
     * Reads a row as its adapter item's toString, so a row's text is checked without laying out
     * the ListView.
     */
    private static String row(ListView list, int position) {
        return list.getAdapter().getItem(position).toString();
    }

    @Test
    public void theFarmsNoticeIconShowsTheNoticesAndATapMarksOneRead() throws Exception {
        // A separate account is used, and the stored token is emptied before signing in, so the
        // notices and read marks here belong only to this account.
        AppLauncher.server().addUser("13700137001", GameServer.PASSWORD);
        SPUtil.saveString("token", "");
        AppLauncher.signIn("13700137001", GameServer.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        FarmFragment farm = (FarmFragment) main.getSupportFragmentManager().findFragmentByTag("clothes_fragment");
        AppLauncher.idleUntil(() -> farm.lands[0] != null);
        // Empties the queue of started activities, so the next screen checked is the one opened by
        // the notice tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what was started before
        }
        assertTrue(farm.notice.performClick());
        Intent next = AppLauncher.nextScreen(main);
        assertEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());

        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, next).setup().get();
        assertTrue(AppLauncher.idleUntil(() -> notice.noticeList.getCount() == 3));
        // The counter reads 3 unread, made of 1 message and 2 announcements; tapping row 0, the
        // message, should turn this into 2 = 0 + 2.
        assertEquals("未读 3 条（消息 1，公告 2）", notice.noticeCount.getText().toString());
        assertTrue(row(notice.noticeList, 0).startsWith("[未读] 欢迎\n"));
        assertTrue(row(notice.noticeList, 1).startsWith("[未读] 欢迎来到农场\n"));

        // The read mark is saved asynchronously, so the new counter text is awaited rather than
        // read at once.
        notice.noticeList.performItemClick(null, 0, 0);
        assertTrue(AppLauncher.idleUntil(() -> notice.noticeCount.getText().toString().equals("未读 2 条（消息 0，公告 2）")));
        assertTrue(row(notice.noticeList, 0).startsWith("[已读] 欢迎\n"));

        // Built without the notice intent, this second screen must show the same counts, so the
        // read mark has to be stored, not only shown.
        NoticeActivity again = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        assertTrue(AppLauncher.idleUntil(() -> again.noticeList.getCount() == 3));
        assertEquals("未读 2 条（消息 0，公告 2）", again.noticeCount.getText().toString());
        assertTrue(row(again.noticeList, 0).startsWith("[已读] 欢迎\n"));
    }
}
