package com.evtalio.ai.home

import com.blankj.utilcode.util.g0_2
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.CustomizedAnalysisResultBean

class PlanViewModel : BaseViewModel() {
    /**
     * Callback runs only on success; on failure errorLog goes to g0_2.a instead.
     */
    fun queryCustomizedAnalysisResult(callback: (CustomizedAnalysisResultBean)->Unit) {
        request(
            block = { ApiProvider.apiService().queryCustomizedAnalysisResult() },
            success = { callback(it) },
            error = { g0_2.a(it.errorLog) }
        )
    }
}
