/*
 * Keeps the injected FoodApiDelegate and exposes history, a MutableLiveData of History that starts
 * with no value. Observers such as ReviewFoodContent therefore read null until a value is set.
 */
package com.evtalio.ai.feature.food.feature.review;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;
import com.evtalio.ai.feature.food.History;

@StabilityInferred(parameters = 0)
public final class ReviewFoodVM extends BaseVM {
    public final FoodApiDelegate repository;
    public final MutableLiveData<History> history = new MutableLiveData<History>();

    public ReviewFoodVM(FoodApiDelegate repository) {
        this.repository = repository;
    }

}
