/*
 * Stand-in for the app's backend and sign-in services, for runs and tests on this machine.
 * It is not the real backend: a small HTTP server (the JDK's com.sun.net.httpserver) bound to
 * 127.0.0.1 that serves the paths the app's string resources name (running_instance + path),
 * keeps what is posted in one process-wide in-memory Store seeded from seed.json, and answers
 * every request from what is stored and what the request carries.
 *
 * Run alone:      java -Dstandin.port=18080 -cp <classes + gson> standin.server.StandInServer
 * Run in-process: StandInServer.start(port) ... StandInServer.stop(); StandInServer.store() is
 *                 the running store (tests add items there or POST /standin/items/{collection}).
 *
 * Routes: each part registers its own routes from its own class (see Routes and PARTS below):
 *     server.get("/Media/GetMedia/{id}", r -> Res.bytes(...));
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** Port setting: system property standin.port (the pom passes it to tests), default 18080. */
    public static final String PORT_PROPERTY = "standin.port";
    public static final int DEFAULT_PORT = 18080;

    /** Every part's route class; a part adds its own line here. */
    private static final Routes[] PARTS = {
            new SignInRoutes(),
            new PlatformRoutes(),
            new ChatRoutes(),
            new TaskRoutes(),
            new SalesRoutes(),
            new NewsRoutes(),
            new FaqRoutes(),
    };

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static StandInServer running;
    private static Store store;

    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private final List<Route> routes = new ArrayList<>();

    /** A request handler: returns the answer for one matched request. */
    public interface Handler {
        Res handle(Req request) throws Exception;
    }

    /** A part's routes; register adds them to the server. */
    public interface Routes {
        void register(StandInServer server);

        /** The part's own seed file beside these classes (same form as seed.json), or null. */
        default String seedFile() {
            return null;
        }
    }

    public static void main(String[] args) {
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port);
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized StandInServer start(int port) {
        if (running != null) {
            if (running.port == port) {
                return running;
            }
            stop();
        }
        try {
            running = new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in server could not bind 127.0.0.1:" + port, e);
        }
        return running;
    }

    /** Starts the server on the configured port (system property standin.port). */
    public static StandInServer start() {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The process-wide store, seeded from seed.json on first use. */
    public static synchronized Store store() {
        if (store == null) {
            store = new Store();
            loadSeeds();
        }
        return store;
    }

    /** Drops everything stored and loads the seed again. */
    public static synchronized void reset() {
        store().clear();
        loadSeeds();
    }

    private static void loadSeeds() {
        store.loadSeed("seed.json");
        for (Routes part : PARTS) {
            if (part.seedFile() != null) {
                store.loadSeed(part.seedFile());
            }
        }
    }

    private StandInServer(int port) throws IOException {
        this.port = port;
        for (Routes part : PARTS) {
            part.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public int getPort() {
        return port;
    }

    // ---- route table ----

    public void get(String pattern, Handler handler) {
        route("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        route("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        route("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        route("DELETE", pattern, handler);
    }

    /**
     * Adds a route. method is GET/POST/PUT/DELETE or "*" for any. The pattern is a path (no query)
     * whose {name} segments become parameters, e.g. "/Announcement/Get/{featureId}/{id}".
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static final class Route {
        final String method;
        final Pattern regex;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder sb = new StringBuilder();
            Matcher m = Pattern.compile("\\{([A-Za-z0-9_]+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                sb.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            sb.append(Pattern.quote(pattern.substring(last)));
            regex = Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Res res;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            res = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.regex.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals("*") && !route.method.equals(method)) {
                    continue;
                }
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                Req req = new Req(exchange, method, decode(path), params, readAll(exchange.getRequestBody()), port);
                res = route.handler.handle(req);
                break;
            }
            if (res == null) {
                res = Res.error(pathKnown ? 405 : 404, pathKnown ? 405 : 404,
                        "No stand-in route for " + method + " " + path);
                System.err.println("[standin] " + res.status + " " + method + " " + exchange.getRequestURI());
            }
        } catch (Res.Failure failure) {
            res = failure.res;
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, 500, String.valueOf(e));
        }
        for (Map.Entry<String, List<String>> header : res.headers.entrySet()) {
            exchange.getResponseHeaders().put(header.getKey(), header.getValue());
        }
        byte[] body = res.body == null ? new byte[0] : res.body;
        if (res.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", res.contentType);
        }
        exchange.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- request and answer ----

    /** One request: path parameters, query and form parameters, headers, body, signed-in user. */
    public static final class Req {
        public final String method;
        public final String path;
        public final byte[] body;
        private final Map<String, String> params;
        private final HttpExchange exchange;
        private final int port;
        private JsonElement json;

        Req(HttpExchange exchange, String method, String path, Map<String, String> pathParams, byte[] body, int port) {
            this.exchange = exchange;
            this.method = method;
            this.path = path;
            this.body = body;
            this.port = port;
            this.params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            String type = header("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseQuery(bodyText(), params);
            }
            params.putAll(pathParams);
        }

        private static void parseQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** A path, query or form parameter, or null. */
        public String param(String name) {
            return params.get(name);
        }

        public long longParam(String name, long fallback) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? fallback : Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public Map<String, String> params() {
            return params;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String cookie(String name) {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies == null) {
                return null;
            }
            for (String line : cookies) {
                for (String part : line.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
            return null;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON (JsonNull when empty); a malformed body answers 400. */
        public JsonElement json() {
            if (json == null) {
                String text = bodyText().trim();
                try {
                    json = text.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Res.Failure(Res.error(400, 400, "Malformed JSON body"));
                }
            }
            return json;
        }

        /** The body as a JSON object (empty when the body is empty or not an object). */
        public JsonObject jsonObject() {
            JsonElement element = json();
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The body as a JSON array (empty when the body is empty or not an array). */
        public JsonArray jsonArray() {
            JsonElement element = json();
            return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        }

        /** One part of a multipart/form-data body. */
        public static final class Part {
            public final String name;
            public final String filename;
            public final String contentType;
            public final byte[] data;

            Part(String name, String filename, String contentType, byte[] data) {
                this.name = name;
                this.filename = filename;
                this.contentType = contentType;
                this.data = data;
            }
        }

        /** The named part of a multipart/form-data body, or null. */
        public Part part(String name) {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0 || headersStart >= body.length) {
                    return null;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || headersEnd > next) {
                    return null;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                String partName = headerValue(headers, "name");
                if (name.equals(partName)) {
                    String partType = null;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            partType = line.substring(13).trim();
                        }
                    }
                    int dataStart = headersEnd + 4;
                    int dataEnd = next - 2; // CRLF before the delimiter
                    byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                    return new Part(partName, headerValue(headers, "filename"), partType, data);
                }
                start = next;
            }
            return null;
        }

        private static String headerValue(String headers, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** The signed-in user (session cookie or Bearer token), or null. */
        public JsonObject user() {
            return SignInRoutes.userOf(this);
        }

        /** The signed-in user, or a 401 answer. */
        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new Res.Failure(Res.error(401, 401, "Not signed in"));
            }
            return user;
        }

        /** The signed-in user's id, or 0. */
        public long userId() {
            JsonObject user = user();
            return user == null ? 0 : Store.longOf(user, "id", 0);
        }

        /** This server's base URL as the client reached it, e.g. http://127.0.0.1:18080. */
        public String baseUrl() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + port);
        }
    }

    /** One answer. */
    public static final class Res {
        public final int status;
        final byte[] body;
        final String contentType;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        private Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** Thrown by a handler to answer at once, e.g. throw new Res.Failure(Res.error(...)). */
        public static final class Failure extends RuntimeException {
            private static final long serialVersionUID = 1L;
            final transient Res res;

            public Failure(Res res) {
                super("HTTP " + res.status, null, false, false);
                this.res = res;
            }
        }

        public static Res json(Object value) {
            return json(200, value);
        }

        public static Res json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Res(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Res text(int status, String contentType, String text) {
            return new Res(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        public static Res bytes(String contentType, byte[] data) {
            return new Res(200, contentType, data);
        }

        /** 200 with an empty body. */
        public static Res empty() {
            return new Res(200, null, new byte[0]);
        }

        public static Res redirect(String location) {
            return new Res(302, null, new byte[0]).header("Location", location);
        }

        /** The backend's error body {errorCode, errorMessage}. */
        public static Res error(int status, int errorCode, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", errorCode);
            body.addProperty("errorMessage", message);
            return json(status, body);
        }

        public static Failure fail(int status, int errorCode, String message) {
            return new Failure(error(status, errorCode, message));
        }

        public Res header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }
}
