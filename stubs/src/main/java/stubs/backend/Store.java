/*
 * Stand-in for the app's PHP backend (its data side): an in-memory store loaded from the seed
 * resource stubs/backend/seed.json, plus the runtime tables (SMS codes, tokens, uploads, feedback).
 * Changes live in memory only.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the seeded rows as mutable lists of JSON objects, filling missing goods, buyer-show and
 * video fields with defaults derived from each row's id. New users and messages take the next
 * number after the highest seeded id. Tokens map to user ids, and passwords are stored as the
 * SHA-256 hex of a random salt followed by the password. SMS codes expire ten minutes after
 * sending. Deleting a user also removes its tokens, messages, SMS codes, upload records and stored
 * file bytes.
 */
final class Store {
    static final String SEED = "/stubs/backend/seed.json";

    final List<JsonObject> classes, goods, banners, shows, notices, newsClasses, news, videos,
            users, messages, articles, versions, preferences;
    final JsonObject service, invite;

    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    final List<SmsCode> smsCodes = new ArrayList<>();
    final List<JsonObject> uploads = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** upload path (uploads/...) -> file bytes */
    final Map<String, byte[]> files = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int lastUserId, lastMessageId;

    static final class SmsCode {
        final String phone, type, code;
        final long sentAt, expires;
        boolean used;

        SmsCode(String phone, String type, String code, long sentAt) {
            this.phone = phone;
            this.type = type;
            this.code = code;
            this.sentAt = sentAt;
            this.expires = sentAt + 10 * 60 * 1000L;
        }
    }

    Store() {
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IllegalStateException("seed not found: " + SEED);
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        classes = rows(seed, "classes");
        goods = rows(seed, "goods");
        banners = rows(seed, "banners");
        shows = rows(seed, "shows");
        notices = rows(seed, "notices");
        newsClasses = rows(seed, "news_classes");
        news = rows(seed, "news");
        videos = rows(seed, "videos");
        users = rows(seed, "users");
        messages = rows(seed, "messages");
        articles = rows(seed, "articles");
        versions = rows(seed, "versions");
        preferences = rows(seed, "preferences");
        service = seed.getAsJsonObject("service");
        invite = seed.getAsJsonObject("invite");
        for (JsonObject g : goods) fillGoods(g);
        for (JsonObject o : shows) fillShow(o);
        for (JsonObject v : videos) fillVideo(v);
        for (JsonObject u : users) lastUserId = Math.max(lastUserId, Integer.parseInt(s(u, "id")));
        for (JsonObject m : messages) lastMessageId = Math.max(lastMessageId, Integer.parseInt(s(m, "id")));
    }

    private static List<JsonObject> rows(JsonObject seed, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    /** Values a goods row leaves out: flags default to "0", pictures follow the id, discount = fee - price. */
    private static void fillGoods(JsonObject g) {
        String id = s(g, "id");
        for (String k : new String[]{"tuijian", "baoyou", "panic", "is_ad", "zhiding", "uid"}) putIfAbsent(g, k, "0");
        for (String k : new String[]{"href", "discounturl", "taobaokl", "reason", "level", "baozheng", "shebei", "xiangmu", "zdend"}) putIfAbsent(g, k, "");
        putIfAbsent(g, "is_ding", s(g, "zhiding"));
        putIfAbsent(g, "source", "淘宝");
        putIfAbsent(g, "tjtime", "2024-06-01");
        putIfAbsent(g, "headpic", "static/img/g" + id + ".png");
        putIfAbsent(g, "lastnum", String.valueOf(Math.max(0, (int) num(g, "lastcount") - (int) num(g, "getnum"))));
        putIfAbsent(g, "discount", new BigDecimal(s(g, "fee")).subtract(new BigDecimal(s(g, "price"))).stripTrailingZeros().toPlainString());
        if (!g.has("images")) {
            JsonArray images = new JsonArray();
            images.add(s(g, "headpic"));
            images.add("static/img/g" + id + "d.png");
            g.add("images", images);
        }
    }

    /** Pictures a buyer-show row leaves out follow its id. */
    private static void fillShow(JsonObject o) {
        String id = s(o, "id");
        putIfAbsent(o, "headimg", "static/img/u" + id + ".png");
        putIfAbsent(o, "bannerurl", "static/img/s" + id + ".png");
        if (!o.has("imgs")) {
            JsonArray imgs = new JsonArray();
            imgs.add(s(o, "bannerurl"));
            imgs.add("static/img/s" + id + "b.png");
            o.add("imgs", imgs);
        }
    }

    /** Poster, file and flags a video row leaves out. */
    private static void fillVideo(JsonObject v) {
        String id = s(v, "id");
        putIfAbsent(v, "pic", "static/img/v" + id + ".png");
        putIfAbsent(v, "videourl", "static/video/v" + id + ".mp4");
        putIfAbsent(v, "isfm", "1");
        putIfAbsent(v, "ismp4", "1");
        putIfAbsent(v, "isqiniu", "0");
        putIfAbsent(v, "qiniupath", "");
        putIfAbsent(v, "ishead", "0");
    }

    private static void putIfAbsent(JsonObject o, String k, String v) {
        if (!o.has(k)) o.addProperty(k, v);
    }

    /** The field as text, "" when absent or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (s(o, "id").equals(id)) return o;
        return null;
    }

    // ---- users, tokens, codes ----

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users) if (s(u, "telphone").equals(phone)) return u;
        return null;
    }

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : byId(users, id);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String issueToken(JsonObject user) {
        String token = hex(16);
        tokens.put(token, s(user, "id"));
        return token;
    }

    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(JsonObject user, String password) {
        String salt = hex(8);
        user.addProperty("salt", salt);
        user.addProperty("password", hash(salt, password));
    }

    boolean checkPassword(JsonObject user, String password) {
        return hash(s(user, "salt"), password).equals(s(user, "password"));
    }

    JsonObject createUser(String phone, String password, String ident) {
        JsonObject u = new JsonObject();
        int id = ++lastUserId;
        u.addProperty("id", String.valueOf(id));
        u.addProperty("telphone", phone);
        setPassword(u, password);
        u.addProperty("username", phone.substring(0, 3) + "****" + phone.substring(7));
        u.addProperty("headpic", "");
        u.addProperty("displayid", String.valueOf(100000 + id));
        u.addProperty("level", "0");
        u.addProperty("hyendtime", "");
        u.addProperty("money", "0.00");
        u.addProperty("txmoney", "0.00");
        u.addProperty("xsmoney", "0.00");
        u.addProperty("ident", ident);
        u.addProperty("state", "1");
        u.addProperty("loginnum", "1");
        u.addProperty("is_baozheng", 0);
        users.add(u);
        return u;
    }

    void addMessage(String userId, String type, String kind, String title, String msg, String addtime) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(++lastMessageId));
        m.addProperty("user_id", userId);
        m.addProperty("type", type);
        m.addProperty("kind", kind);
        m.addProperty("title", title);
        m.addProperty("msg", msg);
        m.addProperty("addtime", addtime);
        m.addProperty("read", false);
        messages.add(m);
    }

    /** Deletes the user with everything tied to it, so its phone can register again. */
    void deleteUser(JsonObject user) {
        String id = s(user, "id");
        String phone = s(user, "telphone");
        users.remove(user);
        dropTokens(id);
        messages.removeIf(m -> s(m, "user_id").equals(id));
        smsCodes.removeIf(c -> c.phone.equals(phone));
        for (Iterator<JsonObject> it = uploads.iterator(); it.hasNext(); ) {
            JsonObject up = it.next();
            if (s(up, "user_id").equals(id)) {
                files.remove(s(up, "path"));
                it.remove();
            }
        }
    }

    SmsCode lastCode(String phone, String type) {
        SmsCode last = null;
        for (SmsCode c : smsCodes) if (c.phone.equals(phone) && c.type.equals(type)) last = c;
        return last;
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }
}
