/*
 * Builds one OkHttp client and one Retrofit for the camera and hands them out through a lazily
 * created singleton. getInstance rebuilds both whenever the camera.server property differs from
 * the address used at the last build. IOMain supplies the thread switching that callers add.
 */
package com.gallafen.base.libbase.http;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;
    private static okhttp3.OkHttpClient okHttpClient;
    private static RetrofitClient instance;
    private static String address;

    /** The camera's address: the "camera.server" setting, by default the camera's own fixed address. */
    public static String baseUrl() {
        return System.getProperty("camera.server", "http://192.168.1.254");
    }

    /**
     * Writes the static fields, so the getters on any instance return the most recently built
     * client and Retrofit.
     */
    private RetrofitClient() {
        // Application interceptors run in the order added, so both loggers see the request before
        // NetInterceptor adds its headers; connecting gives up after 5 seconds, and reading and
        // writing after 30.
        okHttpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor())
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new NetInterceptor())
                .retryOnConnectionFailure(true)
                .build();

        address = baseUrl();
        retrofit = new Retrofit.Builder()
                .baseUrl(address)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static <T> ObservableTransformer<T,T> IOMain(){
        // Apply with compose: the request runs on the io scheduler and results arrive on the
        // Android main thread.
        return observable -> observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static RetrofitClient getInstance() {
        // When instance is null the check stops before reading address, and the constructor sets
        // address, so a changed camera.server builds a new instance inside the lock.
        if (instance == null || !address.equals(baseUrl())) {
            synchronized (RetrofitClient.class) {
                if (instance == null || !address.equals(baseUrl())) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private static HttpLoggingInterceptor loggingInterceptor() {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public okhttp3.OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}
