package com.tmsdk;

/**
 * Stand-in for the TMSDK configuration the app passes to TMSDKContext.init.
 */
public abstract class AbsTMSConfig {

    public abstract String getServerAddress();
}
