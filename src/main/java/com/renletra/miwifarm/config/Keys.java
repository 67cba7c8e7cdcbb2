package com.renletra.miwifarm.config;

public class Keys {
//    Key相关
    public static final String TOKEN="token";   //空间保存 token
    /**
     * Unlike the other keys here, this storage key is written in upper case, so it is a different
     * key from a lowercase spelling.
     */
    public static final String PUT="PUT";
    public static final String ID="ID";   //空间保存 id
    public static final String SHIPIN="shipin";   //空间保存 广告
    public static final String BANNER="banner";   //空间保存 自定义广告
    public static final String SPLASH="Splash";   //空间保存 开屏
    public static final String PRIVACY="Privacy";   //空间保存 隐私
    /**
     * The stored key string is "name", not the constant's name; existing saved data is looked up
     * by that string.
     */
    public static final String FENXIANG="name";   //空间保存 邀请人姓名
    /**
     * Stored under "ma"; changing the string orphans values already saved.
     */
    public static final String YAOQING="ma";   //空间保存 邀请码
    public static final String VIDEO="video";   //新手初始的视频
}
