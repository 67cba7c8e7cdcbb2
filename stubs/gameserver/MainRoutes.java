package gameserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gameserver.GameServer.map;
import static gameserver.GameServer.ok;

/**
 * Stand-in for the game server's main-shell paths: announcements, the user's notices, the version
 * check and the upgrade report.
 */
class MainRoutes {

    static void add(GameServer s) {
        s.notices.add(map("id", "1", "subject", "欢迎来到农场", "secondSubject", "新手须知",
                "text", "种下种子，成熟后收获，到仓库出售换农场币。"));
        s.notices.add(map("id", "2", "subject", "土地开放", "secondSubject", "解锁更多土地",
                "text", "用农场币可以解锁锁住的土地。"));

        // the notices newer than {id}, newest first
        s.route("GET", "v1/announcement/last/*", call -> {
            int after = Integer.parseInt(call.seg(2));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> notice : s.notices) {
                if (Integer.parseInt((String) notice.get("id")) > after) {
                    list.add(0, map("id", notice.get("id"), "subject", notice.get("subject")));
                }
            }
            return ok(list);
        });

        s.route("GET", "v1/announcement/*", call -> {
            for (Map<String, Object> notice : s.notices) {
                if (notice.get("id").equals(call.seg(1))) {
                    return ok(notice);
                }
            }
            throw new GameServer.Refused(404, "公告不存在");
        });

        // the user's messages and the announcements, each with its read state ("1" read, "0" not)
        s.route("GET", "v1/notice/user", call -> {
            User user = call.user();
            int unreadMsg = 0;
            for (Map<String, Object> message : user.messages) {
                unreadMsg += (Boolean) message.get("alreadyRead") ? 0 : 1;
            }
            int unreadAnnouncements = 0;
            List<Object> announcements = new ArrayList<>();
            for (Map<String, Object> notice : s.notices) {
                boolean read = user.readNotices.contains(notice.get("id"));
                unreadAnnouncements += read ? 0 : 1;
                Map<String, Object> withState = new LinkedHashMap<>(notice);
                withState.put("state", read ? "1" : "0");
                announcements.add(withState);
            }
            return ok(map("allUnreadCount", unreadMsg + unreadAnnouncements, "msgWithState", user.messages,
                    "announcementWithState", announcements, "unReadAnnouncementCount", unreadAnnouncements, "unreadMsg", unreadMsg));
        });

        // marks one message ("msg") or announcement ("announcement") read
        s.route("GET", "v1/notice/read/*/*", call -> {
            User user = call.user();
            if (call.seg(2).equals("msg")) {
                for (Map<String, Object> message : user.messages) {
                    if (String.valueOf(message.get("id")).equals(call.seg(3))) {
                        message.put("alreadyRead", true);
                    }
                }
            } else {
                user.readNotices.add(call.seg(3));
            }
            return ok(null);
        });

        // ?platform&versionCode: the release when it is newer than the caller's, else data null
        s.route("GET", "v1/version", call -> {
            int versionCode = Integer.parseInt(call.query.get("versionCode"));
            return ok(versionCode < (Integer) s.release.get("versionCode") ? s.release : null);
        });

        // signed: the version code the user now runs; the release's reward once per new version
        s.route("POST", "v1/user/upgrade", call -> {
            User user = call.user();
            int versionCode = Integer.parseInt(call.signedText().trim());
            if (versionCode > user.versionCode && versionCode == (Integer) s.release.get("versionCode")) {
                user.farmCoin += (Integer) s.release.get("coinReward");
            }
            user.versionCode = Math.max(user.versionCode, versionCode);
            return ok(null);
        });
    }
}
