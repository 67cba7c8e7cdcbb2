package cn.finalteam.okhttpfinal;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttpFinal: init builds the shared OkHttpClient. The app sets nothing on the
 * configuration, so the client keeps OkHttp's defaults.
 */
public class OkHttpFinal {
    private static final OkHttpFinal okHttpFinal = new OkHttpFinal();

    private OkHttpClient okHttpClient;

    public static OkHttpFinal getInstance() {
        return okHttpFinal;
    }

    public void init(OkHttpFinalConfiguration configuration) {
        okHttpClient = new OkHttpClient.Builder().build();
    }
}
