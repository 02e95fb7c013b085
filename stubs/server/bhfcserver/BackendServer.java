// Backend replacement for the app's server (stand-in for a server that can't be had): JDK HttpServer + Gson, seed from /seed.json, state in memory.
package bhfcserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Serves every path of NetworkApiService (envelope status/info/data, HTTP 200) plus the chat relay
 * (chat/send, chat/poll). Seed strings hold "{base}", replaced by the request's own base URL.
 */
public class BackendServer {
    /**
     * Answers the app's HTTP calls from one synchronized handler, so requests and the synchronized
     * setters reach the in-memory state one at a time. A path queued by failNext gets one empty
     * 500. Paths under files/ or uploads/ return uploaded bytes or a classpath resource, or 404,
     * and index/help_page returns HTML. Every other path merges its query and form body, with body
     * keys winning, and goes to route, whose result or Reply becomes a success envelope, while a
     * thrown Fail gives status 0 with its message. Logins map UUID tokens to users, and SMS codes
     * are kept per phone and purpose and dropped once checkCode accepts one. Collections and
     * history are per-user lists, newest first, and chat/poll hands each relayed message to its
     * recipient only once.
     */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final List<String> SLOTS = List.of("全天", "上午", "下午", "晚上");

    public static class User {
        public int id;
        public String tel = "", openid = "", unionid = "", nickname = "", headimgurl = "", chat = "";
        public int sex, is_adviser;
    }

    public static class Message {
        public long id, time;
        public String from, to, text;
        transient boolean delivered;
    }

    /** A success with its own info text. */
    record Reply(String info, Object data) {
    }

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> houses = new ArrayList<>();
    private final Random random = new Random();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private int pageSize = 6;
    private final Set<String> failing = new HashSet<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** "tel#stype" -> the code not yet used. */
    public final Map<String, String> codes = new HashMap<>();
    /** user id -> loupan ids, newest first (collections and browsing history). */
    public final Map<Integer, List<Integer>> collections = new HashMap<>();
    private final Map<Integer, List<Integer>> history = new HashMap<>();
    public final List<Map<String, Object>> bookings = new ArrayList<>();
    public final List<Map<String, Object>> demands = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("loupan")) {
            houses.add(e.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Sets how many rows a page holds (6 unless set). */
    public synchronized void setPageSize(int size) {
        pageSize = size;
    }

    /** The next request to this path (e.g. "loupan/index") answers HTTP 500, as a dropped network call would fail. */
    public synchronized void failNext(String path) {
        failing.add(path.toLowerCase(Locale.ROOT));
    }

    /** Sets the app version that index/appabout announces (the seed's is 1.0.0). */
    public synchronized void setVersion(String version) {
        seed.getAsJsonObject("version").addProperty("version", version);
    }

    public static void main(String[] args) {
        BackendServer server = start(Integer.getInteger("bhfc.port", 8080));
        System.out.println("bhfc backend replacement running at " + server.baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl() : "http://" + host + "/";
        String path = ex.getRequestURI().getPath().substring(1);
        if (failing.remove(path.toLowerCase(Locale.ROOT))) {
            send(ex, 500, "text/plain", new byte[0]);
            return;
        }
        if (path.startsWith("files/") || path.startsWith("uploads/")) {
            String name = path.substring(path.indexOf('/') + 1);
            byte[] body = uploads.get(name);
            if (body == null) {
                try (InputStream in = BackendServer.class.getResourceAsStream("/files/" + name)) {
                    body = in == null ? null : in.readAllBytes();
                }
            }
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(ex, body == null ? 404 : 200, type, body == null ? new byte[0] : body);
            return;
        }
        Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
        p.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (path.equalsIgnoreCase("index/help_page")) {
            JsonObject a = find(seed.getAsJsonArray("help"), "id", num(p, "id"));
            String html = a == null ? "<p>内容不存在</p>" : "<h3>" + str(a, "title") + "</h3>" + str(a, "content");
            send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Object data = route(path.toLowerCase(Locale.ROOT), p);
            env.put("status", 1);
            env.put("info", data instanceof Reply r ? r.info() : "成功");
            env.put("data", data instanceof Reply r ? r.data() : data);
        } catch (Fail f) {
            env.put("status", 0);
            env.put("info", f.getMessage());
            env.put("data", null);
        }
        String json = GSON.toJson(env).replace("{base}", base);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "index/index":
                return map("ad", seed.get("ad"));
            case "loupan/index":
                return projects(p);
            case "loupan/map":
                return houses.stream().map(this::houseBean).collect(Collectors.toList());
            case "loupan/item":
                return houseDetail(p);
            case "loupan/collect":
                return collect(p);
            case "loupan/my_collect":
                return map("list", page(beans(list(collections, need(p))), p));
            case "loupan/alladviser": {
                int id = house(num(p, "id")).get("id").getAsInt();
                List<JsonElement> out = new ArrayList<>();
                for (JsonElement a : seed.getAsJsonArray("advisers")) {
                    if (a.getAsJsonObject().getAsJsonArray("loupan_ids").contains(GSON.toJsonTree(id))) {
                        out.add(a);
                    }
                }
                return out;
            }
            case "loupan/reportloupan":
                return report(p);
            case "loupan/vrloupan":
                return vrGroups();
            case "loupan/vrloupan_info":
                return vrOfHouse(house(num(p, "id")));
            case "mortgage/mor_index":
                return seed.get("mortgage");
            case "mortgage/mor_reckon":
                return reckon(s(p, "yser"), s(p, "total"), s(p, "knl"));
            case "mortgage/mor_reckon_all":
                return map("Ginfo", reckon(s(p, "yser"), s(p, "gtotal"), s(p, "gknl")),
                        "Sinfo", reckon(s(p, "yser"), s(p, "stotal"), s(p, "sknl")));
            case "mortgage/upload_image":
                return upload(s(p, "imgbase"));
            case "index/appabout":
                return version(p);
            case "otherinterface/building":
                return buildingTable(s(p, "project"));
            case "user/yuyue":
                return "sub".equals(s(p, "flag")) ? book(p) : bookParam(p);
            case "user/fabu":
                return "sub".equals(s(p, "flag")) ? demand(p) : demandParam(p);
            case "user/index":
                return p.containsKey("page") ? map("list", page(beans(list(history, need(p))), p)) : mine(need(p));
            case "user/info":
                return "sub".equals(s(p, "flag")) ? updateProfile(need(p), p) : profile(need(p));
            case "loginapp/get_umobile":
                return issueCode(s(p, "tel"), s(p, "stype"));
            case "loginapp/login_mobile":
                return loginMobile(s(p, "tel"), s(p, "sms"));
            case "loginapp/wachat_login":
                return loginWechat(p);
            case "loginapp/out_login":
                tokens.remove(s(p, "token"));
                return new Reply("已退出登录", null);
            case "easemob/get_easemob_info":
                return chatInfo(s(p, "easemobname"));
            case "famousloupan/index":
                return famous();
            case "famousloupan/item": {
                int mpid = num(p, "mpid");
                if (find(seed.getAsJsonArray("famous"), "id", mpid) == null) {
                    throw new Fail("商家不存在");
                }
                return page(beans(houses.stream().filter(h -> num(h, "mpid") == mpid).collect(Collectors.toList())), p);
            }
            case "index/content_list":
                return map("list", newsOf(num(p, "catid")));
            case "index/page":
                return newsDetail(num(p, "id"));
            case "index/gonggao":
                return map("list", sorted(seed.getAsJsonArray("notices")));
            case "index/help_item": {
                JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(String.valueOf(num(p, "id")));
                if (page == null) {
                    throw new Fail("内容不存在");
                }
                return map("info", page);
            }
            case "index/help":
                return help(p);
            case "chat/send":
                return chatSend(p);
            case "chat/poll":
                return chatPoll(s(p, "user"));
            default:
                throw new Fail("接口不存在");
        }
    }

    // ---- helpers ----

    private static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(s(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static JsonObject find(JsonArray array, String key, int id) {
        for (JsonElement e : array) {
            if (num(e.getAsJsonObject(), key) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The page of the list named by "page" (from 1); past the end an empty list. */
    private <T> List<T> page(List<T> all, Map<String, String> p) {
        int from = (Math.max(num(p, "page"), 1) - 1) * pageSize;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static List<JsonElement> sorted(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        out.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "create_time")).reversed());
        return out;
    }

    private User user(Map<String, String> p) {
        return tokens.get(s(p, "token"));
    }

    private User need(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            throw new Fail(s(p, "token").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        return u;
    }

    private static List<Integer> list(Map<Integer, List<Integer>> lists, User u) {
        return lists.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private JsonObject house(int id) {
        for (JsonObject h : houses) {
            if (num(h, "id") == id) {
                return h;
            }
        }
        throw new Fail("楼盘不存在");
    }

    private List<Object> beans(List<?> housesOrIds) {
        List<Object> out = new ArrayList<>();
        for (Object o : housesOrIds) {
            out.add(houseBean(o instanceof Integer id ? house(id) : (JsonObject) o));
        }
        return out;
    }

    private Map<String, Object> houseBean(JsonObject h) {
        return map("id", h.get("id"), "name", h.get("name"), "thumb", h.get("thumb"),
                "price", num(h, "price") > 0 ? num(h, "price") + "元/㎡" : "价格待定", "address", h.get("address"),
                "status", h.get("status"), "type_str", h.get("type_str"), "type", h.get("type_str"), "tag", h.get("tag"),
                "latitude", h.get("latitude"), "longitude", h.get("longitude"));
    }

    private static double decimal(String v) {
        try {
            return Double.parseDouble(v.replace(',', '.'));
        } catch (NumberFormatException e) {
            throw new Fail("筛选条件有误");
        }
    }

    // ---- houses ----

    private Object projects(Map<String, String> p) {
        String country = s(p, "country"), huxin = s(p, "huxin"), title = s(p, "title").toLowerCase(Locale.ROOT);
        String minP = s(p, "min_price"), maxP = s(p, "max_price"), minM = s(p, "min_mianji"), maxM = s(p, "max_mianji");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : houses) {
            double wan = num(h, "price") / 10000.0;
            boolean area = minM.isEmpty() && maxM.isEmpty();
            for (JsonElement t : h.getAsJsonArray("huxin")) {
                double m = t.getAsJsonObject().get("mianji").getAsDouble();
                area |= (minM.isEmpty() || m >= decimal(minM)) && (maxM.isEmpty() || m <= decimal(maxM));
            }
            if ((country.isEmpty() || country.equals(str(h, "country")))
                    && (huxin.isEmpty() || h.getAsJsonArray("type_str").contains(GSON.toJsonTree(huxin)))
                    && (minP.isEmpty() || wan >= decimal(minP)) && (maxP.isEmpty() || wan <= decimal(maxP)) && area
                    && (title.isEmpty() || (str(h, "name") + str(h, "address")).toLowerCase(Locale.ROOT).contains(title))) {
                found.add(h);
            }
        }
        String order = s(p, "order");
        if (order.equals("max_price") || order.equals("min_price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingInt(h -> num(h, "price"));
            found.sort(order.equals("max_price") ? byPrice.reversed() : byPrice);
        }
        List<Object> list = beans(found);
        return map("list", p.containsKey("page") ? page(list, p) : list, "diqu", seed.get("diqu"),
                "huxin", seed.get("huxin"), "price", seed.get("price"), "mianji", seed.get("mianji"));
    }

    private Object houseDetail(Map<String, String> p) {
        JsonObject h = house(num(p, "id"));
        int id = num(h, "id");
        User u = user(p);
        boolean collected = false;
        if (u != null) {
            List<Integer> seen = list(history, u);
            seen.remove((Integer) id);
            seen.add(0, id);
            collected = list(collections, u).contains(id);
        }
        Map<String, Object> info = map("id", id, "name", h.get("name"), "status", h.get("status"), "tag", h.get("tag"),
                "price", String.valueOf(num(h, "price")), "kanpan", h.get("kanpan"), "address", h.get("address"),
                "latitude", h.get("latitude"), "longitude", h.get("longitude"), "jieshao", h.get("jieshao"),
                "qiye", h.get("qiye"), "content", h.get("content"), "tel", h.get("tel"), "share_thumb", h.get("thumb"));
        List<Object> img = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("img")) {
            JsonObject o = e.getAsJsonObject();
            img.add(map("name", o.get("name"), "count", o.getAsJsonArray("images").size(), "images", o.get("images")));
        }
        Object poster = map("images", List.of(map("url", h.get("thumb")), map("url", "{base}files/qrcode.png")));
        return map("collect", collected ? "1" : "", "images", h.get("images"), "info", info, "dongtai", h.get("dongtai"),
                "huxin", h.get("huxin"), "img", img, "markers", h.get("markers"), "haibao_cofig", poster);
    }

    private Object collect(Map<String, String> p) {
        User u = need(p);
        Integer id = num(house(num(p, "id")), "id");
        List<Integer> mine = list(collections, u);
        if (mine.remove(id)) {
            return new Reply("取消收藏", false);
        }
        mine.add(0, id);
        return new Reply("收藏成功", true);
    }

    private Object buildingTable(String project) {
        JsonObject h = houses.stream().filter(x -> str(x, "name").equals(project)).findFirst()
                .orElseThrow(() -> new Fail("未找到该楼盘"));
        List<Object> buildings = new ArrayList<>();
        if (h.has("buildings")) {
            for (JsonElement be : h.getAsJsonArray("buildings")) {
                JsonObject b = be.getAsJsonObject();
                int bid = num(b, "BUILDID"), canSale = 0;
                double totalArea = 0;
                List<Object> units = new ArrayList<>();
                List<JsonElement> sold = new ArrayList<>();
                b.getAsJsonArray("sold").forEach(sold::add);
                for (JsonElement ue : b.getAsJsonArray("units")) {
                    String unit = ue.getAsString();
                    List<Object> floors = new ArrayList<>();
                    for (int f = 1; f <= num(b, "floors"); f++) {
                        List<Object> rooms = new ArrayList<>();
                        int idx = 0;
                        for (JsonElement re : b.getAsJsonArray("rooms")) {
                            JsonObject r = re.getAsJsonObject();
                            idx++;
                            String part = str(r, "PART");
                            boolean isSold = sold.contains(GSON.toJsonTree(unit + "-" + f + "-" + part));
                            double area = r.get("BUILDAREA").getAsDouble();
                            int price = num(h, "price") + (f - 1) * 100;
                            canSale += isSold ? 0 : 1;
                            totalArea += area;
                            rooms.add(map("BLDROOMID", bid * 10000 + units.size() * 1000 + f * 100 + idx,
                                    "ROOMNO", f * 100 + idx, "BUILDUNIT", unit, "FLOORON", f,
                                    "ISCANSALE", isSold ? "期房签约" : "预售许可", "DESIGNUSAGE", "住宅",
                                    "PART", f + part, "TYPE", str(r, "TYPE"), "BUILDAREA", area,
                                    "SELLUNITPRICE", price, "SELLTOTALPRICES", Math.round(price * area)));
                        }
                        floors.add(map("BUILDID", bid, "BUILDUNIT", unit, "FLOORON", f, "rooms", rooms));
                    }
                    units.add(map("BUILDUNIT", unit, "BUILDID", bid, "floors", floors));
                }
                buildings.add(map("BUILDID", bid, "BUILDNO", b.get("BUILDNO"), "CANSALECOUNT", canSale,
                        "TOTALAREA", Math.round(totalArea * 100) / 100.0, "units", units));
            }
        }
        return map("buildings", buildings);
    }

    private Object famous() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("famous")) {
            JsonObject f = e.getAsJsonObject();
            long count = houses.stream().filter(h -> num(h, "mpid") == num(f, "id")).count();
            out.add(map("id", f.get("id"), "title", f.get("title"), "entitle", f.get("entitle"),
                    "imgurl", f.get("imgurl"), "count", count));
        }
        return out;
    }

    private Object vrGroups() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vr_groups")) {
            List<Object> list = new ArrayList<>();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("loupan_ids")) {
                JsonObject h = house(id.getAsInt());
                Map<String, Object> bean = houseBean(h);
                bean.put("vr_video", h.get("vr_video"));
                list.add(bean);
            }
            out.add(map("name", e.getAsJsonObject().get("name"), "list", list));
        }
        return out;
    }

    private Object vrOfHouse(JsonObject h) {
        Map<String, Object> bean = houseBean(h);
        List<Object> videos = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("vr_video")) {
            JsonObject v = e.getAsJsonObject();
            videos.add(map("id", h.get("id"), "name", v.get("name"), "thumb", v.get("thumb"), "price", bean.get("price"),
                    "address", h.get("address"), "status", h.get("status"), "type", h.get("type_str"), "url", v.get("url")));
        }
        return map("id", h.get("id"), "name", h.get("name"), "vr_video_list", videos);
    }

    // ---- news, help ----

    private Object newsOf(int catid) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : sorted(seed.getAsJsonArray("news"))) {
            JsonObject n = e.getAsJsonObject();
            if (num(n, "catid") == catid) {
                out.add(map("cid", n.get("cid"), "title", n.get("title"), "thumb", n.get("thumb"),
                        "seokeywords", n.get("seokeywords"), "create_time", n.get("create_time"), "hits", n.get("hits")));
            }
        }
        return out;
    }

    private Object newsDetail(int cid) {
        JsonObject n = find(seed.getAsJsonArray("news"), "cid", cid);
        if (n == null) {
            throw new Fail("资讯不存在");
        }
        n.addProperty("hits", num(n, "hits") + 1);
        return map("info", n);
    }

    private Object help(Map<String, String> p) {
        int catid = num(p, "catid");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("help")) {
            JsonObject a = e.getAsJsonObject();
            if (catid != 0 && num(a, "catid") == catid) {
                list.add(map("id", a.get("id"), "title", a.get("title"), "url", "{base}index/help_page?id=" + num(a, "id")));
            }
        }
        return map("cate", seed.get("help_cate"), "list", page(list, p));
    }

    // ---- mortgage, upload, version ----

    /** Equal installment: monthly = P*r*(1+r)^n/((1+r)^n-1), r = annual rate (a fraction, as the app sends)/12. */
    private static Object reckon(String years, String total, String rate) {
        int n;
        double amount, r;
        try {
            n = Integer.parseInt(years) * 12;
            amount = Double.parseDouble(total);
            r = Double.parseDouble(rate) / 12;
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的贷款金额、年限和利率");
        }
        if (n <= 0 || amount < 0 || r < 0) {
            throw new Fail("请输入正确的贷款金额、年限和利率");
        }
        double month = r == 0 ? amount / n : amount * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
        return map("ret_month", money(month), "ret_lx", money(month * n - amount), "ret_month_lx", money(amount * r),
                "totalMoney", money(amount), "totalYear", String.valueOf(n / 12));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private Object upload(String imgbase) {
        int comma = imgbase.indexOf(',');
        if (!imgbase.startsWith("data:image/") || comma < 0) {
            throw new Fail("图片格式错误");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(imgbase.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片格式错误");
        }
        if (bytes.length == 0) {
            throw new Fail("图片格式错误");
        }
        String name = "img" + (uploads.size() + 1) + (imgbase.startsWith("data:image/png") ? ".png" : ".jpg");
        uploads.put(name, bytes);
        return new Reply("上传成功", "{base}uploads/" + name);
    }

    private Object version(Map<String, String> p) {
        String code = s(p, "code"), sent = code.matches("[0-9.]+") ? code : s(p, "version");
        String current = str(seed.getAsJsonObject("version"), "version");
        String[] a = current.split("\\."), b = sent.split("\\.");
        int cmp = 0;
        for (int i = 0; i < Math.max(a.length, b.length) && cmp == 0; i++) {
            cmp = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0);
        }
        return map("version", current, "download", seed.getAsJsonObject("version").get("download"),
                "msg", cmp > 0 ? "发现新版本" + current : "当前已是最新版本");
    }

    // ---- codes, logins, users ----

    private Object issueCode(String tel, String stype) {
        if (!tel.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        if (!stype.matches("[123]")) {
            throw new Fail("验证码类型有误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel + "#" + stype, code);
        lastCodes.put(tel, code);
        System.out.println("[bhfc-server] SMS code for " + tel + " (stype " + stype + "): " + code);
        return new Reply("验证码已发送", null);
    }

    private void checkCode(String tel, int stype, String sms) {
        if (sms.isEmpty() || !sms.equals(codes.get(tel + "#" + stype))) {
            throw new Fail("验证码错误");
        }
        codes.remove(tel + "#" + stype);
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    private static Object userInfo(User u) {
        return map("id", u.id, "wachat_userid", u.chat, "tel", u.tel, "username", u.nickname, "nickname", u.nickname,
                "headimgurl", u.headimgurl, "sex", u.sex, "is_adviser", u.is_adviser);
    }

    private User newUser() {
        User u = new User();
        u.id = 10001 + users.size();
        u.headimgurl = "{base}files/avatar.png";
        users.add(u);
        return u;
    }

    private Object loginMobile(String tel, String sms) {
        checkCode(tel, 1, sms);
        User u = users.stream().filter(x -> x.tel.equals(tel)).findFirst().orElse(null);
        if (u == null) {
            u = newUser();
            u.tel = tel;
            u.chat = tel;
            u.nickname = "用户" + tel.substring(tel.length() - 4);
            for (JsonElement e : seed.getAsJsonArray("advisers")) {
                if (str(e.getAsJsonObject(), "tel").equals(tel)) {
                    u.is_adviser = 1;
                    u.nickname = str(e.getAsJsonObject(), "username");
                    u.headimgurl = str(e.getAsJsonObject(), "headimgurl");
                }
            }
        }
        return new Reply("登录成功", map("token", newToken(u), "tel", u.tel, "headimgurl", u.headimgurl, "user_info", userInfo(u)));
    }

    private Object loginWechat(Map<String, String> p) {
        String openid = s(p, "openid"), unionid = s(p, "unionid");
        if (openid.isEmpty() && unionid.isEmpty()) {
            throw new Fail("微信授权信息缺失");
        }
        User u = users.stream().filter(x -> !unionid.isEmpty() && x.unionid.equals(unionid)
                || !openid.isEmpty() && x.openid.equals(openid)).findFirst().orElse(null);
        if (u == null) {
            u = newUser();
            u.openid = openid;
            u.unionid = unionid;
            u.chat = "user" + u.id;
            u.nickname = s(p, "nickname").isEmpty() ? "微信用户" : s(p, "nickname");
            if (!s(p, "icon").isEmpty()) {
                u.headimgurl = s(p, "icon");
            }
        }
        return new Reply("登录成功", map("token", newToken(u), "user_info", userInfo(u)));
    }

    private Object mine(User u) {
        return map("user_info", userInfo(u), "collect_count", list(collections, u).size(),
                "history_count", list(history, u).size());
    }

    private Object profile(User u) {
        return map("headimgurl", u.headimgurl, "nickname", u.nickname, "sex", u.sex, "tel", u.tel);
    }

    private Object updateProfile(User u, Map<String, String> p) {
        if (!s(p, "headimgurl").isEmpty()) {
            u.headimgurl = s(p, "headimgurl");
        }
        if (!s(p, "nickname").isEmpty()) {
            u.nickname = s(p, "nickname");
        }
        u.sex = p.containsKey("sex") ? num(p, "sex") : u.sex;
        return new Reply("保存成功", null);
    }

    private Object chatInfo(String name) {
        List<Object> out = new ArrayList<>();
        for (User u : users) {
            if (out.isEmpty() && u.chat.equalsIgnoreCase(name)) {
                out.add(map("nickname", u.nickname, "headimgurl", u.headimgurl));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("advisers")) {
            JsonObject a = e.getAsJsonObject();
            if (out.isEmpty() && str(a, "tel").equalsIgnoreCase(name)) {
                out.add(map("nickname", a.get("username"), "headimgurl", a.get("headimgurl")));
            }
        }
        return out;
    }

    // ---- booking, demand, report ----

    private Object bookParam(Map<String, String> p) {
        JsonObject h = house(num(p, "loupan_id"));
        List<Object> dates = new ArrayList<>();
        String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 0; i < 7; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            dates.add(map("name", i == 0 ? "今天" : i == 1 ? "明天" : week[d.getDayOfWeek().getValue() - 1], "date", d.toString()));
        }
        List<JsonObject> others = houses.stream().filter(x -> x != h).limit(4).collect(Collectors.toList());
        return map("loupaninfo", map("id", h.get("id"), "name", h.get("name")), "dateinfo", dates, "list", beans(others));
    }

    private Object book(Map<String, String> p) {
        JsonObject h = house(num(p, "loupan_id"));
        String date = s(p, "kanfang_date"), time = s(p, "kanfang_time"), name = s(p, "name"), tel = s(p, "tel");
        LocalDate d;
        try {
            d = LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new Fail("请选择看房日期");
        }
        if (d.isBefore(LocalDate.now())) {
            throw new Fail("看房日期不能早于今天");
        }
        if (!SLOTS.contains(time)) {
            throw new Fail("请选择看房时间");
        }
        if (name.isEmpty()) {
            throw new Fail("请输入姓名");
        }
        checkCode(tel, 2, s(p, "sms"));
        User u = user(p);
        bookings.add(map("loupan_id", num(h, "id"), "loupan", str(h, "name"), "kanfang_date", date, "kanfang_time", time,
                "name", name, "tel", tel, "user", u == null ? null : u.id));
        return new Reply("预约成功，置业顾问将尽快与您联系", null);
    }

    private Object demandParam(Map<String, String> p) {
        User u = user(p);
        return map("huxin_list", seed.get("demand_huxin"), "diqu", seed.get("diqu"),
                "uinfo", u == null ? null : map("username", u.nickname));
    }

    private Object demand(Map<String, String> p) {
        String huxin = s(p, "huxin"), tel = s(p, "tel");
        int min = num(p, "price_min"), max = num(p, "price_max");
        if (huxin.isEmpty()) {
            throw new Fail("请选择户型");
        }
        if (min > max) {
            throw new Fail("价格区间有误");
        }
        checkCode(tel, 3, s(p, "sms"));
        User u = user(p);
        demands.add(map("huxin", huxin, "name", s(p, "name"), "price_min", min, "price_max", max, "quyu", s(p, "quyu"),
                "tel", tel, "user", u == null ? null : u.id));
        return new Reply("发布成功，我们会尽快与您联系", null);
    }

    private Object report(Map<String, String> p) {
        if (!"sub".equals(s(p, "flag"))) {
            return seed.get("report_reasons");
        }
        if (s(p, "msg").isEmpty()) {
            throw new Fail("请填写反馈内容");
        }
        User u = user(p);
        reports.add(map("id", s(p, "id"), "publicmsg", s(p, "publicmsg"), "msg", s(p, "msg"), "user", u == null ? null : u.id));
        return new Reply("提交成功，感谢您的反馈", null);
    }

    // ---- chat relay ----

    private Object chatSend(Map<String, String> p) {
        Message m = new Message();
        m.from = s(p, "from");
        m.to = s(p, "to");
        m.text = p.getOrDefault("text", "");
        if (m.from.isEmpty() || m.to.isEmpty()) {
            throw new Fail("缺少收发方");
        }
        m.id = messages.size() + 1;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    private Object chatPoll(String user) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (!m.delivered && m.to.equalsIgnoreCase(user)) {
                m.delivered = true;
                out.add(m);
            }
        }
        return out;
    }
}
