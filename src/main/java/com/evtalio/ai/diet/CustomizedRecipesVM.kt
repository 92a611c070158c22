/*
 * Extends UploadPdfVM with the calls of the customized-plan flow: submitting a plan, deleting one,
 * polling for the second-stage result and loading the health tag tips. Two lazily created
 * UnPeekLiveData fields hold the second-stage result and the tip list. Polling counts its attempts
 * in pollCount, and at the BaseVM cap it posts an empty result bean instead of sending another
 * request. Initialization starts the tip query, which skips itself while a value is already held.
 */
package com.evtalio.ai.diet

import androidx.compose.runtime.internal.StabilityInferred
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.data.HealthTagTipListResponse
import com.evtalio.ai.feature.login.UploadPdfVM
import com.blankj.utilcode.util.ToastUtils

@StabilityInferred(parameters = 0)
open class CustomizedRecipesVM : UploadPdfVM() {

    /**
     * Attempts made by pollingCustomizedResult, checked against BaseVM.MAX_POLLING_COUNT before
     * each new request.
     */
    var pollCount: Int = 0

    /**
     * 第2阶段数据
     */
    val resultLiveData2: UnPeekLiveData<CustomizedAnalysisResultBean> by lazy {
        UnPeekLiveData<CustomizedAnalysisResultBean>()
    }

    /**
     * 体质标签数据
     */
    val healthTagTipsLiveData: UnPeekLiveData<HealthTagTipListResponse> by lazy {
        UnPeekLiveData<HealthTagTipListResponse>()
    }

    override fun initViewModel() {
        super.initViewModel()
        //初始化的时候请求一次体质tip
        queryHealthTagTipList()
    }

    /**
     * 定制方案提交
     */
    suspend fun customizedSubmit(body: CustomizedSubmitRequestBody) =
        AnalysisApiHolder.getApi().submitCustomized(body)

    /**
     * 删除定制方案
     */
    suspend fun deleteCustomizedAnalysis(traceId: String) =
        AnalysisApiHolder.getApi().saveCustomizedAnalysis(0, traceId)
    /**
     * 查询定制方案第二阶段的结果
     */
    fun pollingCustomizedResult() {
        // Once the cap is reached, observers of resultLiveData2 still receive a value (an empty
        // bean) and the user sees a failure toast, so the polling stops here.
        if (pollCount >= BaseVM.MAX_POLLING_COUNT) {
            resultLiveData2.postValue(CustomizedAnalysisResultBean())
            ToastUtils.showShort("定制方案查询失败")
            return
        }
        // Counted before the request is sent, so a request that fails still uses up one attempt.
        pollCount++
        request(
            {
                AnalysisApiHolder.getApi().getCustomizedAnalysisResult()
            },
            CustomizedRecipesCallback(this, 1),
            CustomizedRecipesCallback(this, 2)
        )
    }

    fun queryHealthTagTipList() {
        // Acts as a cache: once the LiveData holds a tip list, later calls, including the one from
        // initViewModel, send no request; the empty lambda passes no handler for the third
        // argument.
        if (healthTagTipsLiveData.value == null) {
            request(
                {
                    AnalysisApiHolder.getApi()
                        .queryHealthTagTipList()
                },
                CustomizedRecipesCallback(this, 0),
                {}
            )
        }

    }
}
