/*
 * Holds the food table read from a CSV and turns a meal's text or photo bytes into Portions: foods
 * with unit counts scaled by a percentage. Totals sums the nutrients of those portions, and Need
 * estimates the day's requirement from the user's body data, so a Totals.amount read against a
 * Need.of gives a ratio that level() grades. A Nutrition instance has an empty table until load()
 * fills it, and fromText, fromBytes and find all read that table. Every Portion takes its number
 * from one counter shared across the process.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the server stand-in (see StandInServer): the food table (resource foods.csv, per 100 g),
 * the analysis of a meal from its text or photo bytes, and the nutrient figures computed from it.
 */
final class Nutrition {
    /**
     * These names are the keys Totals.amount and Need.of switch on; a name outside the first four
     * lands in their default branch.
     */
    static final String[] NUTRIENTS = {"蛋白质", "碳水", "脂肪", "维生素", "矿物质", "膳食纤维"};

    /**
     * Nutrient fields are per 100 g; gramsPerUnit is the weight of one unit, and the two combine
     * in Portion.grams.
     */
    static final class Food {
        String name;
        List<String> aliases;
        String unit;
        double gramsPerUnit, kcal, protein, carbs, fat, fiber, vitA, vitC, calcium, iron;
    }

    /** A food eaten in some amount. */
    static final class Portion {
        /**
         * Shared counter: each new Portion takes the next number, starting at 1.
         */
        private static long last;
        final Food food;
        int count;
        int percentage = 100;
        /** Names this portion's place in a recipe plan (the plan's detailId ends with it); a replacement takes it over. */
        long no = ++last;

        Portion(Food food, int count) {
            this.food = food;
            // A count of 0 or below becomes 1.
            this.count = Math.max(1, count);
        }

        double grams() {
            // Example: 50 g per unit, count 2 and percentage 100 give 100 g; percentage 50 gives
            // 50 g.
            return food.gramsPerUnit * count * percentage / 100.0;
        }

        double of(double per100) {
            // Scales a per-100 g value to this portion: 13 g protein per 100 g in a 150 g portion
            // gives 19.5 g.
            return per100 * grams() / 100.0;
        }
    }

    /** Sums of what was eaten, in kcal, g, μg (vitamin A) and mg (vitamin C, calcium, iron). */
    static final class Totals {
        double kcal, protein, carbs, fat, fiber, vitA, vitC, calcium, iron;

        void add(Portion p) {
            kcal += p.of(p.food.kcal);
            protein += p.of(p.food.protein);
            carbs += p.of(p.food.carbs);
            fat += p.of(p.food.fat);
            fiber += p.of(p.food.fiber);
            vitA += p.of(p.food.vitA);
            vitC += p.of(p.food.vitC);
            calcium += p.of(p.food.calcium);
            iron += p.of(p.food.iron);
        }

        /** Grams eaten of a top-level nutrient; vitamins and minerals as a 0..1+ share of the need. */
        double amount(String nutrient) {
            switch (nutrient) {
                case "蛋白质": return protein;
                case "碳水": return carbs;
                case "脂肪": return fat;
                case "膳食纤维": return fiber;
                // Averages the shares of 800 μg vitamin A and 100 mg vitamin C: 400 μg and 50 mg
                // give (0.5 + 0.5) / 2 = 0.5.
                case "维生素": return (vitA / 800 + vitC / 100) / 2;
                // The default also serves "矿物质" and any unknown name, using 800 mg calcium and 12
                // mg iron as the need.
                default: return (calcium / 800 + iron / 12) / 2;
            }
        }
    }

    /** The day's need, from the user's body data (Mifflin-St Jeor, light activity) or a default. */
    static final class Need {
        final double kcal, protein, carbs, fat, fiber = 25;

        Need(Store.User u) {
            // The day's energy stays at 2000 kcal for no user, unfinished base info, or a birth
            // date that cannot be parsed.
            double k = 2000;
            // Weight is read even without finished base info, defaulting to 60, because protein
            // uses it either way.
            double weight = parse(u == null ? null : u.weight, 60);
            try {
                if (u != null && u.baseInfoFinished()) {
                    int age = java.time.Period.between(java.time.LocalDate.parse(u.birthDate), java.time.LocalDate.now()).getYears();
                    // Example with 60 kg, 165 cm, age 30 and sex 1: 600 + 1031.25 − 150 + 5 =
                    // 1486.25, times 1.4 gives 2081. Any sex value other than 1 takes −161.
                    double bmr = 10 * weight + 6.25 * parse(u.height, 165) - 5 * age + (u.sex == 1 ? 5 : -161);
                    k = Math.round(bmr * 1.4);
                }
            } catch (RuntimeException ignored) {
                // birth date not in yyyy-MM-dd: default need
            }
            kcal = k;
            // Protein in grams equals the weight in kg with a floor of 50: 45 kg gives 50 and 70
            // kg gives 70.
            protein = Math.max(50, weight);
            // 55% of energy at 4 kcal/g and 25% at 9 kcal/g: 2000 kcal gives 275 g carbohydrate
            // and about 55.6 g fat.
            carbs = k * 0.55 / 4;
            fat = k * 0.25 / 9;
        }

        double of(String nutrient) {
            switch (nutrient) {
                case "蛋白质": return protein;
                case "碳水": return carbs;
                case "脂肪": return fat;
                case "膳食纤维": return fiber;
                // Vitamins and minerals are already shares of their need in Totals.amount, so
                // their need is 1 and the ratio stays the same.
                default: return 1;
            }
        }

        static double parse(String s, double def) {
            try {
                // Strips everything but digits and dots, so "60kg" gives 60. A string with no
                // digits or with two dots fails to parse and gives the default.
                return s == null ? def : Double.parseDouble(s.replaceAll("[^0-9.]", ""));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final List<Food> foods = new ArrayList<>();

    /**
     * Reads the classpath resource first, then the path relative to the working directory.
     */
    static Nutrition load() {
        Nutrition n = new Nutrition();
        String csv;
        try (InputStream in = Nutrition.class.getResourceAsStream("/stubs/server/foods.csv")) {
            csv = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/server/resources/stubs/server/foods.csv"));
        } catch (IOException e) {
            throw new IllegalStateException("food table stubs/server/foods.csv not found", e);
        }
        // Splits on "\n" and trims, so "\r" line ends are accepted. Blank lines and lines starting
        // with "#" are skipped.
        for (String line : csv.split("\n")) {
            if (line.isBlank() || line.startsWith("#")) continue;
            // Columns: name, "|"-separated aliases, unit, then ten numbers in field order. A row
            // with fewer than 13 columns or a non-number throws and stops the load.
            String[] c = line.trim().split(",");
            Food f = new Food();
            f.name = c[0];
            f.aliases = Arrays.asList(c[1].split("\\|"));
            f.unit = c[2];
            double[] v = new double[10];
            for (int i = 0; i < 10; i++) v[i] = Double.parseDouble(c[3 + i]);
            f.gramsPerUnit = v[0]; f.kcal = v[1]; f.protein = v[2]; f.carbs = v[3]; f.fat = v[4];
            f.fiber = v[5]; f.vitA = v[6]; f.vitC = v[7]; f.calcium = v[8]; f.iron = v[9];
            n.foods.add(f);
        }
        return n;
    }

    Food find(String name) {
        if (name == null) return null;
        String s = name.trim().toLowerCase(Locale.ROOT);
        for (Food f : foods) {
            // The exact match is against the name as stored, while aliases match ignoring case.
            if (f.name.equals(s)) return f;
            for (String a : f.aliases) if (a.equalsIgnoreCase(s)) return f;
        }
        // Second pass: the first food in table order whose name is inside the query, or contains a
        // non-empty query, wins; "炒鸡蛋" finds a food named "鸡蛋".
        for (Food f : foods) if (s.contains(f.name) || f.name.contains(s) && !s.isEmpty()) return f;
        return null;
    }

    /**
     * Matches a count at the end of the text before a food name: digits or one Chinese numeral,
     * then an optional measure word and spaces.
     */
    private static final Pattern COUNT = Pattern.compile("(\\d+|[一二两三四五六七八九十半])\\s*(?:个|碗|杯|片|份|根|块|把|罐|盘)?\\s*$");

    /** Foods named in a text ("两个鸡蛋和一碗米饭", "2 eggs, rice"), longest names first. */
    List<Portion> fromText(String text) {
        List<Portion> out = new ArrayList<>();
        if (text == null) return out;
        String rest = text.toLowerCase(Locale.ROOT);
        // Pairs of search key and canonical name; aliases are lowercased to match the lowercased
        // text.
        List<String[]> names = new ArrayList<>();
        for (Food f : foods) {
            names.add(new String[]{f.name, f.name});
            for (String a : f.aliases) names.add(new String[]{a.toLowerCase(Locale.ROOT), f.name});
        }
        // Longest keys go first, so a long name takes its text before a shorter name inside it can
        // match there.
        names.sort(Comparator.comparingInt((String[] a) -> -a[0].length()));
        for (String[] nm : names) {
            int i;
            while ((i = rest.indexOf(nm[0])) >= 0) {
                // Looks at up to 6 characters before the match: in "两个鸡蛋" the window "两个" gives a
                // count of 2, and no number gives 1.
                Matcher m = COUNT.matcher(rest.substring(Math.max(0, i - 6), i));
                int count = m.find() ? number(m.group(1)) : 1;
                Food f = find(nm[1]);
                Portion existing = out.stream().filter(p -> p.food == f).findFirst().orElse(null);
                // Repeated mentions of one food add their counts to a single portion.
                if (existing != null) existing.count += count; else out.add(new Portion(f, count));
                // Replacing the match with "|" ends the while loop and keeps shorter keys from
                // matching inside the consumed text.
                rest = rest.substring(0, i) + "|" + rest.substring(i + nm[0].length());
            }
        }
        return out;
    }

    static int number(String s) {
        // A single numeral from 一 to 十 maps by position to 1..10, 两 gives 2 and 半 counts as one
        // unit; digits are capped at 20.
        int i = "一二三四五六七八九十".indexOf(s);
        if (i >= 0) return i + 1;
        if ("两".equals(s)) return 2;
        if ("半".equals(s)) return 1;
        return Math.min(20, Integer.parseInt(s));
    }

    /** Stand-in for image recognition: 1 to 3 foods picked from the photo's SHA-256, same bytes same meal. */
    List<Portion> fromBytes(byte[] data) {
        byte[] h = sha256(data);
        // The first hash byte gives 1 to 3 foods, byte 1+i picks the food and byte 5+i a count of
        // 1 or 2. A repeated pick is skipped, so fewer foods than planned can come back.
        int n = 1 + (h[0] & 0xff) % 3;
        List<Portion> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Food f = foods.get((h[1 + i] & 0xff) % foods.size());
            if (out.stream().noneMatch(p -> p.food == f)) out.add(new Portion(f, 1 + (h[5 + i] & 0xff) % 2));
        }
        return out;
    }

    static byte[] sha256(byte[] data) {
        try {
            // SHA-256 is an algorithm every Java platform must provide, so the catch only turns
            // the checked exception into an unchecked one.
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Totals totals(Collection<Portion> portions) {
        Totals t = new Totals();
        for (Portion p : portions) t.add(p);
        return t;
    }

    /** 1 low, 2 middle, 3 high: grams of a nutrient in the portion. */
    static int level(double grams, double low, double high) {
        // Thresholds are half-open: with protein bounds 5 and 15, 4.9 g gives 1, 5 g gives 2 and
        // 15 g gives 3.
        return grams < low ? 1 : grams < high ? 2 : 3;
    }

    /** A food in the fields of the app's Food / SimpleAnalysis.Food / MealCardData beans; percentage: share of the dish eaten. */
    static JsonObject foodJson(Portion p) {
        Food f = p.food;
        JsonArray detail = new JsonArray();
        detail.add(String.format(Locale.ROOT, "蛋白质%.1fg", p.of(f.protein)));
        detail.add(String.format(Locale.ROOT, "碳水%.1fg", p.of(f.carbs)));
        detail.add(String.format(Locale.ROOT, "脂肪%.1fg", p.of(f.fat)));
        detail.add(String.format(Locale.ROOT, "膳食纤维%.1fg", p.of(f.fiber)));
        double kcal = p.of(f.kcal);
        // Energy goes out as a rounded string and weight as text such as "100g"; each level grades
        // that nutrient's grams in this portion.
        return StandInServer.obj(
                "count", p.count, "unit", f.unit, "foodName", f.name,
                "totalEnergy", String.valueOf(Math.round(kcal)),
                "percentage", p.percentage,
                "foodDetail", detail, "grammage", Math.round(p.grams()) + "g",
                "proteinLevel", level(p.of(f.protein), 5, 15), "carbohydrateLevel", level(p.of(f.carbs), 15, 40),
                "fatLevel", level(p.of(f.fat), 5, 15), "dietaryFiberLevel", level(p.of(f.fiber), 1, 3));
    }

    static JsonArray foodsJson(List<Portion> portions) {
        JsonArray a = new JsonArray();
        for (Portion p : portions) a.add(foodJson(p));
        return a;
    }

    /** Level 1..5 of an intake against its need, as the app's NutritionItem.level reads it; 0 when nothing eaten. */
    static int level(double ratio) {
        // The percent is truncated: 0.004 gives 0 and level 0, 0.75 gives 75 and level 3, and 1.2
        // gives 120 and level 5.
        int pct = (int) (ratio * 100);
        if (pct <= 0) return 0;
        return pct <= 20 ? 1 : pct <= 50 ? 2 : pct <= 80 ? 3 : pct <= 100 ? 4 : 5;
    }

    static double round2(double d) {
        // Rounds half up to two decimals: 1.236 becomes 1.24.
        return Math.round(d * 100) / 100.0;
    }
}
