/*
 * Puts text on the system clipboard through the application context. It also copies a file byte by
 * byte into a per-module folder under the public DCIM directory and returns the new path, or null.
 */
package com.gallafen.base.libbase.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import com.gallafen.base.libbase.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CopyUtils {

    /**
     * Uses BaseApplication's application context, so no Activity is needed; the call replaces the
     * current clipboard text.
     */
    public static void copyText(String str) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(str);
    }

    public static void copyText(TextView textView) {
        copyText(textView.getText().toString());
    }


    /**
     * Copies sFile into DCIM/Arken/moduleName/fileName; returns null when the source is
     * missing or the copy fails.
     */
    public static String copyFileToDCIM(String moduleName, String sFile, String fileName) {
        // The folder is created before the source is checked, so it exists even when the call
        // returns null.
        File folderFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Arken" + File.separator + moduleName);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }
        File source = new File(sFile);
        // If a file with this name already exists, the output stream overwrites it.
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Arken" + File.separator + moduleName + File.separator + fileName);


        if (!source.exists()) {
            return null;
        }

        try {
            FileInputStream fromFile = new FileInputStream(source.getPath());
            FileOutputStream toFile = new FileOutputStream(dest.getPath());
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of file, and writes only the
            // bytes actually read each time.
            while ((length = fromFile.read(buffer)) != -1) {
                toFile.write(buffer, 0, length);
            }
            fromFile.close();
            toFile.flush();
            toFile.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return dest.getPath();

    }
}
