/*
 * register binds each meal, report and ingredient path to a handler on the given server, and the
 * handlers read and change the calling user's records, messages and ingredient entries in the
 * shared Store. A record enters through submitFoodDesc, where its foods are recognised from the
 * text or from the uploaded bytes behind its URL. It counts only while analysisFinish is 1: day,
 * byDate and dayTotals skip every other record, so a meal with no recognised food (-1) is left out
 * of day lists, the calendar, history and totals. The day's totals, set against a Nutrition.Need
 * built from the user, give the ratios behind the home page, theme and sub-nutrient views and the
 * texts of ingestion and interpret, which ChatSocket also uses. Handlers that read the c.user
 * field directly also run with no user, since day then returns no records and focus falls back to
 * theme 1. The date queried through date() is stored as the user's lastDate, and the sub-nutrient
 * views reuse it in place of today.
 */
package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import stubs.server.Nutrition.Portion;
import stubs.server.Nutrition.Totals;
import stubs.server.StandInServer.ApiError;
import stubs.server.StandInServer.Call;
import stubs.server.Store.Record;
import stubs.server.Store.User;

/**
 * Part of the server stand-in (see StandInServer): meal records (IFoodApi), their analysis, the
 * nutrient figures of a day, history, reports and the ingredient analysis (IIngredientsApi).
 */
final class FoodRoutes {
    private FoodRoutes() {
    }

    static String mealName(int mealType) {
        return mealType == 10 ? "早餐" : mealType == 20 ? "午餐" : mealType == 30 ? "晚餐" : "加餐";
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.post("/food/app/foodAnalysis/submitFoodDesc", c -> {
            User u = c.user();
            JsonObject b = c.body();
            Record r = new Record();
            r.id = st.id();
            r.contentType = c.str(b, "contentType") == null ? "text" : c.str(b, "contentType");
            r.content = c.need(b, "userContent");
            r.date = c.str(b, "recordDate") == null || c.str(b, "recordDate").isEmpty() ? Store.today() : c.str(b, "recordDate");
            r.mealType = b.has("mealType") ? b.get("mealType").getAsInt() : 40;
            r.foods = "text".equals(r.contentType) ? s.nutrition.fromText(r.content) : s.nutrition.fromBytes(upload(s, r.content));
            r.analysisFinish = r.foods.isEmpty() ? -1 : 1;
            u.records.add(r);
            return obj("id", String.valueOf(r.id), "analyzeUrl", s.url("h5/record/" + r.id + "?uid=" + u.id));
        });
        s.get("/food/app/foodAnalysis/querySimpleAnalysis", c -> simpleAnalysis(rec(c, c.query("id"))));
        s.post("/food/app/foodAnalysis/saveSimpleAnalysis", c -> {
            JsonObject b = c.body();
            Record r = rec(c, c.need(b, "id"));
            List<Portion> kept = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("analysis")) {
                String dish = c.need(e.getAsJsonObject(), "dishName");
                Portion p = r.foods.stream().filter(x -> x.food.name.equals(dish)).findFirst()
                        .orElseGet(() -> portion(s, obj("foodName", dish)));
                p.percentage = e.getAsJsonObject().has("percentage") ? e.getAsJsonObject().get("percentage").getAsInt() : 100;
                kept.add(p);
            }
            r.foods = kept;
            if (c.str(b, "foodDate") != null && !c.str(b, "foodDate").isEmpty()) r.date = c.str(b, "foodDate");
            r.analysisFinish = kept.isEmpty() ? -1 : 1;
            r.mealTimeId = "mt" + r.id;
            return obj("mealTimeId", r.mealTimeId);
        });
        s.get("/food/app/foodAnalysis/queryRecalculateStatus", c -> {
            String id = c.query("mealTimeId");
            for (Record r : c.user().records) if (r.mealTimeId != null && r.mealTimeId.equals(id)) return obj("recalculateFlag", 1);
            return obj("recalculateFlag", 2);
        });
        s.post("/food/app/foodAnalysis/modifyFood", c -> {
            JsonObject b = c.body();
            Record r = rec(c, c.need(b, "id"));
            List<Portion> foods = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("foods")) foods.add(portion(s, e.getAsJsonObject()));
            r.foods = foods;
            r.analysisFinish = foods.isEmpty() ? -1 : 1;
            return obj("id", String.valueOf(r.id));
        });
        s.post("/food/app/foodIntellectual/deleteAnalysisRecord", c -> {
            Record r = rec(c, c.need(c.body(), "id"));
            c.user().records.remove(r);
            return null;
        });
        s.get("/food/app/foodAnalysis/queryDailyRecordList", c -> {
            User u = c.user();
            String date = date(c, "recordDate");
            JsonArray items = new JsonArray();
            for (Record r : day(u, date)) {
                JsonArray names = new JsonArray();
                for (Portion p : r.foods) names.add(obj("count", p.count, "unit", p.food.unit, "foodName", p.food.name));
                items.add(obj("mealType", r.mealType, "totalEnergy", Math.round(Nutrition.totals(r.foods).kcal),
                        "foodType", mealName(r.mealType), "recordId", String.valueOf(r.id), "mealImage", image(r),
                        "foods", names, "deepAnalysisStatus", r.deepAnalysisStatus,
                        "deepAnalysisH5Url", r.deepAnalysisStatus == 3 ? s.url("h5/deep/" + r.id + "?uid=" + u.id) : null));
            }
            return obj("dailyReportH5Url", items.size() == 0 ? null : s.url("h5/daily/" + date + "?uid=" + u.id), "recordItemList", items);
        });
        s.get("/food/app/foodAnalysis/queryRecordCalendar", c -> {
            String prefix = String.format(Locale.ROOT, "%04d-%02d-", c.intQuery("queryYear", 0), c.intQuery("queryMonth", 0));
            JsonArray dates = new JsonArray();
            for (String d : byDate(c.user()).keySet()) if (d.startsWith(prefix)) dates.add(d);
            return obj("foodRecordDateList", dates);
        });
        s.post("/food/app/foodAnalysis/submitDeepAnalysis", c -> {
            Record r = rec(c, c.query("recordId"));
            if (r.analysisFinish != 1) throw new ApiError(400, "记录尚未分析完成");
            r.deepAnalysisStatus = 3;
            st.message(c.user(), "深度分析完成", mealName(r.mealType) + "的深度分析已生成", describe(r.foods), true);
            return true;
        });
        s.get("/food/view/foodIntellectual/queryNutritionHomePage", c -> homePage(c, date(c, "recordDate")));
        s.get("/food/view/foodIntellectual/queryThemeNutrient", c -> {
            String date = date(c, "recordDate");
            Totals t = dayTotals(c.user, date);
            Nutrition.Need need = new Nutrition.Need(c.user);
            JsonArray balance = new JsonArray();
            JsonArray themed = new JsonArray();
            List<String> focus = focus(c.user);
            for (String n : Nutrition.NUTRIENTS) {
                JsonObject o = obj("nutrient", n, "nutrientLevel", Nutrition.level(t.amount(n) / need.of(n)),
                        "clickFlag", c.user != null && c.user.clicked.contains(n));
                balance.add(o);
                if (focus.contains(n)) themed.add(o);
            }
            List<Record> recs = c.user == null ? List.of() : day(c.user, date);
            Record last = recs.isEmpty() ? null : recs.get(recs.size() - 1);
            return obj("balanceNutrientList", balance, "themeNutrientList", themed, "newestFlag", last != null,
                    "recordDate", date, "foodType", last == null ? "" : mealName(last.mealType), "mealImage", last == null ? "" : image(last));
        });
        s.post("/food/view/foodIntellectual/clickNutrient", c -> {
            if (c.user != null) c.user.clicked.add(c.need(c.body(), "nutrient"));
            return null;
        });
        s.get("/food/view/foodIntellectual/clickSubNutrient", c -> {
            if (c.user != null) c.user.clicked.add(c.query("nutrient") + "/" + c.query("subNutrient"));
            return null;
        });
        s.get("/food/view/foodIntellectual/querySubNutrient", c -> {
            String nutrient = c.query("nutrient");
            String date = c.user == null || c.user.lastDate == null ? Store.today() : c.user.lastDate;
            Totals t = dayTotals(c.user, date);
            Nutrition.Need need = new Nutrition.Need(c.user);
            double ratio = t.amount(nutrient) / need.of(nutrient);
            JsonArray subs = new JsonArray();
            for (Map.Entry<String, Double> e : subs(c.user, date, nutrient).entrySet()) {
                subs.add(obj("nutrient", e.getKey(), "nutrientLevel", Nutrition.level(e.getValue())));
            }
            JsonArray themes = new JsonArray();
            for (JsonElement th : MiscRoutes.catalog().getAsJsonArray("themes")) {
                String name = th.getAsJsonObject().get("themeName").getAsString();
                if (!name.equals(c.query("themeName")) && !th.getAsJsonObject().getAsJsonArray("focus").toString().contains(nutrient)) continue;
                themes.add(obj("themeName", name, "nutrientList", subs, "nutrientLevel", Nutrition.level(ratio),
                        "standard", ratio <= 0 ? 0 : ratio > 1.2 ? 2 : 1, "ingestion", ingestion(nutrient, t, need),
                        "interpret", interpret(nutrient, ratio)));
            }
            return obj("themeList", themes);
        });
        s.get("/food/view/foodIntellectual/querySubNutrientResult", c -> {
            String nutrient = c.query("nutrient");
            String sub = c.query("subNutrient");
            String date = c.user == null || c.user.lastDate == null ? Store.today() : c.user.lastDate;
            Double ratio = subs(c.user, date, nutrient).get(sub);
            if (ratio == null) throw new ApiError(404, "没有该营养素: " + sub);
            return obj("level", ratio < 0.5 ? "低" : ratio <= 1.0 ? "中" : "高", "standard", ratio <= 0 ? 0 : ratio > 1.2 ? 2 : 1,
                    "ingestion", String.format(Locale.ROOT, "%s达成推荐量的%d%%", sub, Math.round(ratio * 100)),
                    "interpret", interpret(sub, ratio), "analysisStatus", 1);
        });
        s.get("/food/app/foodIntellectual/queryFoodUserHabit", c -> c.user().foodUserHabit == null ? obj() : c.user().foodUserHabit);
        s.post("/food/app/foodIntellectual/generateReportManually", c -> {
            User u = c.user();
            JsonObject b = c.body();
            List<Portion> all = new ArrayList<>();
            int meals = 0;
            if (b.has("records")) {
                for (JsonElement rec : b.getAsJsonArray("records")) {
                    JsonElement items = rec.getAsJsonObject().get("recordItemList");
                    if (items == null || !items.isJsonArray()) continue;
                    for (JsonElement it : items.getAsJsonArray()) {
                        all.addAll(rec(c, c.need(it.getAsJsonObject(), "recordId")).foods);
                        meals++;
                    }
                }
            }
            if (meals == 0) throw new ApiError(400, "请至少选择一餐");
            if (b.has("foodUserHabitVO") && b.get("foodUserHabitVO").isJsonObject()) u.foodUserHabit = b.getAsJsonObject("foodUserHabitVO");
            u.reports++;
            st.message(u, "饮食报告已生成", meals + "餐的营养分析报告", describe(all), true);
            return null;
        });
        s.get("/food/app/foodIntellectual/queryReportHomepage", c -> {
            User u = c.user();
            return obj("questionnaireStatus", u.foodUserHabit == null ? 0 : 1, "supplementStatus", u.foodUserHabit == null ? 1 : 2,
                    "recentlyDataStatus", u.reports > 0 ? 1 : 0);
        });
        s.get("/food/app/foodIntellectual/queryRecentlyHistory", c -> {
            JsonArray records = new JsonArray();
            String since = LocalDate.now().minusDays(7).toString();
            for (Map.Entry<String, List<Record>> e : byDate(c.user()).descendingMap().entrySet()) {
                if (e.getKey().compareTo(since) >= 0) records.add(dateGroup(e.getKey(), e.getValue()));
            }
            return obj("records", records);
        });
        s.post("/food/view/foodIntellectual/queryAnalysisHistory", c -> {
            JsonObject b = c.body();
            int page = b.has("currentPage") ? Math.max(1, b.get("currentPage").getAsInt()) : 1;
            int size = b.has("pageSize") ? Math.max(1, b.get("pageSize").getAsInt()) : 20;
            List<Map.Entry<String, List<Record>>> dates = c.user == null ? List.of() : new ArrayList<>(byDate(c.user).descendingMap().entrySet());
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(dates.size(), page * size); i++) {
                records.add(dateGroup(dates.get(i).getKey(), dates.get(i).getValue()));
            }
            return obj("records", records, "total", dates.size(), "size", size, "current", page, "pages", (dates.size() + size - 1) / size);
        });
        s.post("/food/app/foodIntellectual/submitIngredient", c -> {
            String image = c.need(c.body(), "contentImage");
            String id = "ing" + st.id();
            List<Portion> found = s.nutrition.fromBytes(upload(s, image));
            c.user().ingredients.put(id, obj("analysisFinish", 1, "image", image, "text", describe(found)));
            return obj("queryId", id, "h5Url", s.url("h5/ingredient/" + id + "?uid=" + c.user().id));
        });
        s.get("/food/app/foodIntellectual/queryIngredientRecord", c -> {
            JsonObject r = c.user().ingredients.get(c.query("id"));
            if (r == null) throw new ApiError(404, "记录不存在");
            return obj("analysisFinish", r.get("analysisFinish").getAsInt());
        });
    }

    /** The bytes behind an upload URL of this server's object store; else the URL text itself. */
    static byte[] upload(StandInServer s, String url) {
        int i = url.indexOf("/obs/");
        if (i >= 0) {
            String key = URLDecoder.decode(url.substring(i + 5).replaceAll("\\?.*$", ""), StandardCharsets.UTF_8);
            byte[] b = s.store.objects.get(key);
            if (b != null) return b;
        }
        return url.getBytes(StandardCharsets.UTF_8);
    }

    static Record rec(Call c, String id) {
        try {
            return c.srv.store.record(c.user(), Long.parseLong(id));
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(400, "id 不正确: " + id);
        }
    }

    static String date(Call c, String param) {
        String d = c.query(param);
        if (d == null || d.isEmpty()) d = Store.today();
        if (c.user != null) c.user.lastDate = d;
        return d;
    }

    static String image(Record r) {
        return "text".equals(r.contentType) ? "" : r.content;
    }

    static List<Record> day(User u, String date) {
        List<Record> out = new ArrayList<>();
        if (u != null) for (Record r : u.records) if (r.date.equals(date) && r.analysisFinish == 1) out.add(r);
        out.sort(Comparator.comparingInt((Record r) -> r.mealType).thenComparingLong(r -> r.createdAt));
        return out;
    }

    static TreeMap<String, List<Record>> byDate(User u) {
        TreeMap<String, List<Record>> m = new TreeMap<>();
        for (Record r : u.records) if (r.analysisFinish == 1) m.computeIfAbsent(r.date, k -> new ArrayList<>()).add(r);
        return m;
    }

    static Totals dayTotals(User u, String date) {
        List<Portion> all = new ArrayList<>();
        for (Record r : day(u, date)) all.addAll(r.foods);
        return Nutrition.totals(all);
    }

    static JsonObject dateGroup(String date, List<Record> recs) {
        JsonArray items = new JsonArray();
        for (Record r : recs) {
            items.add(obj("recordId", String.valueOf(r.id), "mealType", r.mealType, "foodType", mealName(r.mealType),
                    "mealImage", image(r), "foods", Nutrition.foodsJson(r.foods)));
        }
        return obj("recordDate", date, "foodDate", date, "recordItemList", items);
    }

    static JsonObject simpleAnalysis(Record r) {
        Totals t = Nutrition.totals(r.foods);
        double e = Math.max(1, t.protein * 4 + t.carbs * 4 + t.fat * 9);
        return obj("id", String.valueOf(r.id), "analysisFinish", r.analysisFinish, "foodDate", r.date, "mealType", r.mealType,
                "foodType", mealName(r.mealType), "foods", Nutrition.foodsJson(r.foods),
                "foodEnergyDTO", obj("carbohydratePercentage", (float) Math.round(t.carbs * 400 / e), "proteinPercentage", (float) Math.round(t.protein * 400 / e),
                        "fatPercentage", (float) Math.round(t.fat * 900 / e), "carbohydrate", Nutrition.round2(t.carbs),
                        "protein", Nutrition.round2(t.protein), "fat", Nutrition.round2(t.fat), "totalEnergy", (double) Math.round(t.kcal)));
    }

    /** A food sent back by the app (edited): from the table by name, or as the app describes it. */
    static Portion portion(StandInServer s, JsonObject o) {
        String name = o.get("foodName").getAsString();
        int count = o.has("count") && !o.get("count").isJsonNull() ? o.get("count").getAsInt() : 1;
        Nutrition.Food f = s.nutrition.find(name);
        if (f == null || !f.name.equals(name) && f.aliases.stream().noneMatch(name::equalsIgnoreCase)) {
            f = new Nutrition.Food();
            f.name = name;
            f.aliases = List.of();
            f.unit = o.has("unit") && !o.get("unit").isJsonNull() && !o.get("unit").getAsString().isEmpty() ? o.get("unit").getAsString() : "份";
            f.gramsPerUnit = o.has("grammage") ? Math.max(1, Nutrition.Need.parse(o.get("grammage").getAsString(), 100)) / Math.max(1, count) : 100;
            double kcal = o.has("totalEnergy") && !o.get("totalEnergy").isJsonNull() ? Nutrition.Need.parse(o.get("totalEnergy").getAsString(), 100) : 100;
            f.kcal = kcal * 100 / (f.gramsPerUnit * Math.max(1, count));
        }
        Portion p = new Portion(f, count);
        if (o.has("percentage") && !o.get("percentage").isJsonNull() && o.get("percentage").getAsInt() > 0) p.percentage = o.get("percentage").getAsInt();
        return p;
    }

    static List<String> focus(User u) {
        int themeId = u == null || u.themeId == null ? 1 : u.themeId;
        return UserRoutes.strings(UserRoutes.theme(null, themeId).getAsJsonArray("focus"));
    }

    /** The parts of a nutrient: vitamins A and C, calcium and iron, else the meals that gave it; each as a share of its need. */
    static Map<String, Double> subs(User u, String date, String nutrient) {
        Map<String, Double> m = new LinkedHashMap<>();
        Totals t = dayTotals(u, date);
        Nutrition.Need need = new Nutrition.Need(u);
        if ("维生素".equals(nutrient)) {
            m.put("维生素A", t.vitA / 800);
            m.put("维生素C", t.vitC / 100);
        } else if ("矿物质".equals(nutrient)) {
            m.put("钙", t.calcium / 800);
            m.put("铁", t.iron / 12);
        } else {
            for (int meal : new int[]{10, 20, 30, 40}) {
                List<Portion> ps = new ArrayList<>();
                for (Record r : day(u, date)) if (r.mealType == meal) ps.addAll(r.foods);
                m.put(mealName(meal), Nutrition.totals(ps).amount(nutrient) / (need.of(nutrient) / 3));
            }
        }
        return m;
    }

    static String ingestion(String nutrient, Totals t, Nutrition.Need need) {
        if ("维生素".equals(nutrient) || "矿物质".equals(nutrient)) {
            return String.format(Locale.ROOT, "达成推荐量的%d%%", Math.round(t.amount(nutrient) * 100));
        }
        return String.format(Locale.ROOT, "已摄入%.1fg，推荐%.0fg", t.amount(nutrient), need.of(nutrient));
    }

    static String interpret(String nutrient, double ratio) {
        if (ratio <= 0) return "今天还没有摄入" + nutrient + "，记得按时用餐。";
        if (ratio < 0.5) return nutrient + "摄入偏少，建议在下一餐适当补充。";
        if (ratio <= 1.2) return nutrient + "摄入适中，继续保持。";
        return nutrient + "摄入偏多，下一餐可以适当减少。";
    }

    static String describe(List<Portion> foods) {
        Totals t = Nutrition.totals(foods);
        StringBuilder sb = new StringBuilder();
        for (Portion p : foods) sb.append(sb.length() == 0 ? "" : "、").append(p.count).append(p.food.unit).append(p.food.name);
        return String.format(Locale.ROOT, "%s：共%d千卡，蛋白质%.1f克，碳水%.1f克，脂肪%.1f克，膳食纤维%.1f克。",
                sb.length() == 0 ? "未识别到食物" : sb, Math.round(t.kcal), t.protein, t.carbs, t.fat, t.fiber);
    }

    static JsonObject homePage(Call c, String date) {
        List<Portion> eaten = new ArrayList<>();
        for (Record r : day(c.user, date)) eaten.addAll(r.foods);
        Totals t = Nutrition.totals(eaten);
        Nutrition.Need need = new Nutrition.Need(c.user);
        JsonObject nutrients = new JsonObject();
        String[] keys = {"protein", "carbohydrates", "fats", "vitamins", "minerals", "dietaryFiber"};
        for (int i = 0; i < keys.length; i++) {
            String n = Nutrition.NUTRIENTS[i];
            boolean grams = i < 3 || i == 5;
            double ratio = t.amount(n) / need.of(n);
            JsonArray subOption = new JsonArray();
            for (Map.Entry<String, Double> e : subs(c.user, date, n).entrySet()) {
                subOption.add(obj("name", e.getKey(), "text1", Math.round(e.getValue() * 100) + "%", "number", Nutrition.round2(e.getValue())));
            }
            JsonArray recommend = new JsonArray();
            if (ratio < 0.8) {
                List<Nutrition.Food> rich = new ArrayList<>();
                for (Nutrition.Food f : c.srv.nutrition.foods) if (RecipeRoutes.allowed(c.user, f) && eaten.stream().noneMatch(p -> p.food == f)) rich.add(f);
                rich.sort(Comparator.comparingDouble((Nutrition.Food f) -> -Nutrition.totals(List.of(new Portion(f, 1))).amount(n)));
                for (Nutrition.Food f : rich.subList(0, 3)) {
                    recommend.add(obj("foodName", f.name, "foodIcon", c.srv.url("static/food_" + Integer.toHexString(f.name.hashCode()) + ".png"),
                            "foodDescription", "每" + f.unit + "约" + Math.round(f.gramsPerUnit) + "克，富含" + n));
                }
            }
            nutrients.add(keys[i], obj("nutritionTitle", n, "gramNumber", grams ? String.format(Locale.ROOT, "%.1fg", t.amount(n)) : null,
                    "subNutritionTitle", n + "构成", "text1", grams ? "已摄入" : "达成率", "text2", ingestion(n, t, need),
                    "number", Nutrition.round2(ratio), "name1", "达成率", "value1", Nutrition.round2(ratio),
                    "name2", grams ? "推荐摄入(g)" : "推荐达成率", "value2", grams ? (double) Math.round(need.of(n)) : 1.0,
                    "subOption", subOption, "recommendFoodList", recommend));
        }
        int kcal = (int) Math.round(t.kcal);
        int left = (int) Math.round(need.kcal) - kcal;
        return obj("recordDate", date, "nutrients", nutrients, "kcalCompare", obj("kcal1", kcal, "kcal2", left,
                "number1", Nutrition.round2(t.kcal / need.kcal), "number2", Nutrition.round2(Math.max(0, left) / need.kcal)));
    }
}
