package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the app's backend server, which can't be had: the HTTP API of the app's API
 * interfaces (IUserApi, UserApiService, IFoodApi, IChatApi, IAIRoleApi, IVipApi, IOrderApi,
 * IStoreApi, IAddressApi, IMessageApi, IPushApi, IGlobalApi, IObsApi, IIngredientsApi,
 * ThemeApiService, AnalysisApi, UploadApi), the chat WebSocket "foodWs", the object-storage upload
 * that getCredential hands out and the area list. Listens on loopback only; state lives in memory
 * for the run (see Store). Answers in the app's envelope ApiResponse {code, msg, data}, code 200 on
 * success; a call that needs log-in and carries no valid "userToken" header gets code 401.
 */
public final class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StandInServer running;

    final MockWebServer server = new MockWebServer();
    final Store store = new Store();
    final Nutrition nutrition = Nutrition.load();
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    String baseUrl;
    /** The newest app version released (null: the catalogue's). */
    String latestVersion;

    /** One endpoint: returns the envelope's data, or a ready MockResponse for raw answers. */
    interface Route {
        Object handle(Call call) throws Exception;
    }

    /** An API failure answered in the envelope with its own code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        final StandInServer srv;
        final RecordedRequest req;
        final HttpUrl url;
        final byte[] bytes;
        Store.User user;

        Call(StandInServer srv, RecordedRequest req) {
            this.srv = srv;
            this.req = req;
            this.url = req.getRequestUrl();
            this.bytes = req.getBody().readByteArray();
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        int intQuery(String name, int def) {
            String v = query(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误: " + name);
            }
        }

        JsonObject body() {
            if (bytes.length == 0) return new JsonObject();
            String text = new String(bytes, StandardCharsets.UTF_8);
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException notJson) {
                // a form body: name=value pairs
            }
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return form;
        }

        String str(JsonObject o, String name) {
            JsonElement e = o.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String need(JsonObject o, String name) {
            String v = str(o, name);
            if (v == null || v.isEmpty()) throw new ApiError(400, name + " 不能为空");
            return v;
        }

        Store.User user() {
            if (user == null) throw new ApiError(401, "用户信息已过期，请重新登录");
            return user;
        }
    }

    void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    /** Paths under "/view/", the raw ones (/obs/, /h5/, /static/) and these answer without log-in; the others need a token. */
    void openPath(String path) {
        open.add(path);
    }

    StandInServer() {
        UserRoutes.register(this);
        FoodRoutes.register(this);
        ShopRoutes.register(this);
        MiscRoutes.register(this);
        RecipeRoutes.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
    }

    MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(this, request);
        String path = call.url.encodedPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if ("/foodWs".equals(path)) {
            return new MockResponse().withWebSocketUpgrade(new ChatSocket(this, store.byToken(request.getHeader("userToken"))));
        }
        String method = request.getMethod();
        Route route = routes.get(method + " " + path);
        boolean raw = path.startsWith("/obs/") || path.startsWith("/h5/") || path.startsWith("/static/");
        if (route == null && raw) {
            route = routes.get(method + " " + path.substring(0, path.indexOf('/', 1) + 1) + "*");
        }
        try {
            if (route == null) throw new ApiError(404, "接口不存在: " + method + " " + path);
            call.user = store.byToken(request.getHeader("userToken"));
            if (call.user == null && !path.contains("/view/") && !open.contains(path) && !raw) {
                call.user();
            }
            // The answer is written while the store is held: a route may answer with live state (a list) that another
            // request changes.
            synchronized (store) {
                Object data = route.handle(call);
                if (data instanceof MockResponse) return (MockResponse) data;
                return envelope(200, "success", data);
            }
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(500, "服务器错误: " + e, null);
        }
    }

    static MockResponse envelope(int code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        if (data != null) env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json(env);
    }

    static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    /** Builds a JSON object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    String url(String path) {
        return baseUrl + path;
    }

    private void listen(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Starts the server on loopback at an ephemeral port; returns the base URL, ending with "/". */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (running != null) return running.baseUrl;
        StandInServer s = new StandInServer();
        try {
            s.listen(port);
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in failed to start", e);
        }
        running = s;
        return s.baseUrl;
    }

    public static synchronized void stop() {
        if (running == null) return;
        try {
            running.server.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
        running = null;
    }

    /** Base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /** The SMS code last issued to a phone number (what the real server would text to it). */
    public static synchronized String smsCode(String phoneNumber) {
        if (running == null) return null;
        synchronized (running.store) {
            return running.store.smsCodes.get(phoneNumber);
        }
    }

    /** Test code only: sets an order's status (the pay stand-ins never pay one). */
    public static synchronized void setOrderStatus(String orderId, String status) {
        synchronized (running.store) {
            running.store.orders.get(orderId).orderStatus = status;
        }
    }

    /** Test code only: sets the member type of a logged-in phone number (the pay stand-ins never do). */
    public static synchronized void setMemberType(String phoneNumber, int memberType) {
        synchronized (running.store) {
            running.store.byPhone.get(phoneNumber).memberType = memberType;
        }
    }

    /** Test code only: how many heartbeats the chat socket of a logged-in phone number has sent. */
    public static synchronized int heartbeats(String phoneNumber) {
        synchronized (running.store) {
            return running.store.byPhone.get(phoneNumber).heartbeats;
        }
    }

    /** Test code only: a newer app version comes out, as the real server's operators publish one (null: back to the catalogue's). */
    public static synchronized void release(String version) {
        synchronized (running.store) {
            running.latestVersion = version;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        String url = start(port);
        System.out.println("Server stand-in listening at " + url + " (chat socket " + url.replace("http://", "ws://") + "foodWs)");
        System.out.println("SMS codes are printed here when issued. Ctrl+C stops.");
        Thread.currentThread().join();
    }
}
