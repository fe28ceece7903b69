/*
 * init installs this object as the process-wide uncaught-exception handler and keeps the previous
 * one. collectDeviceInfo fills a shared map with version and Build fields. uncaughtException joins
 * that map and the stack trace into one text, saves and logs it, then passes the crash on. A crash
 * before collectDeviceInfo runs is saved with the stack trace alone.
 */
package com.gallafen.base.libbase.exception;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/** Uncaught-exception handler that writes the crash with device info to files/crash/, then hands on to the default handler. */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "ExceptionHandler";
    private static final ExceptionHandler INSTANCE = new ExceptionHandler();
    /**
     * LinkedHashMap keeps insertion order, so the log lists the version entries first, then the
     * Build fields in the order getDeclaredFields returned them.
     */
    private final Map<String, String> infos = new LinkedHashMap<>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private ExceptionHandler() {
    }

    public static ExceptionHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler is read before it is replaced, so it can still receive the crash
        // afterwards.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void collectDeviceInfo(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            infos.put("versionName", String.valueOf(pi.versionName));
            infos.put("versionCode", String.valueOf(pi.versionCode));
        } catch (Exception e) {
            Log.e(TAG, "package info", e);
        }
        for (Field field : Build.class.getDeclaredFields()) {
            // A field that cannot be read is logged and skipped, and the remaining fields are
            // still recorded.
            try {
                field.setAccessible(true);
                Object value = field.get(null);
                // Array fields are joined with commas, so {"arm64-v8a","armeabi-v7a"} becomes
                // "arm64-v8a,armeabi-v7a". String.valueOf would print only the array's type and
                // hash instead.
                infos.put(field.getName(), value instanceof String[] ? String.join(",", (String[]) value) : String.valueOf(value));
            } catch (Exception e) {
                Log.e(TAG, "build info " + field.getName(), e);
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            StringWriter sw = new StringWriter();
            for (Map.Entry<String, String> entry : infos.entrySet()) {
                sw.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
            }
            e.printStackTrace(new PrintWriter(sw));
            File dir = new File(context.getFilesDir(), "crash");
            // exists() is checked first because mkdirs returns false when the directory is already
            // there.
            if (dir.exists() || dir.mkdirs()) {
                // The millisecond timestamp in the name keeps crashes from different milliseconds
                // in separate files.
                try (FileWriter w = new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"))) {
                    w.write(sw.toString());
                }
            }
            Log.e(TAG, sw.toString());
        } catch (Exception ex) {
            Log.e(TAG, "saving crash log", ex);
        }
        // This is null when no default handler was set before init. In that case nothing runs
        // after the log is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
