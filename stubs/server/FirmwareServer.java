// Stand-in for the vendor's firmware server (the app asks it through ApiService.getOtaVersion(name) and
// downloads from /download/static/<model>/<file>): a small HTTP server on localhost, on a free port, that
// answers from the firmware it holds (set by put()). Starting it points the "firmware.server" setting at it.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirmwareServer {
    private static FirmwareServer running;

    private final HttpServer http;
    private final Map<String, String[]> versions = new ConcurrentHashMap<>(); // model -> {version, fileName}
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();      // model/fileName -> bytes

    private FirmwareServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/HitTacBlueToothOTA/getVersion", this::version);
        http.createContext("/download/static/", this::download);
        http.start();
    }

    /** Starts the server once (later calls return the running one) and sets "firmware.server" to its address. */
    public static synchronized FirmwareServer start() {
        if (running == null) {
            try {
                running = new FirmwareServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("firmware.server", running.address());
        return running;
    }

    public String address() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    /** The newest firmware for a model: its version name and the file (name and bytes) to download. */
    public void put(String model, String version, String fileName, byte[] bytes) {
        versions.put(model, new String[]{version, fileName});
        files.put(model + "/" + fileName, bytes.clone());
    }

    public void clear() {
        versions.clear();
        files.clear();
    }

    private void version(HttpExchange ex) throws IOException {
        String name = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("name=")) name = URLDecoder.decode(pair.substring(5), "UTF-8");
        }
        String[] v = name == null ? null : versions.get(name);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("code", v == null ? 404 : 200);
        bean.put("msg", v == null ? "no firmware for " + name : "ok");
        if (v != null) {
            Map<String, String> data = new LinkedHashMap<>();
            data.put("version", v[0]);
            data.put("fileName", v[1]);
            data.put("versionFileName", v[1]);
            bean.put("data", data);
        }
        send(ex, 200, "application/json", new Gson().toJson(bean).getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/download/static/".length()), "UTF-8");
        byte[] body = files.get(key);
        if (body == null) send(ex, 404, "text/plain", ("not found: " + key).getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/octet-stream", body); // whole file; no ranges
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length)); // a HEAD answer tells the length too
        ex.sendResponseHeaders(status, "HEAD".equals(ex.getRequestMethod()) ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!"HEAD".equals(ex.getRequestMethod())) out.write(body);
        }
    }
}
