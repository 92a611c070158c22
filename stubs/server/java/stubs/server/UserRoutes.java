package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.ApiError;
import stubs.server.StandInServer.Call;
import stubs.server.Store.User;

/**
 * Part of the server stand-in (see StandInServer): SMS codes, the log-ins (phone, one-key, WeChat),
 * the user's profile, health tags, theme, meal habit, AI partner and account endpoints.
 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.get("/food/view/user/sms/getVerifyCode", c -> issueSms(c, false));
        s.get("/food/view/user/sms/getCodeDemo", c -> issueSms(c, true));
        s.post("/food/view/auth/login", c -> {
            JsonObject b = c.body();
            String phone = c.need(b, "phoneNumber");
            checkSms(st, phone, c.need(b, "code"));
            return account(st, st.userForPhone(phone), null);
        });
        s.post("/food/view/auth/one-key-login", c -> {
            JsonObject b = c.body();
            // The carrier resolves its token to the handset's number: the OneLogin stand-in's token names it,
            // "carrier-token:<number>:<process_id>", for the process it was issued in.
            String[] token = c.need(b, "token").split(":");
            if (token.length != 3 || !token[0].equals("carrier-token") || !token[1].matches("1\\d{10}")
                    || !token[2].equals(c.str(b, "processId"))) throw new ApiError(400, "一键登录失败，请使用其他方式登录");
            return account(st, st.userForPhone(token[1]), null);
        });
        s.post("/food/view/auth/wechat/login", c -> {
            String code = c.need(c.body(), "code");
            // WeChat's own log-in trades the one-time code with WeChat's servers for the user's
            // ids, but here nothing is checked with WeChat: the union id is "wx" plus the first 16
            // hex digits of the code's SHA-256, so the same code always leads to the same user.
            String unionId = "wx" + hex(Nutrition.sha256(code.getBytes())).substring(0, 16);
            User u = st.byUnionId.get(unionId);
            if (u != null) return account(st, u, null);
            String bindToken = st.token();
            st.bindTokens.put(bindToken, unionId);
            return obj("userId", "", "token", "", "newUserFlag", 1, "loginStatus", "2",
                    "wechatLoginBindPhoneNumberToken", bindToken, "unionId", unionId, "message", "请绑定手机号");
        });
        s.post("/food/view/auth/wechat/bind-phone-number", c -> {
            JsonObject b = c.body();
            String unionId = st.bindTokens.get(c.need(b, "bindToken"));
            if (unionId == null) throw new ApiError(400, "绑定已失效，请重新登录");
            String phone = c.need(b, "phoneNumber");
            checkSms(st, phone, c.need(b, "code"));
            st.bindTokens.remove(c.str(b, "bindToken"));
            User u = st.userForPhone(phone);
            u.unionId = unionId;
            st.byUnionId.put(unionId, u);
            return account(st, u, null);
        });
        s.post("/food/view/auth/logout", c -> {
            st.tokens.remove(c.req.getHeader("userToken"));
            return null;
        });
        s.get("/food/user/getUserInformation", c -> userInfo(s, c.user()));
        s.post("/food/user/saveUserInformation", c -> {
            User u = c.user();
            JsonObject b = c.body();
            if (b.has("sex") && !b.get("sex").isJsonNull()) u.sex = b.get("sex").getAsInt();
            if (c.str(b, "birthDate") != null) u.birthDate = c.str(b, "birthDate");
            if (c.str(b, "height") != null) u.height = c.str(b, "height");
            if (c.str(b, "weight") != null) u.weight = c.str(b, "weight");
            if (c.str(b, "nickname") != null) u.nickname = c.str(b, "nickname");
            if (c.str(b, "avatar") != null) u.avatar = c.str(b, "avatar");
            if (c.str(b, "healthTagDesc") != null) u.healthTagDesc = c.str(b, "healthTagDesc");
            if (b.has("healthTagList") && b.get("healthTagList").isJsonArray()) u.healthTags = strings(b.getAsJsonArray("healthTagList"));
            if (b.has("themeId") && !b.get("themeId").isJsonNull()) u.themeId = theme(s, b.get("themeId").getAsInt()).get("themeId").getAsInt();
            if (u.baseInfoFinished()) u.newUserFlag = 0;
            // One answer for both callers of this path: AccountInfo (completeUserInfo) and UserInfo (saveAccount).
            JsonObject info = userInfo(s, u);
            info.addProperty("phoneNumber", u.phone);
            info.addProperty("token", c.req.getHeader("userToken"));
            return info;
        });
        s.get("/food/user/getHealthTagGroups", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : catalog(s).getAsJsonArray("healthTagGroups")) {
                JsonArray tags = new JsonArray();
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                    String code = t.getAsJsonObject().get("code").getAsString();
                    tags.add(obj("code", code, "name", t.getAsJsonObject().get("name").getAsString(),
                            "isSelect", c.user().healthTags.contains(code)));
                }
                out.add(obj("groupName", g.getAsJsonObject().get("groupName").getAsString(), "tags", tags));
            }
            return out;
        });
        s.post("/food/user/chooseTheme", c -> {
            JsonObject theme = theme(s, c.body().get("themeId").getAsInt());
            c.user().themeId = theme.get("themeId").getAsInt();
            // The app's success callback takes a non-null value: the chosen theme is answered.
            return theme;
        });
        s.get("/food/app/foodIntellectual/queryMealHabit", c -> mealHabit(s, c.user()));
        s.post("/food/user/saveUserBasicInformation", c -> {
            User u = c.user();
            JsonObject b = c.body();
            if (c.str(b, "nickname") != null) u.nickname = c.str(b, "nickname");
            if (c.str(b, "avatarFile") != null) u.avatar = c.str(b, "avatarFile");
            return obj("nickname", u.nickname, "avatar", u.avatar == null ? "" : u.avatar);
        });
        s.get("/food/income/summary", c -> obj("drawAccountText", c.user().withdrawAccount));
        s.post("/food/income/draw/wxAccountBind", c -> {
            String code = c.need(c.body(), "code");
            // As with the log-in, the code is not sent to WeChat; the account text shown is only
            // the first 6 hex digits of the code's SHA-256.
            c.user().withdrawAccount = "微信账户 wx" + hex(Nutrition.sha256(code.getBytes())).substring(0, 6);
            return null;
        });
        s.get("/food/app/foodAnalysis/queryUserReportInfo", c -> {
            int unread = 0;
            for (Store.Message m : c.user().messages) if (m.report && !m.read) unread++;
            return obj("unreadCount", unread);
        });
        s.get("/food/view/ai/queryAiBaseInformation", c -> {
            JsonArray roles = new JsonArray();
            for (JsonElement r : catalog(s).getAsJsonArray("aiRoles")) roles.add(aiRole(s, r.getAsJsonObject()));
            return obj("showFlag", c.user == null || c.user.aiRole == null, "aiBaseInformationList", roles);
        });
        s.post("/food/app/ai/submitAiInformation", c -> {
            JsonObject b = c.body();
            String name = c.need(b, "aiName");
            JsonArray tags = new JsonArray();
            for (String k : new String[]{"aiRelationship", "personality", "extend"}) {
                if (c.str(b, k) != null && !c.str(b, k).isEmpty()) tags.add(c.str(b, k));
            }
            String sex = c.str(b, "sex") == null ? "女" : c.str(b, "sex");
            JsonObject role = obj("aiName", name, "aiSex", sex, "aiTagList", tags,
                    "aiDescription", "叫你" + (c.str(b, "userName") == null ? "朋友" : c.str(b, "userName")) + "的" + name);
            c.user().aiRole = aiRole(s, role);
            if (c.str(b, "userName") != null && !c.str(b, "userName").isEmpty()) c.user().nickname = c.str(b, "userName");
            return null;
        });
        s.get("/food/app/ai/queryAiInformation", c -> {
            if (c.user().aiRole == null) throw new ApiError(404, "尚未选择AI伙伴");
            return c.user().aiRole;
        });
        s.get("/food/im/token", c -> {
            User u = c.user();
            if (u.imToken == null) u.imToken = st.token();
            return obj("imToken", u.imToken, "imId", "im" + u.id);
        });
    }

    static Object issueSms(Call c, boolean demo) {
        String phone = c.query("phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        String code = String.format("%06d", c.srv.store.random.nextInt(1_000_000));
        c.srv.store.smsCodes.put(phone, code);
        System.out.println("[server stand-in] SMS code for " + phone + " (codeType " + c.query("codeType") + "): " + code);
        // The demo endpoint hands the code back, as a test bench without SMS would; the other answers that it was sent
        // (the app's send paths take a non-null value).
        return demo ? code : (Object) Boolean.TRUE;
    }

    static void checkSms(Store st, String phone, String code) {
        String issued = st.smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw new ApiError(400, "验证码错误");
        st.smsCodes.remove(phone);
    }

    static JsonObject account(Store st, User u, String token) {
        return obj("userId", String.valueOf(u.id), "phoneNumber", u.phone, "nickname", u.nickname,
                "token", token == null ? st.login(u) : token, "newUserFlag", u.newUserFlag, "unionId", u.unionId,
                "loginStatus", "1");
    }

    /** The fields of UserInfo and GetUserInfoResp. */
    static JsonObject userInfo(StandInServer s, User u) {
        JsonObject theme = u.themeId == null ? null : theme(s, u.themeId);
        return obj("userId", u.id, "promoteRoleFlag", u.promoteRoleFlag, "nickname", u.nickname, "avatar", u.avatar,
                "sex", u.sex, "birthDate", u.birthDate, "height", u.height, "weight", u.weight,
                "healthTagList", u.healthTags, "healthTagDesc", u.healthTagDesc, "baseInfoHasFinished", u.baseInfoFinished(),
                "mealCustomizedDays", u.mealCustomizedDays, "themeId", u.themeId,
                "themeName", theme == null ? "" : theme.get("themeName").getAsString(),
                "themeImageUrl", theme == null ? "" : s.url("static/theme" + u.themeId + ".png"),
                "newUserFlag", u.newUserFlag, "memberType", u.memberType, "evaluationFlag", u.foodUserHabit != null);
    }

    static JsonObject mealHabit(StandInServer s, User u) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : catalog(s).getAsJsonArray("mealHabitGroups")) {
            JsonObject go = g.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : go.getAsJsonArray("items")) {
                String code = i.getAsJsonObject().get("code").getAsString();
                items.add(obj("itemValue", i.getAsJsonObject().get("value").getAsString(), "itemCode", code,
                        "choiceFlag", u.mealTags.contains(code)));
            }
            groups.add(obj("title", go.get("title").getAsString(), "choiceType", go.get("choiceType").getAsInt(), "choiceItem", items));
        }
        return obj("mealHabit", u.mealHabit, "mealHabitItemList", groups);
    }

    static JsonObject catalog(StandInServer s) {
        return MiscRoutes.catalog();
    }

    static JsonObject theme(StandInServer s, int themeId) {
        for (JsonElement t : catalog(s).getAsJsonArray("themes")) {
            if (t.getAsJsonObject().get("themeId").getAsInt() == themeId) return t.getAsJsonObject();
        }
        throw new ApiError(400, "主题不存在: " + themeId);
    }

    static JsonObject aiRole(StandInServer s, JsonObject r) {
        JsonObject o = r.deepCopy();
        String key = Integer.toHexString(r.get("aiName").getAsString().hashCode());
        o.addProperty("aiAvatar", s.url("static/ai_" + key + ".png"));
        o.addProperty("aiPicture", s.url("static/ai_" + key + "_full.png"));
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
