/*
 * Logs each request, its round-trip time and headers, and the response body under one tag, then
 * returns a copy of the response whose body is rebuilt from the logged text.
 */
package com.gallafen.base.libbase.http;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    private String tag = "ChatLinkerLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(tag, "request:" + request.toString());

        long startNs = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long endNs = System.nanoTime();

        // The elapsed time is nanoseconds divided by a million, so 12,345,678 ns prints as 12.3ms.
        Log.v(tag, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (endNs - startNs) / 1e6d, response.headers()));

        MediaType mediaType = response.body().contentType();

        ResponseBody responseBody = response.body();
        String content = null;
        if(responseBody != null){
            // string() consumes the body and buffers all of it in memory, which is why a new body
            // is built for the response returned below.
            content = responseBody.string();
        }
        Log.e(tag, "responseBody:" + content);
        // If the body was null, content stays null; it is local to this call.
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }
}
