/*
 * Holds the habit state for the food user habit screen. habitState starts as null, and
 * onFoodUserHabit fills it from an API response. Because it uses postValue, results can come from
 * background threads. Observers receive the value on the main thread, and several quick posts may
 * collapse into the last one.
 */
package com.evtalio.ai.feature.food.addition;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;

@StabilityInferred(parameters = 0)
public final class FoodUserHabitVM extends BaseVM {
    public final FoodApiDelegate repository;
    public final MutableLiveData habitState;

    public FoodUserHabitVM(FoodApiDelegate repository) {
        this.repository = repository;
        this.habitState = new MutableLiveData<>(null);
    }

    /** Shows the loaded habit; a failed response throws from requireSuccess to the subscriber's error handler. */
    public final void onFoodUserHabit(com.zaldalor.businessbase.data.bean.ApiResponse<com.evtalio.ai.feature.food.FoodUserHabit> response) {
        this.habitState.postValue(response.requireSuccess(false));
    }
}
