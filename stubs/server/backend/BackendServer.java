// Stand-in for the app's back end (which cannot be had): the HTTP side. It serves the app's
// POST routes under /Appapi/ (answered by Api), the WebView pages (Page/yhxy ...), the placeholder image and
// uploaded files, on the JDK's own HttpServer. Start it with start(port) or from the command line.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final String PREFIX = "/Appapi/";
    /** A 1x1 grey PNG, served for every image the data names. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mM4c+YMAATMAmUHZ7aAAAAAAElFTkSuQmCC");

    public final Store store = new Store();
    private final Api api = new Api(store, this::log);
    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    private ExecutorService threads;

    /** Starts a server on the port (0 = any free port). */
    public static BackendServer start(int port) {
        BackendServer server = new BackendServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::serve);
        server.threads = Executors.newCachedThreadPool();
        server.http.setExecutor(server.threads);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.host());
        Thread.currentThread().join();
    }

    /** The app's HOST for this server, e.g. "http://localhost:8080/Appapi/". */
    public String host() {
        return "http://localhost:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
    }

    /** The lines logged so far, e.g. "SMS code for 13800000000: 123456". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println(line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (!path.startsWith(PREFIX)) {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = path.substring(PREFIX.length());
            String base = "http://" + hostHeader(exchange) + PREFIX;
            if (method.equals("POST")) {
                answer(exchange, route, base);
            } else if (method.equals("GET")) {
                serveFile(exchange, route);
            } else {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            e.printStackTrace();
            json(exchange, 500, Api.reply(500, "服务器错误"));
        }
    }

    private void answer(HttpExchange exchange, String route, String base) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Api.Request request = new Api.Request(route, base, exchange.getRequestHeaders().getFirst("token"));
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        JSONObject reply;
        try {
            reply = api.handle(request);
        } catch (Api.Failed e) {
            log("POST " + route + " -> HTTP 500: " + e.getMessage());
            json(exchange, 500, Api.reply(500, e.getMessage()));
            return;
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log("POST " + route + " -> " + reply.get("code"));
        json(exchange, 200, reply);
    }

    /** GET: the WebView pages (Page/yhxy, Page/ysxy ...), data images (img/...) and uploads. */
    private void serveFile(HttpExchange exchange, String route) throws IOException {
        if (route.startsWith("Page/")) {
            String html = store.data.getJSONObject("pages").getString(route.substring(5));
            if (html != null) {
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (route.startsWith("img/")) {
            send(exchange, 200, "image/png", PLACEHOLDER_PNG);
            return;
        } else if (route.startsWith("uploads/")) {
            Store.Upload upload;
            synchronized (store) {
                upload = store.uploads.get(route.substring(8));
            }
            if (upload != null) {
                send(exchange, 200, upload.contentType, upload.bytes);
                return;
            }
        }
        send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static String hostHeader(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "localhost:" + exchange.getLocalAddress().getPort();
    }

    private static void json(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        String text = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect);
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** a=1&b=%E6%AD%A6 -> {a=1, b=武} */
    static void parseForm(String body, Map<String, String> params) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body at its boundary; file parts go to request.files, others to params. */
    static void parseMultipart(byte[] body, String boundary, Api.Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;            // past the delimiter and its CRLF (or "--")
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blankLine, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);   // minus CRLF
            Map<String, String> disposition = new HashMap<>();
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                if (name.equals("content-type")) {
                    disposition.put("content-type", value);
                }
                if (name.equals("content-disposition")) {
                    for (String item : value.split(";")) {
                        String[] kv = item.trim().split("=", 2);
                        if (kv.length == 2) {
                            disposition.put(kv[0], kv[1].replaceAll("^\"|\"$", ""));
                        }
                    }
                }
            }
            String name = disposition.getOrDefault("name", "");
            if (disposition.containsKey("filename")) {
                Api.FilePart file = new Api.FilePart();
                file.filename = disposition.get("filename");
                file.contentType = disposition.getOrDefault("content-type", "application/octet-stream");
                file.bytes = content;
                request.files.put(name, file);
            } else {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
