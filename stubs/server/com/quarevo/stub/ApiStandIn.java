// Stand-in for the platform's API server: an HTTPS server on this machine that the app's fixed hosts point at
// (stubs/hosts). It keeps its state in memory, loaded from the files of stubs/seed/, and answers in the envelope
// {"code":200,"message":"...","data":...} that the base library's BaseData/BaseDataSimple read; 401 = token invalid.
package com.quarevo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiStandIn implements AutoCloseable {

    /** A failed call: answered with its code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(String message) {
            this(500, message);
        }

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path, all its parameters (query, form, JSON body, multipart text), files and the caller. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JsonElement json;
        public JsonObject user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement e = json.getAsJsonObject().get(name);
                value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return value;
        }

        public String need(String name) {
            String value = get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail("缺少参数: " + name);
            }
            return value;
        }

        public long getLong(String name, long def) {
            String value = get(name);
            return value == null || value.isEmpty() ? def : (long) Double.parseDouble(value);
        }

        public int getInt(String name, int def) {
            return (int) getLong(name, def);
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpsServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> open = new ConcurrentHashMap<>();

    /** The state: named collections of JSON rows, and single settings. */
    public final JsonObject db;
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Long> tokens = new ConcurrentHashMap<>();
    public final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private long nextId = 100000;

    public static ApiStandIn start() throws Exception {
        return new ApiStandIn(Integer.getInteger("stub.port", 443));
    }

    private ApiStandIn(int port) throws Exception {
        db = new JsonObject();
        try (java.util.stream.Stream<java.nio.file.Path> seeds = Files.list(Paths.get(System.getProperty("stub.seed", "stubs/seed")))) {
            for (java.nio.file.Path seed : (Iterable<java.nio.file.Path>) seeds.sorted()::iterator) {
                JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> seed(e.getKey(), e.getValue()));
            }
        }
        char[] pass = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-tls/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        CommonApi.register(this);
        OrderApi.register(this);
        TechApi.register(this);
        MerchantApi.register(this);
        AccountApi.register(this);
        SalerApi.register(this);
        SalerOrderApi.register(this);
        server.start();
    }

    /** Adds a seed file's collection; a row whose id is already there adds its fields to that row. */
    private void seed(String name, JsonElement value) {
        if (!db.has(name) || !value.isJsonArray()) {
            db.add(name, value);
            return;
        }
        for (JsonElement row : value.getAsJsonArray()) {
            JsonObject fields = row.getAsJsonObject();
            JsonObject same = fields.has("id") ? find(name, r -> r.has("id") && r.get("id").equals(fields.get("id"))) : null;
            if (same == null) {
                table(name).add(fields);
            } else {
                fields.entrySet().forEach(e -> same.add(e.getKey(), e.getValue()));
            }
        }
    }

    /** Registers a call that needs a valid token. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a call that anyone may make. */
    public void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.put(path, true);
    }

    public synchronized long newId() {
        return ++nextId;
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = rows(table, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject findById(String table, long id) {
        JsonObject row = find(table, r -> r.has("id") && r.get("id").getAsLong() == id);
        if (row == null) {
            throw new Fail("记录不存在");
        }
        return row;
    }

    /** One page of rows, by pageNum/pageNo (from 1) and pageSize. */
    public static List<JsonObject> page(Req req, List<JsonObject> all) {
        int size = req.getInt("pageSize", 10);
        int num = req.get("pageNum") != null ? req.getInt("pageNum", 1) : req.getInt("pageNo", 1);
        int from = Math.max(0, (num - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The SMS code last sent to a phone, as the phone would receive it. */
    public String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** Stores an uploaded file and answers the URL that serves it back. */
    public String store(String name, byte[] bytes) {
        String key = newId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        stored.put(key, bytes);
        return "https://api.app.example/files/" + key;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] out;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/files/") && stored.containsKey(path.substring(7))) {
                out = stored.get(path.substring(7));
                type = "application/octet-stream";
            } else if (path.endsWith(".html")) {
                out = ("<html><body><h1>" + path + "</h1><p>" + ex.getRequestURI().getQuery() + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = answer(ex, path).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private String answer(HttpExchange ex, String path) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Req req = parse(ex, path);
            Handler handler = routes.get(path);
            if (!open.containsKey(path)) {
                String token = ex.getRequestHeaders().getFirst("token");
                if (token == null) {
                    token = req.params.get("token");
                }
                Long userId = token == null ? null : tokens.get(token);
                if (userId == null) {
                    throw new Fail(401, "登录已失效，请重新登录");
                }
                req.user = findById("users", userId);
            }
            if (handler == null) {
                throw new Fail(404, "接口不存在: " + path);
            }
            Object data;
            synchronized (this) {
                data = handler.handle(req);
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("message", data instanceof String ? (String) data : "操作成功");
            envelope.add("data", data instanceof String ? null : GSON.toJsonTree(data));
        } catch (Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "服务器错误: " + e);
        }
        System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> " + envelope.get("code"));
        return GSON.toJson(envelope);
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req req = new Req(ex.getRequestMethod(), path);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req.params);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        }
        return req;
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // the app sends some query values unencoded
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                req.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.put(name.group(1), file.group(1));
            } else {
                req.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
        pool.shutdownNow();
    }
}
