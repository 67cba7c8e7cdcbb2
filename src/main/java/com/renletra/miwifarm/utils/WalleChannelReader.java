package com.renletra.miwifarm.utils;

import android.content.Context;

/**
 * 读取渠道信息（"channel"、"code"、"version"）。渠道信息本应由打包时写进 APK 签名块；
 * 这个构建不写渠道信息，所以没有可读的值，get 返回 null。
 */
public class WalleChannelReader {

    /**
     * @return key 对应的渠道值，没有时为 null
     */
    public static String get(Context context, String key) {
        return null;
    }
}
