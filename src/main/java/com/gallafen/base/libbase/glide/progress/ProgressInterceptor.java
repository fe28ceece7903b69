/*
 * Callers register a listener under a URL. intercept runs the request, looks up a listener by the
 * request's URL string, and if one exists wraps the body so each read reports the fraction
 * received. The map is static and concurrent, so all instances share it and any thread may change
 * it. A listener stays until removed under the same URL.
 */
package com.gallafen.base.libbase.glide.progress;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** Reports the download progress of a response body to the listener registered for its URL. */
public class ProgressInterceptor implements Interceptor {
    static final Map<String, OnProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, OnProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The lookup needs the exact URL string. A URL that differs in any character finds no
        // listener, and the body is passed on unwrapped.
        OnProgressListener listener = LISTENER_MAP.get(chain.request().url().toString());
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final OnProgressListener listener;
        /**
         * The source is built once, so repeated source() calls share one byte counter and one
         * buffer.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, OnProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    // Counts bytes read so far. End of stream (-1) adds 0, so the count never goes
                    // down.
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        long total = contentLength();
                        read += n == -1 ? 0 : n;
                        // Progress is reported only for a known length. contentLength is -1 when
                        // the length is unknown, and 0 would divide by zero.
                        if (total > 0) {
                            // For example, 250 of 1000 bytes read reports 0.25. The end-of-stream
                            // read reports 1 even if fewer bytes arrived than announced.
                            listener.onProgress(n == -1 ? 1f : (float) read / total);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
