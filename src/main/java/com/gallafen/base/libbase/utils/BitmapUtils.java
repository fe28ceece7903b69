package com.gallafen.base.libbase.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.gallafen.base.libbase.utils.file.FileUtils;

import java.io.File;

public class BitmapUtils {

    /**
     * 获取视频第一帧
     */
    public static Bitmap getVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoUrl);
            bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure above leaves bitmap null, so the file at that path is removed.
        if (bitmap == null) {
            File file = new File(videoUrl);
            FileUtils.delete(file);
        }
        return bitmap;
    }
}
