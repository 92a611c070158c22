/*
 * Restart function for NutrientItemKt.nutrientItem. It keeps the icon lambda, two colours,
 * maximum, title, count, unit, index and click callback of one call, and when invoked with a
 * Composer, it repeats that call with updated changed flags.
 */
package com.evtalio.ai.feature.home.component.nutrient_item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NutrientRowUpdater implements Function2 {
    public final long backgroundColor;
    /**
     * count is a nullable Integer and is passed through as it is.
     */
    public final Integer count;
    public final long contentColor;
    public final ComposableLambda icon;
    public final int index;
    public final int maxValue;
    public final String unit;
    public final Function0 onClick;
    public final String title;
    public final int flags;

    /**
     * backgroundColor and contentColor are both long, and index and flags are both int, so swapped
     * arguments still compile; the order here matches the nutrientItem call.
     */
    public NutrientRowUpdater(ComposableLambda composableLambda, long backgroundColor, long contentColor, int maxValue, String title, Integer num, String unit, int i, Function0 nodeFactory, int i2) {
        this.icon = composableLambda;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.maxValue = maxValue;
        this.title = title;
        this.count = num;
        this.unit = unit;
        this.index = i;
        this.onClick = nodeFactory;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags on each restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String str = this.title;
        String str2 = this.unit;
        int i = this.index;
        Function0 nodeFactory = this.onClick;
        NutrientItemKt.nutrientItem(this.icon, this.backgroundColor, this.contentColor, this.maxValue, str, this.count, str2, i, nodeFactory, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
