package com.gallafen.base.libbase.utils.file;

import java.io.File;

public class FileUtils {

    /** Deletes a file, or a directory with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Child results are ignored; any child left behind makes the final directory
                // delete fail.
                delete(child);
            }
        }
        return file.delete();
    }
}
