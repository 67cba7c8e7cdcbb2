package gameserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static gameserver.GameServer.map;
import static gameserver.GameServer.ok;
import static gameserver.GameServer.str;

/**
 * Stand-in for the game server's start and sign-in paths: ad SDK choice, device registration,
 * phone and WeChat login, SMS codes, password reset, phone binding and password change.
 */
class SignRoutes {

    static void add(GameServer s) {
        s.route("GET", "v1/sdk", call -> {
            if (s.sdkNames.isEmpty()) {
                throw new GameServer.Refused(404, "未配置广告");
            }
            String[] places = {"开屏", "视频", "横幅"};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < s.sdkNames.size(); i++) {
                list.add(map("placeId", i + 1, "placeName", i < places.length ? places[i] : "", "sdkName", s.sdkNames.get(i)));
            }
            return ok(list);
        });

        // signed {code, channel, versionCode}
        s.route("POST", "v1/system/register", call -> {
            JsonObject data = call.signed();
            s.devices.put(str(data, "code"), map("channel", str(data, "channel"), "versionCode", str(data, "versionCode")));
            return ok(null);
        });

        // plain {machineCode, password, phoneNumber}
        s.route("POST", "v1/login/mobile", call -> {
            JsonObject data = call.json();
            User user = s.userByPhone(str(data, "phoneNumber"));
            if (user == null || user.password == null || !user.password.equals(str(data, "password"))) {
                throw new GameServer.Refused(400, "手机号或密码错误");
            }
            return ok(s.session(user));
        });

        // signed {code:"code", machineCode, state:"state"}: issues a state for the WeChat login
        s.route("POST", "v1/login/wechat/state", call -> {
            call.signed();
            String state = s.randomHex(8);
            s.states.add(state);
            return ok(state);
        });

        // signed {code, machineCode, state, invitationCode, channel, version}
        s.route("POST", "v1/login/wechat", call -> {
            JsonObject data = call.signed();
            if (!s.states.remove(str(data, "state"))) {
                throw new GameServer.Refused(400, "登录状态无效，请重新登录");
            }
            // Here the code itself marks the user, so the same code logs into the same account; a
            // real WeChat code is single-use and is exchanged with WeChat first.
            String code = str(data, "code");
            for (User user : s.users) {
                if (code != null && code.equals(user.wechatCode)) {
                    return GameServer.envelope(200, "login", s.session(user));
                }
            }
            User user = s.newUser();
            user.wechatCode = code;
            user.wechatNickName = "微信用户" + user.id;
            return GameServer.envelope(200, "register", s.session(user));
        });

        // signed {type: "RS" (reset) | "B" (bind), mobileNumber}
        s.route("POST", "v1/sms/send", call -> {
            JsonObject data = call.signed();
            String phone = str(data, "mobileNumber");
            boolean known = s.userByPhone(phone) != null;
            if ("RS".equals(str(data, "type")) && !known) {
                throw new GameServer.Refused(400, "该手机号未注册");
            }
            if ("B".equals(str(data, "type")) && known) {
                throw new GameServer.Refused(400, "该手机号已被绑定");
            }
            // The code is only kept in memory for the checks; this stub sends no text message,
            // unlike a real SMS service.
            s.smsCodes.put(phone, String.format("%06d", s.random.nextInt(1000000)));
            return ok(null);
        });

        // signed {checkCode, mobile}: a right code gives a key for the reset
        s.route("POST", "v1/sms/check", call -> {
            JsonObject data = call.signed();
            String phone = str(data, "mobile");
            takeCode(s, phone, str(data, "checkCode"));
            String key = s.randomHex(16);
            s.resetKeys.put(phone, key);
            return ok(key);
        });

        // signed {checkCode: the key from sms/check, mobile, passWord}
        s.route("POST", "v1/user/password/reset", call -> {
            JsonObject data = call.signed();
            String phone = str(data, "mobile");
            String key = s.resetKeys.get(phone);
            User user = s.userByPhone(phone);
            if (key == null || !key.equals(str(data, "checkCode")) || user == null) {
                throw new GameServer.Refused(400, "验证已失效，请重新获取验证码");
            }
            s.resetKeys.remove(phone);
            user.password = str(data, "passWord");
            return ok(null);
        });

        // signed {checkCode, mobile, passWord}: binds the phone to the logged-in user
        s.route("POST", "v1/user/mobile", call -> {
            User user = call.user();
            JsonObject data = call.signed();
            String phone = str(data, "mobile");
            User owner = s.userByPhone(phone);
            if (owner != null && owner != user) {
                throw new GameServer.Refused(400, "该手机号已被绑定");
            }
            takeCode(s, phone, str(data, "checkCode"));
            user.phone = phone;
            user.password = str(data, "passWord");
            return ok(null);
        });

        // signed {passWord, old}: a new password and a new session
        s.route("POST", "v2/user/password", call -> {
            User user = call.user();
            JsonObject data = call.signed();
            if (user.password == null || !user.password.equals(str(data, "old"))) {
                throw new GameServer.Refused(400, "原密码错误");
            }
            user.password = str(data, "passWord");
            s.tokens.remove(call.token);
            return ok(s.session(user));
        });
    }

    /** Uses up the SMS code issued to this phone; refuses a wrong one. */
    private static void takeCode(GameServer s, String phone, String code) {
        String issued = s.smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) {
            throw new GameServer.Refused(400, "验证码错误");
        }
        s.smsCodes.remove(phone);
    }
}
