/*
 * Applies store API responses to StoreVM state. When type is 0, it treats the payload as the
 * category list, ends loading and selects the first category. Any other type stores the payload as
 * the goods list. In both cases requireSuccess runs before the lists are written.
 */
package com.evtalio.ai.feature.store

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

class StoreResponseConsumer(
    val sheetVM: StoreVM,
    val type: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        if (type == 0) {
            // categories
            val response = t as ApiResponse<*>
            // Loading is cleared before the success check, so it ends even if requireSuccess
            // throws.
            sheetVM.loadingState.update(false)
            response.requireSuccess()
            sheetVM.categories.value = response.data as List<StoreCategory>
            // An empty category list leaves the selection unchanged. Otherwise the category at
            // index 0 is selected.
            if ((response.data as Collection<*>).isNotEmpty()) {
                val selected = (response.data as List<*>)[0] as StoreCategory
                sheetVM.selectCategory(selected)
            }
        } else {
            // goods (list)
            val response = t as ApiResponse<*>
            response.requireSuccess()
            sheetVM.goods.value = response.data as List<Good>
        }
    }
}
