/*
 * Keeps request chains typed when they start from a request manager. as() builds a GlideRequest
 * directly, and the superclass's asBitmap, asDrawable, asFile, asGif, download and load paths all
 * go through as(), so the casts in the other overrides hold. The load overloads start from
 * asDrawable and therefore return GlideRequest<Drawable>. setRequestOptions makes sure the
 * superclass only receives options of type GlideOptions.
 */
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

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out GlideRequest builders and keeps its default options as
 * GlideOptions.
 */
public class GlideRequests extends RequestManager {

    /**
     * Registers with lifecycle through the superclass, so its requests follow the owner's start,
     * stop and destroy events.
     */
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Adds listener to every request this manager starts afterwards.
     */
    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * The single place where typed builders are created. Returning a GlideRequest here is what
     * makes the casts in the as-, download- and load methods below hold.
     */
    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Copies a plain RequestOptions into a new GlideOptions, so the superclass only receives
     * GlideOptions. An instance that already is GlideOptions is passed on unchanged.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * The as(Bitmap.class) builder with Bitmap decoding options applied; the apply step keeps the
     * GlideRequest type.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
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
    public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    /**
     * Goes through downloadOnly(), then loads model, so the result is the cached File rather than
     * a decoded image.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Replaces the default options entirely, whereas applyDefaultRequestOptions merges into them.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Every load overload starts from asDrawable(), so the result is a Drawable request even for a
     * Bitmap model.
     */
    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
