package com.evtalio.ai.feature.food;

import app.dialog2.ValueFactory;
import kotlinTypes.LazyValue;

public abstract class NutritionItemHolder {
    public static final LazyValue nutritionItemLazy = kotlin.a_2.a(new ValueFactory(3));

    /**
     * Throws ClassCastException if the lazy value is not a NutritionItem.
     */
    public static HomePageData.Nutrition.NutritionItem getNutritionItem() {
        return (HomePageData.Nutrition.NutritionItem) nutritionItemLazy.getValue();
    }
}
