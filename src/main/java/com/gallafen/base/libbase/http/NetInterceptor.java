/*
 * Copies each request with a webp header and Connection: close added, and otherwise passes it down
 * the chain unchanged; addHeader appends, so existing values under these names are kept.
 */
package com.gallafen.base.libbase.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("webp", "true")
                .addHeader("Connection", "close")
                .build();

        Response response = chain.proceed(request);
        return response;
    }
}
