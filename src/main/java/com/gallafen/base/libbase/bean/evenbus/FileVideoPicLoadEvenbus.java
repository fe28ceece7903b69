/*
 * Event payload pairing a Bitmap with an ImageView, both kept as the references passed in.
 */
package com.gallafen.base.libbase.bean.evenbus;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class FileVideoPicLoadEvenbus {
    public Bitmap bitmap;
    public ImageView imageView;
    public FileVideoPicLoadEvenbus(Bitmap bitmap, ImageView imageView) {
        this.bitmap = bitmap;
        this.imageView = imageView;
    }
}
