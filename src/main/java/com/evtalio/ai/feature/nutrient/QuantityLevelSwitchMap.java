/*
 * Builds a table once at class load that maps each QuantityLevel's ordinal to a case number from 1
 * to 6, so code can switch on plain ints.
 */
package com.evtalio.ai.feature.nutrient;

import com.evtalio.ai.feature.home.view.nutrient.QuantityLevel;

// Maps QuantityLevel ordinals to switch case indices.
public abstract class QuantityLevelSwitchMap {
    public static final int[] $SwitchMap$com$evtalio$ai$feature$home$view$nutrient$QuantityLevel;

    static {
        // The array is sized by the current number of constants; a slot for a level not listed
        // stays 0 and matches no case.
        int[] is = new int[QuantityLevel.values().length];
        // Each assignment has its own guard, so a missing constant is skipped without stopping the
        // rest of the table.
        try {
            is[QuantityLevel.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuantityLevel.SCARCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuantityLevel.AVERAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuantityLevel.MODERATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuantityLevel.ABUNDANT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuantityLevel.EXCESSIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evtalio$ai$feature$home$view$nutrient$QuantityLevel = is;
    }
}
