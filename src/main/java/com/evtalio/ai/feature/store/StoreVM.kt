/*
 * View model that holds store categories, the chosen category and its goods as LiveData, and
 * exposes its loading flag through loading. selectCategory records the choice, then replaces any
 * pending goods request with a new one for that category. Results reach StoreResponseConsumer with
 * code 1 on the main thread.
 */
package com.evtalio.ai.feature.store

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.config.LiveValue
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class StoreVM @Inject constructor(val repository: StoreApiDelegate) : BaseVM() {
    /**
     * Kept so that a new selection can cancel the previous goods request.
     */
    private var goodsRequest: Disposable? = null
    val goods = MutableLiveData(listOf<Good>())
    val curCategory = MutableLiveData<StoreCategory?>(null)
    val categories = MutableLiveData(listOf<StoreCategory>())
    val loadingState = LiveValue(false)

    val loading = loadingState.liveData


    fun selectCategory(category: StoreCategory) {
        curCategory.value = category
        // Disposing first stops an earlier category's response from arriving after the new choice.
        goodsRequest?.dispose()
        goodsRequest = repository.getGoodList(category.typeId).observeOn(AndroidSchedulers.mainThread()).subscribe(StoreResponseConsumer(this, 1), ErrorLogConsumer)
    }
}
