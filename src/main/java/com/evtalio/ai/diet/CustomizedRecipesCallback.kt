/*
 * Handles results for CustomizedRecipesVM by type code: 0 posts health tag tips, 1 checks a
 * customized analysis result and either publishes it or schedules another poll, and any other code
 * treats the data as an AppException.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.HealthTagTipListResponse
import com.blankj.utilcode.util.ToastUtils

class CustomizedRecipesCallback(private val viewModel: CustomizedRecipesVM, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when(type){
            0 -> {
                val data = data as HealthTagTipListResponse
                viewModel.healthTagTipsLiveData.postValue(data)
            }
            1 -> {
                val result = data as CustomizedAnalysisResultBean
                // Statuses 1 and -1 both end polling by posting to resultLiveData2; for example
                // status 0 falls to the else branch and reschedules pollingCustomizedResult
                // through delayRunnable.
                when (result.queryStatus) {
                    1 -> viewModel.resultLiveData2.postValue(result)
                    -1 -> viewModel.resultLiveData2.postValue(result)
                    // any other status: the result is not ready yet, poll again later
                    else -> viewModel.delayRunnable { viewModel.pollingCustomizedResult() }
                }
            }
            else -> {
                // On failure the errorLog is shown as a toast and an empty
                // CustomizedAnalysisResultBean is posted, so resultLiveData2 still receives a
                // value when the request fails.
                val e = data as AppException
                ToastUtils.showShort(e.errorLog)
                viewModel.resultLiveData2.postValue(CustomizedAnalysisResultBean())
            }
        }
    }
}
