package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import stubs.server.StandInServer.ApiError;
import stubs.server.StandInServer.Call;
import stubs.server.Store.Order;
import stubs.server.Store.User;

/**
 * Part of the server stand-in (see StandInServer): membership (IVipApi), store (IStoreApi), orders
 * and payment (IOrderApi: orders are created and stay UNPAID, as the payment SDK stand-ins answer
 * unpaid), delivery addresses and the area list (IAddressApi).
 */
final class ShopRoutes {
    private ShopRoutes() {
    }

    static String yuan(int cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.get("/food/member/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : MiscRoutes.catalog().getAsJsonArray("vipList")) {
                JsonObject v = e.getAsJsonObject();
                int amount = v.get("amount").getAsInt();
                out.add(obj("id", v.get("id").getAsString(), "code", v.get("code").getAsString(), "name", v.get("name").getAsString(),
                        "title", v.get("title").getAsString(), "price", yuan(amount), "originalPrice", yuan(v.get("originalAmount").getAsInt()),
                        "priceDesc", String.format(Locale.ROOT, "约%.2f元/天", amount / 100.0 / v.get("days").getAsInt()),
                        "icon", s.url("static/vip_" + v.get("code").getAsString() + ".png")));
            }
            return out;
        });
        s.get("/food/member/has-permission", c -> {
            if (c.query("code") == null) throw new ApiError(400, "code 不能为空");
            return c.user().memberType != 0;
        });
        s.get("/food/member/share/info", c -> obj("shareUrl", s.url("h5/share?uid=" + c.user().id), "bannerImage", s.url("static/share_banner.png"),
                "introUrl", s.url("h5/share-intro"), "shareCount", 0, "shareSuccessCount", 0, "memberDays", 0));
        s.get("/food/view/goods/type/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : MiscRoutes.catalog().getAsJsonArray("storeCategories")) out.add(e);
            return out;
        });
        s.get("/food/view/goods/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : MiscRoutes.catalog().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (c.query("typeId") == null || c.query("typeId").equals(g.get("typeId").getAsString())) out.add(good(s, g));
            }
            return out;
        });
        s.post("/food/order/createPreOrder", c -> {
            User u = c.user();
            JsonObject b = c.body();
            String goodsId = c.need(b, "goodsId");
            String type = c.str(b, "orderType") == null ? "GOODS" : c.str(b, "orderType");
            int count = 1;
            try {
                if (c.str(b, "goodsCount") != null) count = Math.max(1, Integer.parseInt(c.str(b, "goodsCount")));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "goodsCount 不正确");
            }
            JsonObject item = item(s, goodsId, type);
            int amount = item.get("itemAmount").getAsInt() * count;
            item.addProperty("itemCount", count);
            JsonArray items = new JsonArray();
            items.add(item);
            Order o = new Order();
            o.orderId = "O" + st.id();
            o.userId = u.id;
            JsonObject address = null;
            for (JsonObject a : u.addresses) if (a.get("defaultAddress").getAsInt() == 1) address = a;
            o.order = obj("orderType", type, "payChannel", "", "goodsId", Integer.parseInt(goodsId), "random", st.token(),
                    "orderId", o.orderId, "dealWithPrice", yuan(amount), "dealWithAmount", String.valueOf(amount),
                    "orderTitle", item.get("itemName").getAsString(), "orderIntro", item.get("specification").getAsString() + " x" + count,
                    "goodsItems", obj("items", items, "amount", amount, "price", yuan(amount),
                            "originalPrice", yuan(item.remove("originalAmount").getAsInt() * count), "memberDiscountDesc", ""),
                    "deliveryAddress", "MEMBER".equals(type) ? null : address);
            st.orders.put(o.orderId, o);
            return o.order;
        });
        s.post("/food/order/createOrderPay", c -> {
            JsonObject b = c.body();
            Order o = null;
            for (Order x : st.orders.values()) {
                if (x.order.get("random").getAsString().equals(c.str(b, "random")) || x.orderId.equals(c.str(b, "orderId"))) o = x;
            }
            if (o == null || o.userId != c.user().id) throw new ApiError(404, "订单不存在");
            if (b.has("deliveryAddress") && b.get("deliveryAddress").isJsonObject()) o.order.add("deliveryAddress", b.get("deliveryAddress"));
            st.message(c.user(), "订单待支付", o.order.get("orderTitle").getAsString(), "订单" + o.orderId + "已创建，金额" + o.order.get("dealWithPrice").getAsString() + "元，待支付。", false);
            return pay(s, c, o, c.need(b, "payChannel"));
        });
        s.post("/food/order/payment/applyPay", c -> {
            JsonObject b = c.body();
            Order o = st.orders.get(c.need(b, "orderId"));
            if (o == null || o.userId != c.user().id) throw new ApiError(404, "订单不存在");
            return pay(s, c, o, c.need(b, "payChannel"));
        });
        s.post("/food/order/orderStatus", c -> {
            Order o = st.orders.get(c.need(c.body(), "orderId"));
            if (o == null || o.userId != c.user().id) throw new ApiError(404, "订单不存在");
            return obj("orderStatus", o.orderStatus);
        });
        s.get("/food/delivery-address/list", c -> c.user().addresses);
        s.post("/food/delivery-address/save", c -> {
            User u = c.user();
            JsonObject a = c.body();
            for (String k : new String[]{"username", "phoneNo", "provinceName", "detail"}) c.need(a, k);
            JsonObject old = a.has("id") && !a.get("id").isJsonNull() ? address(u, a.get("id").getAsInt()) : null;
            if (old != null) u.addresses.remove(old);
            a.addProperty("id", old != null ? old.get("id").getAsInt() : (int) st.id());
            int isDefault = u.addresses.isEmpty() ? 1 : a.has("defaultAddress") ? a.get("defaultAddress").getAsInt() : 0;
            if (isDefault == 1) for (JsonObject x : u.addresses) x.addProperty("defaultAddress", 0);
            a.addProperty("defaultAddress", isDefault);
            u.addresses.add(a);
            return null;
        });
        s.post("/food/delivery-address/delete", c -> {
            User u = c.user();
            JsonObject a = address(u, (int) Nutrition.Need.parse(c.need(c.body(), "id"), -1));
            u.addresses.remove(a);
            if (a.get("defaultAddress").getAsInt() == 1 && !u.addresses.isEmpty()) u.addresses.get(0).addProperty("defaultAddress", 1);
            return null;
        });
        s.post("/food/delivery-address/setDefault", c -> {
            User u = c.user();
            JsonObject a = address(u, (int) Nutrition.Need.parse(c.need(c.body(), "id"), -1));
            for (JsonObject x : u.addresses) x.addProperty("defaultAddress", x == a ? 1 : 0);
            return null;
        });
        s.get("/milapp/delivery-address/default", c -> {
            for (JsonObject a : c.user().addresses) if (a.get("defaultAddress").getAsInt() == 1) return a;
            return null;
        });
        // IAddressApi.pcaCode names an absolute URL on a CDN; the run points it here: a bare list, no envelope.
        s.get("/preprod/location/pca-code.json", c -> StandInServer.json(MiscRoutes.catalog().getAsJsonArray("areas")));
        s.openPath("/preprod/location/pca-code.json");
    }

    static JsonObject address(User u, int id) {
        for (JsonObject a : u.addresses) if (a.get("id").getAsInt() == id) return a;
        throw new ApiError(404, "地址不存在: " + id);
    }

    static JsonObject good(StandInServer s, JsonObject g) {
        String id = g.get("id").getAsString();
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            skus.add(obj("id", k.get("id").getAsString(), "goodsId", id, "spec", k.get("spec").getAsString(),
                    "amount", k.get("amount").getAsInt(), "originalAmount", k.get("originalAmount").getAsInt(),
                    "price", yuan(k.get("amount").getAsInt()), "originalPrice", yuan(k.get("originalAmount").getAsInt())));
        }
        String image = s.url("static/goods_" + id + ".png");
        return obj("id", id, "goodsName", g.get("goodsName").getAsString(), "image", image, "imageList", new String[]{image},
                "descImageList", new String[]{s.url("static/goods_" + id + "_desc.png")}, "goodsDesc", g.get("goodsDesc").getAsString(),
                "status", 1, "keywordList", g.get("keywordList"), "video", "", "videoCover", "", "detailUrl", s.url("h5/goods/" + id), "skuList", skus);
    }

    /** The GoodItem of a good (its first sku) or of a membership plan, with originalAmount for the total. */
    static JsonObject item(StandInServer s, String goodsId, String type) {
        JsonObject cat = MiscRoutes.catalog();
        if ("MEMBER".equals(type)) {
            for (JsonElement e : cat.getAsJsonArray("vipList")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("id").getAsString().equals(goodsId)) continue;
                String icon = s.url("static/vip_" + v.get("code").getAsString() + ".png");
                return obj("itemAmount", v.get("amount").getAsInt(), "itemPrice", yuan(v.get("amount").getAsInt()), "itemId", Integer.parseInt(goodsId),
                        "itemName", v.get("name").getAsString(), "image", icon, "imageList", new String[]{icon}, "descImageList", new String[0],
                        "specification", v.get("title").getAsString(), "originalAmount", v.get("originalAmount").getAsInt());
            }
        }
        for (JsonElement e : cat.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("id").getAsString().equals(goodsId)) continue;
            JsonObject k = g.getAsJsonArray("skus").get(0).getAsJsonObject();
            JsonObject good = good(s, g);
            return obj("itemAmount", k.get("amount").getAsInt(), "itemPrice", yuan(k.get("amount").getAsInt()), "itemId", k.get("id").getAsInt(),
                    "itemName", g.get("goodsName").getAsString(), "image", good.get("image"), "imageList", good.get("imageList"),
                    "descImageList", good.get("descImageList"), "specification", k.get("spec").getAsString(), "originalAmount", k.get("originalAmount").getAsInt());
        }
        throw new ApiError(404, "商品不存在: " + goodsId);
    }

    /** Payment parameters for the channel's SDK (AliPayInfo / WxpayInfo); the order stays UNPAID until a payment is confirmed, which never happens here. */
    static JsonObject pay(StandInServer s, Call c, Order o, String channel) {
        if (!"ALIPAY".equals(channel) && !"WXPAY".equals(channel)) throw new ApiError(400, "不支持的支付方式: " + channel);
        o.payChannel = channel;
        o.order.addProperty("payChannel", channel);
        if (o.dealNum == null) o.dealNum = "D" + s.store.id();
        String amount = o.order.get("dealWithPrice").getAsString();
        String sign = UserRoutes.hex(Nutrition.sha256((o.orderId + o.dealNum + amount).getBytes())).substring(0, 32);
        if ("ALIPAY".equals(channel)) {
            String body = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.dealNum + "&total_amount=" + amount + "&sign=" + sign;
            return obj("dealNum", o.dealNum, "orderId", o.orderId, "channelResp", body, "responseBody", body, "success", true);
        }
        return obj("dealNum", o.dealNum, "orderId", o.orderId, "channelResp", obj("package", "Sign=WXPay", "appid", "stand-in",
                "sign", sign, "partnerid", "stand-in", "prepayid", "wx" + o.dealNum, "noncestr", sign.substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
    }
}
