package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's SDK configuration; the stand-in SDK reads none of it.
 */
public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
