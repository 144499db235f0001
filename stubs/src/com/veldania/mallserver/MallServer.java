/*
 * 替身（stand-in）：app 的商城服务器，即 ApiUrls.HOST 下 /ptmall/<商城代码>/api/... 的 JSON 接口。
 * 原服务器无从获得；这里用 JDK 的 HttpServer 与 Gson 在 127.0.0.1 上按 ApiUrls 及其调用者拼出的
 * 路径、方法与参数作答，JSON 的字段即 bean 的字段。数据在内存中，启动时从 stubs/mall-data.json
 * （系统属性 mall.data 可改）读入，写操作改动内存数据。只在 WebView 中打开的 /m/ 页面不提供；
 * 任何 *.png（LOGO_URL、数据里的 /img/ 图片）答一张 1x1 的 PNG。发出的短信验证码写在日志（标准输出）里。
 */
package com.veldania.mallserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class MallServer {
    static final int PAGE_SIZE = 10;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** 订单状态 1..8 与退货状态 11..17 的文字（同 AllOrdersAdapter、BackGoodsRecordsAdapter） */
    private static final String[] ORDER_STATES = {"等待付款", "等待发货", "等待收货", "已完成", "锁定",
            "订单已取消", "订单已取消", "订单已取消"};
    private static final String[] RETURN_STATES = {"等待卖家处理", "等待买家退货", "审核不通过", "买家已退货",
            "退款中", "退款中", "已退款"};
    private static final Set<String> POST_ONLY = new HashSet<String>(Arrays.asList("login", "favStore/add",
            "favStore/cancel", "favGoods/delete", "orderAction", "backGoodsShipping", "comment", "feedback"));

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<String, String>(); // token -> userName
    private final Map<String, String> codes = new HashMap<String, String>();  // 手机号 -> 验证码
    private final Random random = new Random();
    private final long started = System.currentTimeMillis();
    private final String base;

    /** 失败的请求：答 status 0 与这条消息 */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private MallServer(int port) throws IOException {
        db = loadData();
        db.add("feedback", new JsonArray());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + port();
    }

    public static MallServer start(int port) {
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** 最近发给该手机号、尚未用掉的验证码 */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** 内存中的全部数据（测试查看写操作的结果） */
    public synchronized JsonObject data() {
        return db;
    }

    public static void main(String[] args) throws InterruptedException {
        MallServer mallServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("MallServer port " + mallServer.port());
        System.out.println(mallServer.baseUrl());
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        File file = new File(System.getProperty("mall.data", "stubs/mall-data.json"));
        InputStream in = file.exists() ? new FileInputStream(file) : MallServer.class.getResourceAsStream("/mall-data.json");
        if (in == null) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        byte[] out;
        if (path.endsWith(".png")) {
            out = PNG;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            int api = path.indexOf("/api/");
            JsonElement answer = null;
            if (path.startsWith("/ptmall/") && api > 0) {
                String name = path.substring(api + 5);
                Map<String, String> p = params(ex);
                synchronized (this) {
                    try {
                        if (POST_ONLY.contains(name) && !"POST".equals(ex.getRequestMethod())) {
                            throw new Fail("请用 POST 提交");
                        }
                        answer = dispatch(name, p, ex.getRequestHeaders().getFirst("token"));
                    } catch (Fail f) {
                        answer = result(0, f.getMessage());
                    } catch (NumberFormatException e) {
                        answer = result(0, "参数错误: " + e.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        code = 500;
                        answer = result(0, String.valueOf(e));
                    }
                }
            }
            if (answer == null) {
                code = 404;
                answer = result(0, "没有这个接口: " + path);
            }
            out = gson.toJson(withBase(answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        System.out.println("[MallServer] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** URL 的查询参数与 application/x-www-form-urlencoded 表单（UTF-8） */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<String, String>();
        parse(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        parse(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parse(String s, Map<String, String> p) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** 数据里的图片路径（/img/...）在答复中补上本服务的地址 */
    private JsonElement withBase(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), withBase(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(withBase(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    // ---------------------------------------------------------------- 接口

    private JsonElement dispatch(String api, Map<String, String> p, String token) {
        switch (api) {
            case "login":
                return login(p);
            case "sendLoginCode":
                return sendCode(need(p, "phone"), "login");
            case "sendCode":
                return sendCode(need(p, "phone"), need(p, "type"));
            case "register":
                return register(p);
            case "resetPassword": {
                JsonObject u = find("users", "phone", need(p, "phone"));
                String password = need(p, "password");
                if (u == null) {
                    throw new Fail("该手机号未注册");
                }
                useCode(str(u, "phone"), need(p, "code"));
                u.addProperty("password", password);
                return userInfo(u, "密码已重置");
            }
            case "hotWords":
                return body(db.get("hotWords"));
            case "shelves":
                return body(db.get("shelves"));
            case "commodities":
                return commodities(p);
            case "limitBuy":
                return limitBuy(p);
            case "store": {
                JsonObject shop = find("shops", "shop_id", need(p, "shopId"));
                if (shop == null) {
                    throw new Fail("店铺不存在");
                }
                JsonObject o = result(1, "成功");
                o.add("shop", store(shop, user(p, token)));
                JsonArray goods = new JsonArray();
                for (JsonObject g : all("goods")) {
                    if (str(g, "shop_id").equals(str(shop, "shop_id"))) {
                        goods.add(goods(str(g, "gd_id")));
                    }
                }
                o.add("goods", goods);
                return o;
            }
            case "stores": {
                JsonObject u = user(p, token);
                List<JsonElement> list = new ArrayList<JsonElement>();
                for (JsonObject shop : all("shops")) {
                    list.add(store(shop, u));
                }
                return page(list, p);
            }
            case "favStore/add": {
                JsonObject u = needUser(p, token);
                String shopId = need(p, "shopId");
                if (find("shops", "shop_id", shopId) == null) {
                    throw new Fail("店铺不存在");
                }
                if (findIn(u.getAsJsonArray("favStores"), "shop_id", shopId) == null) {
                    JsonObject fav = new JsonObject();
                    fav.addProperty("shop_id", Integer.parseInt(shopId));
                    fav.addProperty("create_time", System.currentTimeMillis());
                    u.getAsJsonArray("favStores").add(fav);
                }
                return result(1, "收藏成功");
            }
            case "favStore/cancel":
                return removeFav(needUser(p, token), "favStores", "shop_id", need(p, "shopId"), "已取消收藏");
            case "favGoods/delete":
                return removeFav(needUser(p, token), "favGoods", "gd_id", need(p, "gdId"), "删除成功");
            case "favGoods": {
                List<JsonElement> list = new ArrayList<JsonElement>();
                for (JsonObject fav : newestFirst(needUser(p, token).getAsJsonArray("favGoods"))) {
                    JsonObject g = goods(str(fav, "gd_id"));
                    g.add("create_time", fav.get("create_time"));
                    list.add(g);
                }
                return page(list, p);
            }
            case "favStores": {
                JsonObject u = needUser(p, token);
                List<JsonElement> list = new ArrayList<JsonElement>();
                for (JsonObject fav : newestFirst(u.getAsJsonArray("favStores"))) {
                    JsonObject s = store(find("shops", "shop_id", str(fav, "shop_id")), u);
                    s.add("creat_time", fav.get("create_time"));
                    list.add(s);
                }
                return page(list, p);
            }
            case "orders":
                return orders(needUser(p, token), p);
            case "orderAction":
                return orderAction(needUser(p, token), p);
            case "backGoods": {
                String itemId = p.containsKey("gdId") ? p.get("gdId") : "0";
                List<JsonElement> list = new ArrayList<JsonElement>();
                for (JsonObject o : mine("orders", needUser(p, token))) {
                    for (JsonObject item : items(o)) {
                        if ("4".equals(str(o, "order_status")) && ("0".equals(itemId) || itemId.equals(str(item, "item_id")))) {
                            JsonObject g = item(item);
                            g.add("create_time", o.get("create_time"));
                            list.add(g);
                        }
                    }
                }
                return page(list, p);
            }
            case "backGoodsRecords": {
                List<JsonElement> list = new ArrayList<JsonElement>();
                for (JsonObject r : mine("returns", needUser(p, token))) {
                    list.add(order(r));
                }
                return page(list, p);
            }
            case "backGoodsProgress":
                return progress(needUser(p, token), need(p, "orderId"));
            case "backGoodsResult": {
                JsonObject r = myOrder("returns", needUser(p, token), need(p, "orderId"));
                JsonObject g = find("goods", "gd_id", str(items(r).get(0), "gd_id"));
                JsonObject o = result(1, "成功");
                o.addProperty("refuse_reason", str(r, "refuse_reason"));
                o.addProperty("telephone", str(find("shops", "shop_id", str(g, "shop_id")), "telephone"));
                return o;
            }
            case "backGoodsShipping": {
                JsonObject u = needUser(p, token);
                JsonObject r = myOrder("returns", u, need(p, "orderId"));
                String shipName = need(p, "shipName");
                String invoiceNo = need(p, "invoiceNo");
                if (!"12".equals(str(r, "order_status"))) {
                    throw new Fail("当前状态不能填写退货信息");
                }
                r.addProperty("order_status", "14");
                r.addProperty("shipName", shipName);
                r.addProperty("invoiceNo", invoiceNo);
                r.addProperty("shipFee", p.get("shipFee"));
                step(r, "买家已退货：" + shipName + " " + invoiceNo, str(u, "nickName"));
                return result(1, "提交成功");
            }
            case "waitComments":
                return page(new ArrayList<JsonElement>(waitComments(needUser(p, token))), p);
            case "comment":
                return comment(needUser(p, token), p);
            case "commentReplies":
                need(p, "commentId");
                return comments(p);
            case "comments":
                return comments(p);
            case "feedback": {
                JsonObject f = new JsonObject();
                f.addProperty("content", need(p, "content"));
                f.addProperty("contactWay", p.get("contactWay"));
                JsonObject u = user(p, token);
                f.addProperty("userName", u == null ? null : str(u, "userName"));
                f.addProperty("create_time", System.currentTimeMillis());
                db.getAsJsonArray("feedback").add(f);
                return result(1, "感谢您的反馈");
            }
            case "help":
                return page(new ArrayList<JsonElement>(all("help")), p);
            case "notices":
                return page(new ArrayList<JsonElement>(all("notices")), p);
            case "balance": {
                JsonObject o = result(1, "成功");
                o.add("balance", needUser(p, token).get("balance"));
                return o;
            }
            case "nums": {
                JsonObject u = needUser(p, token);
                int pay = 0;
                int receive = 0;
                for (JsonObject o : mine("orders", u)) {
                    String status = str(o, "order_status");
                    pay += "1".equals(status) ? 1 : 0;
                    receive += "2".equals(status) || "3".equals(status) ? 1 : 0;
                }
                JsonObject o = result(1, "成功");
                o.addProperty("wait_pay_num", pay);
                o.addProperty("wait_receive_num", receive);
                o.addProperty("wait_comment_num", waitComments(u).size());
                o.addProperty("notice_num", all("notices").size());
                return o;
            }
            case "mallInfo": {
                JsonObject o = result(1, "成功");
                for (Map.Entry<String, JsonElement> en : db.getAsJsonObject("mall").entrySet()) {
                    o.add(en.getKey(), en.getValue());
                }
                return o;
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- 账号

    private JsonObject login(Map<String, String> p) {
        String name = need(p, "username");
        String password = need(p, "password");
        JsonObject u = find("users", "userName", name);
        if (u == null) {
            u = find("users", "phone", name);
        }
        if (u == null) {
            throw new Fail("用户不存在");
        }
        if ("1".equals(p.get("type"))) {
            useCode(str(u, "phone"), password);
        } else if (!password.equals(str(u, "password"))) {
            throw new Fail("密码错误");
        }
        return userInfo(u, "登录成功");
    }

    /** 发验证码：type 为 login（短信登录）、2（找回密码）时手机号须已注册，为 1（注册）时须未注册 */
    private JsonObject sendCode(String phone, String type) {
        boolean registered = find("users", "phone", phone) != null;
        if ("1".equals(type) && registered) {
            throw new Fail("该手机号已注册");
        }
        if (!"1".equals(type) && !registered) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[MallServer] 短信验证码 " + phone + ": " + code);
        return result(1, "验证码已发送");
    }

    private void useCode(String phone, String code) {
        if (!code.equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }

    private JsonObject register(Map<String, String> p) {
        String phone = need(p, "phone");
        String code = need(p, "code");
        String nickname = need(p, "nickname");
        if (find("users", "phone", phone) != null) {
            throw new Fail("该手机号已注册");
        }
        useCode(phone, code);
        JsonArray users = db.getAsJsonArray("users");
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(users.size() + 1));
        u.addProperty("userName", phone);
        u.addProperty("password", "");
        u.addProperty("nickName", nickname);
        u.addProperty("phone", phone);
        u.addProperty("avatar", "/img/avatar.png");
        u.addProperty("balance", 0);
        u.add("favGoods", new JsonArray());
        u.add("favStores", new JsonArray());
        users.add(u);
        return userInfo(u, "注册成功");
    }

    private JsonObject userInfo(JsonObject u, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "userName"));
        JsonObject o = result(1, message);
        for (String field : new String[]{"userId", "userName", "nickName", "avatar", "phone"}) {
            o.add(field, u.get(field));
        }
        o.addProperty("token", token);
        return o;
    }

    /** 请求的用户：头 token 对应的用户，否则参数 username 指的用户 */
    private JsonObject user(Map<String, String> p, String token) {
        String name = token == null ? null : tokens.get(token);
        if (name == null) {
            name = p.get("username");
        }
        return name == null ? null : find("users", "userName", name);
    }

    private JsonObject needUser(Map<String, String> p, String token) {
        JsonObject u = user(p, token);
        if (u == null) {
            throw new Fail("请先登录");
        }
        return u;
    }

    // ---------------------------------------------------------------- 商品与搜索

    /** 按 q（名称包含）、shelfId（货架或其子货架）、shopId 选出的商品 */
    private List<JsonObject> match(Map<String, String> p) {
        String q = p.containsKey("q") ? p.get("q").trim().toLowerCase() : "";
        String shelfId = p.containsKey("shelfId") ? p.get("shelfId") : "0";
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject g : all("goods")) {
            if (str(g, "gd_name").toLowerCase().contains(q)
                    && ("0".equals(shelfId) || shelfId.isEmpty() || inShelf(str(g, "shelf_id"), shelfId))
                    && (!p.containsKey("shopId") || p.get("shopId").equals(str(g, "shop_id")))) {
                list.add(g);
            }
        }
        return list;
    }

    private boolean inShelf(String goodsShelf, String shelfId) {
        if (goodsShelf.equals(shelfId)) {
            return true;
        }
        for (JsonObject shelf : all("shelves")) {
            if (str(shelf, "shelf_id").equals(shelfId) && findIn(shelf.getAsJsonArray("children"), "shelf_id", goodsShelf) != null) {
                return true;
            }
        }
        return false;
    }

    /** 筛选项：选中商品里出现的属性值（type attr），再加一个自填的价格区间（type price） */
    private JsonArray filters(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        if (goods.isEmpty()) {
            return out;
        }
        Set<String> present = new HashSet<String>();
        for (JsonObject g : goods) {
            for (JsonElement id : g.getAsJsonArray("attrs")) {
                present.add(id.getAsString());
            }
        }
        for (JsonObject attr : all("attrs")) {
            JsonArray items = new JsonArray();
            for (JsonElement v : attr.getAsJsonArray("values")) {
                if (present.contains(str(v.getAsJsonObject(), "attr_val_id"))) {
                    items.add(v);
                }
            }
            if (items.size() > 0) {
                out.add(filter(attr.get("attr_id").getAsLong(), str(attr, "attr_name"), "attr",
                        attr.get("multiChoice").getAsBoolean(), items));
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("attr_val_id", 0);
        price.addProperty("attr_val_name", "");
        JsonArray priceItems = new JsonArray();
        priceItems.add(price);
        out.add(filter(0, "价格", "price", false, priceItems));
        return out;
    }

    private static JsonObject filter(long id, String name, String type, boolean multi, JsonArray items) {
        JsonObject f = new JsonObject();
        f.addProperty("attr_id", id);
        f.addProperty("attr_name", name);
        f.addProperty("type", type);
        f.addProperty("multiChoice", multi);
        f.add("filterItems", items);
        return f;
    }

    /**
     * 商品列表。带 q 参数（搜索）答 SearchList：body 内 commodityList 与 filterList；否则（店铺商品）答 CommodityList。
     * 筛选：inStock=1 只要有货；attr=[属性值id...]（同一属性内任一，各属性都要满足）；price=["低-高"...]。
     * sort：1 默认，2 价格升，3 价格降，4 销量，5 评论数。
     */
    private JsonObject commodities(Map<String, String> p) {
        List<JsonObject> base = match(p);
        Map<String, Set<String>> attrs = new HashMap<String, Set<String>>();
        if (p.containsKey("attr")) {
            for (JsonElement id : JsonParser.parseString(p.get("attr")).getAsJsonArray()) {
                for (JsonObject attr : all("attrs")) {
                    if (findIn(attr.getAsJsonArray("values"), "attr_val_id", id.getAsString()) != null) {
                        String key = str(attr, "attr_id");
                        if (!attrs.containsKey(key)) {
                            attrs.put(key, new HashSet<String>());
                        }
                        attrs.get(key).add(id.getAsString());
                    }
                }
            }
        }
        JsonArray prices = p.containsKey("price") ? JsonParser.parseString(p.get("price")).getAsJsonArray() : new JsonArray();
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject g : base) {
            boolean ok = !"1".equals(p.get("inStock")) || g.get("stock").getAsInt() > 0;
            Set<String> has = new HashSet<String>();
            for (JsonElement id : g.getAsJsonArray("attrs")) {
                has.add(id.getAsString());
            }
            for (Set<String> wanted : attrs.values()) {
                ok &= !Collections.disjoint(has, wanted);
            }
            boolean inRange = prices.size() == 0;
            for (JsonElement range : prices) {
                String[] lowHigh = range.getAsString().split("-", -1);
                double price = g.get("gd_price").getAsDouble();
                inRange |= (lowHigh[0].isEmpty() || price >= Double.parseDouble(lowHigh[0]))
                        && (lowHigh.length < 2 || lowHigh[1].isEmpty() || price <= Double.parseDouble(lowHigh[1]));
            }
            if (ok && inRange) {
                list.add(g);
            }
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("gd_price").getAsDouble());
        switch (p.containsKey("sort") ? p.get("sort") : "1") {
            case "2":
                list.sort(byPrice);
                break;
            case "3":
                list.sort(byPrice.reversed());
                break;
            case "4":
                list.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
                break;
            case "5":
                list.sort((a, b) -> commentCount(str(b, "gd_id")) - commentCount(str(a, "gd_id")));
                break;
            default:
                break;
        }
        List<JsonElement> items = new ArrayList<JsonElement>();
        for (JsonObject g : list) {
            items.add(commodity(g));
        }
        JsonObject paged = page(items, p);
        if (!p.containsKey("q")) {
            return paged;
        }
        JsonObject body = new JsonObject();
        body.add("commodityList", paged.get("body"));
        body.add("filterList", filters(base));
        return body(body);
    }

    /** 限时抢购：status 0 抢购中（remainderTime 为距结束的毫秒），1 即将开始（距开始的毫秒） */
    private JsonObject limitBuy(Map<String, String> p) {
        int status = Integer.parseInt(need(p, "status"));
        List<JsonElement> items = new ArrayList<JsonElement>();
        long remainder = 0;
        for (JsonObject group : all("limitBuy")) {
            if (group.get("status").getAsInt() == status) {
                remainder = Math.max(0, started + group.get("minutes").getAsLong() * 60000 - System.currentTimeMillis());
                for (JsonElement e : group.getAsJsonArray("goods")) {
                    JsonObject c = commodity(find("goods", "gd_id", str(e.getAsJsonObject(), "gd_id")));
                    c.add("act_price", e.getAsJsonObject().get("act_price"));
                    c.addProperty("in_act", true);
                    items.add(c);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("commodityList", page(items, p).get("body"));
        body.addProperty("remainderTime", remainder);
        return body(body);
    }

    /** bean Commodity */
    private JsonObject commodity(JsonObject g) {
        String id = str(g, "gd_id");
        JsonObject c = new JsonObject();
        c.addProperty("gd_id", id);
        c.add("gd_name", g.get("gd_name"));
        c.addProperty("gd_img", "/img/goods" + id + ".png");
        c.addProperty("gd_img_small", "/img/goods" + id + "_s.png");
        c.addProperty("gd_img_big", "/img/goods" + id + "_b.png");
        c.add("gd_price", g.get("gd_price"));
        c.add("mk_price", g.get("mk_price"));
        c.add("stock", g.get("stock"));
        c.addProperty("comment_num", commentCount(id));
        for (JsonObject group : all("limitBuy")) {
            JsonObject act = findIn(group.getAsJsonArray("goods"), "gd_id", id);
            if (group.get("status").getAsInt() == 0 && act != null) {
                c.addProperty("in_act", true);
                c.add("act_price", act.get("act_price"));
            }
        }
        return c;
    }

    /** bean Goods（订单项、收藏、店铺商品） */
    private JsonObject goods(String gdId) {
        JsonObject g = find("goods", "gd_id", gdId);
        JsonObject o = new JsonObject();
        o.addProperty("gd_id", gdId);
        o.add("gd_name", g.get("gd_name"));
        o.addProperty("gd_img", "/img/goods" + gdId + ".png");
        o.addProperty("gd_price", String.format("%.2f", g.get("gd_price").getAsDouble()));
        o.add("saleAttrs", g.get("saleAttrs"));
        return o;
    }

    private JsonObject item(JsonObject item) {
        JsonObject g = goods(str(item, "gd_id"));
        g.add("gd_num", item.get("gd_num"));
        g.add("item_id", item.get("item_id"));
        return g;
    }

    /** bean Store */
    private JsonObject store(JsonObject shop, JsonObject u) {
        JsonObject s = new JsonObject();
        for (String field : new String[]{"shop_id", "shop_name", "shop_propaganda", "shop_logo", "shop_bg_img_url", "creat_time"}) {
            s.add(field, shop.get(field));
        }
        s.addProperty("favorite", u != null && findIn(u.getAsJsonArray("favStores"), "shop_id", str(shop, "shop_id")) != null);
        return s;
    }

    private JsonObject removeFav(JsonObject u, String list, String key, String id, String message) {
        JsonObject fav = findIn(u.getAsJsonArray(list), key, id);
        if (fav == null) {
            throw new Fail("未收藏");
        }
        u.getAsJsonArray(list).remove(fav);
        return result(1, message);
    }

    // ---------------------------------------------------------------- 订单与退货

    /** bean WaitPay / BackGoodsRecords */
    private JsonObject order(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String field : new String[]{"order_id", "order_sn", "order_status", "create_time"}) {
            r.add(field, o.get(field));
        }
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject item : items(o)) {
            items.add(item(item));
            total += item.get("gd_num").getAsInt() * find("goods", "gd_id", str(item, "gd_id")).get("gd_price").getAsDouble();
        }
        r.addProperty("total_amount", String.format("%.2f", total));
        r.add("items", items);
        return r;
    }

    /** state：pay 待付款（1），receive 待收货（2、3），all 全部 */
    private JsonObject orders(JsonObject u, Map<String, String> p) {
        String state = need(p, "state");
        if (!Arrays.asList("pay", "receive", "all").contains(state)) {
            throw new Fail("参数错误: state");
        }
        List<JsonElement> list = new ArrayList<JsonElement>();
        for (JsonObject o : mine("orders", u)) {
            String status = str(o, "order_status");
            if ("all".equals(state) || ("pay".equals(state) ? "1".equals(status) : "2".equals(status) || "3".equals(status))) {
                list.add(order(o));
            }
        }
        return page(list, p);
    }

    /** 订单操作：删除已完成或已取消的订单 */
    private JsonObject orderAction(JsonObject u, Map<String, String> p) {
        String sn = need(p, "orderSn");
        JsonObject o = null;
        for (JsonObject x : mine("orders", u)) {
            if (sn.equals(str(x, "order_sn")) || sn.equals(str(x, "order_id"))) {
                o = x;
            }
        }
        if (o == null) {
            throw new Fail("订单不存在");
        }
        if (Arrays.asList("4", "6", "7", "8").contains(str(o, "order_status"))) {
            db.getAsJsonArray("orders").remove(o);
            return result(1, "订单已删除");
        }
        throw new Fail("该订单当前状态不能这样操作");
    }

    /** bean WuLiuList：退货单或已取消订单的进度 */
    private JsonObject progress(JsonObject u, String orderId) {
        JsonObject o = find("returns", "order_id", orderId);
        String[] states = RETURN_STATES;
        int first = 11;
        if (o == null) {
            o = find("orders", "order_id", orderId);
            states = ORDER_STATES;
            first = 1;
        }
        if (o == null || !str(o, "userName").equals(str(u, "userName"))) {
            throw new Fail("订单不存在");
        }
        JsonArray flow = new JsonArray();
        if (o.has("flow")) {
            for (JsonObject step : newestFirst(o.getAsJsonArray("flow"))) {
                flow.add(step);
            }
        }
        JsonObject body = new JsonObject();
        body.add("order_flow", flow);
        body.addProperty("cancle_reason", str(o, "cancel_reason"));
        body.addProperty("cancle_status", states[Integer.parseInt(str(o, "order_status")) - first]);
        return body(body);
    }

    private JsonObject myOrder(String list, JsonObject u, String orderId) {
        JsonObject o = find(list, "order_id", orderId);
        if (o == null || !str(o, "userName").equals(str(u, "userName"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private void step(JsonObject order, String remark, String who) {
        if (!order.has("flow")) {
            order.add("flow", new JsonArray());
        }
        JsonObject step = new JsonObject();
        step.addProperty("create_time", System.currentTimeMillis());
        step.addProperty("remark", remark);
        step.addProperty("username", who);
        order.getAsJsonArray("flow").add(step);
    }

    // ---------------------------------------------------------------- 评价

    /** bean Comment：已完成订单里尚未评价的订单项 */
    private List<JsonObject> waitComments(JsonObject u) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : mine("orders", u)) {
            for (JsonObject item : items(o)) {
                if ("4".equals(str(o, "order_status")) && !(item.has("commented") && item.get("commented").getAsBoolean())) {
                    JsonObject c = goods(str(item, "gd_id"));
                    c.remove("gd_price");
                    c.remove("saleAttrs");
                    c.add("item_id", item.get("item_id"));
                    list.add(c);
                }
            }
        }
        return list;
    }

    /** 提交评价：item_id、score 1..5、content、isAnonymous */
    private JsonObject comment(JsonObject u, Map<String, String> p) {
        String itemId = need(p, "item_id");
        JsonObject item = null;
        for (JsonObject o : mine("orders", u)) {
            for (JsonObject x : items(o)) {
                if ("4".equals(str(o, "order_status")) && itemId.equals(str(x, "item_id"))) {
                    item = x;
                }
            }
        }
        if (item == null) {
            throw new Fail("没有可评价的商品");
        }
        if (item.has("commented") && item.get("commented").getAsBoolean()) {
            throw new Fail("该商品已评价");
        }
        String content = need(p, "content");
        int score = Integer.parseInt(need(p, "score"));
        if (score < 1 || score > 5) {
            throw new Fail("请评分");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", String.valueOf(all("comments").size() + 1));
        c.add("gd_id", item.get("gd_id"));
        c.addProperty("username", "1".equals(p.get("isAnonymous")) ? "匿名用户" : str(u, "nickName"));
        c.addProperty("content", content);
        c.add("sku_info", find("goods", "gd_id", str(item, "gd_id")).get("saleAttrs"));
        c.addProperty("create_time", System.currentTimeMillis());
        c.addProperty("score", score);
        c.add("replies", new JsonArray());
        db.getAsJsonArray("comments").add(c);
        item.addProperty("commented", true);
        return result(1, "评价成功");
    }

    /** bean Comments：gdId 商品的评价；带 commentId（commentReplies）时为该评价的回复。页码取 pno 或 page */
    private JsonObject comments(Map<String, String> p) {
        List<JsonElement> list = new ArrayList<JsonElement>();
        if (p.containsKey("commentId")) {
            JsonObject c = find("comments", "comment_id", p.get("commentId"));
            if (c == null) {
                throw new Fail("评价不存在");
            }
            for (JsonElement r : c.getAsJsonArray("replies")) {
                list.add(commentJson(r.getAsJsonObject()));
            }
        } else {
            String gdId = need(p, "gdId");
            for (JsonObject c : newestFirst(db.getAsJsonArray("comments"))) {
                if (gdId.equals(str(c, "gd_id"))) {
                    list.add(commentJson(c));
                }
            }
        }
        if (p.containsKey("pno")) {
            p.put("page", p.get("pno"));
        }
        return page(list, p);
    }

    private static JsonObject commentJson(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String field : new String[]{"comment_id", "username", "content", "sku_info", "create_time", "score"}) {
            if (c.has(field)) {
                o.addProperty(field, c.get(field).getAsString());
            }
        }
        o.addProperty("reply_num", c.has("replies") ? c.getAsJsonArray("replies").size() : 0);
        return o;
    }

    private int commentCount(String gdId) {
        int n = 0;
        for (JsonObject c : all("comments")) {
            n += gdId.equals(str(c, "gd_id")) ? 1 : 0;
        }
        return n;
    }

    // ---------------------------------------------------------------- 小工具

    private static JsonObject result(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject body(JsonElement body) {
        JsonObject o = result(1, "成功");
        o.add("body", body);
        return o;
    }

    /** 列表分页：page（1 起）每页 10 条；不带 page 时给全部 */
    private static JsonObject page(List<JsonElement> list, Map<String, String> p) {
        int from = 0;
        int to = list.size();
        if (p.containsKey("page")) {
            from = Math.min((Math.max(1, Integer.parseInt(p.get("page"))) - 1) * PAGE_SIZE, list.size());
            to = Math.min(from + PAGE_SIZE, list.size());
        }
        JsonArray body = new JsonArray();
        for (JsonElement e : list.subList(from, to)) {
            body.add(e);
        }
        return body(body);
    }

    private static String need(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("缺少参数 " + name);
        }
        return value.trim();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : db.getAsJsonArray(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String list, String field, String value) {
        return findIn(db.getAsJsonArray(list), field, value);
    }

    private static JsonObject findIn(JsonArray array, String field, String value) {
        if (array != null) {
            for (JsonElement e : array) {
                if (str(e.getAsJsonObject(), field).equals(value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static List<JsonObject> items(JsonObject order) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** 该用户的订单或退货单，新的在前 */
    private List<JsonObject> mine(String list, JsonObject u) {
        List<JsonObject> out = newestFirst(db.getAsJsonArray(list));
        out.removeIf(o -> !str(o, "userName").equals(str(u, "userName")));
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray array) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return out;
    }
}
