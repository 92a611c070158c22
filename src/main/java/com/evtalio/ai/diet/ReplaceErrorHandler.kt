/*
 * Reacts to a failed request by mode. Modes 0 and 1 clear the polled record id or item id on the
 * view model and show the error text. Every other mode posts true to the view model's item cache.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.network.exception.AppException
import com.blankj.utilcode.util.ToastUtils

class ReplaceErrorHandler(val viewModel: CustomizedRecipesResultVM, val mode: Int) : (Any) -> Unit {
    override fun invoke(e: Any) {
        when (mode) {
            0 -> {
                viewModel.pollingAllId = null
                // The error must be an AppException; any other type throws ClassCastException
                // here.
                ToastUtils.showShort((e as AppException).errorLog)
            }
            1 -> {
                viewModel.pollingItemId = null
                ToastUtils.showShort((e as AppException).errorLog)
            }
            2 -> {
                viewModel.itemCache.value.postValue(true)
            }
            3 -> {
                viewModel.itemCache.value.postValue(true)
            }
            else -> {
                viewModel.itemCache.value.postValue(true)
            }
        }
    }
}
