package com.gallafen.base.libbase.glide.progress;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;
import com.bumptech.glide.integration.okhttp3.b_2;

import java.io.InputStream;

import m3.g_2;

import okhttp3.d0_2;

import w3.a_2;

public class ProgressAppGlideModule extends a_2 {

    // OkHttp client with ProgressInterceptor added, used for all network image loads.
    private static d0_2 getOkHttpClient() {
        // Its own client, so progress tracking does not change other OkHttp clients in the app.
        d0_2.b_2 builder = new d0_2.b_2();
        builder.a(new ProgressInterceptor());
        return builder.c();
    }

    @Override
    public void registerComponents(final Context context, c_2 glide, Registry registry) {
        // Replaces the default network loader so image fetches go through the OkHttp client that
        // reports progress.
        registry.r(g_2.class, InputStream.class, new b_2.a_2(getOkHttpClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turned off because components are registered in this module rather than found in the
        // manifest.
        return false;
    }
}
