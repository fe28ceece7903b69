/*
 * Declares a hook that gets a download connection, its connected result and user header fields,
 * may throw IOException, and names itself through getTag.
 */
package app.download;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

public interface ConnectInterceptor  {
    void connect( DownloadConnection connection, DownloadConnection.Connected result, Map<String, List<String>> userHeaderFields )
        throws IOException;
    String getTag();
}
