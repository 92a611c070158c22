/*
 * Fetches pages of analysis history records and publishes them on two observable holders: one for
 * a fresh first page and one for appended pages. refresh runs from initViewModel and
 * onSecondResume. loadMore asks for the page after mCurrentPage, and both paths store the page
 * number the server reports. On failure, a placeholder response is posted and a toast shows the
 * error text.
 */
package com.evtalio.ai.diet

import androidx.compose.runtime.internal.StabilityInferred
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.AnalysisHistoryRecordResponse
import com.evtalio.ai.data.RequestPageBody
import com.blankj.utilcode.util.ToastUtils

@StabilityInferred(parameters = 0)
class HistoryViewModel : BaseVM() {

    //历史记录的 数据包
    val refreshRecordBean: UnPeekLiveData<AnalysisHistoryRecordResponse> by lazy {
        UnPeekLiveData<AnalysisHistoryRecordResponse>()
    }

    //加载更多记录
    val loadMoreRecordBean: UnPeekLiveData<AnalysisHistoryRecordResponse> by lazy {
        UnPeekLiveData<AnalysisHistoryRecordResponse>()
    }

    /**
     * Holds the current value from the last successful response. It is reset to 1 when refresh
     * fails.
     */
    private var mCurrentPage = 1

    override fun initViewModel() {
        super.initViewModel()
        refresh()
    }

    override fun onSecondResume() {
        super.onSecondResume()
        refresh()
    }

    fun refresh() {
        request(
            {
                ApiProvider.get().queryRecordHistory(RequestPageBody(1))
            }, {
                refreshRecordBean.postValue(it)
                mCurrentPage = it.current
            }, {
                mCurrentPage = 1
                // Posting a placeholder still delivers a value, so observers get a callback even
                // on error.
                refreshRecordBean.postValue(AnalysisHistoryRecordResponse(0, 20, 0, 0, null))
                ToastUtils.showShort(it.errorLog)
            }
        )
    }

    fun loadMore() {
        // Example: if the last response reported current 1, this requests page 2. mCurrentPage is
        // left unchanged on failure, so the next call retries the same page.
        val page = mCurrentPage + 1
        request(
            {
                ApiProvider.get().queryRecordHistory(RequestPageBody(page))
            }, {
                loadMoreRecordBean.postValue(it)
                mCurrentPage = it.current
            }, {
                loadMoreRecordBean.postValue(AnalysisHistoryRecordResponse(0, 20, 0, 0, null))
                ToastUtils.showShort(it.errorLog)
            }
        )
    }


}
