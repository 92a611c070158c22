/*
 * Dispatches replace and delete replies for the day-record flow, and the meaning of its Any-typed
 * fields depends on mode. Mode 2, from the three-argument constructor, takes the replace response
 * and starts polling. Mode 0 handles each poll result, and mode 1 handles a poll error. Any other
 * mode reads viewModel as the activity, callback as a FoodItemDetail and id as the item adapter,
 * then sends a delete request for that detail. Polling state lives on the view model in
 * pollingAllId and pollCount.
 */
package com.evtalio.ai.diet

import com.zaldalor.businessbase.base.BaseCallback
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.data.AnalysisItemAllResultResponseBean
import com.evtalio.ai.data.FoodItemDetail
import com.evtalio.ai.data.ReplaceCustomizedResponse
import com.blankj.utilcode.util.ToastUtils

class ReplaceResponseHandler(
    private val viewModel: Any,
    private val callback: Any,
    private val mode: Int,
    private val id: Any
) : (Any) -> Unit {

    constructor(callback: ReplaceResultCallback, id: String, viewModel: CustomizedRecipesResultVM) :
            this(viewModel, callback, 2, id)

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val res = p1 as AnalysisItemAllResultResponseBean
                val vm = viewModel as CustomizedRecipesResultVM
                "轮询查询结果 ${vm.pollCount} ${res.queryStatus}".logI()
                // For example, status 0 keeps polling through a CustomizedRecipesResultTask with
                // mode 1, while -1 or 1 clears pollingAllId and passes the result to the callback.
                val continueAction = res.queryStatus != -1 && res.queryStatus != 1
                if (continueAction) {
                    vm.delayRunnable(
                        CustomizedRecipesResultTask(
                            vm,
                            id as String,
                            callback as ReplaceResultCallback,
                            1
                        )
                    )
                } else {
                    vm.pollingAllId = null
                    (callback as ReplaceResultCallback)(id as String, res)
                }

            }
            1 -> {
                val e = p1 as AppException
                ToastUtils.showShort(e.errorLog)

                val vm = viewModel as CustomizedRecipesResultVM
                // Clearing pollingAllId and passing null makes the callback redraw the tapped row
                // without new data.
                vm.pollingAllId = null
                (callback as ReplaceResultCallback)(id as String, null)
                "轮询查询失败 ${vm.pollCount} 结束查询".logI()
            }
            2 -> {
                val res = p1 as ReplaceCustomizedResponse
                (callback as ReplaceResultCallback)(id as String, null)
                (viewModel as CustomizedRecipesResultVM).also {
                    it.pollCount = 0
                    // Polling uses the id from the replace response rather than the record id the
                    // tap started with, while the callback still receives the original id.
                    it.pollingCustomizedItemAllResult(res.id, callback)
                }
            }
            else -> {
                val activity = viewModel as CustomizedRecipesResultActivity
                val vm = activity.mViewModel as CustomizedRecipesResultVM
                val foodDetail = callback as FoodItemDetail
                val detailId = foodDetail.detailId
                val energyCallback = ItemEnergyUpdateCallback(
                    id as CustomizedRecipesResultActivity.RecipesResultItemAdapter,
                    activity,
                    foodDetail
                )
                // The delete is skipped while isUpdating is true. Its reply handling gets
                // energyCallback, which drops this detail from its meal.
                if (!vm.isUpdating()) {
                    vm.request({
                        deleteItemCustomized(detailId)
                    }, ResponseCallback(2, energyCallback, detailId), BaseCallback(13))
                }
            }
        }
    }
}
