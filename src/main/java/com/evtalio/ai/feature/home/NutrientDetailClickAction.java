/*
 * There are six branches. Indices 0 to 4 give the codes 5, 6, 1, 2 and 3, and every other index
 * falls through to code 4. The same item goes into every NutrientDetail built here.
 */
package com.evtalio.ai.feature.home;

import com.evtalio.ai.feature.food.HomePageData;
import com.evtalio.ai.feature.nutrient_detail.NutrientDetail;

/**
 * Wraps item in a NutrientDetail with a fixed label and code picked by caseIndex, then hands it
 * to callback.
 */
public final class NutrientDetailClickAction
    implements kotlin.jvm.functions.Function0
{
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final HomePageData.Nutrition.NutritionItem item;

    /**
     * item is not checked here and is handed to the NutrientDetail constructor as it is.
     */
    public NutrientDetailClickAction(kotlin.jvm.functions.Function1 callback,
            HomePageData.Nutrition.NutritionItem item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // A new NutrientDetail is built on every invoke, so repeated clicks give callback separate
        // objects.
        switch (caseIndex) {
            case 0: {
                NutrientDetail detail = new NutrientDetail(item, "矿物质", 5);
                callback.invoke(detail);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                NutrientDetail detail = new NutrientDetail(item, "膳食纤维", 6);
                callback.invoke(detail);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                NutrientDetail detail = new NutrientDetail(item, "脂肪", 1);
                callback.invoke(detail);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                NutrientDetail detail = new NutrientDetail(item, "碳水", 2);
                callback.invoke(detail);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                NutrientDetail detail = new NutrientDetail(item, "蛋白质", 3);
                callback.invoke(detail);
                return kotlin.Unit.INSTANCE;
            }
            // Negative or out-of-range indices such as 9 land here and get code 4 instead of an
            // error.
            default: {
                NutrientDetail detail = new NutrientDetail(item, "维他命", 4);
                callback.invoke(detail);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
