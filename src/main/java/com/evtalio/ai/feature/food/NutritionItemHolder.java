/*
 * Keeps a value that ValueFactory(3) builds lazily. getNutritionItem creates it on the first call
 * and casts it to NutritionItem.
 */
package com.evtalio.ai.feature.food;

import app.dialog2.ValueFactory;
import kotlin.Lazy;

public abstract class NutritionItemHolder {
    public static final Lazy nutritionItemLazy = kotlin.LazyKt.lazy(new ValueFactory(3));

    public static HomePageData.Nutrition.NutritionItem getNutritionItem() {
        return (HomePageData.Nutrition.NutritionItem) nutritionItemLazy.getValue();
    }
}
