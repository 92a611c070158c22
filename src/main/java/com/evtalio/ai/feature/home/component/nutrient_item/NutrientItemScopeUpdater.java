/*
 * Restart function shared by six nutrient item composables. Each instance captures one
 * NutritionItem, a Function0, its changed flags and a kind that selects which composable the
 * Compose runtime re-runs. Every branch sets bit 0 on the stored flags through updateChangedFlags
 * before the call.
 */
package com.evtalio.ai.feature.home.component.nutrient_item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.food.HomePageData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final /* synthetic */ class NutrientItemScopeUpdater implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ int kind;
    public final /* synthetic */ HomePageData.Nutrition.NutritionItem item;
    public final /* synthetic */ Function0 content;

    /**
     * Parameters arrive as item, content, changed flags and then kind, not in field order.
     */
    public /* synthetic */ NutrientItemScopeUpdater(HomePageData.Nutrition.NutritionItem nutritionItem, Function0 nodeFactory, int i, int i2) {
        this.kind = i2;
        this.item = nutritionItem;
        this.content = nodeFactory;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds map as 0 CarbItem, 1 FibItem, 2 MinItem, 3 FatItem and 4 ProtItem. Any other value
        // falls to VitItem, so kind 5, and also 9 or -1, re-runs VitItem.
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientItemKtKt.CarbItem(this.item, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientItemKtKt.FibItem(this.item, this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientItemKtKt.MinItem(this.item, this.content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientItemKtKt.FatItem(this.item, this.content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientItemKtKt.ProtItem(this.item, this.content, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            // Catch-all branch: any kind outside 0 to 4 picks VitItem rather than failing.
            default:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientItemKtKt.VitItem(this.item, this.content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
