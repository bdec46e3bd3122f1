// Stand-in for the app's backend server (ApiService): a small working replacement on loopback.
// Catalogue data comes from catalog.json; users, carts, orders and the rest live in memory.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final long STARTED = System.currentTimeMillis();
    static final String START = time(STARTED), PAY_APP_ID = "local";
    static HttpServer server;
    static String base;
    static JsonObject catalog, common;
    static final Map<Integer, JsonObject> goods = new LinkedHashMap<>(), products = new HashMap<>(), shops = new LinkedHashMap<>(),
            brands = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), coupons = new HashMap<>(), activities = new LinkedHashMap<>(),
            orders = new LinkedHashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>(), fileTypes = new HashMap<>();
    static final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static int nextId = 1;

    static class User {
        int id;
        String mobile, nickname, avatar, shareCode;
        boolean vip;
        User inviter;
        final List<JsonObject> cart = new ArrayList<>(), addresses = new ArrayList<>(), sizes = new ArrayList<>(), coupons = new ArrayList<>(),
                afterSales = new ArrayList<>(), feedback = new ArrayList<>(), records = new ArrayList<>();
        final Set<Integer> collects = new LinkedHashSet<>(), attention = new LinkedHashSet<>(), unlike = new HashSet<>();
        final Map<Integer, Long> footprints = new LinkedHashMap<>();
        final List<String> history = new ArrayList<>();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static class Req {
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        User user;

        String param(String k) {
            List<String> v = query.get(k);
            return (v != null ? v.get(0) : s(body, k)).trim();
        }

        int num(String k, int def) {
            String v = param(k);
            return v.isEmpty() ? def : Integer.parseInt(v);
        }

        List<String> strings(String k) {
            List<String> l = new ArrayList<>();
            if (query.containsKey(k)) l.addAll(query.get(k));
            else for (JsonElement e : a(body, k)) l.add(e.getAsString());
            return l;
        }

        List<Integer> ints(String k) {
            List<Integer> l = new ArrayList<>();
            for (String v : strings(k)) l.add(Integer.parseInt(v.trim()));
            return l;
        }

        User need() {
            if (user == null) throw new Fail(501, "请先登录");
            return user;
        }
    }

    /** Starts the server once (port from -Dbackend.port, default a free one) and returns its port. */
    public static int start() throws IOException {
        synchronized (LOCK) {
            if (server == null) {
                System.setProperty("java.awt.headless", "true");
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 0)), 0);
                base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                InputStream in = BackendServer.class.getResourceAsStream("catalog.json");
                load(readAll(in != null ? in : new FileInputStream(System.getProperty("backend.catalog", "stubs/server/catalog.json"))));
                server.createContext("/", BackendServer::handle);
                server.start();
            }
            return server.getAddress().getPort();
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("[backend] listening on port " + start() + ", app base URL " + base + "api/");
    }

    /** Confirms payment of an order, as a payment notification would. For tests only. */
    public static void markPaid(int orderId) {
        synchronized (LOCK) {
            JsonObject ord = orders.get(orderId);
            if (ord == null || n(ord, "status") != 101) throw new IllegalStateException("order " + orderId + " is not unpaid");
            set(ord, "paid", true, "status", 201, "payAt", System.currentTimeMillis(), "updateTime", now());
            User u = users.get(s(ord, "buyer"));
            if (b(ord, "vip")) u.vip = true;
            for (JsonObject e : objs(ord, "lines")) {
                JsonObject g = goods.get(n(e, "goodsId"));
                g.addProperty("sale", n(g, "sale") + n(e, "number"));
            }
            if (d(ord, "vipPrice") > 0) u.records.add(record(u, 1, d(ord, "vipPrice"), 0, s(ord, "orderSn"), "", ""));
            if (u.inviter != null && u.inviter.vip && !b(ord, "vip"))
                u.inviter.records.add(record(u.inviter, 2, r2(d(ord, "actualPrice") * d(common, "rebateRate")), 0, s(ord, "orderSn"), u.mobile, u.nickname));
        }
    }

    /** Ships a paid order, as the merchant would. For tests only. */
    public static void markShipped(int orderId) {
        synchronized (LOCK) {
            JsonObject ord = orders.get(orderId);
            if (ord == null || n(ord, "status") != 201) throw new IllegalStateException("order " + orderId + " is not paid");
            set(ord, "status", 301, "expName", s(common, "expressName"), "expNo", "SF" + s(ord, "orderSn"), "updateTime", now());
            a(ord, "express").add(o("context", "商家已发货，" + s(common, "expressName") + "已揽收", "time", now()));
        }
    }

    /** Agrees to the order's pending after-sale request, as the merchant would. For tests only. */
    public static void markAgreed(int orderId) {
        synchronized (LOCK) {
            for (User u : users.values())
                for (JsonObject as : u.afterSales) if (n(as, "orderId") == orderId && n(as, "status") == 1) afterSaleStatus(as, n(as, "type") == 3 ? 4 : 2);
        }
    }

    static void load(byte[] json) {
        catalog = GSON.fromJson(new String(json, StandardCharsets.UTF_8).replace("@/", base), JsonObject.class);
        common = catalog.getAsJsonObject("common");
        List<Map<Integer, JsonObject>> maps = Arrays.asList(goods, shops, brands, coupons, activities, categories);
        String[] keys = {"goods", "shops", "brands", "coupons", "activities", "categories"};
        for (int i = 0; i < keys.length; i++) for (JsonObject e : objs(catalog, keys[i])) maps.get(i).put(n(e, "id"), e);
        for (JsonObject g : goods.values()) for (JsonObject e : objs(g, "products")) products.put(n(e, "id"), put(e, "goodsId", n(g, "id")));
        for (JsonObject e : objs(catalog, "categories"))
            for (JsonObject c : objs(e, "children")) categories.put(n(c, "id"), put(c, "pid", n(e, "id")));
    }

    static void handle(HttpExchange x) throws IOException {
        byte[] out;
        String type = "application/json;charset=utf-8", path = x.getRequestURI().getPath();
        synchronized (LOCK) {
            if (path.startsWith("/api/")) out = api(x, path.substring(5));
            else if (path.startsWith("/img/")) {
                out = image(path);
                type = "image/png";
            } else {
                out = files.get(path.replace("/storage/", ""));
                type = fileTypes.get(path.replace("/storage/", ""));
            }
        }
        if (out == null) out = "not found".getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type == null ? "text/plain" : type);
        x.sendResponseHeaders(type == null ? 404 : 200, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static byte[] api(HttpExchange x, String path) throws IOException {
        JsonObject res;
        try {
            Req r = new Req();
            String q = x.getRequestURI().getRawQuery(), ct = x.getRequestHeaders().getFirst("Content-Type"), token = x.getRequestHeaders().getFirst("X-Xchmall-Token");
            if (q != null) for (String kv : q.split("&"))
                if (kv.indexOf('=') > 0) r.query.computeIfAbsent(dec(kv.substring(0, kv.indexOf('='))), k -> new ArrayList<>()).add(dec(kv.substring(kv.indexOf('=') + 1)));
            byte[] raw = readAll(x.getRequestBody());
            JsonElement body = raw.length == 0 || (ct != null && ct.startsWith("multipart/")) ? null : GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonElement.class);
            if (body != null && body.isJsonObject()) r.body = body.getAsJsonObject();
            r.user = token == null ? null : tokens.get(token);
            res = o("code", 200, "data", route(path, r, raw, ct), "msg", "成功");
        } catch (Fail f) {
            res = o("code", f.code, "msg", f.getMessage());
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | JsonParseException e) {
            res = o("code", 400, "msg", "参数错误");
        }
        return GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
    }

    static Object route(String path, Req r, byte[] raw, String ct) {
        User u = r.user, me = path.startsWith("auth/") || Arrays.asList("home", "home/hot_rank", "home/rank_goods", "home/new_goods", "catalog/all",
                "catalog/getfirstcategory", "goods", "shop/goods", "goods/screen", "goods/detail", "shop", "search", "search/helper", "activity/coupon",
                "activity/goods", "common/related", "common/success", "region", "storage/upload").contains(path) ? u : r.need();
        List<JsonObject> l = new ArrayList<>();
        switch (path) {
            case "auth/loginCaptcha": {
                String mobile = mobile(r.param("mobile")), code = String.format("%06d", new Random().nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return o("mobile", mobile);
            }
            case "auth/login": return login(mobile(r.param("mobile")), r.param("code"));
            case "auth/verify_login": throw fail("一键登录失败，请使用短信验证码登录");
            case "user": return mine(me);
            case "user/profile":
                if (r.param("nickname").isEmpty()) throw fail("昵称不能为空");
                me.nickname = r.param("nickname");
                if (!r.param("avatar").isEmpty()) me.avatar = r.param("avatar");
                return userInfo(me);
            case "user/bind": {
                User inviter = null;
                for (User other : users.values()) if (other.shareCode.equalsIgnoreCase(r.param("code"))) inviter = other;
                if (r.param("code").isEmpty()) throw fail("请输入邀请码");
                if (me.inviter != null) throw fail("您已绑定过邀请码");
                if (inviter == null) throw fail("邀请码不存在");
                if (inviter == me) throw fail("不能绑定自己的邀请码");
                me.inviter = inviter;
                return o("inviter", inviter.nickname);
            }
            case "feedback/submit":
                if (r.param("content").isEmpty()) throw fail("请填写问题描述");
                if (r.param("feedType").isEmpty()) throw fail("请选择问题类型");
                if (r.num("orderId", 0) != 0) userOrder(me, r.num("orderId", 0));
                me.feedback.add(o("id", nextId, "content", r.param("content"), "feedType", r.param("feedType"), "orderId", r.num("orderId", 0),
                        "mobile", r.param("mobile"), "addTime", now()));
                return o("id", nextId++);
            case "storage/upload": return upload(raw, ct);
            case "vip": return vip(me);
            case "vip/retail_record":
                for (JsonObject v : rev(me.records)) if (n(v, "type") == r.num("type", 0)) l.add(v);
                return page(l, r);
            case "vip/withdraw": return withdraw(me, r);
            case "vip/alipay": return alipay(vipOrder(me));
            case "vip/wxPay": return wxPay(vipOrder(me));
            case "footprint/list": {
                Map<String, JsonArray> days = new LinkedHashMap<>();
                for (int id : rev(me.footprints.keySet()))
                    days.computeIfAbsent(time(me.footprints.get(id)).substring(0, 10), k -> new JsonArray()).add(goodsBean(goods.get(id), me));
                for (Map.Entry<String, JsonArray> e : days.entrySet()) l.add(o("time", e.getKey(), "isSelect", false, "list", e.getValue()));
                return l;
            }
            case "collect":
                for (int id : rev(me.collects)) l.add(goodsBean(goods.get(id), me));
                return page(l, r);
            case "collect/add":
                if (r.ints("valueIds").isEmpty()) throw fail("请选择商品");
                for (int id : r.ints("valueIds")) me.collects.add(n(goodsOf(id), "id"));
                return o("count", me.collects.size());
            case "collect/del":
                if (!me.collects.remove(r.num("valueId", 0))) throw fail("未收藏该商品");
                return o("count", me.collects.size());
            case "attention":
                for (int id : rev(me.attention)) l.add(shopBean(shops.get(id), me));
                return page(l, r);
            case "attention/addordelete":
                if (!shops.containsKey(r.num("valueId", 0))) throw fail("店铺不存在");
                if (!me.attention.remove(r.num("valueId", 0))) me.attention.add(r.num("valueId", 0));
                return o("isAttention", me.attention.contains(r.num("valueId", 0)));
            case "coupon/mylist":
                for (JsonObject uc : rev(me.coupons)) l.add(couponVo(uc, Double.MAX_VALUE));
                return page(l, r);
            case "coupon/receive": {
                JsonObject c = coupons.get(r.num("couponId", 0));
                if (c == null) throw fail("优惠券不存在");
                if (drawn(me, n(c, "id"))) throw fail("您已领取过该优惠券");
                return couponVo(grant(me, c), Double.MAX_VALUE);
            }
            case "activity/coupon":
                for (JsonElement e : a(activity(r.num("id", 0), "coupon"), "coupons"))
                    l.add(pick(coupons.get(e.getAsInt()), "id discount min name", "isDraw", drawn(u, e.getAsInt())));
                return page(l, r).get("list");
            case "activity/goods":
                for (JsonObject e : objs(activity(r.num("id", 0), "goods"), "goods"))
                    l.add(put(goodsBean(goodsOf(n(e, "goodsId")), u), "activityPrice", d(e, "price")));
                return page(l, r);
            case "sizes": return page(me.sizes, r);
            case "sizes/add":
            case "sizes/update": {
                JsonObject size = path.equals("sizes/add") ? o("id", nextId, "userId", me.id, "addTime", now()) : find(me.sizes, r.num("id", 0));
                if (size == null) throw fail("尺码不存在");
                if (r.param("nickname").isEmpty() || r.param("height").isEmpty() || r.param("weight").isEmpty()) throw fail("请填写昵称、身高和体重");
                for (String k : "nickname height weight fingerSize finesseSize figure sex".split(" ")) size.addProperty(k, r.param(k));
                if (n(size, "id") == nextId && me.sizes.add(size)) nextId++;
                return o("id", n(size, "id"));
            }
            case "sizes/delete":
                if (!me.sizes.remove(find(me.sizes, r.num("id", 0)))) throw fail("尺码不存在");
                return o("count", me.sizes.size());
            case "address/list": return me.addresses;
            case "address/save": return saveAddress(me, r);
            case "address/del":
                if (!me.addresses.remove(find(me.addresses, r.num("id", 0)))) throw fail("地址不存在");
                return o("count", me.addresses.size());
            case "cart": {
                Map<Integer, JsonArray> byShop = new LinkedHashMap<>();
                for (JsonObject c : me.cart) {
                    try {
                        JsonObject line = line(me, n(c, "goodsId"), n(c, "productId"), n(c, "number"), n(c, "type"), n(c, "id"), false);
                        byShop.computeIfAbsent(n(line, "shopId"), k -> new JsonArray()).add(set(line, "addTime", c.get("addTime"), "updateTime", c.get("updateTime"),
                                "isGoodsSelect", false, "checked", false, "deleted", false, "userId", me.id));
                    } catch (Fail gone) {
                        // the goods or the size of this line no longer exists
                    }
                }
                for (Map.Entry<Integer, JsonArray> e : byShop.entrySet())
                    l.add(o("cartList", e.getValue(), "shopId", e.getKey(), "shopName", s(shops.get(e.getKey()), "name"), "isShopSelect", false));
                return o("list", l);
            }
            case "cart/add": {
                int goodsId = r.num("goodsId", 0), productId = r.num("productId", 0), type = r.num("type", 1), number = r.num("number", 0);
                JsonObject c = null;
                for (JsonObject x : me.cart) if (n(x, "goodsId") == goodsId && n(x, "productId") == productId && n(x, "type") == type) c = x;
                line(me, goodsId, productId, number + n(c, "number"), type, 0, true);
                if (number < 1) throw fail("商品数量不正确");
                if (c == null) me.cart.add(c = o("id", nextId++, "goodsId", goodsId, "productId", productId, "type", type, "addTime", now()));
                set(c, "number", n(c, "number") + number, "updateTime", now());
                return o("count", me.cart.size());
            }
            case "cart/update": {
                JsonObject c = find(me.cart, r.num("id", 0));
                if (c == null) throw fail("购物车商品不存在");
                line(me, n(c, "goodsId"), n(c, "productId"), r.num("number", 0), n(c, "type"), n(c, "id"), true);
                set(c, "number", r.num("number", 0), "updateTime", now());
                return o("number", n(c, "number"));
            }
            case "cart/del":
                if (r.ints("ids").isEmpty()) throw fail("请选择要删除的商品");
                cartLines(me, r.ints("ids"), false);
                me.cart.removeIf(c -> r.ints("ids").contains(n(c, "id")));
                return o("count", me.cart.size());
            case "cart/checkCoupon": {
                List<JsonObject> lines = cartLines(me, r.ints("cartIds"), false);
                double total = total(lines), off = discount(bestCoupon(me, total));
                for (JsonObject x : lines) l.add(o("id", n(x, "id"), "price", total == 0 ? 0 : r2(d(x, "price") * (total - off) / total)));
                return o("totalPrice", total, "couponPrice", r2(total - off), "newCarts", l);
            }
            case "order/confirmed": return confirm(me, r);
            case "order/submit": return submit(me, r);
            case "order/list":
                for (JsonObject ord : rev(orders.values()))
                    if (n(ord, "userId") == me.id && !b(ord, "deleted") && !b(ord, "vip") && shows(r.num("showType", 0), n(ord, "status"))) l.add(orderBean(ord));
                return page(l, r);
            case "order/detail": {
                JsonObject ord = userOrder(me, r.num("orderId", 0));
                return o("expressInfo", a(ord, "express"), "orderGoods", a(ord, "lines"), "orderInfo", orderInfo(ord));
            }
            case "order/cancel": {
                JsonObject ord = orderStep(me, r, "cancel", "当前订单不能取消", 102);
                ord.addProperty("cancelContent", r.param("cancelContent"));
                for (JsonObject e : objs(ord, "lines"))
                    if (n(e, "type") == 1) put(products.get(n(e, "productId")), "number", n(products.get(n(e, "productId")), "number") + n(e, "number"));
                for (JsonObject uc : me.coupons) if (n(uc, "orderId") == n(ord, "id")) uc.addProperty("orderId", 0);
                return o("orderId", n(ord, "id"));
            }
            case "order/delete": return o("orderId", n(orderStep(me, r, "delete", "当前订单不能删除", 0), "id"));
            case "order/confirm": return o("orderId", n(orderStep(me, r, "confirm", "当前订单不能确认收货", 401), "id"));
            case "order/refund": return o("orderId", n(orderStep(me, r, "refund", "当前订单不能申请退款", 202), "id"));
            case "order/alipay": return alipay(orderStep(me, r, "pay", "当前订单不能支付", 101));
            case "order/wxPay": return wxPay(orderStep(me, r, "pay", "当前订单不能支付", 101));
            case "pay/status": return o("status", b(userOrder(me, r.num("orderId", 0)), "paid") ? "1" : "0");
            case "order/remind":
                if (!b(userOrder(me, r.num("orderId", 0)), "paid")) throw fail("订单未支付");
                return o("message", s(common, "remind"));
            case "aftersale/submit": return submitAfterSale(me, r);
            case "aftersale/list":
                for (JsonObject as : rev(me.afterSales)) l.add(o("aftersale", as, "goodsList", a(orders.get(n(as, "orderId")), "lines")));
                return page(l, r);
            case "aftersale/detail": {
                JsonObject as = null;
                for (JsonObject x : me.afterSales) if (n(x, "orderId") == r.num("orderId", 0)) as = x;
                if (as == null) throw fail("售后不存在");
                JsonObject ord = orders.get(n(as, "orderId")), shop = shops.get(n(a(ord, "lines").get(0).getAsJsonObject(), "shopId"));
                return o("aftersale", set(as.deepCopy(), "address", pick(shop, "mobile", "name", s(shop, "contact"),
                        "address", s(shop, "province") + s(shop, "city") + s(shop, "county") + s(shop, "address")), "expressInfo", new JsonArray(),
                        "businessExpressNo", "", "businessExpressName", "", "expName", ""), "order", orderInfo(ord), "orderGoods", a(ord, "lines"));
            }
            case "aftersale/cancel": {
                JsonObject as = find(me.afterSales, r.num("id", 0));
                if (as == null) throw fail("售后不存在");
                if (n(as, "status") != 1 && n(as, "status") != 2 && n(as, "status") != 4) throw fail("当前售后不能撤销");
                return afterSaleStatus(as, 9);
            }
            case "aftersale/send": {
                JsonObject as = find(me.afterSales, r.num("aftersaleId", 0));
                if (as == null) throw fail("售后不存在");
                if (n(as, "status") != 2 && n(as, "status") != 4) throw fail("当前售后不能填写物流单号");
                if (r.param("expressNo").isEmpty()) throw fail("请填写物流单号");
                as.addProperty("expNo", r.param("expressNo"));
                return afterSaleStatus(as, 5);
            }
            case "catalog/all": return classify();
            case "catalog/getfirstcategory":
                for (JsonObject e : objs(catalog, "categories"))
                    l.add(stamp(pick(e, "iconUrl id name picUrl", "desc", "", "isHot", false, "keywords", "", "level", "L1", "pid", 0,
                            "sortOrder", n(e, "id"), "type", 1)));
                return l;
            case "home": return home(u);
            case "home/hot_rank": return catalog.get("hotRanks");
            case "home/rank_goods": {
                if (!catalog.getAsJsonObject("hotRanks").has(r.param("category"))) throw fail("榜单不存在");
                List<JsonObject> rank = new ArrayList<>();
                for (JsonObject g : goods.values()) if (r.ints("categoryIds").contains(n(g, "categoryId"))) l.add(g);
                l.sort(Comparator.comparingInt(g -> -n(g, "sale")));
                l.replaceAll(g -> pick(g, "name retailPrice counterPrice", "brand", s(brands.get(n(g, "brandId")), "name"), "goodsId", n(g, "id"), "url", pic(g)));
                for (JsonObject e : objs(catalog.getAsJsonObject("hotRanks"), r.param("category"))) if (!a(e, "ids").equals(GSON.toJsonTree(r.ints("categoryIds")))) rank.add(e);
                return o("goods", l, "rank", rank);
            }
            case "home/new_goods":
                for (JsonObject g : goods.values()) if (b(g, "isNew") && (r.num("categoryId", 0) == 0 || inCategory(g, r.num("categoryId", 0)))) l.add(goodsBean(g, u));
                return page(l, r);
            case "home/unlike":
                me.unlike.add(n(goodsOf(r.num("goodsId", 0)), "id"));
                return o("count", me.unlike.size());
            case "common/related":
                for (JsonObject g : related(goods.values(), u)) l.add(goodsBean(g, u));
                return page(l, r).get("list");
            case "common/success": return o("successContent", s(common, "successContent"));
            case "goods":
            case "shop/goods":
                if (u != null && !r.param("keyword").isEmpty()) {
                    u.history.remove(r.param("keyword"));
                    u.history.add(0, r.param("keyword"));
                    if (u.history.size() > 10) u.history.remove(10);
                }
                for (JsonObject g : search(r)) l.add(goodsBean(g, u));
                return page(l, r);
            case "goods/screen": return screen(search(r));
            case "goods/detail": return goodsDetail(goodsOf(r.num("id", 0)), u, Boolean.parseBoolean(r.param("isActivity")));
            case "shop":
                if (!shops.containsKey(r.num("shopId", 0))) throw fail("店铺不存在");
                return shopBean(shops.get(r.num("shopId", 0)), u);
            case "search": {
                List<JsonObject> hotBrands = new ArrayList<>(), hot = new ArrayList<>();
                if (u != null) for (String k : u.history) l.add(keyword(l.size() + 1, k, false, ""));
                for (JsonObject b : brands.values()) if (b(b, "hot")) hotBrands.add(keyword(n(b, "id"), s(b, "name"), true, s(b, "picUrl")));
                for (JsonElement e : catalog.getAsJsonArray("hotKeywords")) hot.add(keyword(hot.size() + 1, e.getAsString(), false, ""));
                return o("historyKeywordList", l, "hotBrands", hotBrands, "hotKeywordList", hot);
            }
            case "search/helper": {
                String k = r.param("keyword").toLowerCase(Locale.ROOT);
                Set<String> words = new LinkedHashSet<>();
                for (JsonElement e : catalog.getAsJsonArray("hotKeywords")) words.add(e.getAsString());
                for (JsonObject b : brands.values()) words.add(s(b, "name"));
                for (JsonObject g : goods.values()) words.add(s(g, "name"));
                words.removeIf(w -> k.isEmpty() || !w.toLowerCase(Locale.ROOT).contains(k));
                return new ArrayList<>(words).subList(0, Math.min(10, words.size()));
            }
            case "search/clearhistory":
                me.history.clear();
                return o("count", 0);
            case "region":
                for (JsonObject shop : shops.values()) l.add(pick(shop, "province city county"));
                return l;
            default: throw new Fail(404, "接口不存在");
        }
    }

    static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return mobile;
    }

    static JsonObject login(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw fail("验证码错误");
        smsCodes.remove(mobile);
        User u = users.get(mobile);
        boolean registered = u == null;
        if (registered) {
            u = new User();
            u.id = nextId++;
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(7);
            u.avatar = base + "img/avatar" + u.id + ".png";
            u.shareCode = Integer.toString(u.id * 7919 + 46656, 36).toUpperCase(Locale.ROOT);
            users.put(mobile, u);
            // the new-user red packet: its coupons go to the account at sign-up
            for (JsonObject act : activities.values())
                if (s(act, "title").equals("新人红包")) for (JsonElement c : a(act, "coupons")) grant(u, coupons.get(c.getAsInt()));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        String userData = GSON.toJson(Arrays.asList(o("key", "real_name", "value", u.nickname), o("key", "mobile_phone", "value", u.mobile),
                o("key", "avatar", "value", u.avatar)));
        return o("token", token, "userInfo", userInfo(u), "isReg", registered, "userData", userData);
    }

    static JsonObject userInfo(User u) {
        return o("avatarUrl", u.avatar, "nickName", u.nickname, "userId", u.id, "isVip", u.vip, "mobile", u.mobile);
    }

    static JsonObject mine(User u) {
        int[] c = new int[5];
        for (JsonObject ord : orders.values())
            if (n(ord, "userId") == u.id && !b(ord, "deleted") && !b(ord, "vip")) c[Arrays.asList(101, 201, 301).indexOf(n(ord, "status")) + 1]++;
        for (JsonObject as : u.afterSales) if (n(as, "status") <= 5 && n(as, "status") != 3) c[4]++;
        int usable = 0;
        for (JsonObject uc : u.coupons) if (usable(uc)) usable++;
        return o("user", o("isBind", u.inviter != null, "isVip", u.vip, "nickname", u.nickname, "avatar", u.avatar, "mobile", u.mobile, "userId", u.id),
                "countData", o("collect", u.collects.size(), "attention", u.attention.size(), "foot", u.footprints.size(), "coupon", usable),
                "order", o("unpaid", c[1], "unship", c[2], "unrecv", c[3], "unafter", c[4]));
    }

    static JsonObject vip(User u) {
        double[] sum = new double[4];
        int[] count = new int[4];
        for (JsonObject v : u.records)
            if (n(v, "status") != 2) {
                sum[n(v, "type")] += d(v, "money");
                count[n(v, "type")]++;
            }
        return o("code", u.shareCode, "goodsCount", count[1], "goodsTotal", r2(sum[1]), "retailCount", count[2], "retailMoney", r2(sum[2]),
                "userId", u.id, "withdraw", r2(sum[2] - sum[3]));
    }

    static JsonObject withdraw(User u, Req r) {
        double money = Double.parseDouble(r.param("money")), fee = r2(money * d(common, "withdrawFee"));
        int type = r.num("accountType", 0);
        if (money < d(common, "withdrawMin")) throw fail("提现金额不能少于" + n(common, "withdrawMin") + "元");
        if (money > d(vip(u), "withdraw")) throw fail("可提现余额不足");
        if ((type != 1 && type != 2) || r.param("account").isEmpty() || r.param("name").isEmpty() || (type == 2 && r.param("accountBank").isEmpty()))
            throw fail("请填写完整的提现账户信息");
        JsonObject v = record(u, 3, money, fee, "", r.param("account"), r.param("name"));
        u.records.add(set(v, "accountBank", r.param("accountBank"), "accountType", type, "realMoney", r2(money - fee), "status", 0));
        return o("id", n(v, "id"));
    }

    static JsonObject record(User u, int type, double money, double commission, String orderno, String account, String name) {
        return o("account", account, "accountBank", "", "accountType", 0, "addTime", now(), "commission", commission, "deleted", false, "id", nextId++,
                "money", money, "name", name, "orderno", orderno, "realMoney", money, "status", 1, "type", type, "updateTime", now(), "userId", u.id);
    }

    static JsonObject saveAddress(User u, Req r) {
        JsonObject addr = r.num("id", 0) == 0 ? o("id", nextId, "addTime", now(), "deleted", false, "userId", u.id) : find(u.addresses, r.num("id", 0));
        if (addr == null) throw fail("地址不存在");
        if (r.param("name").isEmpty()) throw fail("请填写收货人");
        if (!r.param("tel").matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (r.param("province").isEmpty() || r.param("city").isEmpty() || r.param("addressDetail").isEmpty()) throw fail("请填写完整地址");
        for (String k : "name province city county addressDetail tel".split(" ")) addr.addProperty(k, r.param(k).trim());
        if (Boolean.parseBoolean(r.param("isDefault"))) for (JsonObject other : u.addresses) other.addProperty("isDefault", false);
        set(addr, "isDefault", Boolean.parseBoolean(r.param("isDefault")), "updateTime", now());
        if (n(addr, "id") == nextId && u.addresses.add(addr)) nextId++;
        return o("id", n(addr, "id"));
    }

    /** An order or cart line as CheckedGoods: type 1 names a product, type 2 one of the user's sizes (the merchant picks the size). */
    static JsonObject line(User u, int goodsId, int productId, int number, int type, int lineId, boolean checkStock) {
        JsonObject g = goodsOf(goodsId), p = products.get(productId), size = find(u.sizes, productId);
        if (number < 1) throw fail("商品数量不正确");
        if (type != 1 && type != 2) throw fail("参数错误");
        if (type == 1 && n(p, "goodsId") != goodsId) throw fail("请选择商品规格");
        if (type == 1 && checkStock && number > n(p, "number")) throw fail("库存不足");
        if (type == 2 && size == null) throw fail("请选择尺码");
        JsonArray specs = type == 1 ? a(p, "specifications") : new JsonArray();
        if (type == 2) specs.add("商家配码：" + s(size, "nickname"));
        String price = f2(type == 1 ? d(p, "price") : d(g, "retailPrice"));
        return o("goodsId", goodsId, "goodsSn", s(g, "goodsSn"), "id", lineId, "goodsName", s(g, "name"), "name", s(g, "name"), "brief", s(g, "brief"),
                "picUrl", pic(g), "product", o("goodsId", goodsId, "id", productId, "number", number, "price", price, "specifications", specs),
                "number", number, "price", price, "productId", productId, "type", type, "specifications", specs, "productType", type, "shopId", n(g, "shopId"));
    }

    static List<JsonObject> cartLines(User u, List<Integer> ids, boolean checkStock) {
        List<JsonObject> l = new ArrayList<>();
        for (int id : ids) {
            JsonObject c = find(u.cart, id);
            if (c == null) throw fail("购物车商品不存在");
            l.add(line(u, n(c, "goodsId"), n(c, "productId"), n(c, "number"), n(c, "type"), id, checkStock));
        }
        return l;
    }

    static List<JsonObject> orderLines(User u, Req r) {
        List<JsonObject> l = cartLines(u, r.ints("cartIds"), true);
        if (l.isEmpty()) for (JsonObject x : objs(r.body, "goods")) l.add(line(u, n(x, "goodsId"), n(x, "productId"), n(x, "number"), n(x, "type"), l.size() + 1, true));
        if (l.isEmpty()) throw fail("请选择商品");
        return l;
    }

    static double total(List<JsonObject> lines) {
        double t = 0;
        for (JsonObject l : lines) t += d(l, "price") * n(l, "number");
        return r2(t);
    }

    static double vipSave(User u, List<JsonObject> lines) {
        double t = 0;
        if (u.vip) for (JsonObject l : lines) t += (d(l, "price") - r2(d(l, "price") * d(common, "vipRate"))) * n(l, "number");
        return r2(t);
    }

    static boolean usable(JsonObject uc) {
        return n(uc, "orderId") == 0 && uc.get("endTime").getAsLong() > System.currentTimeMillis();
    }

    static JsonObject bestCoupon(User u, double total) {
        JsonObject best = null;
        for (JsonObject uc : u.coupons)
            if (usable(uc) && total >= d(coupons.get(n(uc, "couponId")), "min") && discount(uc) > discount(best)) best = uc;
        return best;
    }

    static double discount(JsonObject uc) {
        return uc == null ? 0 : d(coupons.get(n(uc, "couponId")), "discount");
    }

    static JsonObject couponVo(JsonObject uc, double total) {
        JsonObject c = coupons.get(n(uc, "couponId"));
        return pick(c, "desc discount min name tag", "available", usable(uc) && total >= d(c, "min"), "cid", n(c, "id"), "id", n(uc, "id"),
                "endTime", time(uc.get("endTime").getAsLong()), "startTime", time(uc.get("startTime").getAsLong()));
    }

    static JsonObject grant(User u, JsonObject c) {
        long now = System.currentTimeMillis();
        u.coupons.add(o("id", nextId++, "couponId", n(c, "id"), "startTime", now, "endTime", now + n(c, "days") * 86400000L, "orderId", 0));
        return u.coupons.get(u.coupons.size() - 1);
    }

    static boolean drawn(User u, int couponId) {
        if (u != null) for (JsonObject uc : u.coupons) if (n(uc, "couponId") == couponId) return true;
        return false;
    }

    static JsonObject confirm(User u, Req r) {
        List<JsonObject> lines = orderLines(u, r), vos = new ArrayList<>();
        double total = total(lines), vip = vipSave(u, lines);
        JsonObject best = bestCoupon(u, total), addr = u.addresses.isEmpty() ? null : u.addresses.get(0);
        for (JsonObject x : u.addresses) if (b(x, "isDefault")) addr = x;
        int available = 0;
        for (JsonObject uc : u.coupons) if (usable(uc) && vos.add(couponVo(uc, total)) && b(vos.get(vos.size() - 1), "available")) available++;
        boolean sized = false;
        for (JsonObject l : lines) sized |= n(l, "type") == 2;
        return o("addressId", n(addr, "id"), "availableCouponLength", available, "cartIds", r.ints("cartIds"), "checkedAddress", addr,
                "checkedGoodsList", lines, "couponId", n(best, "couponId"), "couponPrice", f2(discount(best)), "couponVoList", vos,
                "goodsTotalPrice", f2(total), "orderTotalPrice", f2(Math.max(0, total - discount(best) - vip)), "userCouponId", n(best, "id"),
                "vipPrice", f2(vip), "buyContent", sized ? o("type", 2, "content", s(common, "buyContent")) : null);
    }

    static JsonObject submit(User u, Req r) {
        List<JsonObject> lines = orderLines(u, r);
        JsonObject addr = find(u.addresses, r.num("addressId", 0)), uc = find(u.coupons, r.num("userCouponId", 0));
        if (addr == null) throw fail("请选择收货地址");
        double total = total(lines), vip = vipSave(u, lines);
        if (r.num("userCouponId", 0) != 0 && (uc == null || !usable(uc) || total < d(coupons.get(n(uc, "couponId")), "min"))) throw fail("优惠券不可用");
        for (JsonObject l : lines)
            if (n(l, "type") == 1) put(products.get(n(l, "productId")), "number", n(products.get(n(l, "productId")), "number") - n(l, "number"));
        u.cart.removeIf(c -> r.ints("cartIds").contains(n(c, "id")));
        JsonObject ord = set(newOrder(u, lines, total, discount(uc), vip), "consignee", s(addr, "name"), "mobile", s(addr, "tel"), "message", r.param("message"),
                "address", s(addr, "province") + s(addr, "city") + s(addr, "county") + s(addr, "addressDetail"));
        if (uc != null) uc.addProperty("orderId", n(ord, "id"));
        return o("orderId", n(ord, "id"), "orderTotalPrice", f2(d(ord, "actualPrice")));
    }

    static JsonObject newOrder(User u, List<JsonObject> lines, double goodsPrice, double coupon, double vip) {
        int id = nextId++;
        orders.put(id, o("id", id, "userId", u.id, "buyer", u.mobile, "orderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "status", 101,
                "paid", false, "payAt", 0, "addTime", now(), "updateTime", now(), "confirmTime", "", "goodsPrice", goodsPrice, "couponPrice", coupon, "vipPrice", vip,
                "actualPrice", r2(Math.max(0, goodsPrice - coupon - vip)), "lines", lines, "vip", lines.isEmpty(), "deleted", false, "aftersaleStatus", 0,
                "consignee", "", "mobile", "", "address", "", "message", "", "expName", "", "expNo", "", "express", new JsonArray()));
        return orders.get(id);
    }

    /** The user's unpaid VIP order (an order with no lines), made on the first payment request. */
    static JsonObject vipOrder(User u) {
        if (u.vip) throw fail("您已是VIP会员");
        for (JsonObject ord : orders.values()) if (n(ord, "userId") == u.id && b(ord, "vip") && n(ord, "status") == 101) return ord;
        return newOrder(u, new ArrayList<>(), d(common, "vipMoney"), 0, 0);
    }

    static JsonObject userOrder(User u, int id) {
        JsonObject ord = orders.get(id);
        if (ord == null || n(ord, "userId") != u.id || b(ord, "deleted")) throw fail("订单不存在");
        return ord;
    }

    /** Checks that the order offers the option, then moves it to the status (0 deletes it, 101 leaves it). */
    static JsonObject orderStep(User u, Req r, String option, String refused, int status) {
        JsonObject ord = userOrder(u, r.num("orderId", 0));
        if (!b(options(n(ord, "status")), option)) throw fail(refused);
        if (status == 0) ord.addProperty("deleted", true);
        else if (status != 101) set(ord, "status", status, "updateTime", now(), "confirmTime", status == 401 ? now() : s(ord, "confirmTime"));
        return ord;
    }

    static JsonObject alipay(JsonObject ord) {
        String biz = GSON.toJson(o("out_trade_no", s(ord, "orderSn"), "total_amount", f2(d(ord, "actualPrice")),
                "subject", b(ord, "vip") ? "VIP会员" : "订单" + s(ord, "orderSn"), "product_code", "QUICK_MSECURITY_PAY"));
        String unsigned = "app_id=" + PAY_APP_ID + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(now()) + "&version=1.0";
        // Alipay's app-pay order string with sign_type RSA2 carries a Base64 SHA256withRSA
        // signature made with the merchant's private key; here sign is only the MD5 hex of the
        // unsigned string, so Alipay itself would not accept it.
        return o("response", unsigned + "&sign=" + md5(unsigned));
    }

    static JsonObject wxPay(JsonObject ord) {
        String nonce = md5(UUID.randomUUID().toString()).substring(0, 16), time = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + s(ord, "orderSn");
        // WeChat Pay's MD5 app signature hashes the sorted parameters with "&key=" and the
        // merchant API key appended; this one hashes them without any key.
        String sign = md5("appid=" + PAY_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + PAY_APP_ID + "&prepayid=" + prepay + "&timestamp=" + time);
        return o("appId", PAY_APP_ID, "nonceStr", nonce, "packageValue", "Sign=WXPay", "partnerId", PAY_APP_ID, "prepayId", prepay,
                "sign", sign.toUpperCase(Locale.ROOT), "timeStamp", time);
    }

    /** Order list tabs: 0 all, 1 unpaid, 2 unshipped, 3 to receive, 4 finished. */
    static boolean shows(int showType, int st) {
        return showType == 0 || Arrays.asList(0, 101, 201, 301, 401).indexOf(st == 402 ? 401 : st) == showType;
    }

    static JsonObject options(int st) {
        boolean done = st == 102 || st == 103 || st == 203 || st == 401 || st == 402;
        return o("aftersale", st == 401 || st == 402, "cancel", st == 101, "confirm", st == 301, "delete", done, "pay", st == 101, "rebuy", done, "refund", st == 201);
    }

    static JsonObject orderBean(JsonObject ord) {
        return pick(ord, "actualPrice aftersaleStatus id orderSn expName expNo", "couponPrice", d(ord, "couponPrice") == 0 ? "" : f2(d(ord, "couponPrice")),
                "orderPrice", f2(d(ord, "goodsPrice")), "goodsPrice", f2(d(ord, "goodsPrice")), "goodsList", a(ord, "lines"),
                "handleOption", options(n(ord, "status")), "orderStatusText", statusText(n(ord, "status")), "expressInfo", a(ord, "express"));
    }

    static String statusText(int st) {
        int i = Arrays.asList(101, 102, 103, 201, 202, 203, 301).indexOf(st);
        return i < 0 ? "已完成" : new String[]{"待付款", "已取消", "已取消(系统)", "待发货", "退款中", "已退款", "待收货"}[i];
    }

    /** Serves both OrderInfo (order details) and Order (after-sale details). */
    static JsonObject orderInfo(JsonObject ord) {
        long payAt = ord.get("payAt").getAsLong();
        return pick(ord, "expName actualPrice addTime address aftersaleStatus consignee couponPrice goodsPrice id message mobile orderSn expNo vipPrice "
                        + "confirmTime deleted updateTime userId", "orderStatus", n(ord, "status"), "freightPrice", 0.0, "handleOption", options(n(ord, "status")),
                "orderStatusText", statusText(n(ord, "status")), "shipExpireTime", payAt == 0 ? "" : time(payAt + n(common, "shipHours") * 3600000L),
                "compensate", s(common, "compensate"), "shareUrl", "", "comments", 0, "grouponPrice", 0.0, "integralPrice", 0.0,
                "isAftersale", n(ord, "aftersaleStatus") != 0, "orderPrice", d(ord, "goodsPrice"), "payType", 0);
    }

    static JsonObject submitAfterSale(User u, Req r) {
        JsonObject ord = userOrder(u, r.num("orderId", 0));
        int type = r.num("type", -1), as = n(ord, "aftersaleStatus");
        if (!b(options(n(ord, "status")), "aftersale") || !Arrays.asList(0, 8, 9, 30).contains(as)) throw fail("当前订单不能申请售后");
        if (type != 0 && type != 2 && type != 3) throw fail("请选择售后类型");
        if (r.param("reason").isEmpty()) throw fail("请选择售后原因");
        double amount = type == 3 ? 0 : Double.parseDouble(r.param("amount"));
        if (type != 3 && (amount <= 0 || amount > d(ord, "actualPrice"))) throw fail("退款金额不正确");
        u.afterSales.add(o("addTime", now(), "aftersaleSn", "AS" + s(ord, "orderSn") + nextId, "amount", amount, "comment", r.param("comment"), "deleted", false,
                "id", nextId, "orderId", n(ord, "id"), "orderSn", s(ord, "orderSn"), "pictures", r.strings("pictures"), "reason", r.param("reason"),
                "status", 1, "type", type, "updateTime", now(), "userId", u.id, "expNo", ""));
        ord.addProperty("aftersaleStatus", 1);
        return o("id", nextId++);
    }

    static JsonObject afterSaleStatus(JsonObject sale, int status) {
        set(sale, "status", status, "updateTime", now());
        orders.get(n(sale, "orderId")).addProperty("aftersaleStatus", status);
        return o("id", n(sale, "id"), "status", status);
    }

    static JsonObject classify() {
        List<JsonObject> bs = new ArrayList<>(), cs = new ArrayList<>();
        for (JsonObject b : brands.values()) {
            double floor = Double.MAX_VALUE;
            for (JsonObject g : goods.values()) if (n(g, "brandId") == n(b, "id")) floor = Math.min(floor, d(g, "retailPrice"));
            bs.add(pick(b, "desc firstLetter id name picUrl englishName", "floorPrice", floor == Double.MAX_VALUE ? 0 : floor));
        }
        for (JsonObject c : objs(catalog, "categories")) {
            List<JsonObject> kinds = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonObject k : objs(c, "children"))
                kinds.add(pick(k, "iconUrl id name", "type", 1, "ids", o("brandId", 0, "categoryId", n(k, "id"))));
            Set<Integer> seen = new HashSet<>();
            for (JsonObject g : goods.values())
                if (inCategory(g, n(c, "id")) && seen.add(n(g, "brandId")))
                    hot.add(pick(brands.get(n(g, "brandId")), "id name", "iconUrl", s(brands.get(n(g, "brandId")), "picUrl"), "type", 5,
                            "ids", o("brandId", n(g, "brandId"), "categoryId", n(c, "id"))));
            List<JsonObject> groups = Arrays.asList(pick(c, "iconUrl id", "childrenList", kinds, "name", s(c, "name") + "分类", "picUrl", "", "pid", n(c, "id"), "type", 1),
                    pick(c, "id", "childrenList", hot, "iconUrl", "", "name", "热门品牌", "picUrl", "", "pid", n(c, "id"), "type", 2));
            cs.add(pick(c, "iconUrl id name picUrl", "childrenList", groups, "pid", 0, "type", 1));
        }
        return o("brands", bs, "categories", cs);
    }

    static JsonObject home(User u) {
        List<JsonObject> top = new ArrayList<>(), foot = new ArrayList<>(), news = new ArrayList<>(), related = new ArrayList<>();
        for (JsonObject e : objs(catalog, "banners")) (n(e, "position") == 1 ? top : foot).add(stamp(put(e.deepCopy(), "enabled", true)));
        for (JsonObject g : goods.values()) if (b(g, "isNew") && news.size() < 6) news.add(goodsBean(g, u));
        for (JsonObject g : related(goods.values(), u)) if (related.size() < 10) related.add(goodsBean(g, u));
        JsonObject topActivity = null;
        int redId = 0;
        for (JsonObject act : activities.values()) {
            if (endTime(act) < System.currentTimeMillis()) continue;
            if (s(act, "type").equals("goods") && topActivity == null) topActivity = pick(act, "title brief picUrl id");
            if (s(act, "type").equals("coupon") && redId == 0) for (JsonElement c : a(act, "coupons")) if (!drawn(u, c.getAsInt())) redId = n(act, "id");
        }
        return o("banner", o("foot", foot, "top", top), "newGoodsList", news, "relatedList", related, "topicList", catalog.get("topics"),
                "common", o("new", o("brief", s(common, "newBrief"), "pic", s(common, "newPic")), "top", topActivity,
                        "searchText", catalog.getAsJsonArray("hotKeywords").get(0).getAsString(), "redId", redId, "prompt", common.get("prompt")),
                "noticeList", catalog.get("notices"));
    }

    /** Goods for "guess you like": not disliked, the categories the user viewed or collected first, then by popularity. */
    static List<JsonObject> related(Collection<JsonObject> from, User u) {
        Set<Integer> liked = new HashSet<>();
        List<JsonObject> l = new ArrayList<>();
        if (u != null) for (int id : u.footprints.keySet()) liked.add(n(goods.get(id), "categoryId"));
        if (u != null) for (int id : u.collects) liked.add(n(goods.get(id), "categoryId"));
        for (JsonObject g : from) if (u == null || !u.unlike.contains(n(g, "id"))) l.add(g);
        l.sort(Comparator.comparing((JsonObject g) -> !liked.contains(n(g, "categoryId"))).thenComparingInt(g -> -n(g, "moods")));
        return l;
    }

    static boolean inCategory(JsonObject g, int categoryId) {
        return n(g, "categoryId") == categoryId || n(categories.get(n(g, "categoryId")), "pid") == categoryId;
    }

    static List<String> specValues(JsonObject g) {
        List<String> l = new ArrayList<>();
        for (JsonObject spec : objs(g, "specifications")) for (JsonElement v : a(spec, "values")) l.add(v.getAsString());
        return l;
    }

    static List<JsonObject> search(Req r) {
        int categoryId = r.num("categoryId", 0), brandId = r.num("brandId", 0), shopId = r.num("shopId", 0), sex = r.num("sex", 0);
        String keyword = r.param("keyword").toLowerCase(Locale.ROOT), start = r.param("startPrice"), end = r.param("endPrice");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            double price = d(g, "retailPrice");
            boolean inAny = r.ints("categoryIds").isEmpty();
            for (int c : r.ints("categoryIds")) inAny |= inCategory(g, c);
            String text = (s(g, "name") + " " + s(g, "keywords") + " " + s(g, "brief") + " " + s(brands.get(n(g, "brandId")), "name")).toLowerCase(Locale.ROOT);
            // the app sends its isNew flag under the key isHot
            if ((categoryId == 0 || inCategory(g, categoryId)) && inAny && (brandId == 0 || n(g, "brandId") == brandId) && (shopId == 0 || n(g, "shopId") == shopId)
                    && (sex == 0 || n(g, "sex") == 0 || n(g, "sex") == sex) && (!r.param("isHot").equals("1") || b(g, "isNew"))
                    && (start.isEmpty() || price >= Double.parseDouble(start)) && (end.isEmpty() || price <= Double.parseDouble(end))
                    && text.contains(keyword) && specValues(g).containsAll(r.strings("specifications"))) l.add(g);
        }
        if (r.num("isRelate", 0) == 1) l = related(l, r.user);
        String sort = r.param("sort"), key = sort.equals("retail_price") ? "retailPrice" : sort.equals("sale") || sort.equals("moods") ? sort : null;
        if (key != null) l.sort(Comparator.comparingDouble(g -> d(g, key) * (r.param("order").equals("desc") ? -1 : 1)));
        return l;
    }

    /** Filter groups for the goods found: type 1 specification values, 2 brands, 3 categories. */
    static List<JsonObject> screen(List<JsonObject> found) {
        Map<String, Set<String>> specs = new LinkedHashMap<>();
        Set<Integer> brandIds = new LinkedHashSet<>(), categoryIds = new LinkedHashSet<>();
        for (JsonObject g : found) {
            for (JsonObject spec : objs(g, "specifications"))
                for (JsonElement v : a(spec, "values")) specs.computeIfAbsent(s(spec, "name"), k -> new LinkedHashSet<>()).add(v.getAsString());
            brandIds.add(n(g, "brandId"));
            categoryIds.add(n(g, "categoryId"));
        }
        List<JsonObject> l = new ArrayList<>(), bs = new ArrayList<>(), cs = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : specs.entrySet()) {
            List<JsonObject> values = new ArrayList<>();
            for (String v : e.getValue()) values.add(o("ischeck", false, "name", v, "id", values.size() + 1));
            l.add(o("list", values, "name", e.getKey(), "type", 1, "selectIndex", ""));
        }
        for (int id : brandIds) bs.add(pick(brands.get(id), "id name", "ischeck", false));
        for (int id : categoryIds) cs.add(pick(categories.get(id), "id name", "ischeck", false));
        if (!found.isEmpty()) l.addAll(Arrays.asList(o("list", bs, "name", "品牌", "type", 2, "selectIndex", ""), o("list", cs, "name", "分类", "type", 3, "selectIndex", "")));
        return l;
    }

    static JsonObject goodsDetail(JsonObject g, User u, boolean isActivity) {
        int id = n(g, "id");
        g.addProperty("moods", n(g, "moods") + 1);
        if (u != null) {
            u.footprints.remove(id);
            u.footprints.put(id, System.currentTimeMillis());
        }
        double retail = d(g, "retailPrice"), vip = r2(retail * d(common, "vipRate")), activityPrice = retail;
        JsonObject activity = null;
        for (JsonObject act : activities.values())
            for (JsonObject e : objs(act, "goods"))
                if (isActivity && n(e, "goodsId") == id && endTime(act) > System.currentTimeMillis()) {
                    activityPrice = d(e, "price");
                    activity = o("priceMsg", "活动价¥" + f2(activityPrice), "endTime", time(endTime(act)));
                }
        List<JsonObject> attributes = new ArrayList<>(), specs = new ArrayList<>(), productList = new ArrayList<>(), issues = new ArrayList<>(), explains = new ArrayList<>();
        // the first attribute also shows in the header (id != 0); the detail section lists those with id 0
        for (JsonObject e : objs(g, "attributes")) attributes.add(stamp(pick(e, "attribute value", "goodsId", id, "id", 0)));
        if (!attributes.isEmpty()) attributes.add(0, put(attributes.get(0).deepCopy(), "id", id * 100 + 1));
        for (JsonObject e : objs(g, "specifications")) {
            List<JsonObject> values = new ArrayList<>();
            for (JsonElement v : a(e, "values"))
                values.add(stamp(o("goodsId", id, "id", id * 100 + specs.size() * 10 + values.size() + 1, "picUrl", pic(g), "specification", s(e, "name"), "value", v)));
            specs.add(o("name", s(e, "name"), "valueList", values));
        }
        for (JsonObject e : objs(g, "products")) productList.add(stamp(pick(e, "goodsId id number price specifications", "url", pic(g))));
        for (JsonObject e : objs(catalog, "issues")) issues.add(stamp(pick(e, "answer question", "id", issues.size() + 1)));
        for (JsonObject e : objs(catalog, "explains")) explains.add(stamp(pick(e, "content title", "id", explains.size() + 1)));
        JsonObject info = stamp(pick(g, "brandId brief categoryId counterPrice ship goodsSn id isHot isNew keywords name retailPrice shopId unit sale videoUrl subsidy",
                "detail", "<p>" + s(g, "name") + "：" + s(g, "brief") + "</p><img src=\"" + pic(g) + "\" width=\"100%\"/>", "gallery",
                Arrays.asList(pic(g), base + "img/goods" + id + "b.png"), "isOnSale", true, "picUrl", pic(g), "shareUrl", "", "sortOrder", id,
                "vipPrice", f2(vip), "vipSavePrice", f2(retail - vip), "activityPrice", activityPrice, "newMsg", ""));
        return o("attribute", attributes, "brand", new JsonObject(), "info", info, "issue", issues, "explain", explains, "productList", productList,
                "share", false, "shareImage", pic(g), "shop", shopBean(shops.get(n(g, "shopId")), u), "specificationList", specs,
                "userHasCollect", u != null && u.collects.contains(id) ? 1 : 0, "isAuthority", b(g, "isAuthority"), "activity", activity);
    }

    static JsonObject goodsBean(JsonObject g, User u) {
        return pick(g, "brief goodsSn id isHot isNew name sale moods subsidy", "counterPrice", f2(d(g, "counterPrice")), "picUrl", pic(g),
                "retailPrice", f2(d(g, "retailPrice")), "valueId", n(g, "id"), "isCollect", u != null && u.collects.contains(n(g, "id")), "isSelect", false, "goodsId", n(g, "id"));
    }

    static JsonObject shopBean(JsonObject shop, User u) {
        int news = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) if (n(g, "shopId") == n(shop, "id") && list.add(goodsBean(g, u)) && b(g, "isNew")) news++;
        return pick(shop, "id name picUrl company code license addTime", "goodsCount", list.size(), "goodsList", list, "goodsNewCount", String.valueOf(news),
                "isAttention", u != null && u.attention.contains(n(shop, "id")), "valueId", n(shop, "id"));
    }

    static JsonObject keyword(int id, String keyword, boolean isBrand, String url) {
        return stamp(o("id", id, "isBrand", isBrand, "isDefault", false, "isHot", true, "keyword", keyword, "sortOrder", id, "url", url));
    }

    static JsonObject activity(int id, String type) {
        if (!s(activities.get(id), "type").equals(type)) throw fail("活动不存在");
        return activities.get(id);
    }

    static long endTime(JsonObject act) {
        return STARTED + n(act, "hours") * 3600000L;
    }

    static JsonObject goodsOf(int id) {
        if (!goods.containsKey(id)) throw fail("商品不存在");
        return goods.get(id);
    }

    static String pic(JsonObject g) {
        return base + "img/goods" + n(g, "id") + ".png";
    }

    static JsonObject upload(byte[] raw, String ct) {
        String body = new String(raw, StandardCharsets.ISO_8859_1), boundary = "\r\n--" + (ct + ";").replaceAll("(?s).*boundary=\"?([^\";]*).*", "$1");
        int field = body.indexOf("name=\"file\""), start = body.indexOf("\r\n\r\n", Math.max(field, 0)) + 4, end = body.indexOf(boundary, start);
        if (ct == null || !ct.contains("boundary=") || field < 0 || start < 4 || end < 0) throw fail("请选择图片");
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(body.substring(field, start)), type = Pattern.compile("(?i)content-type: *([^\\r\\n]+)").matcher(body.substring(field, start));
        String fileName = name.find() ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
        String key = nextId + "-" + UUID.randomUUID().toString().substring(0, 8) + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(key, body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        fileTypes.put(key, type.find() ? type.group(1).trim() : "application/octet-stream");
        return o("addTime", now(), "id", nextId++, "key", key, "name", fileName, "size", end - start, "type", fileTypes.get(key), "updateTime", now(), "url", base + "storage/" + key);
    }

    /** A plain solid-shape placeholder picture, coloured by its path. */
    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
        g.setColor(c);
        g.fillRect(0, 0, 240, 240);
        g.setColor(c.darker());
        g.fillOval(60, 60, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static JsonObject o(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonObject set(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonObject put(JsonElement j, String k, Object v) {
        return set(j.getAsJsonObject(), k, v);
    }

    /** The named fields of one object, then the key/value pairs. */
    static JsonObject pick(JsonObject from, String keys, Object... kv) {
        JsonObject j = new JsonObject();
        for (String k : keys.split(" ")) j.add(k, from.get(k));
        return set(j, kv);
    }

    static JsonObject stamp(JsonObject j) {
        return set(j, "addTime", START, "updateTime", START, "deleted", false);
    }

    static JsonObject page(List<JsonObject> all, Req r) {
        int limit = Math.max(1, r.num("limit", 10)), page = Math.max(1, r.num("page", 1)), from = Math.min(all.size(), (page - 1) * limit);
        return o("limit", limit, "list", all.subList(from, Math.min(all.size(), from + limit)), "page", page, "pages", (all.size() + limit - 1) / limit, "total", all.size());
    }

    static JsonObject find(List<JsonObject> l, int id) {
        for (JsonObject j : l) if (n(j, "id") == id) return j;
        return null;
    }

    static <T> List<T> rev(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    static JsonElement get(JsonObject j, String k) {
        return j == null || j.get(k) == null || j.get(k).isJsonNull() ? null : j.get(k);
    }

    static int n(JsonObject j, String k) {
        return get(j, k) == null ? 0 : get(j, k).getAsInt();
    }

    static double d(JsonObject j, String k) {
        return get(j, k) == null ? 0 : get(j, k).getAsDouble();
    }

    static String s(JsonObject j, String k) {
        return get(j, k) == null ? "" : get(j, k).getAsString();
    }

    static boolean b(JsonObject j, String k) {
        return get(j, k) != null && get(j, k).getAsBoolean();
    }

    static List<JsonObject> objs(JsonObject j, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : a(j, k)) l.add(x.getAsJsonObject());
        return l;
    }

    static JsonArray a(JsonObject j, String k) {
        return get(j, k) != null && get(j, k).isJsonArray() ? get(j, k).getAsJsonArray() : new JsonArray();
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String f2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static <T> T call(Callable<T> c) {
        try {
            return c.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String enc(String v) {
        return call(() -> URLEncoder.encode(v, "UTF-8"));
    }

    static String dec(String v) {
        return call(() -> URLDecoder.decode(v, "UTF-8"));
    }

    static String md5(String v) {
        return call(() -> String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8)))));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) out.write(buf, 0, k);
        in.close();
        return out.toByteArray();
    }
}
