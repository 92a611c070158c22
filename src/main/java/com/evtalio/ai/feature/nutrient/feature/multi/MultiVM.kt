/*
 * Holds the multi-theme page's per-theme detail slots as LiveData, plus one RxJava subscription
 * that is disposed when the view model is cleared.
 */
package com.evtalio.ai.feature.nutrient.feature.multi

import androidx.lifecycle.MutableLiveData
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.food.FoodApiDelegate
import io.reactivex.rxjava3.disposables.Disposable
import com.evtalio.ai.feature.nutrient.common.SubNutrientDetailWrapper

class MultiVM(val repository: FoodApiDelegate) : BaseVM() {

    val themeItems = MutableLiveData<List<SubNutrientDetailWrapper?>>()
    var disposable: Disposable? = null

    override fun onCleared() {
        // Disposes only a live subscription; when disposable is null the check passes but the safe
        // call does nothing.
        if (disposable?.isDisposed != true) {
            disposable?.dispose()
        }
        super.onCleared()
    }
}
