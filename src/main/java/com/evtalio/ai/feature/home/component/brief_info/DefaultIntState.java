/*
 * Keeps one observable int whose reads fall back to the default meal type.
 */
package com.evtalio.ai.feature.home.component.brief_info;

import app.config.LiveValue;

/**
 * Holds one int in a LiveValue that starts at MealTypes.defaultMealType().
 */
public final class DefaultIntState {
    public final LiveValue valueState;

    public DefaultIntState() {
        this.valueState = new LiveValue(meal.MealTypes.defaultMealType());
    }

    /**
     * Returns the LiveData value, or the default meal type while that value is null.
     */
    public final int currentValue() {
        Integer num = (Integer) this.valueState.liveData.getValue();
        return num != null ? num.intValue() : meal.MealTypes.defaultMealType();
    }
}
