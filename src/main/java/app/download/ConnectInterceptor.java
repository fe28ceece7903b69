package app.download;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import o7.a_2;

/**
 * Step in the connection chain, identified by its tag.
 */
public interface ConnectInterceptor  {
    void connect( a_2 connection, a_2.a_3 result, Map<String, List<String>> userHeaderFields )
        throws IOException;
    String getTag();
}
