// Stand-in for the shop's back end (the server behind WholeSaleServiceApi): a small HTTP server on
// 127.0.0.1 holding its data in memory, seeded from the files of stubs/server/seed/. Every answer is the app's
// BaseBean envelope: {"code": "0" on success, "msg", "data"}, but for the files it keeps (uploads, the seed's pictures),
// served as they are at the addresses it hands out.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class ShopServer {

    /** A failed call: answered with this code and message in the envelope. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its JSON or form body, the files it uploads, its query, and the signed-in user (by the token header). */
    public static class Call {
        public final JsonObject body;
        public final List<byte[]> files;
        public final Map<String, String> query;
        public final JsonObject user;
        public final String token;

        Call(JsonObject body, List<byte[]> files, Map<String, String> query, JsonObject user, String token) {
            this.body = body;
            this.files = files;
            this.query = query;
            this.user = user;
            this.token = token;
        }

        /** A parameter from the body, else the query; null when absent. */
        public String param(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        public String required(String name, String what) {
            String v = param(name);
            if (v == null || v.isEmpty()) {
                throw new ApiError("1", what + "不能为空");
            }
            return v;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Boolean> pages = new HashMap<>();
    private HttpServer http;

    public ShopServer(Store store) {
        this.store = store;
        Accounts.register(this);
        Home.register(this);
        Products.register(this);
        Sales.register(this);
        Purchases.register(this);
        Stock.register(this);
        Returns.register(this);
        Members.register(this);
        Statistics.register(this);
        Messages.register(this);
        Staff.register(this);
        Mine.register(this);
        Payments.register(this);
    }

    /** A call that needs a signed-in user (a valid token header). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A call made before sign-in. */
    public void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.put(path, true);
    }

    /** A page that the app opens in a web view (no token): the handler's text is sent as HTML. */
    public void openPage(String path, Handler handler) {
        openRoute(path, handler);
        pages.put(path, true);
    }

    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            Handler handler = routes.get(path);
            byte[] file = handler == null ? store.file(path) : null;
            if (file != null) {
                // A kept file (a picture), at the address it was handed out with, whatever its query.
                exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            if (handler == null) {
                throw new ApiError("404", "no such call: " + path);
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject user = store.userByToken(token);
            if (user == null && !open.containsKey(path)) {
                throw new ApiError("901", "登录已过期，请重新登录");
            }
            Map<String, String> query = form(uri.getRawQuery());
            List<byte[]> files = new ArrayList<>();
            JsonObject body = body(exchange, files);
            Object data;
            synchronized (store) {
                data = handler.handle(new Call(body, files, query, user, token));
            }
            answer.addProperty("code", "0");
            answer.addProperty("msg", "success");
            answer.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", "500");
            answer.addProperty("msg", String.valueOf(e));
        }
        boolean page = pages.containsKey(exchange.getRequestURI().getPath());
        byte[] bytes = (page ? "<html><body><p>" + answer.get(answer.has("data") ? "data" : "msg").getAsString() + "</p></body></html>"
                : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject body(HttpExchange exchange, List<byte[]> files) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject body = new JsonObject();
        // An upload (multipart) carries files, not form fields: each part's bytes, from its headers to the next boundary.
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            form(text).forEach(body::addProperty);
            return body;
        }
        for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int start = part.indexOf("\r\n\r\n");
            if (part.contains("filename=") && start >= 0) {
                files.add(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return body;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the stand-in in its own process: {@code ShopServer [port] [seed folder]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed");
        ShopServer server = new ShopServer(Store.load(seed)).start(port);
        System.out.println("stand-in back end on 127.0.0.1:" + server.port());
    }
}
