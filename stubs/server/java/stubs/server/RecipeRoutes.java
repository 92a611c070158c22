/*
 * Registers the analysis and recipe routes: analysis status, record history, health tag tips,
 * reading an uploaded report, and custom recipe plans. A plan is kept on the user as days of
 * ordered maps from meal id to Portions. The meal id has the form "<traceId>-<day>-<mealType>",
 * and a food in it is addressed as "<mealId>#<portion no>". A newly submitted or regenerated plan
 * answers "generating" once through GENERATING before its result is sent. Replacements are
 * computed at once and stored in the user's replaceJobs under a job id, which the two result
 * routes return.
 */
package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import stubs.server.Nutrition.Food;
import stubs.server.Nutrition.Portion;
import stubs.server.StandInServer.ApiError;
import stubs.server.StandInServer.Call;
import stubs.server.Store.Plan;
import stubs.server.Store.Record;
import stubs.server.Store.User;

/**
 * Part of the server stand-in (see StandInServer): AnalysisApi: analysis status and history,
 * health tag tips, the exam report (PDF) reading, and customised recipe plans built from the food
 * table to the user's energy need.
 */
final class RecipeRoutes {
    private RecipeRoutes() {
    }

    /**
     * MEALS and SHARE are parallel: meal type 10 gets 30% of the day's energy, 20 gets 40% and 30
     * gets 30%. Elsewhere, mealType / 10 − 1 maps 10, 20, 30 back to indexes 0, 1, 2.
     */
    static final int[] MEALS = {10, 20, 30};
    static final double[] SHARE = {0.3, 0.4, 0.3};
    /** Plans just submitted: the first query of each answers "still generating" (queryStatus 0), as the server's does. */
    static final java.util.Set<String> GENERATING = java.util.concurrent.ConcurrentHashMap.newKeySet();

    static void register(StandInServer s) {
        Store st = s.store;
        s.get("/food/view/foodIntellectual/queryAnalysisStatus", c -> {
            LocalDate to = LocalDate.now();
            LocalDate from = to.minusDays(6);
            int n = 0;
            // The window is today and the six days before. Dates compare as strings against
            // LocalDate's yyyy-MM-dd form, so records must use that form to be counted.
            if (c.user != null) for (Record r : c.user.records) if (r.analysisFinish == 1 && r.date.compareTo(from.toString()) >= 0) n++;
            DateTimeFormatter f = DateTimeFormatter.ofPattern("MM.dd");
            // queryStatus is 1 when the user has reports, otherwise 2, as it also is for anonymous
            // callers; analysisFlag needs at least 3 finished records in the window.
            return obj("queryStatus", c.user != null && c.user.reports > 0 ? 1 : 2, "durationDate", from.format(f) + "-" + to.format(f),
                    "recordNum", n, "analysisFlag", n >= 3);
        });
        s.get("/food/view/foodIntellectual/queryHealthTagTipList", c -> {
            JsonArray tips = new JsonArray();
            for (JsonElement g : MiscRoutes.catalog().getAsJsonArray("healthTagGroups")) {
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                    JsonObject tag = t.getAsJsonObject();
                    // Tips follow catalogue order; each is "name：tip" for a tag code the user has,
                    // and an anonymous caller gets an empty list.
                    if (c.user != null && c.user.healthTags.contains(tag.get("code").getAsString())) tips.add(tag.get("name").getAsString() + "：" + tag.get("tip").getAsString());
                }
            }
            return obj("healthTagTipList", tips);
        });
        s.post("/food/view/foodIntellectual/queryRecordHistory", c -> {
            JsonObject b = c.body();
            int page = b.has("currentPage") ? Math.max(1, b.get("currentPage").getAsInt()) : 1;
            int size = b.has("pageSize") ? Math.max(1, b.get("pageSize").getAsInt()) : 20;
            // Pages run over dates newest first, not over records. total and pages count dates.
            List<Map.Entry<String, List<Record>>> dates = c.user == null ? List.of() : new ArrayList<>(FoodRoutes.byDate(c.user).descendingMap().entrySet());
            JsonArray records = new JsonArray();
            // Example with 25 dates and size 10: page 3 covers dates 20..24 and pages is 3. A page
            // past the end gives empty records with the same totals.
            for (int i = (page - 1) * size; i < Math.min(dates.size(), page * size); i++) {
                JsonArray items = new JsonArray();
                for (Record r : dates.get(i).getValue()) {
                    StringBuilder names = new StringBuilder();
                    for (Portion p : r.foods) names.append(names.length() == 0 ? "" : "、").append(p.food.name);
                    // Any content type other than "text" is reported as "image".
                    items.add(obj("contentType", "text".equals(r.contentType) ? "text" : "image", "userContent", r.content,
                            "detailId", String.valueOf(r.id), "resultH5Url", s.url("h5/record/" + r.id + "?uid=" + c.user.id),
                            "mealTypeText", FoodRoutes.mealName(r.mealType), "totalEnergyText", Math.round(Nutrition.totals(r.foods).kcal) + "千卡",
                            "foodNameText", names.toString()));
                }
                records.add(obj("recordDate", dates.get(i).getKey(), "queryDate", dates.get(i).getKey(), "recordItemList", items));
            }
            return obj("total", dates.size(), "size", size, "current", page, "pages", (dates.size() + size - 1) / size, "records", records);
        });
        s.post("/food/app/foodIntellectual/postAnalysisPdf", c -> {
            String url = c.need(c.body(), "pdfUrl");
            byte[] data = FoodRoutes.upload(s, url);
            String id = "pdf" + st.id();
            // Bytes that equal the URL's own text are taken as no file, and the report is stored
            // with queryStatus −1.
            boolean uploaded = !new String(data, StandardCharsets.UTF_8).equals(url);
            // The reading is done at submit time, so getAnalysisByPdf can answer right away.
            c.user().pdfs.put(id, uploaded ? obj("queryStatus", 1, "pdfContent", readable(data)) : obj("queryStatus", -1));
            return obj("pdfId", id);
        });
        s.get("/food/app/foodIntellectual/getAnalysisByPdf", c -> {
            JsonObject r = c.user().pdfs.get(c.query("pdfId"));
            if (r == null) throw new ApiError(404, "报告不存在");
            return r;
        });
        s.post("/food/app/foodIntellectual/updateMealHabit", c -> {
            User u = c.user();
            habit(c, u, c.body());
            // The plan is made anew to the changed habits (the app polls it next): its first query answers "generating".
            if (u.plan != null) {
                for (Map<String, List<Portion>> day : u.plan.days) for (Map.Entry<String, List<Portion>> e : day.entrySet()) {
                    int mealType = Integer.parseInt(e.getKey().substring(e.getKey().lastIndexOf('-') + 1));
                    // The seed gets a fresh store id, so the hash picks afresh; the portions get
                    // new numbers, and detailIds from before stop matching.
                    e.setValue(meal(s, u, e.getKey() + "#" + st.id(), SHARE[mealType / 10 - 1]));
                }
                GENERATING.add(u.plan.traceId);
            }
            return null;
        });
        s.post("/food/app/foodIntellectual/customizedSubmit", c -> {
            User u = c.user();
            JsonObject b = c.body();
            JsonObject info = b.has("userInformation") && b.get("userInformation").isJsonObject() ? b.getAsJsonObject("userInformation") : obj();
            // Only fields present in userInformation overwrite the user, and a negative sex is
            // ignored.
            if (info.has("sex") && info.get("sex").getAsInt() >= 0) u.sex = info.get("sex").getAsInt();
            if (c.str(info, "birthDate") != null) u.birthDate = c.str(info, "birthDate");
            if (c.str(info, "height") != null) u.height = c.str(info, "height");
            if (c.str(info, "weight") != null) u.weight = c.str(info, "weight");
            if (info.has("healthTagList") && info.get("healthTagList").isJsonArray()) u.healthTags = UserRoutes.strings(info.getAsJsonArray("healthTagList"));
            if (info.has("mealCustomizedDays") && !info.get("mealCustomizedDays").isJsonNull()) u.mealCustomizedDays = info.get("mealCustomizedDays").getAsInt();
            if (c.str(b, "healthDescription") != null) u.healthTagDesc = c.str(b, "healthDescription");
            habit(c, u, b);
            Plan p = new Plan();
            p.traceId = "plan" + st.id();
            // The day count is clamped to 1..7 and defaults to 3 when unset: 10 gives 7 and 0
            // gives 1.
            int days = Math.max(1, Math.min(7, u.mealCustomizedDays == null ? 3 : u.mealCustomizedDays));
            // The title's energy uses the body data just written above, so it matches the need the
            // meals are sized to.
            p.title = days + "天定制食谱（每日约" + Math.round(new Nutrition.Need(u).kcal) + "千卡）";
            for (int d = 0; d < days; d++) {
                Map<String, List<Portion>> day = new LinkedHashMap<>();
                for (int m = 0; m < MEALS.length; m++) {
                    String mealId = p.traceId + "-" + d + "-" + MEALS[m];
                    day.put(mealId, meal(s, u, mealId, SHARE[m]));
                    // mealIds maps, for example, "plan12-0-10" to "0:10". A new submit replaces
                    // any earlier plan.
                    p.mealIds.put(mealId, d + ":" + MEALS[m]);
                }
                p.days.add(day);
            }
            u.plan = p;
            u.everCustomized = true;
            GENERATING.add(p.traceId);
            return obj("traceId", p.traceId);
        });
        s.get("/food/app/foodIntellectual/customizedAnalysisResult", c -> {
            Plan p = c.user().plan;
            if (p == null) return obj("queryStatus", -1);
            // The first query after a submit or a habit change answers 0; later queries return the
            // full plan.
            if (GENERATING.remove(p.traceId)) return obj("queryStatus", 0, "traceId", p.traceId);
            JsonArray days = new JsonArray();
            for (Map<String, List<Portion>> day : p.days) {
                JsonArray meals = new JsonArray();
                for (Map.Entry<String, List<Portion>> e : day.entrySet()) meals.add(mealJson(e.getKey(), e.getValue()));
                days.add(obj("meals", meals));
            }
            return obj("queryStatus", 1, "traceId", p.traceId, "title", p.title, "analysisResult", days);
        });
        s.get("/food/app/foodIntellectual/saveCustomizedAnalysis", c -> {
            Plan p = plan(c, c.query("traceId"));
            // plan() gives 404 when the traceId does not match; a missing traceId is accepted.
            // confirmFlag 1 confirms, and any other value discards the plan.
            if (c.intQuery("confirmFlag", 0) == 1) p.confirmed = true; else c.user().plan = null;
            return null;
        });
        s.get("/food/view/foodIntellectual/queryNeverCustomizedStatus", c -> c.user == null || !c.user.everCustomized);
        // One food of a plan's meal, by its detailId: answers the meal's new total energy.
        s.post("/food/app/foodIntellectual/deleteCustomized", c -> {
            String detailId = c.need(c.body(), "id");
            // "plan12-0-10#57" splits at the last "#" into meal "plan12-0-10" and portion number
            // "57". An id without "#" gives 404.
            int dash = detailId.lastIndexOf('#');
            List<Portion> meal = dash < 0 ? null : findMeal(c, detailId.substring(0, dash));
            int index = meal == null ? -1 : indexOf(meal, detailId.substring(dash + 1));
            if (index < 0) throw new ApiError(404, "食物不存在: " + detailId);
            meal.remove(index);
            // The answer is the remaining meal's energy as a string, "0" once the meal is empty.
            return String.valueOf(Math.round(Nutrition.totals(meal).kcal));
        });
        s.post("/food/app/foodIntellectual/replaceCustomized", c -> {
            User u = c.user();
            String detailId = c.need(c.body(), "id");
            int dash = detailId.lastIndexOf('#');
            List<Portion> meal = dash < 0 ? null : findMeal(c, detailId.substring(0, dash));
            int index = meal == null ? -1 : indexOf(meal, detailId.substring(dash + 1));
            if (index < 0) throw new ApiError(404, "食物不存在: " + detailId);
            Portion old = meal.get(index);
            // If the old food fits no kind, only the food itself qualifies, and it is already in
            // the meal, so the call ends in 400.
            Predicate<Food> same = kindOf(old.food);
            List<Food> choices = new ArrayList<>();
            for (Food f : s.nutrition.foods) if (same.test(f) && meal.stream().noneMatch(p -> p.food == f) && allowed(u, f)) choices.add(f);
            if (choices.isEmpty()) throw new ApiError(400, "没有可替换的食物");
            // The pick comes from a hash of the detailId and the plan's meal count, so the same
            // request against the same candidates picks the same food.
            Food f = choices.get(Math.floorMod((detailId + u.plan.mealIds.size()).hashCode(), choices.size()));
            // Sizes the new food to the old portion's energy, for example 300 kcal over 150 kcal
            // per unit gives 2. This count is not capped at 3 as meal() caps it.
            Portion p = new Portion(f, Math.max(1, (int) Math.round(old.of(old.food.kcal) / (f.kcal * f.gramsPerUnit / 100))));
            // Keeping the old number keeps the detailId valid for later deletes and replacements.
            p.no = old.no;
            meal.set(index, p);
            String job = "rep" + st.id();
            JsonObject item = detailJson(detailId, p);
            item.addProperty("queryStatus", 1);
            item.addProperty("sourceId", detailId);
            item.addProperty("totalEnergy", String.valueOf(Math.round(Nutrition.totals(meal).kcal)));
            u.replaceJobs.put(job, item);
            return obj("id", job);
        });
        s.post("/food/app/foodIntellectual/replaceCustomizedAll", c -> {
            User u = c.user();
            String mealId = c.need(c.body(), "id");
            List<Portion> meal = findMeal(c, mealId);
            if (meal == null) throw new ApiError(404, "餐次不存在: " + mealId);
            int mealType = Integer.parseInt(mealId.substring(mealId.lastIndexOf('-') + 1));
            List<Portion> fresh = meal(s, u, mealId + "#" + st.id(), SHARE[mealType / 10 - 1]);
            // The plan's own list is cleared and refilled rather than replaced, so the day map
            // keeps pointing at it.
            meal.clear();
            meal.addAll(fresh);
            String job = "rep" + st.id();
            JsonObject j = mealJson(mealId, meal);
            j.addProperty("queryStatus", 1);
            j.addProperty("sourceId", mealId);
            j.addProperty("eatingStatus", "1");
            u.replaceJobs.put(job, j);
            return obj("id", job);
        });
        s.get("/food/app/foodIntellectual/replaceResult", c -> job(c));
        s.get("/food/app/foodIntellectual/replaceAllResult", c -> job(c));
    }

    static JsonObject job(Call c) {
        // An unknown job id answers queryStatus −1.
        JsonObject j = c.user().replaceJobs.get(c.query("id"));
        return j == null ? obj("queryStatus", -1) : j;
    }

    static void habit(Call c, User u, JsonObject b) {
        // Only fields present in the body change the user.
        if (c.str(b, "mealHabit") != null) u.mealHabit = c.str(b, "mealHabit");
        if (b.has("mealTagList") && b.get("mealTagList").isJsonArray()) u.mealTags = UserRoutes.strings(b.getAsJsonArray("mealTagList"));
    }

    static Plan plan(Call c, String traceId) {
        Plan p = c.user().plan;
        // With a plan present, a missing traceId passes the check.
        if (p == null || traceId != null && !traceId.equals(p.traceId)) throw new ApiError(404, "食谱不存在: " + traceId);
        return p;
    }

    /** Where the portion a detailId ends with stands in its meal, or -1. */
    static int indexOf(List<Portion> meal, String no) {
        // Compares the number as text, so "057" does not match portion 57.
        for (int i = 0; i < meal.size(); i++) if (String.valueOf(meal.get(i).no).equals(no)) return i;
        return -1;
    }

    static List<Portion> findMeal(Call c, String mealId) {
        Plan p = c.user().plan;
        if (p == null) return null;
        // Searches every day of the plan and gives null when there is no plan or no such meal.
        for (Map<String, List<Portion>> day : p.days) if (day.containsKey(mealId)) return day.get(mealId);
        return null;
    }

    /** The three kinds a meal is built of: staple, protein food, vegetable or fruit. */
    static final List<Predicate<Food>> KINDS = List.of(
            f -> f.kcal >= 60 && f.carbs * 4 / f.kcal >= 0.6,
            f -> f.kcal >= 60 && f.protein * 4 / f.kcal >= 0.25,
            f -> f.kcal < 60);

    static Predicate<Food> kindOf(Food f) {
        // The first kind in list order wins, so a food that passes both the carbohydrate and the
        // protein test counts as a staple. Example: 100 kcal with 20 g carbohydrate gives 80 / 100
        // = 0.8, a staple.
        for (Predicate<Food> k : KINDS) if (k.test(f)) return k;
        return x -> x == f;
    }

    /** Foods the user's health tags leave in: no sweet drinks or fried food, whole grains for high blood sugar. */
    static boolean allowed(User u, Food f) {
        // Rules for everyone: fat of 15 g or more, or protein under 1 g with fiber under 0.5 g and
        // over 30 kcal, excludes the food.
        if (f.fat >= 15 || f.protein < 1 && f.fiber < 0.5 && f.kcal > 30) return false;
        // A null user gets only the general rules. HT02 further excludes foods with 20 g or more
        // carbohydrate and under 1.2 g fiber.
        return u == null || !(u.healthTags.contains("HT02") && f.carbs >= 20 && f.fiber < 1.2);
    }

    /** A staple, a protein food and a vegetable or fruit, sized to the meal's share of the day's need. */
    static List<Portion> meal(StandInServer s, User u, String seed, double share) {
        // Example: a need of 2000 kcal and share 0.4 give an 800 kcal meal, split 45% staple, 40%
        // protein food and 15% vegetable or fruit.
        double target = new Nutrition.Need(u).kcal * share;
        double[] part = {0.45, 0.4, 0.15};
        List<Portion> out = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            Predicate<Food> kind = KINDS.get(k);
            List<Food> choices = new ArrayList<>();
            for (Food f : s.nutrition.foods) if (kind.test(f) && allowed(u, f)) choices.add(f);
            // A kind with no allowed food is skipped, so a meal can have fewer than three
            // portions.
            if (choices.isEmpty()) continue;
            Food f = choices.get(Math.floorMod((seed + k).hashCode(), choices.size()));
            // Units are the kind's energy over energy per unit, rounded and clamped to 1..3: 360
            // kcal against 116 kcal/100 g at 150 g per unit gives 2.07, so 2.
            out.add(new Portion(f, Math.min(3, Math.max(1, (int) Math.round(target * part[k] / (f.kcal * f.gramsPerUnit / 100))))));
        }
        return out;
    }

    static JsonObject detailJson(String detailId, Portion p) {
        return obj("detailId", detailId, "foodName", p.food.name,
                "foodCount", p.count + p.food.unit + "（" + Math.round(p.grams()) + "克）",
                "foodDesc", Math.round(p.of(p.food.kcal)) + "千卡，蛋白质" + String.format(Locale.ROOT, "%.1f", p.of(p.food.protein)) + "克");
    }

    static JsonObject mealJson(String mealId, List<Portion> meal) {
        // The meal type is the number after the last "-" of the meal id, and the meal id itself
        // goes out as recordId.
        int mealType = Integer.parseInt(mealId.substring(mealId.lastIndexOf('-') + 1));
        JsonArray details = new JsonArray();
        for (Portion p : meal) details.add(detailJson(mealId + "#" + p.no, p));
        return obj("mealType", String.valueOf(mealType), "mealTypeText", FoodRoutes.mealName(mealType),
                "totalEnergy", String.valueOf(Math.round(Nutrition.totals(meal).kcal)), "recordId", mealId, "foodDetailList", details);
    }

    /** The readable text runs of a document (the text a PDF carries uncompressed), at most 500 characters. */
    static String readable(byte[] data) {
        StringBuilder out = new StringBuilder();
        StringBuilder run = new StringBuilder();
        for (byte b : data) {
            // Only printable ASCII 0x20..0x7e extends a run. Java bytes are signed, so bytes 0x80
            // and above are negative and end a run, as control characters do.
            if (b >= 0x20 && b < 0x7f) {
                run.append((char) b);
            } else {
                // Runs shorter than 4 characters are dropped: the bytes "ab\nhello" keep only
                // "hello".
                if (run.length() >= 4) out.append(out.length() == 0 ? "" : " ").append(run);
                run.setLength(0);
            }
        }
        // Adds the run still open at the end of the data.
        if (run.length() >= 4) out.append(out.length() == 0 ? "" : " ").append(run);
        // The result is cut to its first 500 characters.
        return out.length() > 500 ? out.substring(0, 500) : out.toString();
    }
}
