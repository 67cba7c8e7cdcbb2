package gameserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static gameserver.GameServer.envelope;
import static gameserver.GameServer.map;
import static gameserver.GameServer.ok;

/**
 * Stand-in for the game server's trade paths: the order board, the daily donation, friends'
 * contributions, and withdrawing diamonds as cash.
 */
class TradeRoutes {

    static final int DIAMOND_RATIO = 10000;
    /** What can be withdrawn: id, yuan. */
    static final String[][] COMMODITIES = {{"1", "0.3"}, {"2", "1"}, {"3", "5"}};

    static void add(GameServer s) {
        s.route("GET", "v1/farm/taskBar", call -> {
            User user = call.user();
            if (user.ordersClosed) {
                return ok(null);
            }
            fillOrders(user);
            List<Object> orders = new ArrayList<>();
            for (int[] order : user.orders) {
                List<Object> plants = new ArrayList<>();
                for (int i = 1; i < 5; i += 2) {
                    plants.add(map("nowCount", user.warehouse.getOrDefault(order[i], 0), "needCount", order[i + 1],
                            "plantName", FarmRoutes.seed(order[i])[1], "level", String.valueOf(order[i])));
                }
                orders.add(map("orderId", String.valueOf(order[0]), "reward", String.valueOf(reward(order)), "plants", plants));
            }
            return ok(map("orderLevel", user.orderLevel, "orderVO", orders));
        });

        // delivers the order: its crops leave the warehouse; message = the reward in farm coins
        s.route("GET", "v1/farm/taskBar/*", call -> {
            User user = call.user();
            for (int[] order : user.orders) {
                if (String.valueOf(order[0]).equals(call.seg(2))) {
                    if (user.warehouse.getOrDefault(order[1], 0) < order[2] || user.warehouse.getOrDefault(order[3], 0) < order[4]) {
                        throw new GameServer.Refused(400, "仓库作物数量不足");
                    }
                    for (int i = 1; i < 5; i += 2) {
                        int left = user.warehouse.get(order[i]) - order[i + 1];
                        if (left == 0) {
                            user.warehouse.remove(order[i]);
                        } else {
                            user.warehouse.put(order[i], left);
                        }
                    }
                    user.orders.remove(order);
                    user.orderLevel++;
                    user.farmCoin += reward(order);
                    return envelope(200, String.valueOf(reward(order)), null);
                }
            }
            throw new GameServer.Refused(400, "订单不存在");
        });

        s.route("GET", "v1/farm/contribute", call -> {
            User user = call.user();
            int total = 0;
            for (Map<String, Object> donation : user.donations) {
                total += (Integer) donation.get("value");
            }
            String today = LocalDate.now().toString();
            String yesterday = LocalDate.now().minusDays(1).toString();
            return ok(map("v2Limit", 0,
                    "canContribute", !today.equals(user.lastDonation),
                    "yesterdayTotalContribute", String.valueOf(s.contributeTotals.getOrDefault(yesterday, 0)),
                    "totalContribute", String.valueOf(total),
                    "rewardPool", String.valueOf(s.contributeTotals.getOrDefault(yesterday, 0) / 10),
                    "todayTotalContribute", String.valueOf(s.contributeTotals.getOrDefault(today, 0))));
        });

        // {value}: farm coins to donate, once a day
        s.route("POST", "v2/farm/contribute", call -> {
            User user = call.user();
            int value = call.json().get("value").getAsInt();
            String today = LocalDate.now().toString();
            if (today.equals(user.lastDonation)) {
                throw new GameServer.Refused(400, "本期已捐赠,下期再来吧");
            }
            if (value <= 0 || value > user.farmCoin) {
                throw new GameServer.Refused(400, "农场币不足");
            }
            user.farmCoin -= value;
            user.lastDonation = today;
            s.contributeTotals.merge(today, value, Integer::sum);
            user.donations.add(0, map("desc", "捐赠农场币", "detail", "-" + value, "value", value,
                    "dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return ok(String.valueOf(value));
        });

        s.route("GET", "v1/farm/contribute/rule", call -> {
            call.user();
            return ok("每天可捐赠一次农场币；前一天捐赠总数的十分之一进入奖池，按捐赠数量分给捐赠者。");
        });

        // {current, size}
        s.route("POST", "v1/farm/contribute/record", call -> {
            User user = call.user();
            List<Object> list = new ArrayList<>();
            for (Object donation : page(user.donations, call.json())) {
                Map<?, ?> d = (Map<?, ?>) donation;
                list.add(map("desc", d.get("desc"), "detail", d.get("detail"), "dateTime", d.get("dateTime")));
            }
            return ok(list);
        });

        // {page}: ten friends a page, with what they brought
        s.route("GET", "v1/friend/Contribution/*", call -> {
            User user = call.user();
            int totalCoin = 0;
            int totalPrice = 0;
            int withdrawn = 0;
            List<Object> all = new ArrayList<>();
            for (Map.Entry<User, long[]> entry : user.fromFriends.entrySet()) {
                User friend = entry.getKey();
                long[] from = entry.getValue();
                totalCoin += from[0];
                totalPrice += from[1];
                if (!friend.transfers.isEmpty()) {
                    withdrawn++;
                }
                all.add(map("level", friend.level, "coin", from[0], "price", from[1], "date", from[2],
                        "user", map("userName", friend.name, "userId", friend.id, "userPic", friend.portraitUri)));
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("current", Integer.parseInt(call.seg(2)));
            paging.addProperty("size", 10);
            return ok(map("totalCoin", totalCoin, "friendCount", user.fromFriends.size(),
                    "withdrawalFriendCount", withdrawn, "totalPrice", totalPrice, "list", page(all, paging)));
        });

        s.route("GET", "v1/transfer/info", call -> {
            User user = call.user();
            return ok(map("balance", yuan(user.diamonds), "diamondRatio", String.valueOf(DIAMOND_RATIO), "serviceCharge", 0));
        });

        s.route("GET", "v1/transfer/Commodity", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (String[] commodity : COMMODITIES) {
                list.add(map("id", commodity[0], "price", commodity[1], "name", commodity[1] + "元"));
            }
            return ok(list);
        });

        // {value: commodity id}
        s.route("POST", "v1/transfer", call -> {
            User user = call.user();
            String id = call.json().get("value").getAsString();
            for (String[] commodity : COMMODITIES) {
                if (commodity[0].equals(id)) {
                    int cost = new BigDecimal(commodity[1]).multiply(BigDecimal.valueOf(DIAMOND_RATIO)).intValue();
                    if (user.diamonds < cost) {
                        throw new GameServer.Refused(400, "余额不足");
                    }
                    user.diamonds -= cost;
                    long now = System.currentTimeMillis() / 1000;
                    user.transfers.add(0, map("amount", commodity[1], "gmtCreat", now));
                    user.wallet.add(0, map("name", "提现", "detail", "-" + cost, "gmtCreat", now));
                    return ok(null);
                }
            }
            throw new GameServer.Refused(400, "提现金额不存在");
        });

        // {current, size}
        s.route("POST", "v1/transfer/record", call -> ok(page(call.user().transfers, call.json())));

        // {current, size}
        s.route("POST", "v1/transfer/wallet", call -> ok(page(call.user().wallet, call.json())));
    }

    /** After a sale, the inviter gets a tenth of the coins, as farm coins and as diamonds. */
    static void sold(User user, int coins) {
        User inviter = user.inviter;
        int share = coins / 10;
        if (inviter == null || share == 0) {
            return;
        }
        inviter.farmCoin += share;
        inviter.diamonds += share;
        long[] from = inviter.fromFriends.get(user);
        from[0] += share;
        from[1] += share;
        from[2] = System.currentTimeMillis() / 1000;
        inviter.wallet.add(0, map("name", "好友贡献", "detail", "+" + share, "gmtCreat", from[2]));
    }

    /** Keeps three open orders, each asking for two crops the user can grow. */
    static void fillOrders(User user) {
        while (user.orders.size() < 3) {
            int n = ++user.lastOrderId;
            int firstLevel = n % user.level + 1;
            int secondLevel = (n + 1) % user.level + 1;
            user.orders.add(new int[]{n, firstLevel, 1 + n % 3, secondLevel, 1 + (n + 1) % 2});
        }
    }

    /** An order pays a fifth more than selling its crops. */
    static int reward(int[] order) {
        return (order[2] * (Integer) FarmRoutes.seed(order[1])[3] + order[4] * (Integer) FarmRoutes.seed(order[3])[3]) * 6 / 5;
    }

    static String yuan(int diamonds) {
        return BigDecimal.valueOf(diamonds).divide(BigDecimal.valueOf(DIAMOND_RATIO)).toPlainString();
    }

    /** One page of a list, by {current (from 1), size}. */
    static List<Object> page(List<?> list, JsonObject paging) {
        int size = paging.get("size").getAsInt();
        int from = (Math.max(paging.get("current").getAsInt(), 1) - 1) * size;
        List<Object> page = new ArrayList<>();
        for (int i = from; i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
