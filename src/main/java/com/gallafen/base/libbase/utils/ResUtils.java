/*
 * Reads app resources and asset text. Most helpers go through the application object from
 * BaseApplication, so they need no Context argument. The two getColor overloads that take a
 * Context or a View read from that object's resources instead.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallafen.base.libbase.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * describe：自己定义资源读取工具类
 */
public class ResUtils {
    /**
     * The other no-Context helpers build on this, so their values come from the application's
     * resources rather than from any activity's.
     */
    public static Resources getResources() {
        return BaseApplication.getApplication().getResources();
    }

    @Deprecated
    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getApplication(), resId);
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }

    /**
     * The value is returned in pixels, already scaled by the display density. For example, a 16dp
     * dimension on a density of 2 gives 32.0.
     */
    public static float getDimens(int resId) {
        return getResources().getDimension(resId);
    }

    public static int getInteger(int resId) {
        return getResources().getInteger(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getApplication(), resId);
    }

    public static String getAssets(String filename) {
        AssetManager assetManager = BaseApplication.getApplication().getAssets();
        BufferedReader br;
        StringBuilder sb = new StringBuilder();
        try {
            // Lines are appended without their line breaks, so an asset holding the lines "a" and
            // "b" comes back as "ab". If the file is missing or a read fails, the error is printed
            // and whatever was read so far is returned, which may be an empty string.
            br = new BufferedReader(new InputStreamReader(assetManager.open(filename)));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    public static int getColor(Context context, int resId) {
        // Reads from the given context's resources, so a context with its own configuration can
        // yield a different color than the application-based getColor(int).
        return context.getResources().getColor(resId);
    }

    public static int getColor(View contextView, int resId) {
        // Same as the Context overload, using the context the view was created with.
        return contextView.getContext().getResources().getColor(resId);
    }

}
