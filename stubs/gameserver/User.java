package gameserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game server's user record: the account, the farm and the money as the server
 * stand-in keeps them in memory.
 */
class User {
    final int id;
    final long gmtCreat = System.currentTimeMillis();
    String phone;
    String password;
    String wechatCode;
    String wechatNickName;
    String name;
    String gender = "2";
    List<Integer> birthday = Arrays.asList(2000, 1, 1);
    String portraitUri = "";
    /** Numeric, as FriendLevelBean reads it as an int. */
    final String invitationCode;
    User inviter;
    int versionCode;
    int level = 3;
    int farmCoin = 1000;
    int diamonds;
    /** The twelve plots, by landIndex. */
    final Land[] lands = new Land[12];
    /** Crops in the warehouse: seed level to count. */
    final Map<Integer, Integer> warehouse = new LinkedHashMap<>();
    /** Open orders: {orderId, level, need, level, need}. */
    final List<int[]> orders = new ArrayList<>();
    int orderLevel = 1;
    int lastOrderId;
    /** A closed order board answers with no data. */
    boolean ordersClosed;
    /** The day (yyyy-MM-dd) of the last donation. */
    String lastDonation;
    /** The countdown gift: the day (yyyy-MM-dd) counted, gifts taken that day, when the next is ready (seconds). */
    String giftDay;
    int gifts;
    long nextGift;
    /** The levels whose red packet the user has taken. */
    final Set<Integer> levelPackets = new HashSet<>();
    /** Records shown by the app, newest first: diamonds in and out, withdrawals, donations. */
    final List<Map<String, Object>> wallet = new ArrayList<>();
    final List<Map<String, Object>> transfers = new ArrayList<>();
    final List<Map<String, Object>> donations = new ArrayList<>();
    /** What each invited friend brought: friend to {coins, diamonds, last date in seconds}. */
    final Map<User, long[]> fromFriends = new LinkedHashMap<>();
    /** Messages to this user: {id, subject, text, gmtCreat (seconds), alreadyRead}. */
    final List<Map<String, Object>> messages = new ArrayList<>();
    /** Ids of the announcements this user has read. */
    final Set<String> readNotices = new HashSet<>();

    User(int id) {
        this.id = id;
        this.name = "农场主" + id;
        this.invitationCode = String.valueOf(100000 + id);
        diamonds = 3000;
        wallet.add(GameServer.map("name", "新人奖励", "detail", "+3000", "gmtCreat", gmtCreat / 1000));
        messages.add(GameServer.map("id", 1, "subject", "欢迎", "text", "欢迎来到农场，送你3000钻石。",
                "gmtCreat", gmtCreat / 1000, "alreadyRead", false));
        for (int i = 0; i < lands.length; i++) {
            lands[i] = new Land(String.valueOf(i + 1), i, i < 6 ? 1 : 0);
        }
    }

    /** One plot: state 0 locked, 1 empty, 2 planted (then plantId and ripeningTime in seconds). */
    static class Land {
        final String id;
        final int landIndex;
        int plantState;
        Integer plantId;
        long ripeningTime;

        Land(String id, int landIndex, int plantState) {
            this.id = id;
            this.landIndex = landIndex;
            this.plantState = plantState;
        }
    }
}
