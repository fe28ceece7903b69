/*
 * Converts a file path into a Uri that can be shared, returning null if no file exists at that
 * path.
 */
package com.gallafen.base.libbase.share;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    public static Uri getUriFromFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists())
            return null;

        // From API 24 on, the FileProvider authority is the package name plus ".fileprovider", so
        // a provider with that exact authority must be declared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            // 7.0 以前，直接通过 file:// 的形式访问
            return Uri.fromFile(file);
        else
            // 7.0 以后，FileProvider 统一用了 content:// 的形式访问
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

    }
}
