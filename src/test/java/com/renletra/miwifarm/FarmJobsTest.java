/*
 * End-to-end tests of the farm screens against the game server that AppLauncher.server() starts
 * once per JVM. Each test signs in a fresh user, opens MainActivity to reach FarmFragment, then
 * clicks views. It waits with until, which takes turns advancing the main looper's clock and
 * sleeping, so both network answers and delayed UI work arrive. grow and other direct HomeService
 * calls set up server state without the UI. open replays the intent a click started to build the
 * next screen. Tests that change the default time zone or the saved token put them back
 * afterwards.
 */
package com.renletra.miwifarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renletra.miwifarm.tool.biz.HomeService;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.CarryActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.CashActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.ContributionActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.DonationActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.GoodActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.JumpActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.MoneyMyPopup;
import com.renletra.miwifarm.ui.activity.farmacvivity.MyDonationActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.OrderActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.PlayActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.ProfitActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.RuleActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.WarehouseActivity;
import com.renletra.miwifarm.ui.fragment.FarmFragment;
import com.renletra.miwifarm.utils.DateUtil;
import com.renletra.miwifarm.utils.LongTouchBtn;
import com.renletra.miwifarm.utils.NumberFormatUtils;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.Secrets;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The farm jobs, each as a user does it from the farm (MainActivity → FarmFragment), against the
 * game-server stand-in; every test signs in a new user, so the farms do not share state.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmJobsTest {

    /**
     * The first user gets the start value plus one; the server lasts for the whole JVM, so each
     * number is used once and no two tests share a user.
     */
    private static final AtomicLong phones = new AtomicLong(13600136000L);
    /**
     * Opaque ARGB colours compared through colour(): the tests expect YELLOW on a usable or
     * selected control and GREY on one that cannot be used yet.
     */
    private static final int YELLOW = 0xFFFECC40;
    private static final int GREY = 0xFFBDBDBD;

    /** Signs a new user of the stand-in in on the app; returns the phone. */
    private static String newUser() throws InterruptedException {
        String phone = String.valueOf(phones.incrementAndGet());
        // The user has to exist on the server before the sign-in screen can log in with the shared
        // password.
        AppLauncher.server().addUser(phone, GameServer.PASSWORD);
        signIn(phone);
        return phone;
    }

    /** Signs this user in (AppLauncher.signIn waits for a token, so the last one is cleared first). */
    private static void signIn(String phone) throws InterruptedException {
        // A leftover token would end AppLauncher.signIn's wait at once, before this user's login
        // had finished.
        SPUtil.saveString("token", "");
        AppLauncher.signIn(phone, GameServer.PASSWORD);
    }

    /** Runs the main looper (clock included) until the condition holds, ten seconds at most. */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // Each of the 500 rounds advances 20 ms of clock and then sleeps 20 ms, giving network
        // threads real time between clock steps.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        // One last check after the loop, so the caller can assert on the outcome.
        return done.getAsBoolean();
    }

    private static void click(View view) throws InterruptedException {
        // performClick returns false when no listener handled the view, so a button with no
        // listener fails here rather than at a later wait.
        assertTrue(view.performClick());
        // ButterKnife's debouncing lets the next click through once the looper has run
        until(() -> true);
    }

    /** The farm as the app shows it after sign-in, with its plots and seeds loaded. */
    private static FarmFragment openFarm() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The farm fragment is looked up by the tag MainActivity gives it.
        FarmFragment farm = (FarmFragment) main.getSupportFragmentManager().findFragmentByTag("clothes_fragment");
        // Waits for the first plot, the seed list and the coin count, the loads the farm tests
        // read first.
        assertTrue(until(() -> farm.lands[0] != null && !farm.planList.isEmpty() && farm.mFarmCoin.getText().length() > 0));
        return farm;
    }

    /** Clicks the view and starts the screen it opens, as the system would; checks which screen. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Activity from, View button, Class<A> screen) throws InterruptedException {
        // Each getNextStartedActivity call pops one intent, so looping until null empties the
        // queue and nextScreen sees only this click's intent.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // drop what was started before (e.g. sign-in's MainActivity)
        }
        click(button);
        Intent next = AppLauncher.nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the started intent keeps its extras, as the system would deliver them.
        return (A) Robolectric.buildActivity(screen, next).setup().visible().get();
    }

    private static boolean toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier toast with the same text matches at
        // once; reset ShadowToast first when that matters.
        return until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // View holders exist only after the RecyclerView has laid out on the looper, so the row is
        // awaited before use.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Backgrounds are expected to be solid colours or shapes; any other drawable type fails the
     * cast, and with it the test.
     */
    private static int colour(Drawable drawable) {
        if (drawable instanceof ColorDrawable) return ((ColorDrawable) drawable).getColor();
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /** Grows one crop of this seed on this plot and harvests it, through the app's HomeService. */
    private static void grow(String landId, String level) {
        // Calls the server through the app's own Retrofit service, so crops are made without
        // driving the farm UI.
        HomeService api = RetrofitUtils.getInstance().getHomeService();
        assertEquals(200, api.getPlant("farm/plant/" + landId + "/" + level).blockingFirst().getStatusCode());
        // The loop has no bound of its own: it relies on the server answering something other than
        // 200 once the crop is ripe.
        while (api.getAccelerateBean("farm/accelerate/" + landId).blockingFirst().getStatusCode() == 200) {
            // each speed-up halves what is left, until it is ripe
        }
        // The harvest has to succeed, and it leaves the plot ready, since grow is later called
        // twice on the same plot.
        assertEquals(200, api.getLandId("farm/harvest/" + landId).blockingFirst().getStatusCode());
    }

    /**
     * Plants, speeds up and harvests through the farm's views only, then checks that the crop
     * reached the warehouse.
     */
    @Test
    public void plantSpeedUpAndHarvestOnTheFarm() throws Exception {
        newUser();
        FarmFragment farm = openFarm();
        // an empty plot: tap it, then the first seed's plant button
        click(farm.tuaLand);
        // Tapping the empty plot opens the seed panel; row 0's imageView16 plants the first seed,
        // 白菜.
        assertEquals(View.VISIBLE, farm.seedPanel.getVisibility());
        click(row(farm.seedList, 0).findViewById(R.id.imageView16));
        // A planted plot reports state 2, and a harvested one state 1 (checked below); the
        // speed-up part tuaJia shows while the crop grows.
        assertTrue(until(() -> farm.lands[0].getPlantState() == 2 && farm.tuaJia.getVisibility() == View.VISIBLE));
        assertEquals("白菜", farm.tuaName.getText().toString());
        assertEquals(View.GONE, farm.seedPanel.getVisibility());
        // speed up until it is ripe: the speed-up part gives way to the harvest button
        for (int i = 0; i < 10 && farm.tuaZai.getVisibility() != View.VISIBLE; i++) {
            // Each speed-up reloads the plot as a new object, so a changed reference means the
            // answer has been applied; ten rounds bound the loop.
            Object before = farm.lands[0];
            click(farm.tuaAcceleratea);
            assertTrue(until(() -> farm.lands[0] != before));
        }
        assertEquals(View.VISIBLE, farm.tuaZai.getVisibility());
        assertEquals(View.GONE, farm.tuaJia.getVisibility());
        click(farm.tuaZai);
        assertTrue(toast("收获成功"));
        assertTrue(until(() -> farm.lands[0].getPlantState() == 1 && farm.tuaZai.getVisibility() == View.GONE));
        // the crop is in the warehouse
        WarehouseActivity warehouse = open(farm.getActivity(), farm.warehouse, WarehouseActivity.class);
        assertTrue(until(() -> warehouse.list.size() == 1));
        View crop = row(warehouse.recyclerView, 0);
        // One harvest of one plant gives a single 白菜.
        assertEquals("名称：白菜", text(crop, R.id.tua_name));
        assertEquals("数量：1个", text(crop, R.id.shu));
    }

    /**
     * The day's first countdown gift turns the starting 1000 coins into 1050; the next gift then
     * counts down and cannot be taken early.
     */
    @Test
    public void takeTheCountdownGiftWhenItIsReady() throws Exception {
        newUser();
        FarmFragment farm = openFarm();
        // the day's first gift is ready at once
        assertTrue(until(() -> farm.mTime.getText().toString().equals("领取")));
        click(farm.mTime);
        assertTrue(toast("恭喜获得50农场币"));
        assertTrue(until(() -> farm.mFarmCoin.getText().toString().equals("1050")));
        // then the next one counts down from ten minutes, and a tap sends nothing
        assertTrue(until(() -> farm.mTime.getText().toString().matches("9:5\\d")));
        click(farm.mTime);
        AppLauncher.idle(1000);
        assertEquals("1050", farm.mFarmCoin.getText().toString());
        assertEquals("恭喜获得50农场币", ShadowToast.getTextOfLatestToast());
        // the server refuses it too
        HomeService api = RetrofitUtils.getInstance().getHomeService();
        // Asked directly with a signed empty body, the server gives its refusal message.
        assertEquals("还没到领取时间", api.getCountBean(Secrets.sign("{}")).blockingFirst().getMessage());
    }

    /**
     * Each level's packet is worth level × 100 coins: level 3 gives 300 (1300 in all), level 5
     * gives 500 (1500).
     */
    @Test
    public void takeTheLevelRedPacketOncePerLevel() throws Exception {
        for (int level : new int[]{3, 5}) {
            // A fresh user per level, raised on the server before the farm opens.
            AppLauncher.server().setLevel(newUser(), level);
            FarmFragment farm = openFarm();
            click(farm.redPacket);
            assertTrue(toast("恭喜获得" + level * 100 + "农场币"));
            assertTrue(until(() -> farm.mFarmCoin.getText().toString().equals(String.valueOf(1000 + level * 100))));
            // taken: nothing is open until the next level
            click(farm.redPacket);
            assertTrue(toast("暂无可领取的等级红包"));
        }
    }

    /** The balance the farm shows beside the coins, once it has arrived. */
    private static String balance(FarmFragment farm) throws InterruptedException {
        assertTrue(until(() -> farm.mBalance.getText().length() > 0));
        return farm.mBalance.getText().toString();
    }

    /**
     * A new user starts at 0.3元, one withdrawal with value "1" brings it to 0元, and the farm must
     * show the balance of whoever is signed in now.
     */
    @Test
    public void theFarmShowsEachUsersBalance() throws Exception {
        String first = newUser();
        assertEquals("0.3元", balance(openFarm()));
        HomeService api = RetrofitUtils.getInstance().getHomeService();
        assertEquals(200, api.getTransfer(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                "{\"value\":\"1\"}")).blockingFirst().getStatusCode());
        assertEquals("0元", balance(openFarm()));
        newUser();
        assertEquals("0.3元", balance(openFarm()));
        signIn(first);
        assertEquals("0元", balance(openFarm()));
    }

    /**
     * Two 白菜 on plot 1 and one level-2 crop on plot 2 make two warehouse rows.
     */
    @Test
    public void sellOneKindThenAllInTheWarehouse() throws Exception {
        newUser();
        grow("1", "1");
        grow("1", "1");
        grow("2", "2");
        FarmFragment farm = openFarm();
        WarehouseActivity warehouse = open(farm.getActivity(), farm.warehouse, WarehouseActivity.class);
        assertTrue(until(() -> warehouse.list.size() == 2));
        assertEquals(View.VISIBLE, warehouse.smartRefreshLayout.getVisibility());
        // two 白菜 worth 100 each: pick 2 in the stepper and sell them
        click(row(warehouse.recyclerView, 0));
        View popup = warehouse.moneyMyPopup.getContentView();
        assertEquals("1", text(popup, R.id.daddwater_line1_text));
        assertEquals("出售获得 100 农场币", text(popup, R.id.textView38));
        click(popup.findViewById(R.id.daddwater_line1_add));
        assertEquals("2", text(popup, R.id.daddwater_line1_text));
        assertEquals("出售获得 200 农场币", text(popup, R.id.textView38));
        // at the most there is, add can no longer be used
        assertFalse(popup.findViewById(R.id.daddwater_line1_add).isEnabled());
        click(popup.findViewById(R.id.popw_ok));
        assertTrue(until(() -> warehouse.sucmcess != null));
        assertEquals("恭喜你，获取200农场币", warehouse.sucmcess.getText().toString());
        assertFalse(warehouse.moneyMyPopup.isShowing());
        // After selling 200 coins' worth, one row is left and the warehouse sum falls to 300.
        assertTrue(until(() -> warehouse.list.size() == 1 && warehouse.sum == 300));
        // the reward popup shuts only after its countdown
        assertTrue(warehouse.popupWindows.isShowing());
        // 3.5 s of clock outlasts the reward popup's countdown before the close tap.
        AppLauncher.idle(3500);
        click(warehouse.popupWindows.getContentView().findViewById(R.id.shou_cha));
        assertFalse(warehouse.popupWindows.isShowing());
        // sell all: the question names the sum, OK sells
        click(warehouse.butts);
        // The sell-all question quotes the remaining sum, 300, and the warning line after it.
        assertEquals("您确定要将全部农作物出售获得300农场币吗？\n\n注：农作物出售后将不可赎回", warehouse.mShou.getText().toString());
        click(warehouse.popupWindow.getContentView().findViewById(R.id.popupwindowname_ok));
        assertTrue(until(() -> warehouse.sucmcess.getText().toString().equals("恭喜你，获取300农场币")));
        assertTrue(until(() -> warehouse.list.isEmpty() && warehouse.sum == 0));
        // the coins are the user's: 1000 + 200 + 300
        FarmFragment again = openFarm();
        assertEquals("1500", again.mFarmCoin.getText().toString());
    }

    /**
     * Fills the board's first order: refused while crops are missing, then delivered once they are
     * grown.
     */
    @Test
    public void fillAnOrderFromTheOrderBoard() throws Exception {
        newUser();
        FarmFragment farm = openFarm();
        OrderActivity board = open(farm.getActivity(), farm.task, OrderActivity.class);
        assertTrue(until(() -> !board.list.isEmpty()));
        assertEquals("订单等级：1", board.orderLevel.getText().toString());
        QrderBean.DataBean.OrderVOBean order = board.list.get(0);
        View row = row(board.recyclerView, 0);
        // not enough crops: a grey button, and the server refuses
        assertEquals(GREY, colour(row.findViewById(R.id.confirm).getBackground()));
        click(row.findViewById(R.id.confirm));
        assertTrue(toast("仓库作物数量不足"));
        // grow what it asks for, then deliver from a fresh board
        int plot = 1;
        // Each plant kind in the order is grown needCount times, each kind on its own plot
        // numbered from 1, at the level the order names.
        for (QrderBean.DataBean.OrderVOBean.PlantsBean plant : order.getPlants()) {
            for (int i = 0; i < plant.getNeedCount(); i++) {
                grow(String.valueOf(plot), plant.getLevel());
            }
            plot++;
        }
        // A fresh board is opened so the row and its button colour come from a new load.
        board.finish();
        OrderActivity full = open(farm.getActivity(), farm.task, OrderActivity.class);
        assertTrue(until(() -> !full.list.isEmpty()));
        View ready = row(full.recyclerView, 0);
        assertEquals(order.getOrderId(), full.list.get(0).getOrderId());
        assertEquals(YELLOW, colour(ready.findViewById(R.id.confirm).getBackground()));
        assertEquals("奖励：" + order.getReward() + "农场币", text(ready, R.id.textView21));
        click(ready.findViewById(R.id.confirm));
        assertTrue(toast("交货成功，奖励" + order.getReward() + "农场币"));
        // The delivery raises the order level from 1 to 2 and drops that order from the list.
        assertTrue(until(() -> full.orderLevel.getText().toString().equals("订单等级：2")));
        for (QrderBean.DataBean.OrderVOBean left : full.list) {
            assertFalse(order.getOrderId().equals(left.getOrderId()));
        }
    }

    /**
     * When the delivered order was the last one, the server sends no data and the list must clear
     * instead of keeping the old row.
     */
    @Test
    public void theOrderBoardEmptiedByADeliveryShowsNoRows() throws Exception {
        String phone = newUser();
        FarmFragment farm = openFarm();
        OrderActivity board = open(farm.getActivity(), farm.task, OrderActivity.class);
        assertTrue(until(() -> !board.list.isEmpty()));
        int plot = 1;
        for (QrderBean.DataBean.OrderVOBean.PlantsBean plant : board.list.get(0).getPlants()) {
            for (int i = 0; i < plant.getNeedCount(); i++) {
                grow(String.valueOf(plot), plant.getLevel());
            }
            plot++;
        }
        // the last order: after it the board answers with no data
        AppLauncher.server().closeOrders(phone);
        // The board still shows the row loaded before the crops were grown; its confirm is tapped
        // without a reload.
        click(row(board.recyclerView, 0).findViewById(R.id.confirm));
        assertTrue(toast("暂无订单"));
        assertTrue(until(() -> board.recyclerView.getChildCount() == 0));
    }

    /**
     * Donates through the farm, covering input checks, one donation per period, the record list,
     * the rules text and the coins left.
     */
    @Test
    public void donateOncePerPeriodAndSeeItInMyDonations() throws Exception {
        newUser();
        FarmFragment farm = openFarm();
        DonationActivity donation = open(farm.getActivity(), farm.donation, DonationActivity.class);
        // canContribute stays null until the status has loaded, so the button is tapped only after
        // the status and the countdown arrive.
        assertTrue(until(() -> donation.canContribute != null && donation.hoursTv.getText().length() > 0));
        click(donation.buttc);
        assertEquals("我的农场币：1000个", donation.ge.getText().toString());
        View ok = donation.popupWindowJuan.getContentView().findViewById(R.id.popupwindowname_ok);
        // nothing or 0 is not sent
        click(ok);
        assertTrue(toast("你还未填写捐赠农场币数量"));
        // 0 gets its own refusal toast, separate from the one for an empty field.
        donation.popopwindow_name.setText("0");
        click(ok);
        assertTrue(toast("捐赠失败，捐赠数量不可为0"));
        donation.popopwindow_name.setText("100");
        click(ok);
        // 100 is accepted: the input popup closes and the success text names the amount.
        assertFalse(donation.popupWindowJuan.isShowing());
        assertTrue(until(() -> donation.text != null));
        assertEquals("恭喜你，成功捐赠100农场币", donation.text.getText().toString());
        // the status reloads: this period is done, the button turns grey and says so
        assertTrue(until(() -> Boolean.FALSE.equals(donation.canContribute)));
        // After the reload the period is done: the button is grey and jinbi shows the 100 donated.
        assertEquals(GREY, colour(donation.buttc.getBackground()));
        assertEquals("100", donation.jinbi.getText().toString());
        click(donation.popupWindow.getContentView().findViewById(R.id.shou_cha));
        click(donation.buttc);
        assertTrue(toast("本期已捐赠,下期再来吧"));
        // the donation is listed, and the rules come from the server
        MyDonationActivity mine = open(donation, donation.findViewById(R.id.butts), MyDonationActivity.class);
        // One record, shown as -100, with the empty image hidden.
        assertTrue(until(() -> mine.list.size() == 1));
        View row = row(mine.rev, 0);
        assertEquals("捐赠农场币", text(row, R.id.text));
        assertEquals("-100", text(row, R.id.moer));
        assertEquals(View.GONE, mine.emptyImage.getVisibility());
        RuleActivity rule = open(donation, donation.findViewById(R.id.butt_rule), RuleActivity.class);
        // The rules text arrives from the server and is matched by its opening words.
        assertTrue(until(() -> rule.textView9.getText().toString().startsWith("每天可捐赠一次农场币")));
        // and the farm shows the coins left
        assertEquals("900", openFarm().mFarmCoin.getText().toString());
    }

    /** Local time 06:xx now, so that 14:00 tomorrow is more than a day away. */
    private static TimeZone earlyMorning() {
        // With GMT hour h, the offset 6 - h puts local time at 06; offsets below -12 wrap by 24,
        // e.g. h = 20 gives -14, wrapped to +10, and 20 + 10 = 30, which is 06 the next day.
        int offset = 6 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
        // %+d always writes the sign, giving ids such as GMT+10 or GMT-12.
        return TimeZone.getTimeZone(String.format("GMT%+d", offset < -12 ? offset + 24 : offset));
    }

    /**
     * With an empty token the screen shows the expiry toast and a donate tap opens nothing. With
     * the token back and local time 06:xx, 14:00 tomorrow is over 24 h away, which checks that
     * whole days are folded into the hours field.
     */
    @Test
    public void theDonationScreenWaitsForItsStatusAndCountsDownToTomorrow2pm() throws Exception {
        newUser();
        // the session has lapsed: no status, and a tap on donate does nothing
        String token = SPUtil.getString("token");
        // An empty saved token makes the status request come back with the expiry message; the
        // real token is put back afterwards.
        SPUtil.saveString("token", "");
        DonationActivity refused = Robolectric.buildActivity(DonationActivity.class).setup().visible().get();
        assertTrue(toast("登录已过期，请重新登录"));
        click(refused.buttc);
        assertEquals(null, refused.popupWindowJuan);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        SPUtil.saveString("token", token);
        // the countdown shows all the time left until 14:00 tomorrow, whole days as hours
        TimeZone zone = TimeZone.getDefault();
        // The default zone is swapped inside try/finally, so later tests get it back even when an
        // assertion fails.
        TimeZone.setDefault(earlyMorning());
        try {
            ActivityController<DonationActivity> screen = Robolectric.buildActivity(DonationActivity.class).setup().visible();
            DonationActivity donation = screen.get();
            assertTrue(until(() -> donation.hoursTv.getText().length() > 0));
            Calendar target = Calendar.getInstance();
            target.add(Calendar.DAY_OF_YEAR, 1);
            target.set(Calendar.HOUR_OF_DAY, 14);
            target.set(Calendar.MINUTE, 0);
            target.set(Calendar.SECOND, 0);
            // Expected seconds left: at 06:30 it is 31.5 h, or 113400 s; the shown h:m:s must lie
            // within a minute of it, which allows for the load time.
            long left = (target.getTimeInMillis() - System.currentTimeMillis()) / 1000;
            long shown = Long.parseLong(donation.hoursTv.getText().toString()) * 3600
                    + Long.parseLong(donation.minutesTv.getText().toString()) * 60 + Long.parseLong(donation.secondsTv.getText().toString());
            assertTrue(shown + " shown, " + left + " left", Math.abs(shown - left) < 60);
            // back: the countdown stops with the screen
            screen.pause().stop().destroy();
            String seconds = donation.secondsTv.getText().toString();
            AppLauncher.idle(3000);
            // A timer still running would have changed the seconds field during the 3 s of idling.
            assertEquals(seconds, donation.secondsTv.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Pulls up for the next page while the session has lapsed (refused), then again once signed in. */
    private static void loadMoreRefusedThenAgain(SmartRefreshLayout layout) throws InterruptedException {
        // The token is emptied only for the first pull, so that page request is refused, then
        // restored before the second pull.
        String token = SPUtil.getString("token");
        SPUtil.saveString("token", "");
        // Reset so that an older expiry toast cannot satisfy the wait.
        ShadowToast.reset();
        layout.autoLoadMore();
        assertTrue(toast("登录已过期，请重新登录"));
        SPUtil.saveString("token", token);
        // the footer closes two seconds after the pull
        AppLauncher.idle(2500);
        // The callers' counts, 11 and 12, show whether the refused page was asked for again rather
        // than skipped.
        layout.autoLoadMore();
    }

    /**
     * 3000 starting diamonds plus 30000 added cover eleven withdrawals of value "1", each taking
     * 0.3元, that is 3000 diamonds, as the other tests show. This gives eleven cash records and
     * twelve diamond records, with the sign-up reward last.
     */
    @Test
    public void aRefusedLoadMoreAsksForThatPageAgain() throws Exception {
        String phone = newUser();
        AppLauncher.server().addDiamonds(phone, 30000);
        HomeService api = RetrofitUtils.getInstance().getHomeService();
        for (int i = 0; i < 11; i++) {
            assertEquals(200, api.getTransfer(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    "{\"value\":\"1\"}")).blockingFirst().getStatusCode());
        }
        // eleven withdrawals: ten on the first page, one on the second
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().visible().get();
        assertTrue(until(() -> cash.list.size() == 10));
        loadMoreRefusedThenAgain(cash.smartRefreshLayout2);
        assertTrue(until(() -> cash.list.size() == 11));
        // and twelve diamond records
        ProfitActivity profit = Robolectric.buildActivity(ProfitActivity.class).setup().visible().get();
        assertTrue(until(() -> profit.list.size() == 10));
        loadMoreRefusedThenAgain(profit.smartRefreshLayout2);
        assertTrue(until(() -> profit.list.size() == 12));
        // Lists run newest first, so the oldest record, the sign-up reward, is at index 11.
        assertEquals("新人奖励", profit.list.get(11).getName());
    }

    /**
     * Withdraws from CarryActivity with no pick, then with too large a pick, then with the whole
     * 0.3元, and checks the cash and diamond records.
     */
    @Test
    public void withdrawAndSeeTheRecords() throws Exception {
        newUser();
        FarmFragment farm = openFarm();
        CarryActivity carry = open(farm.getActivity(), farm.reflect, CarryActivity.class);
        assertTrue(until(() -> carry.list.size() == 3 && carry.balance.getText().length() > 0));
        assertEquals("当前余额：0.3元", carry.balance.getText().toString());
        // At 10000 diamonds per 1元, the 0.3元 balance is 3000 diamonds, the amount in the records
        // below.
        assertEquals("(10000钻石≈1元)", carry.balances.getText().toString());
        // nothing picked yet
        click(carry.confirm);
        assertTrue(toast("请选择提现金额"));
        // 1 元 is more than the balance; the picked cell is the only yellow one
        TextView one = row(carry.rev, 1).findViewById(R.id.textView96);
        assertEquals("1", one.getText().toString());
        click(row(carry.rev, 1));
        // The pick shows as background colour: the chosen cell turns yellow and cell 0 stays
        // white.
        assertTrue(until(() -> colour(((TextView) carry.rev.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView96)).getBackground()) == YELLOW));
        assertEquals(0xFFFFFFFF, colour(((TextView) row(carry.rev, 0).findViewById(R.id.textView96)).getBackground()));
        click(carry.confirm);
        assertTrue(toast("余额不足"));
        // 0.3 元 is what there is
        click(row(carry.rev, 0));
        click(carry.confirm);
        assertTrue(toast("提现成功，预计3-5个工作日到账"));
        assertTrue(until(() -> carry.balance.getText().toString().equals("当前余额：0元")));
        // the withdrawal record
        CashActivity cash = open(carry, carry.cash, CashActivity.class);
        assertTrue(until(() -> cash.list.size() == 1));
        View record = row(cash.rev, 0);
        assertEquals("提现0.3元", text(record, R.id.text));
        assertEquals("+0.3元", text(record, R.id.moer));
        // The first ten characters of DateUtil.longToDate are its year-month-day part, so the
        // record must be from today.
        assertTrue(text(record, R.id.tua_shi).startsWith(DateUtil.longToDate(System.currentTimeMillis() / 1000).substring(0, 10)));
        // the diamond records: newest first
        ProfitActivity profit = open(carry, carry.profit, ProfitActivity.class);
        assertTrue(until(() -> profit.list.size() == 2));
        assertEquals("提现", text(row(profit.rev, 0), R.id.text));
        // Newest first: the withdrawal's -3000 comes before the +3000 sign-up reward.
        assertEquals("-3000钻石", text(row(profit.rev, 0), R.id.moer));
        assertEquals("新人奖励", text(row(profit.rev, 1), R.id.text));
        assertEquals("+3000钻石", text(row(profit.rev, 1), R.id.moer));
    }

    /**
     * An inviter with no friends sees beiz. After a friend binds the code and sells one 白菜, the
     * inviter's contribution and invitation screens show one friend earning 10 diamonds and 10
     * coins.
     */
    @Test
    public void friendsContributionsAndInvitationShowTheServersData() throws Exception {
        String inviter = newUser();
        FarmFragment farm = openFarm();
        // The code and name are read before the friend's sign-in replaces the saved values.
        String code = SPUtil.getString("ma");
        String inviterName = SPUtil.getString("name");
        ContributionActivity none = open(farm.getActivity(), farm.contribution, ContributionActivity.class);
        assertTrue(until(() -> none.share.getText().length() > 0));
        assertEquals(View.VISIBLE, none.beiz.getVisibility());
        // a friend binds the invitation code, grows a 白菜 and sells it for 100
        newUser();
        HomeService api = RetrofitUtils.getInstance().getHomeService();
        assertEquals(200, api.getInvitation(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                "{\"invitation\":\"" + code + "\"}")).blockingFirst().getStatusCode());
        grow("1", "1");
        // This sale is what earns the inviter the 10 diamonds and 10 coins checked below.
        assertEquals(200, api.getWarehouseSale("farm/warehouse/sale").blockingFirst().getStatusCode());
        // back as the inviter
        signIn(inviter);
        farm = openFarm();
        assertEquals(inviterName, farm.name.getText().toString());
        ContributionActivity friends = open(farm.getActivity(), farm.contribution, ContributionActivity.class);
        assertTrue(until(() -> friends.list.size() == 1));
        // The header counts one friend, with none withdrawn.
        assertEquals("（好友总数：1\t\t已提现人数：0)", friends.share.getText().toString());
        assertEquals("10钻石", friends.traveIncome.getText().toString());
        assertEquals("10农场币", friends.traveIncomea.getText().toString());
        assertEquals(View.GONE, friends.beiz.getVisibility());
        View row = row(friends.rev, 0);
        assertEquals("+10钻石\n\n+10农场币", text(row, R.id.price));
        assertEquals("3级", text(row, R.id.levei));
        assertTrue(text(row, R.id.time).startsWith(DateUtil.longToDate(System.currentTimeMillis() / 1000).substring(0, 10)));
        assertTrue(text(row, R.id.name).length() > 0);
        // the explanation popups
        click(friends.findViewById(R.id.trave_incomeb));
        // trave_incomeb opens the explanation popup with its title and the trave_incomes string.
        assertEquals("关于农场币贡献的说明", friends.teti.getText().toString());
        assertEquals(friends.getString(R.string.trave_incomes), friends.mText.getText().toString());
        click(friends.popupWindow.getContentView().findViewById(R.id.popupwindowname_ok));
        assertFalse(friends.popupWindow.isShowing());
        // the invitation screen: my code and my one friend
        GoodActivity good = Robolectric.buildActivity(GoodActivity.class).setup().visible().get();
        // GoodActivity is built directly, not opened from the farm.
        assertTrue(until(() -> good.goodGood.getText().length() > 0));
        assertEquals("我的邀请码:" + code, good.goodMa.getText().toString());
        assertEquals("我邀请的好友:1个", good.goodGood.getText().toString());
        assertEquals("奖励500农场币", text(row(good.revc, 0), R.id.good_reward));
    }

    /**
     * Covers the how-to-play screen and its banner, then JumpActivity's web page: title, URL,
     * token bridge, mixed-content setting and link routing.
     */
    @Test
    public void howToPlayAndWebPageScreens() throws Exception {
        newUser();
        FarmFragment farm = openFarm();
        PlayActivity play = open(farm.getActivity(), farm.play, PlayActivity.class);
        assertEquals("怎么玩", play.titles.getText().toString());
        // no "点客" banner chosen: the Pangle banner's placeholder fills the container
        assertTrue(until(() -> play.mBannerContainer.getChildCount() == 1));
        // The page URL is built on the miwifarm.api system property.
        String url = System.getProperty("miwifarm.api") + "v1/farm/contribute/rule";
        JumpActivity page = Robolectric.buildActivity(JumpActivity.class,
                new Intent().putExtra("url", url).putExtra("teti", "活动")).setup().visible().get();
        assertEquals("活动", page.titles.getText().toString());
        assertEquals(url, shadowOf(page.web).getLastLoadedUrl());
        assertEquals(SPUtil.getString("token"), page.new JsInterface(page).showTokenJs());
        // a secure page loads no insecure parts
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.web.getSettings().getMixedContentMode());
        // a link to the same site opens in the page; one to another site goes to the browser, not
        // into the page that holds the token
        WebViewClient client = shadowOf(page.web).getWebViewClient();
        String record = System.getProperty("miwifarm.api") + "v1/farm/contribute/record";
        // shouldOverrideUrlLoading returns true for both links: the app handles each itself,
        // loading same-site links in the page and passing others to a started activity.
        assertTrue(client.shouldOverrideUrlLoading(page.web, record));
        assertEquals(record, shadowOf(page.web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(page.web, "https://www.example.org/"));
        assertEquals(record, shadowOf(page.web).getLastLoadedUrl());
        assertEquals("https://www.example.org/", shadowOf(page).getNextStartedActivity().getDataString());
        // the page's showLink opens only the same site
        page.new JsInterface(page).showLink(url);
        assertTrue(until(() -> url.equals(shadowOf(page.web).getLastLoadedUrl())));
        page.new JsInterface(page).showLink("https://www.example.org/");
        // Running the looper once lets any load posted by showLink happen before the check.
        until(() -> true);
        assertEquals(url, shadowOf(page.web).getLastLoadedUrl());
    }

    /**
     * Trailing zeros go; 123456 is 12.3456万, cut to 12.34 rather than rounded to 12.35; exact
     * ten-thousands drop their decimals; text and null pass through unchanged.
     */
    @Test
    public void amountsShowAtMostTwoDecimalsAndTenThousandsAsWan() {
        assertEquals("0.3", NumberFormatUtils.formatNumber("0.30"));
        assertEquals("1000", NumberFormatUtils.formatNumber("1000"));
        assertEquals("12.34万", NumberFormatUtils.formatNumber("123456"));
        assertEquals("1万", NumberFormatUtils.formatNumber(10000));
        assertEquals("0", NumberFormatUtils.formatNumber(0));
        assertEquals("abc", NumberFormatUtils.formatNumber("abc"));
        assertEquals(null, NumberFormatUtils.formatNumber(null));
    }

    /**
     * 1700000000 is read as seconds; the GMT+8 zone makes the expected local time fixed, and the
     * default zone is restored in finally.
     */
    @Test
    public void datesAreEpochSeconds() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("2023-11-15 06:13:20", DateUtil.longToDate(1700000000L));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * MoneyMyPopup(activity, 5, 20) allows at most 20. Holding add repeats at least 4 times in 450
     * ms of clock, and release allows at most one more step. Holding again for 3 s stops at 20 and
     * disables add.
     */
    @Test
    public void holdingTheStepperRepeatsUntilReleasedOrAtTheCount() throws Exception {
        WarehouseActivity activity = Robolectric.buildActivity(WarehouseActivity.class).setup().visible().get();
        MoneyMyPopup popup = new MoneyMyPopup(activity, 5, 20);
        popup.showAtLocation(activity.titles, Gravity.CENTER, 0, 0);
        LongTouchBtn add = (LongTouchBtn) popup.daddwater_line1_add;
        add.setPressed(true);
        add.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        int held = Integer.parseInt(popup.daddwater_line1_text.getText().toString());
        assertTrue("repeats while held: " + held, held >= 4);
        add.setPressed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Integer.parseInt(popup.daddwater_line1_text.getText().toString()) <= held + 1);
        // held again, it stops at the count
        add.setPressed(true);
        add.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("20", popup.daddwater_line1_text.getText().toString());
        assertFalse(add.isEnabled());
    }

    /**
     * The container starts with one child and must end with exactly one TextView, so the old view
     * is replaced, not added to.
     */
    @Test
    public void theBannerPutsTheRenderedAdInTheContainer() throws Exception {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        BannerUtils.get(300, activity, container, "code");
        assertTrue(until(() -> container.getChildCount() == 1 && container.getChildAt(0) instanceof TextView));
    }

    /**
     * Price 5 and count 3: minus at 1 stays at 1, the button view jumps to 3 for 3 × 5 = 15 coins,
     * and the icons swap to show which side is usable; confirm passes the count, 3.
     */
    @Test
    public void theSellPopupStaysBetweenOneAndTheCount() throws Exception {
        WarehouseActivity activity = Robolectric.buildActivity(WarehouseActivity.class).setup().visible().get();
        MoneyMyPopup popup = new MoneyMyPopup(activity, 5, 3);
        View reduce = popup.daddwater_line1_reduce;
        click(reduce);
        assertEquals("1", popup.daddwater_line1_text.getText().toString());
        // at 1 the minus shows it cannot be used, the plus that it can
        assertEquals(R.mipmap.add_jian, shadowOf(popup.daddwater_line1_reduce.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.adds_jia, shadowOf(popup.daddwater_line1_add.getDrawable()).getCreatedFromResId());
        click(popup.getContentView().findViewById(R.id.button));
        assertEquals("3", popup.daddwater_line1_text.getText().toString());
        assertEquals("出售获得 15 农场币", popup.textView38.getText().toString());
        assertFalse(popup.daddwater_line1_add.isEnabled());
        assertEquals(R.mipmap.add_jia, shadowOf(popup.daddwater_line1_add.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.adds_jian, shadowOf(popup.daddwater_line1_reduce.getDrawable()).getCreatedFromResId());
        int[] sold = {0};
        popup.setOnConfirmClickListener(n -> sold[0] = n);
        click(popup.popw_ok);
        assertEquals(3, sold[0]);
    }
}
