package com.gallafen.base.libbase.glide.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.h_2;

import java.io.File;
import java.net.URL;

import v3.l;
import v3.q_2;

import y3.f_2;
import y3.g_2;

/**
 * Request manager that hands out GlideRequest builders and keeps its default options as
 * GlideOptions.
 */
public class GlideRequests extends h_2 {

    public GlideRequests(@NonNull com.bumptech.glide.c_2 glide, @NonNull l lifecycle,
            @NonNull q_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(f_2<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(g_2 requestOptions) {
        // Merges into the current defaults; synchronized because default options may be read while
        // requests start.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Creates the builder directly rather than calling super, so every as* call yields a
        // GlideRequest.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public void setRequestOptions(@NonNull g_2 toSet) {
        // Keeps the stored defaults as GlideOptions so builders created from them can be cast back
        // to it.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Plain options are copied onto a fresh GlideOptions, keeping their settings but
            // making the type consistent.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // The casts below hold because all these calls go through the overridden as method.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<t3.c_2> asGif() {
        // Decodes the model as an animated GIF resource type.
        return (GlideRequest<t3.c_2>) super.asGif();
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Loads the model into the disk cache and returns its cached File instead of a decoded
        // image.
        return (GlideRequest<File>) super.download(model);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(g_2 requestOptions) {
        // Replaces the defaults rather than merging them, unlike applyDefaultRequestOptions.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load_2(@Nullable Bitmap bitmap) {
        // The default load methods all return Drawable requests, since they start from asDrawable.
        return (GlideRequest<Drawable>) super.load_2(bitmap);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load_3(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load_3(drawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load_4(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load_4(string);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load_5(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load_5(uri);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public GlideRequest<Drawable> load_6(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load_6(file);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> load_7(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load_7(resourceId);
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load_8(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load_8(url);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load_9(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load_9(model);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load_10(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load_10(model);
    }
}
