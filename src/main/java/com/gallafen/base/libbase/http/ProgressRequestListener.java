/*
 * A callback for progress: bytes written so far, the total size, and whether writing is done.
 */
package com.gallafen.base.libbase.http;

public interface ProgressRequestListener {

    //实时上传进度监听
    void onRequestProgress(long bytesWritten, long totalSize, boolean done);
}
