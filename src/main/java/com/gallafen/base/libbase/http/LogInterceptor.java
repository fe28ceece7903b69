package com.gallafen.base.libbase.http;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.f0_2;
import okhttp3.h0_2;
import okhttp3.i0_2;

/**
 * Logs each request, its timing and the full response body.
 */
public class LogInterceptor implements a0_2 {
    private String tag = "ChatLinkerLog";
    private String content;

    @Override
    public h0_2 intercept(a_2 chain) throws IOException {
        f0_2 request = chain.request();
        Log.e(tag, "request:" + request.toString());

        long startNs = System.nanoTime();
        // Reads the request from the chain again instead of reusing the local variable; both hold
        // the same request here.
        h0_2 response = chain.proceed(chain.request());
        long endNs = System.nanoTime();

        Log.v(tag, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.Y().j(), (endNs - startNs) / 1e6d, response.R()));

        b0_2 mediaType = response.b().contentType();

        i0_2 responseBody = response.b();
        if(responseBody != null){
            // string() consumes the body, which can be read only once, so a new body is built
            // below for later readers.
            content = responseBody.string();
        }
        Log.e(tag, "responseBody:" + content);
        // If the body was null, content keeps the text from an earlier response because the field
        // is shared across calls.
        return response.U().b(i0_2.create(mediaType, content)).c();
    }
}
