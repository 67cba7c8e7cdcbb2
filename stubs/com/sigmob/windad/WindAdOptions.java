package com.sigmob.windad;

/**
 * Stand-in for the Sigmob ad SDK's start options (app id and key).
 */
public class WindAdOptions {

    public WindAdOptions(String appId, String appKey) {
    }
}
