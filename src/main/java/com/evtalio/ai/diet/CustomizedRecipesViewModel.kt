/*
 * Submits a customized plan request, then polls for its analysis result until the status is final,
 * a request fails, the attempt cap is reached or polling is cancelled; every outcome is posted to
 * customizedResult. A submit resets the counter and cancel flag, and starts polling only after the
 * server accepts it. Each later poll is scheduled through delayRunnable. Health tag tips are
 * fetched on init and kept in their LiveData.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.apiService
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.feature.login.UploadPdfViewModel
import com.blankj.utilcode.util.ToastUtils

open class CustomizedRecipesViewModel : UploadPdfViewModel() {

    /**
     * 定制方案返回值
     */
    val customizedResult by lazy { UnPeekLiveData<CustomizedAnalysisResultBean>() }

    /**
     * 热点敏感标签
     */
    val healthTagTipList by lazy { UnPeekLiveData<List<String>>() }

    /**
     * Polls made since the last submit; compared with BaseViewModel.MAX_POLLING_COUNT.
     */
    private var mPollingSubmitCount = 0

    /**
     * Set by cancelSubmit and checked both before a poll and when its reply arrives, so a reply
     * already in flight is ignored.
     */
    private var isCancelSubmitPolling = false

    fun cancelSubmit() {
        isCancelSubmitPolling = true
    }

    fun customizedSubmit(
        body: CustomizedSubmitRequestBody,
        callback: (String) -> Unit,
    ) {
        // Both are reset before requesting, so an earlier cancel or used-up count cannot block the
        // new polling.
        isCancelSubmitPolling = false
        mPollingSubmitCount = 0
        request({ apiService.submitCustomized(body) }, {
            callback(it.traceId)
            this.pollingCustomizedResult()
        }, {
            ToastUtils.showShort(it.errorLog)
        })
    }

    /**
     * 轮询定制方案结果
     */
    internal fun pollingCustomizedResult() {
        if (isCancelSubmitPolling) return
        // At the cap a default-constructed bean is posted so observers still get a value. With a
        // cap of 3, polls run at counts 0, 1 and 2, and the fourth call posts the default bean.
        if (mPollingSubmitCount >= BaseViewModel.MAX_POLLING_COUNT) {
            customizedResult.postValue(CustomizedAnalysisResultBean())
            ToastUtils.showShort("\u5b9a\u5236\u65b9\u6848\u67e5\u8be2\u5931\u8d25")
            return
        }
        mPollingSubmitCount++
        request({ apiService.getCustomizedAnalysisResult() }, {
            if (!isCancelSubmitPolling) {
                when (it.queryStatus) {
                    -1, 1 -> {
                        customizedResult.postValue(it)
                    }
                    else -> {
                        delayRunnable { pollingCustomizedResult() }
                    }
                }
            }
        }, {
            ToastUtils.showShort(it.errorLog)
            // A failed poll also posts a default bean and schedules no further poll.
            customizedResult.postValue(CustomizedAnalysisResultBean())
        })
    }

    fun queryHealthTagTipList() {
        // The request is skipped once a list is held. A failure posts nothing, so a later call
        // tries again.
        if (healthTagTipList.value == null) {
            request({ apiService.queryHealthTagTipList() }, {
                healthTagTipList.postValue(it.healthTagTipList)
            }, {
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        queryHealthTagTipList()
    }

    fun deleteCustomizedAnalysis(traceId: String) {
        request({ apiService.saveCustomizedAnalysis(0, traceId) }, {
        }, {
        })
        // Polling is cancelled right after the request is sent, without waiting for its reply.
        cancelSubmit()
    }
}
