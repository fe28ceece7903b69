package com.gallafen.base.libbase.http;

import java.io.IOException;

import okhttp3.a0_2;
import okhttp3.f0_2;
import okhttp3.h0_2;

/**
 * Adds fixed headers to every request.
 */
public class NetInterceptor implements a0_2 {
    @Override
    public h0_2 intercept(a_2 chain) throws IOException {
        f0_2 request = chain.request();
        // Connection: close stops the client reusing sockets, so each call opens a new connection
        // to the device.
        request = request.h()
                .a("webp", "true")
                .a("Connection", "close")
                .b();

        h0_2 response = chain.proceed(request);
        return response;
    }
}
