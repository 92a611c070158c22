package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import stubs.server.StandInServer.ApiError;
import stubs.server.StandInServer.Call;
import stubs.server.Store.Message;
import stubs.server.Store.User;

/**
 * Part of the server stand-in (see StandInServer): the catalogue (resource catalog.json), global
 * config, themes, messages, app version, chat history, object storage (credentials, upload, download),
 * event upload, and the plain web pages and images whose URLs the other answers hand out.
 */
final class MiscRoutes {
    private MiscRoutes() {
    }

    /**
     * Cached catalogue; null until the first catalog() call, and guarded by catalog()'s lock on
     * the class.
     */
    private static JsonObject catalog;

    static synchronized JsonObject catalog() {
        if (catalog == null) {
            // Reads the classpath resource first, then falls back to the path relative to the
            // working directory. Either read failing ends as IllegalStateException, and the parsed
            // object is reused for every later call.
            try (InputStream in = MiscRoutes.class.getResourceAsStream("/stubs/server/catalog.json")) {
                String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        : Files.readString(Path.of("stubs/server/resources/stubs/server/catalog.json"));
                catalog = JsonParser.parseString(text).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("catalogue stubs/server/catalog.json not found", e);
            }
        }
        return catalog;
    }

    static void register(StandInServer s) {
        Store st = s.store;
        // The QR code URL points into /static, which the png route below answers for any name.
        s.get("/food/view/config/global", c -> obj("customerServicePhoneNumber",
                catalog().getAsJsonObject("global").get("customerServicePhoneNumber").getAsString(),
                "customerServiceQrcode", s.url("static/service_qrcode.png")));
        // chooseFlag is true only for the theme whose id equals the signed-in user's themeId.
        // Anonymous callers and users with no theme get false for every theme.
        s.get("/food/view/foodIntellectual/queryTheme", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : catalog().getAsJsonArray("themes")) {
                JsonObject t = e.getAsJsonObject();
                int id = t.get("themeId").getAsInt();
                out.add(obj("themeId", id, "themeName", t.get("themeName").getAsString(), "themeCardUrl", s.url("static/theme" + id + ".png"),
                        "themeDesc", t.get("themeDesc").getAsString(), "themeDetail", t.get("themeDetail").getAsString(),
                        "chooseFlag", c.user != null && c.user.themeId != null && c.user.themeId == id));
            }
            return obj("themeItemList", out);
        });
        s.get("/food/message/list", c -> {
            User u = c.user();
            int lastId = c.intQuery("lastId", 0);
            // A limit of 0 or below becomes 1, so a page is never asked for with no room.
            int limit = Math.max(1, c.intQuery("limit", 20));
            JsonArray out = new JsonArray();
            // Walks the list from its end, so the last stored message comes first. With lastId > 0
            // it skips ids at or above the cursor: with ids 1..12 stored in order, lastId 10 and
            // limit 2 return ids 9 and 8.
            for (int i = u.messages.size() - 1; i >= 0 && out.size() < limit; i--) {
                Message m = u.messages.get(i);
                if (lastId > 0 && m.id >= lastId) continue;
                // Listing is also what marks a message read, so a message counts as read once it
                // has been sent in a page.
                m.read = true;
                out.add(obj("id", m.id, "icon", s.url(m.report ? "static/msg_report.png" : "static/msg_system.png"), "title", m.title,
                        "subTitle", m.subTitle, "content", m.content, "createTime", m.createTime));
            }
            return out;
        });
        s.post("/food/view/appVersion/checkVersion", c -> {
            JsonObject v = catalog().getAsJsonObject("version");
            // A version set on the server object overrides the catalogue's latestVersion.
            String latest = s.latestVersion != null ? s.latestVersion : v.get("latestVersion").getAsString();
            String mine = c.req.getHeader("appVersion");
            // A request with no appVersion header counts as up to date. Otherwise versions compare
            // by number per segment, so "1.2" is older than "1.10".
            boolean isLatest = mine == null || compare(mine, latest) >= 0;
            return obj("latestVersion", latest, "forceFlag", 0, "updateContent", v.get("updateContent").getAsString(),
                    "downloadUrl", s.url("download/app-" + latest + ".apk"), "updateTitle", v.get("updateTitle").getAsString(),
                    "newFlag", isLatest ? 1 : 0, "androidCheckVersion", latest, "wechatLoginEnable", true);
        });
        s.post("/food/app/ai/queryHistory", c -> {
            JsonObject b = c.body();
            List<JsonObject> chat = c.user().chat;
            // currentPage and pageSize below 1 are raised to 1, and absent ones default to 1 and
            // 20.
            int page = b.has("currentPage") ? Math.max(1, b.get("currentPage").getAsInt()) : 1;
            int size = b.has("pageSize") ? Math.max(1, b.get("pageSize").getAsInt()) : 20;
            // Page 1 is the newest lines; each page is in the order said, the app puts older pages on top.
            int end = Math.max(0, chat.size() - (page - 1) * size);
            JsonArray out = new JsonArray();
            for (JsonObject line : chat.subList(Math.max(0, end - size), end)) out.add(line);
            return obj("records", out);
        });
        s.post("/food/app/ai/saveMealAnalysis", c -> {
            User u = c.user();
            String traceId = c.need(c.body(), "traceId");
            List<Nutrition.Portion> card = u.chatCards.get(traceId);
            // The card must exist in the user's chatCards under the given traceId; otherwise the
            // answer is 404.
            if (card == null) throw new ApiError(404, "没有该餐食卡片: " + traceId);
            Store.Record r = new Store.Record();
            r.id = st.id();
            r.date = Store.today();
            int hour = java.time.LocalTime.now().getHour();
            // Meal type comes from the server's current hour: 8 gives 10, 12 gives 20, 18 gives
            // 30, 22 gives 40.
            r.mealType = hour < 10 ? 10 : hour < 15 ? 20 : hour < 21 ? 30 : 40;
            r.contentType = "text";
            r.content = FoodRoutes.describe(card);
            // The record gets its own list, so later changes to the chat card's list do not reach
            // it, though the Portion objects themselves are shared.
            r.foods = new ArrayList<>(card);
            r.analysisFinish = 1;
            u.records.add(r);
            // Sets cardSaveButton to 0 on every chat line of this traceId that has one, so the
            // reloaded chat no longer offers to save the same card.
            for (JsonObject line : u.chat) if (traceId.equals(line.get("traceId").getAsString()) && line.has("cardSaveButton")) line.addProperty("cardSaveButton", 0);
            return true;
        });
        // The two credential routes differ only in the parentDir prefix, food-public or
        // food-private.
        s.post("/food/file/hw-obs/upload/getCredential", c -> credentials(s, c, "food-public"));
        s.post("/food/file/hw-obs/upload/getCredential4Private", c -> credentials(s, c, "food-private"));
        s.get("/food/file/hw-obs/upload/getPrivateFileShareUrl", c -> {
            String url = c.query("objectUrl");
            if (url == null || url.isEmpty()) throw new ApiError(400, "objectUrl 不能为空");
            // Keeps any existing query string, joining with "&" or "?". The sig value is the first
            // 16 hex characters of SHA-256 over the URL plus the user id, so the same URL and user
            // always give the same link.
            return url + (url.contains("?") ? "&" : "?") + "sig=" + UserRoutes.hex(Nutrition.sha256((url + c.user().id).getBytes())).substring(0, 16);
        });
        s.post("/food/view/statistic/event/push", c -> {
            // The body is kept as sent; the answer has a null result.
            st.events.add(c.body());
            return null;
        });
        // Object storage, one bucket "obs" (the OBS SDK takes an endpoint without a path and, for an IP address, puts
        // path-style: PUT /obs/<key, "/" encoded>): PUT or POST stores the bytes, GET <baseUrl><key> serves them back.
        StandInServer.Route put = c -> {
            // Takes the part named "file" of a multipart body, or the raw bytes.
            byte[] data = multipartFile(c);
            // substring(5) drops "/obs/", and decoding turns "food-public%2Fuser%2F7%2Fa.jpg" into
            // the key "food-public/user/7/a.jpg". A second upload under the same key replaces the
            // first.
            st.objects.put(URLDecoder.decode(c.url.encodedPath().substring(5), StandardCharsets.UTF_8), data);
            // The ETag is the first 32 hex characters of the stored bytes' SHA-256, quoted as HTTP
            // requires.
            return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + UserRoutes.hex(Nutrition.sha256(data)).substring(0, 32) + "\"");
        };
        // PUT goes straight into the route table under its "METHOD path" key, while POST is
        // registered through the helper; both share one handler.
        s.routes.put("PUT /obs/*", put);
        s.post("/obs/*", put);
        s.get("/obs/*", c -> {
            // The key is derived exactly as on upload, so a GET of the decoded path finds what was
            // stored. An unknown key gets a bare 404.
            byte[] data = st.objects.get(URLDecoder.decode(c.url.encodedPath().substring(5), StandardCharsets.UTF_8));
            if (data == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(data));
        });
        s.get("/static/*", c -> new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(png(0x808080 | c.url.encodedPath().hashCode() & 0x7f7f7f))));
        s.get("/h5/*", c -> page(s, c));
        // The app's web pages are one hash-routed page under these folders ("/lingtuoh5/#/food-app/agreement/user").
        for (String folder : new String[]{"/lingtuoh5", "/demoh5", "/exampleh5"}) {
            // The hash part of the URL never reaches the server, so every folder serves the same
            // page and its script picks the content.
            s.get(folder, c -> new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(WEB_APP));
            s.openPath(folder);
        }
    }

    static JsonObject credentials(StandInServer s, Call c, String bucket) {
        User u = c.user();
        // The secret is 40 hex characters of SHA-256 over this token plus the user id, and the
        // same token is returned as the security token.
        String token = s.store.token();
        // endPoint is the server root without its trailing slash, and parentDir looks like
        // "food-public/user/7"; baseUrl plus a key is what the GET route serves.
        return obj("access", "AK" + u.id, "secret", UserRoutes.hex(Nutrition.sha256((token + u.id).getBytes())).substring(0, 40),
                "securitytoken", token, "endPoint", s.url("").replaceAll("/$", ""), "bucketName", "obs",
                "parentDir", bucket + "/user/" + u.id, "baseUrl", s.url("obs/"));
    }

    /** The file of a multipart/form-data upload (the part named "file", else the last one), or the raw body. */
    static byte[] multipartFile(Call c) {
        String type = c.req.getHeader("Content-Type");
        // Without a multipart type and a boundary, the whole body is taken as the file.
        if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) return c.bytes;
        // Takes what follows "boundary=" (9 characters), drops the quotes, and prefixes "--" to
        // form the delimiter that appears in the body.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char and back unchanged, so binary file content
        // survives the string split.
        String body = new String(c.bytes, StandardCharsets.ISO_8859_1);
        byte[] found = c.bytes;
        // The split also yields the preamble and the closing "--" tail; pieces without a blank
        // line after their headers are skipped.
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String content = part.substring(split + 4);
            // Removes the CRLF that stands before the next delimiter, since it belongs to the
            // framing and not the file.
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            found = content.getBytes(StandardCharsets.ISO_8859_1);
            // found is overwritten by each part, so the last part wins unless a part named "file"
            // stops the loop first. With parts token, file and note, the file part is returned.
            if (part.substring(0, split).contains("name=\"file\"")) break;
        }
        return found;
    }

    /** A 16x16 PNG of one colour, so the image URLs handed out load. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        // Each of the 16 rows is a filter byte 0 (none) followed by 16 RGB pixels, 16 × (1 + 48) =
        // 784 bytes in all.
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) raw.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // IHDR gives width 16 and height 16 as big-endian ints, then bit depth 8, colour type 2
        // (truecolour) and zero compression, filter and interlace methods.
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        // DeflaterOutputStream writes the zlib format that IDAT requires. Closing it in the try
        // block writes the final block before z is read.
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        // The length field counts only the data, as a 4-byte big-endian int.
        java.nio.ByteBuffer len = java.nio.ByteBuffer.allocate(4).putInt(data.length);
        out.write(len.array());
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        // The CRC covers the type and the data but not the length, as PNG defines.
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Need.parse keeps only digits and dots, so a segment "2-beta" counts as 2 and a
            // segment with no digits as 0. Missing segments are 0, so "1.2" equals "1.2.0".
            int p = i < x.length ? (int) Nutrition.Need.parse(x[i], 0) : 0;
            int q = i < y.length ? (int) Nutrition.Need.parse(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** The plain web pages behind the H5 URLs handed out (record, deep analysis, daily report, ingredient, goods, share). */
    static MockResponse page(StandInServer s, Call c) {
        // "/h5/record/42" splits into "", "h5", "record", "42", so the kind is parts[2] and the
        // key is parts[3].
        String[] parts = c.url.encodedPath().split("/");
        User u = null;
        String uid = c.query("uid");
        // The user is found by matching the uid query against each stored user's id. Without a
        // match the page kinds that need a user fall through to 404.
        for (User x : s.store.byPhone.values()) if (uid != null && uid.equals(String.valueOf(x.id))) u = x;
        String kind = parts.length > 2 ? parts[2] : "";
        String key = parts.length > 3 ? URLDecoder.decode(parts[3], StandardCharsets.UTF_8) : "";
        String title;
        String text;
        if (("record".equals(kind) || "deep".equals(kind)) && u != null) {
            Store.Record r = s.store.record(u, Long.parseLong(key));
            title = FoodRoutes.mealName(r.mealType) + " " + r.date;
            text = FoodRoutes.describe(r.foods);
        } else if ("daily".equals(kind) && u != null) {
            List<Nutrition.Portion> all = new ArrayList<>();
            // Joins the portions of every record FoodRoutes.day returns for the date in the key,
            // so the report shows the day's combined foods.
            for (Store.Record r : FoodRoutes.day(u, key)) all.addAll(r.foods);
            title = key + " 日报";
            text = FoodRoutes.describe(all);
        } else if ("ingredient".equals(kind) && u != null && u.ingredients.containsKey(key)) {
            title = "配料分析";
            text = u.ingredients.get(key).get("text").getAsString();
        } else if ("goods".equals(kind)) {
            JsonObject g = null;
            // Goods come from the catalogue by id, and an unknown id gives 404.
            for (JsonElement e : catalog().getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsString().equals(key)) g = e.getAsJsonObject();
            if (g == null) return new MockResponse().setResponseCode(404);
            title = g.get("goodsName").getAsString();
            text = g.get("goodsDesc").getAsString();
        } else if (kind.startsWith("share")) {
            title = "邀请好友";
            text = "邀请好友一起记录饮食。";
        } else {
            return new MockResponse().setResponseCode(404);
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    /**
     * The script strips a leading "#/food-app/" or "#/ai-app/" and any query, so
     * "#/food-app/agreement/user?x=1" looks up "agreement/user". An unknown route shows its own
     * name as the title, and text goes in via textContent, so it is not parsed as HTML.
     */
    static final String WEB_APP = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title></title></head><body><h1 id=\"t\"></h1><p id=\"p\"></p>"
            + "<script>var pages={'agreement/user':['用户协议','使用本应用即表示你同意按本协议使用饮食记录与营养分析服务。'],"
            + "'agreement/privacy':['隐私政策','我们只为提供饮食记录与营养分析而处理你填写和上传的信息，不会出售你的个人信息。'],"
            + "'agreement/algorithm':['算法说明','营养数值按食物成分表与记录的份量计算，推荐量按你的身高、体重、年龄和性别估算。']};"
            + "function show(){var r=location.hash.replace(/^#\\/(food-app|ai-app)\\//,'').split('?')[0];var pg=pages[r]||[r||'首页','该页面在网页端查看。'];"
            + "document.getElementById('t').textContent=pg[0];document.getElementById('p').textContent=pg[1];document.title=pg[0];}"
            + "window.onhashchange=show;show();</script></body></html>";

    static String esc(String s) {
        // "&" is replaced first, so the entities made by the later replacements are not escaped a
        // second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
