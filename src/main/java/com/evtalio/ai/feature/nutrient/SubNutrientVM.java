/*
 * View model that holds a LiveData for the nutrient detail result plus mutable title and subtitle
 * strings, and is built around a FoodApiDelegate.
 */
package com.evtalio.ai.feature.nutrient;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;

@StabilityInferred(parameters = 0)
public final class SubNutrientVM extends BaseVM {
    public final MutableLiveData<com.evtalio.ai.feature.food.NutrientDetail> resultLiveData;

    public final FoodApiDelegate repository;

    public String subtitle;

    public String title;

    public SubNutrientVM(FoodApiDelegate repository) {
        this.repository = repository;
        this.resultLiveData = new MutableLiveData<>();
        // Title and subtitle start empty rather than null.
        this.title = "";
        this.subtitle = "";
    }
}
