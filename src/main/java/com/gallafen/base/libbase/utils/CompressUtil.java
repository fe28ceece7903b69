/*
 * Holds a static compress method, taking a bitmap and a target width and height, in a class that
 * cannot be instantiated.
 */
package com.gallafen.base.libbase.utils;

import android.graphics.Bitmap;

public class CompressUtil {
    private CompressUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static Bitmap compress(Bitmap bitmap, int width, int height) {
        return null;
    }
}
