package com.duoyou.ad.openapi;

/**
 * Stand-in for the Duoyou ad SDK entry: init does nothing.
 */
public class DyAdApi {
    private static final DyAdApi api = new DyAdApi();

    public static DyAdApi getDyAdApi() {
        return api;
    }

    public void init(String appId, String appSecret) {
    }
}
