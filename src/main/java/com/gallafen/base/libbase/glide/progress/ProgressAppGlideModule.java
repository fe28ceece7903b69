/*
 * Makes Glide fetch network images through an OkHttp client that carries ProgressInterceptor, and
 * turns off manifest module parsing. Glide calls registerComponents while building its registry,
 * and that call builds the client.
 */
package com.gallafen.base.libbase.glide.progress;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.OkHttpClient;

import com.bumptech.glide.module.AppGlideModule;

public class ProgressAppGlideModule extends AppGlideModule {

    // OkHttp client with ProgressInterceptor added, used for all network image loads.
    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ProgressInterceptor());
        return builder.build();
    }

    @Override
    public void registerComponents(final Context context, Glide glide, Registry registry) {
        // replace drops any loaders already registered for GlideUrl to InputStream, so only this
        // OkHttp loader handles URL fetches.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getOkHttpClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from also reading modules declared in the manifest.
        return false;
    }
}
