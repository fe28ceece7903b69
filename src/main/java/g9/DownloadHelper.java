package g9;

import android.content.Context;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

/** Sets up the okdownload singleton with the Downloader timeouts and parallel-task limit. */
public class DownloadHelper {

    public static void init(Context context) {
        // Reads whatever Downloader.init last set, so call that first; later changes are not
        // applied.
        Downloader c = Downloader.config;
        DownloadUrlConnection.Configuration connection = new DownloadUrlConnection.Configuration()
                .connectTimeout(c.connectTimeout).readTimeout(c.readTimeout);
        try {
            OkDownload.setSingletonInstance(new OkDownload.Builder(context.getApplicationContext())
                    .connectionFactory(new DownloadUrlConnection.Factory(connection)).build());
        } catch (IllegalArgumentException alreadySet) {
            // okdownload was already set up (a second init); keep that instance.
        }
        // Runs even when the singleton already existed, so a new maxTasks still takes effect.
        DownloadDispatcher.setMaxParallelRunningCount(c.maxTasks);
    }
}
