/*
 * Loads the paged analysis history: refresh fetches the first page into recordsData, and loadMore
 * fetches the page after currentPage into moreRecordsData through HistoryRecordCallback. Both
 * paths set currentPage from the response's current field, so calls to loadMore depend on the page
 * number stored by the previous response. A refresh runs when the view model initialises and again
 * on each onSecondResume.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.data.AnalysisHistoryRecordResponse
import com.evtalio.ai.data.RequestPageBody
import com.evtalio.ai.AnalysisApiHolder
import com.blankj.utilcode.util.ToastUtils

private const val DEFAULT_FIRST_PAGE = 1

class HistoryVM : BaseVM() {

    val recordsData by lazy { UnPeekLiveData<AnalysisHistoryRecordResponse>() }
    val moreRecordsData by lazy { UnPeekLiveData<AnalysisHistoryRecordResponse>() }

    /**
     * Holds the last page the server returned; for example after a refresh answers with current =
     * 1, loadMore requests page 2.
     */
    var currentPage = DEFAULT_FIRST_PAGE

    private suspend fun loadMore(page: Int) =
        AnalysisApiHolder.getApi().queryRecordHistory(RequestPageBody(page))

    /** Asks for the page after currentPage; HistoryRecordCallback posts it to moreRecordsData. */
    fun loadMore() = request({ loadMore(currentPage + 1) }, HistoryRecordCallback(this, 2), HistoryRecordCallback(this, 3))


    fun refresh() {
        // Always starts from the first page, and on failure resets currentPage to it before
        // posting an empty page, so paging restarts from the beginning.
        request({ AnalysisApiHolder.getApi().queryRecordHistory(RequestPageBody(DEFAULT_FIRST_PAGE)) }, {
            this.recordsData.postValue(it)
            this.currentPage = it.current
        }, { exception ->
            currentPage = DEFAULT_FIRST_PAGE
            this.recordsData.postValue(AnalysisHistoryRecordResponse(0, 20, 0, 0, null))
            ToastUtils.showShort(exception.errorLog)
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        refresh()
    }


    /**
     * Reloads from the first page, which also replaces currentPage with the fresh response's page
     * number.
     */
    override fun onSecondResume() {
        super.onSecondResume()
        refresh()
    }
}
