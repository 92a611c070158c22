/*
 * Holds the FoodApiDelegate passed to its constructor in foodRepository. As a BaseVM subclass it
 * is obtained by FoodHistoryContent through the Hilt view model factory.
 */
package com.evtalio.ai.feature.food_history;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;

import kotlin.collections.EmptyList;

@StabilityInferred(parameters = 0)
public final class FoodHistoryVm extends BaseVM {
    public final FoodApiDelegate foodRepository;

    public FoodHistoryVm(FoodApiDelegate foodRepository) {
        this.foodRepository = foodRepository;
        new MutableLiveData<>(EmptyList.INSTANCE);
    }

}
