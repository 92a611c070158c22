/*
 * Handles a tap on a result row by asking the server to replace either a whole day record (mode 0)
 * or a single food detail (any other mode). Each branch stores its id on the view model as the one
 * being polled and sends the replace request. The reply goes to a handler built through its
 * three-argument constructor, so it runs in its initial-response mode. On failure, the matching
 * ReplaceErrorHandler mode clears the same id.
 */
package com.evtalio.ai.diet

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.data.CustomizedAnalysisDayItemBean
import com.evtalio.ai.data.FoodItemDetail

class RecipesResultClickHandler(
    private val mode: Int,
    private val holder: BaseViewHolder,
    private val adapter: BaseDataBindingAdapter<*, *>,
    private val activity: CustomizedRecipesResultActivity,
    private val item: Any
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (mode == 0) {
            val vm = activity.mViewModel as CustomizedRecipesResultVM
            val dayItem = item as CustomizedAnalysisDayItemBean
            val recordId = dayItem.recordId
            // Mode 0 of ReplaceResultCallback casts the adapter to RecipesResultAdapter, so this
            // branch must be wired to the day-record adapter.
            val callback = ReplaceResultCallback(0, holder, adapter, activity, dayItem)
            // Ignore the click while a replacement is still being polled
            if (!vm.isUpdating()) {
                vm.pollingAllId = recordId
                vm.request({
                    replaceCustomizedAll(recordId)
                }, ReplaceResponseHandler(callback, recordId, vm), ReplaceErrorHandler(vm, 0))
            }
        } else {
            val vm = activity.mViewModel as CustomizedRecipesResultVM
            val foodDetail = item as FoodItemDetail
            val detailId = foodDetail.detailId
            val callback = ReplaceResultCallback(1, holder, adapter, activity, foodDetail)
            if (!vm.isUpdating()) {
                vm.pollingItemId = detailId
                vm.request({
                    replaceItemCustomized(detailId)
                }, ReplacePollingHandler(callback, detailId, vm), ReplaceErrorHandler(vm, 1))
            }
        }
    }
}
