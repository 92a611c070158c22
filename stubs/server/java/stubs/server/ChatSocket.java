/*
 * Each incoming text frame is parsed as JSON and passed to answer while the shared store is
 * locked, and the reply objects it builds are then sent back in order; a frame that fails to parse
 * or answer is logged and dropped with no reply. If no user was given, answer binds the socket to
 * the one whose id matches the record's userId. It takes the foods from the sent meal cards, an
 * uploaded image URL or the text, and appends the user's line and any reasoning, card and answer
 * lines to that user's chat history. Figures come from the day's records through FoodRoutes and
 * Nutrition, and each recognised meal is kept in the user's chatCards under its traceId.
 */
package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.Nutrition.Portion;
import stubs.server.Store.User;

/**
 * Part of the server stand-in (see StandInServer): the AI chat socket "foodWs". Takes the app's
 * ChatReq {msgType, requestType, aiConsultationRecord {userId, traceId, content}, mealCardList} and
 * answers with ChatResp {msgType 3, aiAvatar, aiConsultationRecord, msgData [{type, data, mealCardList}]}
 * computed from the message: foods named or photographed give a food card ("14") and their figures,
 * other questions are answered from the day's records; type "11" text, "12" reasoning (requestType 2).
 * msgType 1 (open) is acknowledged, an empty msgType 3 (heartbeat) gets msgType 0.
 */
final class ChatSocket extends WebSocketListener {
    private final StandInServer srv;
    private User user;

    ChatSocket(StandInServer srv, User user) {
        this.srv = srv;
        this.user = user;
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        List<JsonObject> out;
        try {
            synchronized (srv.store) {
                out = answer(JsonParser.parseString(text).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            System.out.println("[server stand-in] chat message not understood: " + text + " (" + e + ")");
            return;
        }
        for (JsonObject o : out) ws.send(StandInServer.GSON.toJson(o));
    }

    /** Answers the app's close, as a server does (else the app's closeBlocking waits for its lost-connection timer). */
    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
        ws.close(1000, null);
    }

    private static String first(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n).getAsString();
        return "";
    }

    List<JsonObject> answer(JsonObject req) {
        int msgType = req.has("msgType") ? req.get("msgType").getAsInt() : 2;
        int requestType = req.has("requestType") && !req.get("requestType").isJsonNull() ? req.get("requestType").getAsInt() : 1;
        JsonObject rec = req.has("aiConsultationRecord") ? req.getAsJsonObject("aiConsultationRecord") : new JsonObject();
        String userId = first(rec, "userId");
        if (user == null) for (User u : srv.store.byPhone.values()) if (String.valueOf(u.id).equals(userId)) user = u;
        String traceId = first(rec, "traceId", "msgTraceId", "chatUuid");
        if (traceId.isEmpty()) traceId = UUID.randomUUID().toString();
        String content = first(rec, "content", "msg", "chatContent", "userAnxiety").trim();
        JsonObject record = obj("userId", user == null ? 0 : user.id, "traceId", traceId);
        String avatar = user != null && user.aiRole != null ? user.aiRole.get("aiAvatar").getAsString() : null;
        List<JsonObject> out = new ArrayList<>();
        JsonArray cards = req.has("mealCardList") && req.get("mealCardList").isJsonArray() ? req.getAsJsonArray("mealCardList") : new JsonArray();
        if (msgType != 2 && cards.size() == 0) {
            // open (1) is acknowledged, heartbeat (3) counted and answered with 0: neither is a chat reply
            if (msgType == 3 && user != null) user.heartbeats++;
            out.add(obj("msgType", msgType == 1 ? 1 : 0, "aiAvatar", avatar, "aiConsultationRecord", record, "msgData", new JsonArray()));
            return out;
        }
        if (user == null) {
            out.add(reply(avatar, record, "11", "请先登录后再和我聊天。", traceId, true, true, 0));
            return out;
        }
        List<Portion> foods = new ArrayList<>();
        String sent = content;
        for (JsonElement e : cards) foods.add(FoodRoutes.portion(srv, e.getAsJsonObject()));
        boolean image = foods.isEmpty() && content.startsWith("http");
        if (image) foods = srv.nutrition.fromBytes(FoodRoutes.upload(srv, content));
        else if (foods.isEmpty()) foods = srv.nutrition.fromText(content);
        if (cards.size() > 0) sent = "修改餐食：" + FoodRoutes.describe(foods);
        user.chat.add(line(0, traceId, image ? "card" : "text", sent, null, null));

        String answer = foods.isEmpty() ? advice(content) : "这餐" + FoodRoutes.describe(foods) + advice(content);
        if (requestType == 2) {
            String reasoning = "根据你今天已记录的" + FoodRoutes.day(user, Store.today()).size() + "餐和每日约"
                    + Math.round(new Nutrition.Need(user).kcal) + "千卡的需要来计算。";
            long ms = 200 + reasoning.length() * 10L;
            out.add(reply(avatar, record, "12", reasoning, traceId, true, true, ms));
            user.chat.add(line(1, traceId, "reasoning", reasoning, avatar, (int) ms));
        }
        if (!foods.isEmpty()) {
            user.chatCards.put(traceId, foods);
            JsonArray mealCards = Nutrition.foodsJson(foods);
            JsonObject card = obj("type", "14", "mealCardList", mealCards);
            out.add(obj("msgType", 3, "aiAvatar", avatar, "aiConsultationRecord", record, "msgData", list(card)));
            JsonObject cardLine = line(1, traceId, "card", "", avatar, 0);
            cardLine.add("mealCardList", mealCards);
            cardLine.addProperty("cardSaveButton", 1);
            user.chat.add(cardLine);
        }
        // the text streams in two pieces, as the real socket does
        int half = answer.length() / 2;
        out.add(reply(avatar, record, "11", answer.substring(0, half), traceId, true, false, 0));
        out.add(reply(avatar, record, "11", answer.substring(half), traceId, false, true, 0));
        user.chat.add(line(1, traceId, "text", answer, avatar, 0));
        return out;
    }

    private static JsonArray list(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonObject reply(String avatar, JsonObject record, String type, String text, String traceId,
                                    boolean start, boolean end, long reasoningTime) {
        JsonObject data = obj("content", text, "isEnd", end, "isStart", start,
                "messageId", traceId + ("12".equals(type) ? "_reason" : "_answer"), "reasoningTime", reasoningTime);
        return obj("msgType", 3, "aiAvatar", avatar, "aiConsultationRecord", record,
                "msgData", list(obj("type", type, "data", data, "mealCardList", new JsonArray())));
    }

    private static JsonObject line(int transmission, String traceId, String contentType, String content, String avatar, Integer reasoningTime) {
        return obj("transmission", transmission, "traceId", traceId, "aiAvatar", avatar == null ? "" : avatar, "contentType", contentType,
                "content", content, "reasoningTime", reasoningTime == null ? 0 : reasoningTime, "mealCardList", new JsonArray(),
                "contentTime", Store.now());
    }

    /** An answer from the day's records: the nutrient asked about, else energy left and the scarcest nutrient. */
    private String advice(String question) {
        String date = Store.today();
        Nutrition.Totals t = FoodRoutes.dayTotals(user, date);
        Nutrition.Need need = new Nutrition.Need(user);
        for (String n : Nutrition.NUTRIENTS) {
            if (question.contains(n)) {
                return "今天" + n + FoodRoutes.ingestion(n, t, need) + "。" + FoodRoutes.interpret(n, t.amount(n) / need.of(n));
            }
        }
        String lowest = Nutrition.NUTRIENTS[0];
        for (String n : Nutrition.NUTRIENTS) if (t.amount(n) / need.of(n) < t.amount(lowest) / need.of(lowest)) lowest = n;
        long left = Math.round(need.kcal - t.kcal);
        return String.format(Locale.ROOT, "今天已摄入%d千卡，%s%d千卡。%s", Math.round(t.kcal),
                left >= 0 ? "还可以摄入" : "已超出", Math.abs(left), FoodRoutes.interpret(lowest, t.amount(lowest) / need.of(lowest)));
    }
}
