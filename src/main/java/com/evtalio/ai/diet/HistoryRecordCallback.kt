/*
 * Handles the outcome of HistoryVM.loadMore: type 2 posts the next page to moreRecordsData and
 * stores its page number, and any other type treats the data as an AppException.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.data.AnalysisHistoryRecordResponse
import com.blankj.utilcode.util.ToastUtils

class HistoryRecordCallback(val viewModel: HistoryVM, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            2 -> {
                val it = data as AnalysisHistoryRecordResponse
                viewModel.moreRecordsData.postValue(it)
                viewModel.currentPage = it.current
            }
            else -> {
                val exception = data as AppException
                // After a failure an empty page built from 0, 20, 0, 0 and null is posted and
                // currentPage is left unchanged, so the next loadMore asks for the same page
                // again.
                viewModel.moreRecordsData.postValue(AnalysisHistoryRecordResponse(0, 20, 0, 0, null))
                ToastUtils.showShort(exception.errorLog)
            }
        }
    }
}
