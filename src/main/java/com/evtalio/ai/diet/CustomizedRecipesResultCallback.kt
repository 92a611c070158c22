package com.evtalio.ai.diet

import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.sanjcore.network.exception.AppException

/**
 * Outcome of saving or deleting a plan on the result page: 2 saved and 3 deleted close the page,
 * any other mode is a failed delete and shows the error.
 */
class CustomizedRecipesResultCallback(val viewModel: CustomizedRecipesResultVM, val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            2, 3 -> viewModel.finishLiveData.postValue(true)
            else -> ToastUtils.showShort((data as AppException).errorLog)
        }
    }
}
