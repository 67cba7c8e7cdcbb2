package cn.finalteam.okhttpfinal;

/**
 * Stand-in for OkHttpFinal's configuration; its Builder takes no settings the app uses.
 */
public class OkHttpFinalConfiguration {

    public static class Builder {

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration();
        }
    }
}
