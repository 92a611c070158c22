/*
 * Submits an analysis request, polls for its record, and loads the analysis status when the view
 * model starts and on its second resume. Results go to observers through the two UnPeekLiveData
 * fields. A successful submitAnalysisRecord resets mPollingCount and starts pollingAnalysisRecord,
 * which calls itself again through delayRunnable until the record reaches a final status or the
 * poll limit.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.AnalysisRecordResponseBean
import com.evtalio.ai.data.AnalysisStatusResponseBean
import com.blankj.utilcode.util.ToastUtils

class AnalyseViewModel : BaseVM() {
    /**
     * Counts polls since the last successful submission and is reset only in submitAnalysisRecord,
     * so it caps each polling run at MAX_POLLING_COUNT.
     */
    private var mPollingCount = 0
    val analysisStatus by lazy { UnPeekLiveData<AnalysisStatusResponseBean?>() }
    val analysisResult by lazy { UnPeekLiveData<AnalysisRecordResponseBean>() }

    fun pollingAnalysisRecord() {
        // When the limit is reached, only a toast is shown and analysisResult gets no new value.
        if (mPollingCount >= MAX_POLLING_COUNT) {
            ToastUtils.showShort("定制方案查询失败")
            return
        }
        mPollingCount++
        request({
            ApiProvider.apiService().queryAnalysisRecord()
        }, {
            // Statuses -1 and 1 end polling and are posted; any other status schedules another
            // poll.
            when (it.queryStatus) {
                -1, 1 -> {
                    analysisResult.postValue(it)
                }

                else -> {
                    delayRunnable(::pollingAnalysisRecord)
                }
            }

        }, {
            ToastUtils.showShort(it.errorLog)
            // A failed request posts a record with -1, so observers get the same final result as
            // status -1.
            analysisResult.postValue(AnalysisRecordResponseBean(-1))
        })
    }

    private fun queryAnalysisStatus(showLoading: Boolean = false) {
        request({
            ApiProvider.apiService().getAnalysisStatus()
        }, {
            analysisStatus.postValue(it)
        }, {
            // Posts a fallback status on failure so observers still get a value.
            analysisStatus.postValue(AnalysisStatusResponseBean(2, "", 0, false))
        }, showLoading)
    }

    override fun initViewModel() {
        super.initViewModel()
        queryAnalysisStatus(showLoading = true)
    }

    override fun onSecondResume() {
        super.onSecondResume()
        queryAnalysisStatus()
    }

    fun submitAnalysisRecord(callback: () -> Unit) {
        request({
            ApiProvider.apiService().submitAnalysisRecord(Any())// 空请求体
        }, {
            callback.invoke()
            // Resets the counter after the callback so each new submission gets the full number of
            // polls.
            mPollingCount = 0
            pollingAnalysisRecord()
        }, {
            ToastUtils.showShort(it.errorLog)
        })
    }
}
