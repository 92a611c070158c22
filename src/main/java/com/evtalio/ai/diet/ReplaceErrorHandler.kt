package com.evtalio.ai.diet

import com.blankj.utilcode.util.d0_2
import com.zaldalor.sanjcore.network.exception.AppException

/**
 * Failure handler. Modes 0 and 1 clear the matching polling id so no replacement stays pending.
 * Every other mode posts true to itemCache.
 */
class ReplaceErrorHandler(val viewModel: CustomizedRecipesResultVM, val mode: Int) : (Any) -> Unit {
    override fun invoke(e: Any) {
        when (mode) {
            0 -> {
                viewModel.pollingAllId = null
                d0_2.a((e as AppException).errorLog)
            }
            1 -> {
                viewModel.pollingItemId = null
                d0_2.a((e as AppException).errorLog)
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
