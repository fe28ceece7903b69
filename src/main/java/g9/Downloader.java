/*
 * Keeps download settings in an immutable object built by a Builder and held in the static config,
 * which init replaces. The settings must be in place before DownloadHelper.init reads them.
 */
package g9;

/** Download settings; DownloadHelper.init applies them to okdownload. */
public class Downloader {
    /**
     * Starts as the Builder defaults, so reading config before any init still gives usable values.
     */
    static Downloader config = new Builder().build();
    final int connectTimeout, readTimeout, maxRetries, threadCount, maxTasks;
    final String cacheDir;

    private Downloader(Builder b) {
        connectTimeout = b.connectTimeout;
        readTimeout = b.readTimeout;
        maxRetries = b.maxRetries;
        threadCount = b.threadCount;
        maxTasks = b.maxTasks;
        cacheDir = b.cacheDir;
    }

    /**
     * Swaps the whole config; a call made after DownloadHelper.init has run does not change the
     * okdownload instance already set up.
     */
    public static void init(Downloader downloader) {
        config = downloader;
    }

    public static class Builder {
        /**
         * Defaults: 30 000 ms connect and read timeouts, maxRetries 0, one thread, five parallel
         * tasks, and no cacheDir.
         */
        private int connectTimeout = 30_000, readTimeout = 30_000, maxRetries, threadCount = 1, maxTasks = 5;
        private String cacheDir;

        public Builder setConnectTimeout(int ms) {
            connectTimeout = ms;
            return this;
        }

        public Builder setReadTimeout(int ms) {
            readTimeout = ms;
            return this;
        }

        public Builder setMaxRetries(int n) {
            maxRetries = n;
            return this;
        }

        public Builder setThreadCount(int n) {
            threadCount = n;
            return this;
        }

        public Builder setMaxTasks(int n) {
            maxTasks = n;
            return this;
        }

        public Builder setCacheDir(String dir) {
            cacheDir = dir;
            return this;
        }

        public Downloader build() {
            return new Downloader(this);
        }
    }
}
