// Stand-in for the Wi-Fi camera that RetrofitClient/ApiService talk to (its CGI at http://192.168.1.254): a small HTTP
// server on localhost, on a free port. It answers "/?custom=1&cmd=N[&par=P][&str=S]" with the camera's XML replies
// built from its own state: a command with par or str stores that value under N, one without reads it back (Value for
// numbers, String for text; Status -256 when N holds nothing), 3014 lists every stored number as Cmd/Status, 3015 lists the
// files on its card. Other paths serve those files. Starting it points the "camera.server" setting at it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class CameraServer {
    public static final int QUERY_CURRENT_STATUS = 3014, FILE_LIST = 3015;
    private static CameraServer running;

    private final HttpServer http;
    private final Map<Integer, String> state = new TreeMap<>();
    private final Map<String, byte[]> files = new TreeMap<>(); // path on the card, e.g. /CARDV/PHOTO/A.JPG -> bytes

    private CameraServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the camera once (later calls return the running one) and sets "camera.server" to its address. */
    public static synchronized CameraServer start() {
        if (running == null) {
            try {
                running = new CameraServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("camera.server", running.address());
        return running;
    }

    public String address() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    /** Puts a file on the camera's card. */
    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes.clone());
    }

    public synchronized void clear() {
        state.clear();
        files.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        byte[] body;
        synchronized (this) {
            if (q.containsKey("cmd")) {
                body = command(Integer.parseInt(q.get("cmd")), q).getBytes(StandardCharsets.UTF_8);
            } else {
                body = files.get(path);
                if (body == null) {
                    FirmwareServer.send(ex, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                FirmwareServer.send(ex, 200, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", body);
                return;
            }
        }
        FirmwareServer.send(ex, 200, "text/xml", body);
    }

    private String command(int cmd, Map<String, String> q) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
        if (cmd == FILE_LIST) {
            x.append("<LIST>\n");
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                String name = f.getKey().substring(f.getKey().lastIndexOf('/') + 1);
                x.append("<ALLFile><File>\n").append(el("NAME", name)).append(el("FPATH", f.getKey().replace('/', '\\')))
                        .append(el("SIZE", String.valueOf(f.getValue().length))).append(el("ATTR", "32")).append("</File></ALLFile>\n");
            }
            return x.append("</LIST>\n").toString();
        }
        x.append("<Function>\n");
        if (cmd == QUERY_CURRENT_STATUS) {
            for (Map.Entry<Integer, String> s : state.entrySet()) {
                if (s.getValue().matches("-?\\d+")) x.append(el("Cmd", String.valueOf(s.getKey()))).append(el("Status", s.getValue()));
            }
            return x.append(el("Cmd", String.valueOf(cmd))).append(el("Status", "0")).append("</Function>\n").toString();
        }
        x.append(el("Cmd", String.valueOf(cmd)));
        String value = q.containsKey("par") ? q.get("par") : q.get("str");
        if (value != null) {
            state.put(cmd, value);
            x.append(el("Status", "0"));
        } else if (state.containsKey(cmd)) {
            value = state.get(cmd);
            x.append(el("Status", "0")).append(el(value.matches("-?\\d+") ? "Value" : "String", value));
        } else {
            x.append(el("Status", "-256"));
        }
        return x.append("</Function>\n").toString();
    }

    private static String el(String name, String text) {
        return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">\n";
    }
}
