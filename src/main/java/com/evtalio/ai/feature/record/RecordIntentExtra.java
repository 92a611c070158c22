/*
 * Reads one extra from the record activity's launching intent, chosen by the fixed index, each
 * time invoke runs.
 */
package com.evtalio.ai.feature.record;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import meal.MealTypes;

/**
 * 读取 RecordActivity 的 Intent extra：index 0 为日期，其余为餐次类型
 */
public final class RecordIntentExtra implements Function0 {
    public final int index;
    public final RecordActivity activity;

    public RecordIntentExtra(RecordActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (index) {
        case 0:
            {
                int initialMode = RecordActivity.initialMode;
                // Returns null when the intent carries no date extra.
                return activity.getIntent().getStringExtra("date");
            }
        default:
            {
                int initialMode = RecordActivity.initialMode;
                // A missing meal type falls back to the default from MealTypes, boxed to Integer
                // so it fits the Object return type.
                return Integer.valueOf(activity.getIntent().getIntExtra("mealType", MealTypes.defaultMealType()));
            }
        }
    }
}
