/*
 * Returns a device identifier, falling back to an id saved in preferences.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class SystemUtil {
    /**
     * 机器码：ANDROID_ID，取不到时用第一次生成并保存的随机 id（不会返回 null）
     */
    public static String getCode(Context context) {
        String code = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(code)) {
            code = SPUtil.getString("machineCode");
            if (code.equals("")) {
                // A UUID without dashes is 32 hex characters, and saving it keeps later calls
                // returning the same id.
                code = UUID.randomUUID().toString().replace("-", "");
                SPUtil.saveString("machineCode", code);
            }
        }
        return code;
    }
}
