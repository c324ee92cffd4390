/*
 * Stand-in for the app's PHP backend (its API side): the ApiService endpoints under
 * index.php/index/ and the plain pages the app opens, each answer computed from the request and
 * the Store. Replies use the app's BaseResponse shape {code, msg, data}; code "0" is success.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import static stubs.backend.Store.num;
import static stubs.backend.Store.s;

final class Endpoints {
    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Set<String> IMAGE_EXT = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "webp"));
    private static final int MAX_UPLOAD = 5 * 1024 * 1024;

    /** One parsed request: text fields (form or multipart), file parts, and the Host it came to. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        final String host;
        final boolean multipart;
        JsonObject user;

        Req(String host, boolean multipart) {
            this.host = host;
            this.multipart = multipart;
        }

        String get(String k) {
            String v = fields.get(k);
            return v == null ? "" : v;
        }
    }

    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static final class Reply {
        final String msg;
        final JsonElement data;

        Reply(String msg, JsonElement data) {
            this.msg = msg;
            this.data = data == null ? JsonNull.INSTANCE : data;
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface Handler {
        Reply handle(Req r);
    }

    private static final class Route {
        final boolean user;
        final Handler handler;

        Route(boolean user, Handler handler) {
            this.user = user;
            this.handler = handler;
        }
    }

    private final BackendServer server;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    Endpoints(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        // account
        routes.put("app/duanxin", new Route(false, this::duanxin));
        routes.put("app/register", new Route(false, this::register));
        routes.put("app/login", new Route(false, this::login));
        routes.put("app/lostpwd", new Route(false, this::lostpwd));
        routes.put("app/userinfo", new Route(true, this::userinfo));
        routes.put("app/upuserinfo", new Route(true, this::upuserinfo));
        routes.put("app/appupload", new Route(true, this::appupload));
        routes.put("app/yijian", new Route(true, this::yijian));
        routes.put("app/hasnewmsg", new Route(true, this::hasnewmsg));
        routes.put("app/tuiguang", new Route(true, this::tuiguang));
        routes.put("user/logoff", new Route(true, this::logoff));
        // goods and tasks
        routes.put("app/banner", new Route(false, this::banner));
        routes.put("app/index2data", new Route(false, this::index2data));
        routes.put("app/getctype", new Route(false, this::getctype));
        routes.put("app/freeshipping", new Route(false, this::freeshipping));
        routes.put("app/panicbuying", new Route(false, this::panicbuying));
        routes.put("app/searchkey", new Route(false, this::searchkey));
        routes.put("app/getshopdetails", new Route(false, this::getshopdetails));
        // buyer show, messages
        routes.put("app/buyershow", new Route(false, this::buyershow));
        routes.put("app/buyerdetail", new Route(false, this::buyerdetail));
        routes.put("app/notice", new Route(false, this::notice));
        routes.put("app/xiaoxi", new Route(true, this::xiaoxi));
        // news, video
        routes.put("article/getnewsclass", new Route(false, this::getnewsclass));
        routes.put("article/getnewslist", new Route(false, this::getnewslist));
        routes.put("article/getnewscontent", new Route(false, this::getnewscontent));
        routes.put("video/videolist", new Route(false, this::videolist));
        // configuration
        routes.put("app/getpreferences", new Route(false, this::getpreferences));
        routes.put("app/versioncontrol", new Route(false, this::versioncontrol));
        routes.put("app/kefu", new Route(false, this::kefu));
    }

    boolean has(String name) {
        return routes.containsKey(name);
    }

    /** Runs one API call: signature, then the token on user endpoints, then the handler. */
    JsonObject call(String name, Req r) {
        Route route = routes.get(name);
        try {
            if (server.verifySign) checkSign(name, r);
            JsonObject user = r.get("token").isEmpty() ? null : store.userByToken(r.get("token"));
            if (route.user) {
                if (r.get("token").isEmpty()) throw new Fail("9002", "请先登录");
                if (user == null) throw new Fail("9001", "登录已失效，请重新登录");
            }
            r.user = user;
            Reply reply = route.handler.handle(r);
            return wrap("0", reply.msg, reply.data);
        } catch (Fail f) {
            return wrap(f.code, f.getMessage(), JsonNull.INSTANCE);
        }
    }

    static JsonObject wrap(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    // ---- signature: pwd = upper(md5(sorted name=value joined by & + "&appkey=" + key)[0..18)) ----

    private void checkSign(String name, Req r) {
        TreeMap<String, String> sorted = new TreeMap<>(r.fields);
        sorted.remove("pwd");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (e.getKey().isEmpty()) continue;
            if (q.length() > 0) q.append('&');
            q.append(e.getKey()).append('=').append(e.getValue());
        }
        String key = r.multipart ? server.uploadKey : server.appKey;
        String pwd = md5(q + "&appkey=" + key).substring(0, 18);
        if (!pwd.equalsIgnoreCase(r.get("pwd"))) throw new Fail("1002", "签名错误");
        if (name.equals("app/yijian") || name.equals("app/appupload")) {
            String sign = md5(r.get("uid") + r.get("timestamp") + server.signSalt);
            if (!sign.equalsIgnoreCase(r.get("sign"))) throw new Fail("1002", "签名错误");
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static int toInt(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** "http://" + Host + "/" + path for a stored relative path; "" and absolute URLs stay as they are. */
    static String abs(Req r, String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return "http://" + r.host + "/" + path;
    }

    private static int pageSize(Req r) {
        return Math.max(1, Math.min(100, toInt(r.get("pagesize"), 20)));
    }

    /** Page of a sorted list: 0-based pageindex, or 1-based (pageindex or page below 1 = first page). */
    private static <T> List<T> page(List<T> all, Req r, String param, boolean oneBased) {
        int size = pageSize(r);
        int index = toInt(r.get(param), oneBased ? 1 : 0);
        index = oneBased ? Math.max(1, index) - 1 : Math.max(0, index);
        long from = (long) index * size;
        if (from >= all.size()) return Collections.emptyList();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static List<JsonObject> select(List<JsonObject> rows, Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (keep.test(o)) out.add(o);
        out.sort(order.thenComparing(ID_DESC));
        return out;
    }

    private static final Comparator<JsonObject> ID_DESC = (a, b) -> Double.compare(num(b, "id"), num(a, "id"));
    /** zhiding "1" first, then rank ascending. */
    private static final Comparator<JsonObject> HOME_ORDER = Comparator
            .<JsonObject, Boolean>comparing(g -> !s(g, "zhiding").equals("1"))
            .thenComparingDouble(g -> num(g, "rank"));

    private static Comparator<JsonObject> desc(String field) {
        return (a, b) -> s(b, field).compareTo(s(a, field));
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(from, k));
        return o;
    }

    private static JsonArray array(List<JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonArray absAll(Req r, JsonObject row, String field) {
        JsonArray out = new JsonArray();
        if (row.has(field)) for (JsonElement e : row.getAsJsonArray(field)) out.add(abs(r, e.getAsString()));
        return out;
    }

    private static JsonObject renwu(JsonObject g) {
        return pick(g, "id", "title", "headpic", "price", "fee", "discount", "getnum", "lastcount", "lastnum",
                "classid", "classname", "tuijian", "href", "fname", "level", "baozheng", "shebei", "xiangmu",
                "uid", "tjtime", "zhiding", "is_ding", "zdend");
    }

    private static JsonArray renwuList(List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) a.add(renwu(g));
        return a;
    }

    // ---- account ----

    private Store.SmsCode validCode(String phone, String type, String code) {
        Store.SmsCode c = store.lastCode(phone, type);
        if (c == null || c.used || System.currentTimeMillis() > c.expires || !c.code.equals(code.trim())) {
            throw new Fail("1003", "验证码错误或已过期");
        }
        return c;
    }

    private Reply duanxin(Req r) {
        String phone = r.get("phone").trim();
        String type = r.get("type");
        if (!PHONE.matcher(phone).matches()) throw new Fail("1001", "请输入正确的手机号");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("1001", "验证码类型错误");
        boolean registered = store.userByPhone(phone) != null;
        if (type.equals("1") && registered) throw new Fail("1003", "该手机号已注册");
        if (type.equals("2") && !registered) throw new Fail("1003", "该手机号未注册");
        long time = System.currentTimeMillis();
        Store.SmsCode last = store.lastCode(phone, type);
        if (last != null && time - last.sentAt < 60_000) throw new Fail("1003", "验证码发送过于频繁，请稍后再试");
        Store.SmsCode c = new Store.SmsCode(phone, type, store.newCode(), time);
        store.smsCodes.add(c);
        System.out.println("[backend] SMS code for " + phone + " (type " + type + "): " + c.code);
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("type", type);
        data.addProperty("expire", 600);
        if (server.exposeSmsCode) data.addProperty("code", c.code);
        return new Reply("验证码已发送", data);
    }

    private static JsonObject loginBean(JsonObject u, String token) {
        JsonObject o = pick(u, "id", "username", "headpic", "telphone", "ident", "state", "loginnum");
        o.addProperty("token", token);
        return o;
    }

    private Reply register(Req r) {
        String phone = r.get("telphone").trim();
        String password = r.get("password");
        if (!PHONE.matcher(phone).matches()) throw new Fail("1001", "请输入正确的手机号");
        if (password.length() < 6) throw new Fail("1001", "密码长度最小六位");
        if (store.userByPhone(phone) != null) throw new Fail("1003", "该手机号已注册");
        Store.SmsCode code = validCode(phone, "1", r.get("code"));
        String ident = "0";
        String inviter = r.get("ident").trim();
        for (JsonObject u : store.users) if (!inviter.isEmpty() && s(u, "displayid").equals(inviter)) ident = inviter;
        JsonObject user = store.createUser(phone, password, ident);
        code.used = true;
        String token = store.issueToken(user);
        store.addMessage(s(user, "id"), "3", "chat", "注册成功", "欢迎加入，祝您赚钱愉快！", now());
        return new Reply("注册成功", loginBean(user, token));
    }

    private Reply login(Req r) {
        String phone = r.get("telphone").trim();
        String password = r.get("password");
        if (phone.isEmpty() || password.isEmpty()) throw new Fail("1001", "请输入手机号和密码");
        JsonObject user = store.userByPhone(phone);
        if (user == null) throw new Fail("1003", "该手机号未注册");
        if (!store.checkPassword(user, password)) throw new Fail("1003", "密码错误");
        if (!s(user, "state").equals("1")) throw new Fail("1003", "账号已停用");
        user.addProperty("loginnum", String.valueOf((int) num(user, "loginnum") + 1));
        return new Reply("登录成功", loginBean(user, store.issueToken(user)));
    }

    private Reply lostpwd(Req r) {
        String phone = r.get("telphone").trim();
        String password = r.get("password");
        if (phone.isEmpty() || r.get("code").isEmpty() || password.isEmpty()) throw new Fail("1001", "请填写完整信息");
        JsonObject user = store.userByPhone(phone);
        if (user == null) throw new Fail("1003", "该手机号未注册");
        if (!password.equals(r.get("confirmpassword"))) throw new Fail("1003", "两次输入的密码不一致");
        if (password.length() < 6) throw new Fail("1001", "密码长度最小六位");
        Store.SmsCode code = validCode(phone, "2", r.get("code"));
        store.setPassword(user, password);
        code.used = true;
        store.dropTokens(s(user, "id"));
        return new Reply("密码修改成功", new JsonObject());
    }

    private Reply userinfo(Req r) {
        JsonObject u = pick(r.user, "id", "telphone", "username", "headpic", "displayid", "level", "hyendtime",
                "money", "txmoney", "xsmoney", "ident", "openid", "wxheadimg", "wxname", "unionid", "truename",
                "sex", "birthday", "province", "city", "area", "jieshao", "weixin", "baozheng", "alipay");
        u.addProperty("is_baozheng", (int) num(r.user, "is_baozheng"));
        JsonObject data = new JsonObject();
        data.add("user", u);
        return new Reply("获取成功", data);
    }

    /** The uploads/... path inside a stored path or an upload URL of this server; "" for anything else. */
    private static String uploadPath(String value) {
        int i = value.indexOf("uploads/");
        return i < 0 ? "" : value.substring(i);
    }

    private Reply upuserinfo(Req r) {
        boolean name = r.fields.containsKey("username");
        boolean pic = r.fields.containsKey("headpic");
        if (!name && !pic) throw new Fail("1001", "缺少修改内容");
        String username = r.get("username").trim();
        if (name && (username.isEmpty() || username.codePointCount(0, username.length()) > 12)) {
            throw new Fail("1001", "昵称长度为1-12个字");
        }
        String path = uploadPath(r.get("headpic"));
        if (pic && !r.get("headpic").isEmpty()) {
            boolean own = false;
            for (JsonObject up : store.uploads) {
                own |= s(up, "path").equals(path) && s(up, "user_id").equals(s(r.user, "id"));
            }
            if (!own) throw new Fail("1001", "头像地址无效");
        }
        if (name) r.user.addProperty("username", username);
        if (pic) r.user.addProperty("headpic", path);
        return new Reply("修改成功", null);
    }

    private static String imageType(Upload f) {
        String name = f.filename == null ? "" : f.filename.toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        if (IMAGE_EXT.contains(ext)) return ext;
        byte[] b = f.bytes;
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "webp";
        return null;
    }

    private Reply appupload(Req r) {
        Upload file = r.files.get("pic");
        if (file == null && !r.files.isEmpty()) file = r.files.values().iterator().next();
        if (file == null || file.bytes.length == 0) throw new Fail("1005", "请选择图片");
        String ext = imageType(file);
        if (ext == null) throw new Fail("1005", "图片格式不支持");
        if (file.bytes.length > MAX_UPLOAD) throw new Fail("1005", "图片过大");
        String path = "uploads/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "/" + store.hex(8) + "." + ext;
        store.files.put(path, file.bytes);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(store.uploads.size() + 1));
        rec.addProperty("user_id", s(r.user, "id"));
        rec.addProperty("type", r.get("type"));
        rec.addProperty("path", path);
        rec.addProperty("addtime", now());
        store.uploads.add(rec);
        if (r.get("type").equals("2")) r.user.addProperty("headpic", path);
        return new Reply("上传成功", new JsonPrimitive(abs(r, path)));
    }

    private Reply yijian(Req r) {
        String content = r.get("content").trim();
        if (content.isEmpty()) throw new Fail("1001", "请留下您的宝贵意见！");
        JsonObject pic;
        try {
            pic = JsonParser.parseString(r.get("pic")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("1001", "图片参数错误");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(store.feedback.size() + 1));
        rec.addProperty("user_id", s(r.user, "id"));
        rec.addProperty("title", r.get("title"));
        rec.addProperty("content", content);
        rec.addProperty("telphone", r.get("telphone"));
        rec.addProperty("pic", s(pic, "pic"));
        rec.addProperty("addtime", now());
        store.feedback.add(rec);
        return new Reply("提交成功", null);
    }

    private Reply hasnewmsg(Req r) {
        JsonObject flags = new JsonObject();
        for (String kind : new String[]{"chat", "jubao", "bjubao"}) flags.addProperty(kind, false);
        for (JsonObject m : store.messages) {
            if (s(m, "user_id").equals(s(r.user, "id")) && !m.get("read").getAsBoolean()) flags.addProperty(s(m, "kind"), true);
        }
        return new Reply("获取成功", flags);
    }

    private Reply tuiguang(Req r) {
        String invite = s(r.user, "displayid");
        int sons = 0;
        for (JsonObject u : store.users) if (s(u, "ident").equals(invite)) sons++;
        JsonObject o = pick(store.invite, "maxprofit", "maxaward", "zhuyi", "shuoming", "invitelevel");
        o.add("tuiguang", store.invite.getAsJsonArray("tuiguang").deepCopy());
        o.addProperty("invite", invite);
        o.addProperty("sonnum", String.valueOf(sons));
        o.addProperty("money", s(r.user, "money"));
        o.addProperty("href", abs(r, "index.php/index/index/invite?code=" + invite));
        return new Reply("获取成功", o);
    }

    private Reply logoff(Req r) {
        store.deleteUser(r.user);
        return new Reply("账号已注销", null);
    }

    // ---- goods and tasks ----

    private Reply banner(Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = select(store.banners, b -> b.get("enabled").getAsBoolean(), Comparator.comparingDouble(b -> num(b, "sort")));
        for (JsonObject b : rows) list.add(pick(b, "id", "pic", "title", "href"));
        JsonObject data = new JsonObject();
        data.add("banner", list);
        return new Reply("获取成功", data);
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted.isEmpty() || s(row, field).equals(wanted);
    }

    private Reply index2data(Req r) {
        boolean tuijian = r.get("tuijian").equals("1");
        List<JsonObject> goods = select(store.goods, g -> (!tuijian || s(g, "tuijian").equals("1"))
                && matches(g, "ctype", r.get("ctype")) && matches(g, "classid", r.get("classid"))
                && matches(g, "type", r.get("type")), HOME_ORDER);
        JsonObject data = new JsonObject();
        boolean first = toInt(r.get("pageindex"), 0) <= 0;
        data.add("advert", renwuList(first ? select(store.goods, g -> s(g, "is_ad").equals("1"), HOME_ORDER) : Collections.<JsonObject>emptyList()));
        data.add("renwu", renwuList(page(goods, r, "pageindex", false)));
        return new Reply("获取成功", data);
    }

    private Reply getctype(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : select(store.classes, c -> true, Comparator.comparingDouble(c -> num(c, "sort")))) {
            list.add(pick(c, "id", "name"));
        }
        return new Reply("获取成功", list);
    }

    private Reply freeshipping(Req r) {
        List<JsonObject> goods = select(store.goods, g -> s(g, "baoyou").equals("1"), Comparator.comparingDouble(g -> num(g, "price")));
        return new Reply("获取成功", renwuList(page(goods, r, "pageindex", false)));
    }

    private Reply panicbuying(Req r) {
        List<JsonObject> goods = select(store.goods, g -> s(g, "panic").equals("1"), Comparator.comparingDouble(g -> -num(g, "getnum")));
        return new Reply("获取成功", renwuList(page(goods, r, "pageindex", true)));
    }

    private Reply searchkey(Req r) {
        String key = r.get("keywords").trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) throw new Fail("1001", "请输入关键字");
        List<JsonObject> goods = select(store.goods, g -> (s(g, "title") + "\n" + s(g, "classname") + "\n" + s(g, "fname"))
                .toLowerCase(Locale.ROOT).contains(key), HOME_ORDER);
        return new Reply("获取成功", renwuList(page(goods, r, "pageindex", false)));
    }

    private Reply getshopdetails(Req r) {
        JsonObject g = Store.byId(store.goods, r.get("id").trim());
        if (g == null) throw new Fail("1004", "商品不存在");
        JsonObject o = pick(g, "title", "price", "fee", "discounturl", "href", "reason", "source", "taobaokl");
        for (String k : new String[]{"id", "getnum", "lastcount", "rank", "tuijian", "type"}) o.addProperty(k, (int) num(g, k));
        o.addProperty("class", s(g, "classname"));
        o.addProperty("bannerurl", abs(r, s(g, "headpic")));
        o.addProperty("imghref", abs(r, s(g, "headpic")));
        o.add("content", absAll(r, g, "images"));
        JsonArray like = new JsonArray();
        for (JsonObject other : select(store.goods, x -> x != g && s(x, "ctype").equals(s(g, "ctype")), HOME_ORDER)) {
            if (like.size() == 6) break;
            JsonObject l = pick(other, "id", "title", "fee", "price", "getnum", "href");
            l.addProperty("imghref", s(other, "headpic"));
            like.add(l);
        }
        o.add("guessyoulike", like);
        return new Reply("获取成功", o);
    }

    // ---- buyer show ----

    private Reply buyershow(Req r) {
        List<JsonObject> rows = select(store.shows, o -> matches(o, "ctype", r.get("ctype")), desc("addtime"));
        JsonArray list = new JsonArray();
        for (JsonObject o : page(rows, r, "pageindex", false)) {
            JsonObject item = pick(o, "id", "title", "name");
            item.addProperty("headimg", abs(r, s(o, "headimg")));
            item.addProperty("bannerurl", abs(r, s(o, "bannerurl")));
            list.add(item);
        }
        return new Reply("获取成功", list);
    }

    private Reply buyerdetail(Req r) {
        JsonObject o = Store.byId(store.shows, r.get("id").trim());
        if (o == null) throw new Fail("1004", "买家秀不存在");
        JsonObject d = pick(o, "id", "title", "name", "content", "addtime");
        d.addProperty("headimg", abs(r, s(o, "headimg")));
        d.addProperty("bannerurl", abs(r, s(o, "bannerurl")));
        d.add("imgs", absAll(r, o, "imgs"));
        return new Reply("获取成功", d);
    }

    // ---- messages ----

    private static JsonObject messages(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject m : rows) list.add(pick(m, "id", "addtime", "title", "msg", "type"));
        JsonObject data = new JsonObject();
        data.add("xiaoxi", list);
        return data;
    }

    private Reply notice(Req r) {
        return new Reply("获取成功", messages(page(select(store.notices, n -> true, desc("addtime")), r, "pageindex", false)));
    }

    private Reply xiaoxi(Req r) {
        String type = r.get("type").equals("all") ? "" : r.get("type");
        String uid = s(r.user, "id");
        List<JsonObject> rows = page(select(store.messages, m -> s(m, "user_id").equals(uid) && matches(m, "type", type),
                desc("addtime")), r, "pageindex", false);
        for (JsonObject m : rows) m.addProperty("read", true);
        return new Reply("获取成功", messages(rows));
    }

    // ---- news ----

    private Reply getnewsclass(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : select(store.newsClasses, c -> true, Comparator.comparingDouble(c -> num(c, "sort")))) {
            JsonObject o = pick(c, "class", "name");
            o.addProperty("isFix", (int) num(c, "isFix"));
            o.addProperty("isSubscrible", (int) num(c, "isSubscrible"));
            list.add(o);
        }
        return new Reply("获取成功", list);
    }

    private static JsonObject newsBean(JsonObject n, boolean article) {
        JsonObject o = pick(n, "id", "class", "title", "source", "releasetime");
        o.add("img", n.getAsJsonArray("img").deepCopy());
        if (article) o.addProperty("article", s(n, "article"));
        return o;
    }

    private Reply getnewslist(Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = select(store.news, n -> matches(n, "class", r.get("class")), desc("releasetime"));
        for (JsonObject n : page(rows, r, "pageindex", false)) list.add(newsBean(n, false));
        return new Reply("获取成功", list);
    }

    private Reply getnewscontent(Req r) {
        JsonObject n = Store.byId(store.news, r.get("id").trim());
        if (n == null) throw new Fail("1004", "资讯不存在");
        n.addProperty("views", String.valueOf((int) num(n, "views") + 1));
        JsonArray rank = new JsonArray();
        for (JsonObject other : select(store.news, x -> x != n && s(x, "class").equals(s(n, "class")),
                Comparator.comparingDouble(x -> -num(x, "views")))) {
            if (rank.size() == 10) break;
            rank.add(newsBean(other, false));
        }
        JsonObject d = new JsonObject();
        d.add("content", newsBean(n, true));
        d.add("ranklist", rank);
        d.addProperty("shareurl", abs(r, "index.php/index/article/share?id=" + s(n, "id")));
        return new Reply("获取成功", d);
    }

    // ---- video ----

    private Reply videolist(Req r) {
        List<JsonObject> rows = select(store.videos, v -> true, desc("publish_date"));
        int size = pageSize(r);
        int index = Math.max(1, toInt(r.get("page"), 1));
        JsonArray list = new JsonArray();
        for (JsonObject v : page(rows, r, "page", true)) {
            JsonObject o = pick(v, "id", "videoid", "title", "tags", "duration", "publish_date", "play_num", "like_num",
                    "isfm", "ismp4", "video_w", "video_h", "isqiniu", "qiniupath", "ishead");
            o.addProperty("pic", abs(r, s(v, "pic")));
            o.addProperty("videourl", abs(r, s(v, "videourl")));
            o.addProperty("like", 0);
            o.addProperty("gz", 0);
            o.add("provider", pick(v.getAsJsonObject("provider"), "id", "name", "avatar"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("index", index);
        d.addProperty("countpage", Math.max(1, (rows.size() + size - 1) / size));
        d.addProperty("shareurl", abs(r, "index.php/index/video/share"));
        d.add("videolist", list);
        return new Reply("获取成功", d);
    }

    // ---- configuration ----

    private Reply getpreferences(Req r) {
        JsonObject row = null;
        for (JsonObject p : store.preferences) {
            if (s(p, "channel").equals(r.get("app_channel_name")) || (row == null && s(p, "channel").isEmpty())) row = p;
        }
        if (row == null) throw new Fail("1004", "暂无配置");
        JsonObject o = pick(row, "openwx", "refer");
        o.addProperty("limitchannel", (int) num(row, "limitchannel"));
        o.addProperty("indexquality", (int) num(row, "indexquality"));
        return new Reply("获取成功", o);
    }

    private Reply versioncontrol(Req r) {
        String platform = r.get("platform").isEmpty() ? "android" : r.get("platform");
        JsonObject latest = null;
        for (JsonObject v : store.versions) {
            if (s(v, "platform").equals(platform) && (latest == null || num(v, "app_version_code") > num(latest, "app_version_code"))) latest = v;
        }
        if (latest == null) throw new Fail("1004", "暂无版本信息");
        int version = toInt(r.get("version"), toInt(r.get("app_version_code"), 0));
        int code = (int) num(latest, "app_version_code");
        int update = code > version ? 1 : 0;
        JsonObject o = pick(latest, "app_version_name", "app_size", "detail", "addtime", "key");
        o.addProperty("app_version_code", code);
        o.addProperty("upgradelimit", (int) num(latest, "upgradelimit"));
        o.addProperty("isupdate", update);
        o.addProperty("is_required", update == 1 && version < num(latest, "upgradelimit") ? 1 : 0);
        o.addProperty("app_link", abs(r, s(latest, "app_link")));
        return new Reply("获取成功", o);
    }

    private Reply kefu(Req r) {
        return new Reply("获取成功", store.service.deepCopy());
    }

    // ---- plain pages (GET, no signature, no wrapper) ----

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    /** The HTML page for a GET path under index.php/index/, or null when there is none. */
    String page(String name, Map<String, String> query) {
        String id = query.containsKey("id") ? query.get("id") : "";
        switch (name) {
            case "index/getart":
                for (JsonObject a : store.articles) {
                    if (s(a, "type").equals(query.get("type"))) return html(s(a, "title"), s(a, "html"));
                }
                return null;
            case "article/share":
                JsonObject n = Store.byId(store.news, id);
                return n == null ? null : html(s(n, "title"), "<h3>" + esc(s(n, "title")) + "</h3><p>" + esc(s(n, "source"))
                        + " " + esc(s(n, "releasetime")) + "</p>" + s(n, "article"));
            case "index/invite":
                String code = query.containsKey("code") ? query.get("code") : "";
                for (JsonObject u : store.users) {
                    if (s(u, "displayid").equals(code)) {
                        return html("邀请好友", "<h3>邀请码：" + esc(code) + "</h3><p>" + esc(s(store.invite, "shuoming")) + "</p>");
                    }
                }
                return null;
            case "video/share":
                StringBuilder sb = new StringBuilder("<h3>精彩视频</h3><ul>");
                for (JsonObject v : select(store.videos, v -> true, desc("publish_date"))) sb.append("<li>").append(esc(s(v, "title"))).append("</li>");
                return html("精彩视频", sb.append("</ul>").toString());
            default:
                return null;
        }
    }
}
