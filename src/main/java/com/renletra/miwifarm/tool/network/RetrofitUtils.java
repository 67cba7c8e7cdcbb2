package com.renletra.miwifarm.tool.network;

import com.renletra.miwifarm.app.App;
import com.renletra.miwifarm.tool.biz.HomeService;
import com.renletra.miwifarm.utils.SPUtil;

import g.a0;
import g.c0;
import g.u;
import g.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k.n;
import k.q.a.h_2;

public class RetrofitUtils {

    public static RetrofitUtils retrofitUtils;

    public n retrofit;
    public x okHttpClient;

    public RetrofitUtils() {
        try {
            OkhttpManager.getInstance().setTrustrCertificates(App.context.getAssets().open("server.cet"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        x.b_2 builder = OkhttpManager.getInstance().build();

        //header
        builder.a(new u() {
            @Override
            public c0 intercept(a_2 chain) throws IOException {
                 a0.a_2 requestBuilder = chain.d().f();
                String token = SPUtil.getString("token");
                if (token !=null&&!token.equals("")){
                    requestBuilder.a("Authorization",token);
                }

                return chain.a(requestBuilder.a());
            }
        });

        builder.a(new u() {
            @Override
            public c0 intercept(a_2 chain) throws IOException {
                return chain.a(chain.d().f().a());
            }
        });
        //time
        builder.a(10, TimeUnit.SECONDS);
        builder.b(20, TimeUnit.SECONDS);
        builder.c(20, TimeUnit.SECONDS);

        okHttpClient = builder.a();
    }

    public static RetrofitUtils getInstance() {
        if (retrofitUtils == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }

    public HomeService getHomeService() {
        n.b_2 builder = new n.b_2();
        builder.a("https://api.example/v1/");
        builder.a(okHttpClient);
        builder.a(k.r.a.a_2.a());
        builder.a(h_2.a());
        retrofit = builder.a();
        return retrofit.a(HomeService.class);
    }

    public HomeService getHomeServicev2() {
        n.b_2 builder = new n.b_2();
        builder.a("https://api.example/v2/");
        builder.a(okHttpClient);
        builder.a(k.r.a.a_2.a());
        builder.a(h_2.a());
        retrofit = builder.a();
        return retrofit.a(HomeService.class);
    }
    public HomeService getHomeServicev3() {
        n.b_2 builder = new n.b_2();
        builder.a("https://api.example/v3/");
        builder.a(okHttpClient);
        builder.a(k.r.a.a_2.a());
        builder.a(h_2.a());
        retrofit = builder.a();
        return retrofit.a(HomeService.class);
    }



}
