/*
 * Callback that receives a float progress value for a load.
 */
package com.gallafen.base.libbase.glide.progress;

public interface OnProgressListener {
    void onProgress(float progress);
}
