/*
 * Holds users, login tokens, meal records, messages, orders and plans in plain maps and lists that
 * last only as long as the process. Users are registered by phone number through userForPhone, and
 * login maps a fresh random token of 32 hex characters to that user. byToken later looks the token
 * up under the store's own lock and gives null for a null or empty token. Ids come from one shared
 * counter, so the first id handed out is 1001.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the server stand-in (see StandInServer): the server's state, kept in memory for the run.
 * Callers hold the Store's lock.
 */
final class Store {
    final SecureRandom random = new SecureRandom();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byUnionId = new HashMap<>();
    final Map<String, String> bindTokens = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    long nextId = 1000;

    static final class User {
        long id;
        String phone;
        String nickname;
        String avatar;
        Integer sex;
        String birthDate;
        String height;
        String weight;
        List<String> healthTags = new ArrayList<>();
        String healthTagDesc;
        Integer themeId;
        int newUserFlag = 1;
        int memberType;
        int heartbeats;
        int promoteRoleFlag;
        JsonObject aiRole;
        String mealHabit;
        List<String> mealTags = new ArrayList<>();
        Integer mealCustomizedDays;
        JsonObject foodUserHabit;
        String unionId;
        String withdrawAccount;
        String imToken;
        String lastDate;
        final List<Record> records = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<JsonObject> chat = new ArrayList<>();
        final Map<String, List<Nutrition.Portion>> chatCards = new HashMap<>();
        final Set<String> clicked = new HashSet<>();
        final Map<String, JsonObject> ingredients = new HashMap<>();
        final Map<String, JsonObject> pdfs = new HashMap<>();
        final Map<String, JsonObject> replaceJobs = new HashMap<>();
        Plan plan;
        boolean everCustomized;
        int reports;

        boolean baseInfoFinished() {
            return sex != null && birthDate != null && height != null && weight != null;
        }
    }

    /** One meal record: what was sent (photo URL or text) and the foods analysed from it. */
    static final class Record {
        long id;
        String date;
        int mealType;
        String contentType;
        String content;
        List<Nutrition.Portion> foods = new ArrayList<>();
        int analysisFinish;
        int deepAnalysisStatus = 2;
        String mealTimeId;
        long createdAt = System.currentTimeMillis();
    }

    static final class Message {
        int id;
        String title;
        String subTitle;
        String content;
        String createTime;
        boolean report;
        boolean read;
    }

    static final class Order {
        String orderId;
        long userId;
        String payChannel;
        String orderStatus = "UNPAID";
        JsonObject order;
        String dealNum;
    }

    /** A customised recipe plan: days of meals, each a list of portions. */
    static final class Plan {
        String traceId;
        String title;
        boolean confirmed;
        final List<Map<String, List<Nutrition.Portion>>> days = new ArrayList<>();
        final Map<String, String> mealIds = new LinkedHashMap<>();
    }

    long id() {
        return ++nextId;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        synchronized (this) {
            return tokens.get(token);
        }
    }

    /** Finds or registers the user of a phone number; a new one gets a welcome message. */
    User userForPhone(String phone) {
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = id();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            byPhone.put(phone, u);
            message(u, "欢迎加入", "开始记录你的第一餐吧", "拍照或输入文字即可记录饮食，系统会为你计算营养素。", false);
        }
        return u;
    }

    String login(User u) {
        String t = token();
        tokens.put(t, u);
        return t;
    }

    Message message(User u, String title, String subTitle, String content, boolean report) {
        Message m = new Message();
        m.id = u.messages.size() + 1;
        m.title = title;
        m.subTitle = subTitle;
        m.content = content;
        m.createTime = now();
        m.report = report;
        u.messages.add(m);
        return m;
    }

    Record record(User u, long id) {
        for (Record r : u.records) if (r.id == id) return r;
        throw new StandInServer.ApiError(404, "记录不存在: " + id);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
