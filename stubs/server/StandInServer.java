// Stand-in for the app's REST server, which can't be had here: a plain JDK HTTP server that answers each api/ path
// the app calls from its own store (seed.json plus what the app submits).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {

    /** One api/ path's answer: the reply body for a request. */
    public interface Handler {
        String handle(Request request);
    }

    /** A request's fields: form or query fields, and the JSON body when one was sent. */
    public static final class Request {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public JsonElement json;
        /** The body as sent (a multipart upload is read from here). */
        public byte[] body = new byte[0];

        Request(String path) {
            this.path = path;
        }

        public String field(String name) {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                        return entry.getValue().getAsString();
                    }
                }
            }
            return null;
        }

        public int intField(String name, int fallback) {
            try {
                return Integer.parseInt(field(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        UserApi.register(this, store);
        QeematApi.register(this, store);
        RamzanApi.register(this, store);
        GeneralApi.register(this, store);
        InspectionApi.register(this, store);
        ShopApi.register(this, store);
        SpotApi.register(this, store);
        BoilerApi.register(this, store);
        PetrolApi.register(this, store);
        WeightsApi.register(this, store);
        ComplaintApi.register(this, store);
        http.createContext("/", this::serve);
    }

    /** Starts on the given port (0: a free one) with a fresh store from the seed. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        StandInServer server = new StandInServer(http, Store.fromSeed());
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.url());
    }

    /** Paths are matched without regard to case, as the app spells some of them both ways. */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
        try {
            if (handler != null) {
                Request request = new Request(path);
                readFields(exchange.getRequestURI().getRawQuery(), request);
                request.body = readAll(exchange.getRequestBody());
                String text = new String(request.body, StandardCharsets.UTF_8);
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/")) {
                    request.fields.put("Content-Type", contentType);
                } else if (contentType != null && contentType.contains("json") || text.trim().startsWith("{")
                        || text.trim().startsWith("[")) {
                    request.json = JsonParser.parseString(text);
                } else {
                    readFields(text, request);
                }
                synchronized (store) {
                    body = handler.handle(request).getBytes(StandardCharsets.UTF_8);
                }
            } else if (store.file(path) != null) {
                body = store.file(path);
                type = "application/octet-stream";
            } else {
                status = 404;
                body = ("{\"status\":false,\"message\":\"No such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = ("{\"status\":false,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readFields(String encoded, Request request) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            request.fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
