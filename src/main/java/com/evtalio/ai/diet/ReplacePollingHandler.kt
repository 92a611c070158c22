/*
 * Drives polling for a single replaced food detail. The three-argument constructor gives mode 2,
 * which takes the initial replace response, redraws the tapped row and starts polling with the
 * returned id. Mode 0 takes each poll result and either schedules the next poll or ends it. Mode 1
 * ends polling after a poll error.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.data.AnalysisItemResultResponseBean
import com.evtalio.ai.data.ReplaceCustomizedResponse
import com.blankj.utilcode.util.ToastUtils

class ReplacePollingHandler(
    private val viewModel: CustomizedRecipesResultVM,
    private val callback: ReplaceResultCallback,
    private val id: String,
    private val mode: Int
) : (Any) -> Unit {

    constructor(callback: ReplaceResultCallback, id: String, viewModel: CustomizedRecipesResultVM) :
            this(viewModel, callback, id, 2)

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val res = p1 as AnalysisItemResultResponseBean
                "轮询查询结果 ${viewModel.pollCount} ${res.queryStatus}".logI()
                // A status of -1 or 1 ends polling. Any other value, say 0, hands a new
                // CustomizedRecipesResultTask with mode 0 to delayRunnable.
                if (res.queryStatus != -1 && res.queryStatus != 1) {
                    viewModel.delayRunnable(
                        CustomizedRecipesResultTask(
                            viewModel,
                            id,
                            callback,
                            0
                        )
                    )
                } else {
                    viewModel.pollingItemId = null
                    callback(id, res)
                }
            }
            1 -> {
                val e = p1 as AppException
                ToastUtils.showShort(e.errorLog)
                viewModel.pollingItemId = null
                callback(id, null)
                "轮询查询失败 ${viewModel.pollCount} 结束查询".logI()
            }
            else -> {
                val res = p1 as ReplaceCustomizedResponse
                // A null result makes the callback redraw only the tapped row, and pollCount is
                // reset so the new round counts from zero.
                callback(id, null)
                viewModel.pollCount = 0
                viewModel.pollingCustomizedItemResult(res.id, callback)
            }
        }
    }
}
