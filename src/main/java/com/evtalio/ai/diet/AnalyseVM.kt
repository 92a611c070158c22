/*
 * Fetches the analysis status from the API once with a loading dialog when the view model starts,
 * and again without one on each later resume, writing the response to resultLiveData.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder

class AnalyseVM : BaseVM() {

    val resultLiveData by lazy {
        UnPeekLiveData<Any?>()
    }

    private val statusLiveData by lazy {
        UnPeekLiveData<Any?>()
    }

    override fun initViewModel() {
        super.initViewModel()
        queryAnalysisStatus(true)
    }


    override fun onSecondResume() {
        super.onSecondResume()
        queryAnalysisStatus(false)
    }

    private fun queryAnalysisStatus(isShowDialog: Boolean) {
        request(
            {
                AnalysisApiHolder.getApi().getAnalysisStatus()
            }, {
                resultLiveData.value = it
            }, {
                // The third lambda sets the value to null, so observers get null instead of the
                // last status.
                resultLiveData.value = null
            }, isShowDialog
        )
    }


}
