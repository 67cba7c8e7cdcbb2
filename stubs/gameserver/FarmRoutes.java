package gameserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static gameserver.GameServer.envelope;
import static gameserver.GameServer.map;
import static gameserver.GameServer.ok;

/**
 * Stand-in for the game server's farm paths: the user's header, the twelve plots, the seed list,
 * plant / speed up / harvest / unlock, the countdown gift, the level red packets, the balance, and
 * the warehouse that harvests fill and sales empty.
 */
class FarmRoutes {

    /** The seeds: level (also the plant id), name, growing seconds, value in farm coins. */
    static final Object[][] SEEDS = {
            {1, "白菜", 600, 100},
            {2, "萝卜", 1800, 300},
            {3, "玉米", 3600, 600},
            {4, "土豆", 7200, 1000},
            {5, "番茄", 14400, 1800},
            {6, "西瓜", 28800, 3000},
    };
    static final int UNLOCK_COST = 500;
    /** The countdown gift: farm coins each, gifts a day, seconds to wait after each. */
    static final int GIFT_COINS = 50;
    static final int GIFTS = 3;
    static final int GIFT_WAIT = 600;
    /** A level red packet brings this many farm coins per level. */
    static final int PACKET_COINS = 100;

    static void add(GameServer s) {
        s.route("GET", "v1/farm/user", call -> {
            User user = call.user();
            return ok(map("userName", user.name, "level", user.level, "invitationCode", user.invitationCode,
                    "farmCoin", String.valueOf(user.farmCoin)));
        });

        s.route("GET", "v1/farm/land", call -> {
            User user = call.user();
            long now = now();
            List<Object> list = new ArrayList<>();
            for (User.Land land : user.lands) {
                boolean planted = land.plantState == 2;
                list.add(map("id", land.id,
                        "plantId", planted ? String.valueOf(land.plantId) : null,
                        "plantState", land.plantState,
                        "ripeningTime", planted ? land.ripeningTime : null,
                        "landIndex", land.landIndex,
                        "mature", planted ? String.valueOf(now >= land.ripeningTime) : null,
                        "plantName", planted ? seed(land.plantId)[1] : null));
            }
            return ok(list);
        });

        s.route("GET", "v1/farm/seed", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (Object[] seed : SEEDS) {
                list.add(map("level", seed[0], "name", seed[1], "ripeningTime", seed[2], "reward", String.valueOf(seed[3])));
            }
            return ok(map("list", list));
        });

        s.route("GET", "v1/farm/plant/*/*", call -> {
            User user = call.user();
            User.Land land = land(user, call.seg(2));
            Object[] seed = seed(Integer.parseInt(call.seg(3)));
            if (land.plantState != 1) {
                throw new GameServer.Refused(400, "土地不可种植");
            }
            if ((Integer) seed[0] > user.level) {
                throw new GameServer.Refused(400, "等级不足");
            }
            land.plantState = 2;
            land.plantId = (Integer) seed[0];
            land.ripeningTime = now() + (Integer) seed[2];
            return envelope(200, "种植成功", null);
        });

        s.route("GET", "v1/farm/accelerate/*", call -> {
            User user = call.user();
            User.Land land = land(user, call.seg(2));
            long now = now();
            if (land.plantState != 2 || now >= land.ripeningTime) {
                throw new GameServer.Refused(400, "没有需要加速的作物");
            }
            long left = land.ripeningTime - now;
            land.ripeningTime = left < 60 ? now : now + left / 2;
            return envelope(200, "加速成功", null);
        });

        s.route("GET", "v1/farm/harvest/*", call -> {
            User user = call.user();
            User.Land land = land(user, call.seg(2));
            if (land.plantState != 2 || now() < land.ripeningTime) {
                throw new GameServer.Refused(400, "作物还未成熟");
            }
            user.warehouse.merge(land.plantId, 1, Integer::sum);
            land.plantState = 1;
            land.plantId = null;
            land.ripeningTime = 0;
            return envelope(200, "收获成功", null);
        });

        s.route("GET", "v1/farm/unlock/*", call -> {
            User user = call.user();
            User.Land land = land(user, call.seg(2));
            if (land.plantState != 0) {
                throw new GameServer.Refused(400, "土地已解锁");
            }
            if (user.farmCoin < UNLOCK_COST) {
                throw new GameServer.Refused(400, "农场币不足");
            }
            user.farmCoin -= UNLOCK_COST;
            land.plantState = 1;
            return envelope(200, "解锁成功", null);
        });

        // the countdown gift: the day's first is ready at once, the next GIFT_WAIT seconds after each
        s.route("GET", "v1/farm/countDown", call -> {
            User user = call.user();
            giftDay(user);
            boolean over = user.gifts >= GIFTS;
            long left = over ? 0 : Math.max(0, user.nextGift - now());
            return ok(map("time", left, "over", over, "canGain", !over && left == 0));
        });

        // signed {}: takes the gift when it is ready
        s.route("POST", "v1/farm/countDown", call -> {
            User user = call.user();
            call.signed();
            giftDay(user);
            if (user.gifts >= GIFTS) {
                throw new GameServer.Refused(400, "今日礼物已领完");
            }
            if (now() < user.nextGift) {
                throw new GameServer.Refused(400, "还没到领取时间");
            }
            user.gifts++;
            user.nextGift = now() + GIFT_WAIT;
            user.farmCoin += GIFT_COINS;
            return envelope(200, "恭喜获得" + GIFT_COINS + "农场币", null);
        });

        // the red packet of the level the user has reached, until it is taken
        s.route("GET", "v1/farm/levelRedPacket", call -> {
            User user = call.user();
            if (user.levelPackets.contains(user.level)) {
                throw new GameServer.Refused(400, "暂无可领取的等级红包");
            }
            return ok(map("id", String.valueOf(user.level), "level", user.level, "reward", user.level * PACKET_COINS));
        });

        // takes the packet {id}; data = the coins gained
        s.route("GET", "v1/farm/levelRedPacket/*", call -> {
            User user = call.user();
            if (!call.seg(2).equals(String.valueOf(user.level)) || !user.levelPackets.add(user.level)) {
                throw new GameServer.Refused(400, "红包不存在或已领取");
            }
            user.farmCoin += user.level * PACKET_COINS;
            return envelope(200, "领取成功", String.valueOf(user.level * PACKET_COINS));
        });

        s.route("GET", "v1/farm/balance", call -> ok(TradeRoutes.yuan(call.user().diamonds)));

        s.route("GET", "v1/farm/warehouse", call -> {
            User user = call.user();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> crop : user.warehouse.entrySet()) {
                Object[] seed = seed(crop.getKey());
                list.add(map("level", seed[0], "name", seed[1], "price", seed[3], "count", crop.getValue()));
            }
            return ok(map("sum", worth(user), "list", list));
        });

        // {value: how many}: sells that many of the crop of {level}; data = the coins gained
        s.route("POST", "v1/farm/warehouse/sale/*", call -> {
            User user = call.user();
            Object[] seed = seed(Integer.parseInt(call.seg(3)));
            int value = call.json().get("value").getAsInt();
            int count = user.warehouse.getOrDefault(seed[0], 0);
            if (value <= 0 || value > count) {
                throw new GameServer.Refused(400, "数量不足");
            }
            if (value == count) {
                user.warehouse.remove(seed[0]);
            } else {
                user.warehouse.put((Integer) seed[0], count - value);
            }
            int coins = value * (Integer) seed[3];
            user.farmCoin += coins;
            TradeRoutes.sold(user, coins);
            return ok(String.valueOf(coins));
        });

        // sells every crop; data = the coins gained
        s.route("GET", "v1/farm/warehouse/sale", call -> {
            User user = call.user();
            if (user.warehouse.isEmpty()) {
                throw new GameServer.Refused(400, "仓库里没有作物");
            }
            int coins = worth(user);
            user.warehouse.clear();
            user.farmCoin += coins;
            TradeRoutes.sold(user, coins);
            return ok(String.valueOf(coins));
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A new day starts the user's gifts over. */
    static void giftDay(User user) {
        String today = LocalDate.now().toString();
        if (!today.equals(user.giftDay)) {
            user.giftDay = today;
            user.gifts = 0;
            user.nextGift = 0;
        }
    }

    static Object[] seed(int level) {
        for (Object[] seed : SEEDS) {
            if ((Integer) seed[0] == level) {
                return seed;
            }
        }
        throw new GameServer.Refused(400, "种子不存在");
    }

    static User.Land land(User user, String id) {
        for (User.Land land : user.lands) {
            if (land.id.equals(id)) {
                return land;
            }
        }
        throw new GameServer.Refused(400, "土地不存在");
    }

    /** What all the crops in the warehouse sell for. */
    static int worth(User user) {
        int sum = 0;
        for (Map.Entry<Integer, Integer> crop : user.warehouse.entrySet()) {
            sum += crop.getValue() * (Integer) seed(crop.getKey())[3];
        }
        return sum;
    }
}
