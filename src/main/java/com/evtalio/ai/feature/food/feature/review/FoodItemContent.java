/*
 * Re-calls one food composable with the captured Food when Compose restarts this recompose scope,
 * using the Composer it is handed and the flags stored at construction.
 */
package com.evtalio.ai.feature.food.feature.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.food.data.Food;
import com.evtalio.ai.feature.food_history.FoodHistoryPageKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for FoodView (kind 0) and FoodItem (other kinds)
public final class FoodItemContent implements Function2 {
    public final int kind;
    public final Food food;
    public final int changedFlags;

    public FoodItemContent(Food food, int changedFlags, int kind) {
        this.kind = kind;
        this.food = food;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer)p1;
                ((Integer)p2).intValue();
                // changedFlags|1 sets bit 0, so 4 becomes 5, before updateChangedFlags adjusts it
                // for the restarted call.
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                ReviewFoodRecordKt.FoodView(food, c, fl);
                break;
            }
            // Any kind other than 0, such as 2 or -1, falls through to case 1.
            default:
            case 1: {
                Composer c = (Composer)p1;
                ((Integer)p2).intValue();
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                FoodHistoryPageKtKt.FoodItem(food, c, fl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
