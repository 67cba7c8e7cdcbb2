package gameserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static gameserver.GameServer.map;
import static gameserver.GameServer.ok;
import static gameserver.GameServer.str;

/**
 * Stand-in for the game server's personal-centre paths: profile, invitation, account removal,
 * avatar upload, FAQ and the friend-level rewards.
 */
class UserRoutes {

    /** Friend-level reward tiers: the level a friend reaches and what it brings the inviter, in yuan and in farm coins. */
    static final String[][] TIERS = {{"3", "0.5元", "500"}, {"5", "1元", "1000"}, {"8", "3元", "3000"}};

    static final String[][] FAQ = {
            {"1", "种植问题", "怎样种植？", "点空地，选一种已达到等级的种子即可种下。"},
            {"1", "种植问题", "可以加快成熟吗？", "对未成熟的作物点加速，剩余时间减半。"},
            {"2", "收益问题", "农场币怎样获得？", "收获的作物放进仓库，出售或交付订单即可获得农场币。"},
            {"2", "收益问题", "怎样提现？", "钻石达到提现额度后在提现页选择金额提现。"},
    };

    static void add(GameServer s) {
        s.route("GET", "v1/user/detail", call -> {
            User user = call.user();
            return ok(map("androidVersion", s.release.get("versionCode"),
                    "userName", user.name,
                    "mobileNum", user.phone == null ? "0" : user.phone,
                    "portraitUri", user.portraitUri,
                    "wechatNickName", user.wechatNickName,
                    "gender", user.gender,
                    "invitationCode", user.invitationCode,
                    "level", String.valueOf(user.level),
                    "gmtCreat", user.gmtCreat,
                    "inviter", user.inviter == null ? null : user.inviter.invitationCode,
                    "birthday", user.birthday));
        });

        // one of {userName}, {gender}, {birthDay: yyyy-MM-dd}, {portraitUri}
        s.route("POST", "v1/user/info", call -> {
            User user = call.user();
            JsonObject data = call.json();
            if (data.has("userName")) {
                user.name = str(data, "userName");
            }
            if (data.has("gender")) {
                user.gender = str(data, "gender");
            }
            if (data.has("birthDay")) {
                String[] parts = str(data, "birthDay").split("-");
                user.birthday = Arrays.asList(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2]));
            }
            if (data.has("portraitUri")) {
                user.portraitUri = str(data, "portraitUri");
            }
            return ok(null);
        });

        // {invitation}: the inviter's invitation code
        s.route("POST", "v1/user/invitation", call -> {
            User user = call.user();
            String code = str(call.json(), "invitation");
            if (user.inviter != null) {
                throw new GameServer.Refused(400, "已绑定邀请人");
            }
            for (User inviter : s.users) {
                if (inviter.invitationCode.equals(code) && inviter != user) {
                    user.inviter = inviter;
                    inviter.fromFriends.put(user, new long[3]);
                    return ok(null);
                }
            }
            throw new GameServer.Refused(400, "邀请码不存在");
        });

        // removes the account
        s.route("GET", "v1/user/logOff", call -> {
            User user = call.user();
            s.users.remove(user);
            s.tokens.values().removeIf(u -> u == user);
            for (User other : s.users) {
                if (other.inviter == user) {
                    other.inviter = null;
                }
            }
            return ok(null);
        });

        // multipart: "file" (the picture) and "sign"; data = [the picture's address without http://]
        s.route("POST", "v1/user/upload", call -> {
            call.user();
            byte[] file = part(call, "file");
            if (file == null) {
                throw new GameServer.Refused(400, "没有文件");
            }
            String name = s.randomHex(8);
            s.files.put(name, file);
            return ok(List.of("127.0.0.1:" + s.port() + "/v1/file/" + name));
        });

        // the uploaded pictures and the releases' APKs
        s.route("GET", "v1/file/*", call -> {
            byte[] file = s.files.get(call.seg(1));
            if (file == null) {
                throw new GameServer.Refused(404, "文件不存在");
            }
            return file;
        });

        s.route("GET", "v1/faq/kind", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (String[] faq : FAQ) {
                Object kind = map("id", faq[0], "name", faq[1]);
                if (!list.contains(kind)) {
                    list.add(kind);
                }
            }
            return ok(list);
        });

        s.route("GET", "v1/faq/*", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (String[] faq : FAQ) {
                if (faq[0].equals(call.seg(1))) {
                    list.add(map("title", faq[2], "content", faq[3]));
                }
            }
            return ok(list);
        });

        s.route("GET", "v1/farm/invitation/redPacketLineChart", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (String[] tier : TIERS) {
                list.add(map("level", Integer.valueOf(tier[0]), "gain", tier[1]));
            }
            return ok(list);
        });

        s.route("GET", "v1/farm/userFriendLevel", call -> {
            User user = call.user();
            List<Object> list = new ArrayList<>();
            for (String[] tier : TIERS) {
                int count = 0;
                for (User friend : user.fromFriends.keySet()) {
                    if (friend.level >= Integer.parseInt(tier[0])) {
                        count++;
                    }
                }
                list.add(map("reward", tier[2], "level", tier[0], "count", String.valueOf(count)));
            }
            return ok(map("count", user.fromFriends.size(), "code", Integer.valueOf(user.invitationCode), "list", list));
        });
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    static byte[] part(GameServer.Call call, String name) {
        String boundary = "--" + call.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] body = call.body;
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (text.substring(start, headersEnd).contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            start = next + 2;
        }
        return null;
    }
}
