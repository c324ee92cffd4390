/*
 * Stand-in for the app's PHP backend: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver)
 * answering the ApiService calls (POST, form-encoded or multipart) under index.php/index/, the plain
 * pages the app opens, seed pictures, the apk the version info links and uploaded files.
 * Start: java stubs.backend.BackendServer [port] (default 18080, the app's base_url setting).
 * Settings (system properties): backend.verifySign (default true), backend.exposeSmsCode (default
 * false; codes are always printed to stdout), backend.appKey, backend.uploadKey, backend.signSalt.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    private static final String API = "index.php/index/";
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final boolean verifySign = Boolean.parseBoolean(System.getProperty("backend.verifySign", "true"));
    final boolean exposeSmsCode = Boolean.parseBoolean(System.getProperty("backend.exposeSmsCode", "false"));
    final String appKey = System.getProperty("backend.appKey", "YOUR_APP_KEY");
    final String uploadKey = System.getProperty("backend.uploadKey", "SIGN_KEY_PLACEHOLDER");
    final String signSalt = System.getProperty("backend.signSalt", "SIGN_SALT_PLACEHOLDER");

    private final int port;
    private final Store store = new Store();
    private final Endpoints endpoints = new Endpoints(this, store);
    private final HttpServer http;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized BackendServer start(int port) {
        BackendServer server = RUNNING.get(port);
        if (server == null) {
            try {
                server = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
            }
            RUNNING.put(port, server);
        }
        return server;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.values().remove(this);
        }
        http.stop(0);
        executor.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last SMS code issued to the phone for the type ("1" register, "2" password reset), or null. */
    public String lastSmsCode(String phone, String type) {
        synchronized (store) {
            Store.SmsCode code = store.lastCode(phone, type);
            return code == null ? null : code.code;
        }
    }

    /** The feedback stored last, or null, as the backend's admin reads it. */
    public JsonObject lastFeedback() {
        synchronized (store) {
            return store.feedback.isEmpty() ? null : store.feedback.get(store.feedback.size() - 1);
        }
    }

    /** Publishes a release in the version table, as the backend's admin would. */
    public void publishVersion(JsonObject row) {
        synchronized (store) {
            store.versions.add(row);
        }
    }

    /** Removes every user message, as the backend's admin would. */
    public void clearMessages() {
        synchronized (store) {
            store.messages.clear();
        }
    }

    /** Removes every category, as the backend's admin would. */
    public void clearClasses() {
        synchronized (store) {
            store.classes.clear();
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on " + server.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + port;
            String method = ex.getRequestMethod();
            if (path.startsWith(API) && endpoints.has(path.substring(API.length()))) {
                if (!method.equals("POST")) {
                    send(ex, 405, "application/json; charset=utf-8", json(Endpoints.wrap("405", "请求方式不支持", null)));
                    return;
                }
                Endpoints.Req req = parse(ex, host);
                JsonObject reply;
                synchronized (store) {
                    reply = endpoints.call(path.substring(API.length()), req);
                }
                send(ex, 200, "application/json; charset=utf-8", json(reply));
                return;
            }
            if (method.equals("GET") || method.equals("HEAD")) {
                String page = null;
                byte[] file = null;
                String type = null;
                synchronized (store) {
                    if (path.startsWith(API)) {
                        page = endpoints.page(path.substring(API.length()), query(ex.getRequestURI().getRawQuery()));
                    } else if (path.startsWith("uploads/")) {
                        file = store.files.get(path);
                    } else if (path.matches("static/img/[\\w-]+\\.png")) {
                        file = png(path);
                    } else if (path.startsWith("static/apk/")) {
                        for (JsonObject v : store.versions) if (Store.s(v, "app_link").equals(path)) file = apk(v);
                    }
                }
                if (page != null) {
                    send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (file != null) {
                    if (path.endsWith(".apk")) type = "application/vnd.android.package-archive";
                    else if (path.endsWith(".png")) type = "image/png";
                    else if (path.endsWith(".gif")) type = "image/gif";
                    else if (path.endsWith(".webp")) type = "image/webp";
                    else type = "image/jpeg";
                    send(ex, 200, type, file);
                    return;
                }
            }
            send(ex, 404, "application/json; charset=utf-8", json(Endpoints.wrap("404", "接口不存在", null)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(Endpoints.wrap("500", "服务器错误", null)));
        } finally {
            ex.close();
        }
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static Endpoints.Req parse(HttpExchange ex, String host) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            Endpoints.Req req = new Endpoints.Req(host, true);
            multipart(body, boundary.group(1), req);
            return req;
        }
        Endpoints.Req req = new Endpoints.Req(host, false);
        req.fields.putAll(query(new String(body, StandardCharsets.UTF_8)));
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = from; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into text fields and file parts. */
    private static void multipart(byte[] body, String boundary, Endpoints.Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) req.files.put(name.group(1), new Endpoints.Upload(filename.group(1), content));
                else req.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    // ---- generated files ----

    /** A plain solid-colour 96x96 PNG, its colour taken from the path, for the seed's pictures. */
    static byte[] png(String path) throws IOException {
        int size = 96;
        int rgb = (path.hashCode() & 0x7f7f7f) + 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.write(head);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** A small archive standing in for the release the version row links. */
    private static byte[] apk(JsonObject version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((Store.s(version, "app_version_name") + " (" + Store.s(version, "app_version_code") + ")\n"
                    + Store.s(version, "detail") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
