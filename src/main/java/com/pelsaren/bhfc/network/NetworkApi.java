/*
 * Lazily builds one Retrofit service shared by the whole app. The first getInstance call reads the
 * base URL property, sets up OkHttp with 15-second connect and read timeouts, and adds RxJava2
 * call and Gson body support. Later calls return the same instance, so changing the property after
 * that first call has no effect.
 */
package com.pelsaren.bhfc.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求单例。服务器地址取系统属性 bhfc.base_url（须以 / 结尾），默认本机 8080 端口。
 */
public class NetworkApi {
    private static NetworkApi instance;
    private final NetworkApiService api;

    private NetworkApi(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in /, so a bad property value makes
        // the first getInstance call throw.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetworkApiService.class);
    }

    /**
     * synchronized so two threads racing on the first call cannot build two clients.
     */
    public static synchronized NetworkApi getInstance() {
        if (instance == null) {
            instance = new NetworkApi(System.getProperty("bhfc.base_url", "http://127.0.0.1:8080/"));
        }
        return instance;
    }

    public NetworkApiService getApi() {
        return api;
    }
}
