package com.gallafen.base.libbase.http;

import java.util.concurrent.TimeUnit;

import l9.s_2;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Lazily created singleton that holds the shared OkHttp client and the Retrofit instance.
 */
public class RetrofitClient {
    private static Retrofit retrofit;
    private static okhttp3.d0_2 okHttpClient;
    private static RetrofitClient instance;

    /**
     * Interceptors run in the order they are added: the logging interceptor first, then
     * LogInterceptor, then NetInterceptor.
     */
    private RetrofitClient() {
        okHttpClient = new okhttp3.d0_2.b_2()
                .d(5, TimeUnit.SECONDS)
                .i(30,TimeUnit.SECONDS)
                .l(30, TimeUnit.SECONDS)
                .a(loggingInterceptor())
                .a(new LogInterceptor())
                .a(new NetInterceptor())
                .j(true)
                .c();

        // Fixed base address on the device's network, so requests only work while the phone is on
        // that network; every ApiService path resolves against it.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://192.168.1.254")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Moves subscription onto a background scheduler and delivers results on another scheduler, so
     * compose it before subscribing.
     */
    public static <T> s_2<T,T> IOMain(){
        return observable -> observable.subscribeOn(v9.a_2.b()).observeOn(n9.a_2.a());
    }

    /**
     * Double-checked locking without volatile on instance, so another thread may see a partly
     * built object.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private static HttpLoggingInterceptor loggingInterceptor() {
        return new HttpLoggingInterceptor()
                .c(HttpLoggingInterceptor.Level.BODY);
    }

    public okhttp3.d0_2 getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}
