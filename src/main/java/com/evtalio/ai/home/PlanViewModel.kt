/*
 * Loads the customized analysis result for the plan screen and reports any failure as a short
 * toast.
 */
package com.evtalio.ai.home

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.blankj.utilcode.util.ToastUtils

class PlanViewModel : BaseVM() {
    fun queryCustomizedAnalysisResult(callback: (CustomizedAnalysisResultBean)->Unit) {
        // The callback runs only on success; on error the caller gets no call, only a toast of
        // errorLog.
        request(
            block = { AnalysisApiHolder.getApi().getCustomizedAnalysisResult() },
            success = { callback(it) },
            error = { ToastUtils.showShort(it.errorLog) }
        )
    }
}
