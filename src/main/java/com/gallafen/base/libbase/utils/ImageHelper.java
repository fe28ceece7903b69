/*
 * Loads an image from a URL string into an ImageView with Glide. The request is tied to the view's
 * own context.
 */
package com.gallafen.base.libbase.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * describe：
 * 统一图片工具类
 */
public class ImageHelper {

    /**
     * 加载通用的网络图片
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .into(imageView);
    }


}
