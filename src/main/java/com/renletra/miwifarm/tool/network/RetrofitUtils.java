/*
 * Builds one shared HTTP client for the app's API calls and hands out Retrofit service proxies
 * built on it. The first getInstance call runs the constructor. The constructor passes the bundled
 * certificate asset to OkhttpManager, adds an interceptor that sends the stored token as the
 * Authorization header, and sets timeouts. Every service proxy then reuses that client. The three
 * getter methods differ only in the version segment added to the base URL.
 */
package com.renletra.miwifarm.tool.network;

import com.renletra.miwifarm.app.App;
import com.renletra.miwifarm.tool.biz.HomeService;
import com.renletra.miwifarm.utils.SPUtil;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtils {

    /**
     * Read from the miwifarm.api system property when it is set. Because a path segment is
     * appended directly, the value must end with a slash: a value ending in "/" plus "v2/" gives a
     * base URL ending in "/v2/", and Retrofit requires a base URL to end in "/".
     */
    private static final String BASE_URL = System.getProperty("miwifarm.api", "https://api.example/");
    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    public static volatile RetrofitUtils retrofitUtils;

    /**
     * Overwritten by every getHomeService* call, so it holds whichever Retrofit was built last.
     */
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    public RetrofitUtils() {
        try {
            // If the certificate asset cannot be opened, the exception is only printed, and the
            // client is still built from OkhttpManager's builder.
            OkhttpManager.getInstance().setTrustrCertificates(App.context.getAssets().open("server.cet"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder builder = OkhttpManager.getInstance().build();

        //header
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                 Request.Builder requestBuilder = chain.request().newBuilder();
                // Read on every request, so a token saved after login is sent without rebuilding
                // the client. A null or empty token sends the request without the header.
                String token = SPUtil.getString("token");
                if (token !=null&&!token.equals("")){
                    requestBuilder.addHeader("Authorization",token);
                }

                return chain.proceed(requestBuilder.build());
            }
        });

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder().build());
            }
        });
        //time
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // Connecting fails after 10 s without a connection, and reads or writes fail after 20 s
        // without data.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        // Built once here and shared by every service, so the header and timeouts apply to all API
        // versions.
        okHttpClient = builder.build();
    }

    public static RetrofitUtils getInstance() {
        if (retrofitUtils == null) {
            synchronized (RetrofitUtils.class) {
                // This second null check, inside the lock, stops two threads that both passed the
                // first check from each building a client.
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }

    /**
     * Each call builds a fresh Retrofit over the shared client, with Gson for bodies and RxJava2
     * for return types, then creates the HomeService proxy against the v1 path.
     */
    public HomeService getHomeService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL + "v1/");
        builder.client(okHttpClient);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
        return retrofit.create(HomeService.class);
    }

    /**
     * Same as getHomeService, but against the v2 path. The same HomeService interface is used, so
     * its relative paths resolve under v2/.
     */
    public HomeService getHomeServicev2() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL + "v2/");
        builder.client(okHttpClient);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
        return retrofit.create(HomeService.class);
    }
    /**
     * The v3 counterpart of the two methods above, again sharing the client and replacing the
     * retrofit field.
     */
    public HomeService getHomeServicev3() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL + "v3/");
        builder.client(okHttpClient);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
        return retrofit.create(HomeService.class);
    }



}
