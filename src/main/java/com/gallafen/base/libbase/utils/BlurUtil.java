/*
 * Produces a blurred copy of a bitmap with the RenderScript blur intrinsic and leaves the caller's
 * bitmap unchanged. Each call creates its own RenderScript context and allocations, then destroys
 * them.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {
    private BlurUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        // The copy is mutable because the blurred pixels are written back into it at the end.
        Bitmap outBitmap = bitmap.copy(bitmap.getConfig(), true);
        Allocation allocationIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allocationOut = Allocation.createFromBitmap(rs, outBitmap);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur
                .create(rs, Element.U8_4(rs));
        // The intrinsic accepts radii above 0 and up to 25; setRadius throws for any other value.
        blurScript.setRadius(radius);
        blurScript.setInput(allocationIn);
        blurScript.forEach(allocationOut);
        allocationOut.copyTo(outBitmap);
        // These calls release native resources; without them, each call would leave its
        // allocations alive.
        allocationIn.destroy();
        allocationOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outBitmap;
    }
}
