/*
 * Runs the result page's delete request (index 0) or save request (any other index) for one
 * traceId. The outcomes go to CustomizedRecipesResultCallback instances.
 */
package com.evtalio.ai.diet

import com.zaldalor.businessbase.base.ResultMapper
import com.zaldalor.sanjcore.ext.request

/**
 * 定制食谱结果页操作：0 删除，其他 保存
 */

class CustomizedRecipesResultActionHandler(
    val activity: CustomizedRecipesResultActivity,
    val traceId: String,
    val index: Int
) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // 删除
                val viewModel = activity.mViewModel
                // Result callback indices 3 and 4 receive the two outcomes of the delete.
                viewModel.request(
                    {
                        deleteCustomizedAnalysis(traceId)
                    },
                    CustomizedRecipesResultCallback(viewModel, 3),
                    CustomizedRecipesResultCallback(viewModel, 4)
                )
            }

            else -> { // 保存
                // While the view model reports an update in progress, a save tap is ignored and no
                // request is sent.
                if (!activity.mViewModel.isUpdating()) {
                    val viewModel = activity.mViewModel
                    viewModel.request(
                        {
                            saveCustomizedAnalysis(traceId)
                        },
                        CustomizedRecipesResultCallback(viewModel, 2),
                        ResultMapper(12)::invoke,
                    )
                }
            }
        }
    }

}
