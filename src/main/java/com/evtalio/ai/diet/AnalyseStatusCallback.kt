/*
 * Routes one result by its type code: 0 posts an AnalysisStatusResponseBean to the AnalyseVM held
 * in target, 1 posts a fallback status built from 2, an empty string, 0 and false after an
 * AppException, and any other code hands target, as a URL string, to UrlHandlerUtils.
 */
package com.evtalio.ai.diet

import android.view.View
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.data.AnalysisStatusResponseBean
import com.evtalio.ai.web.UrlHandlerUtils

class AnalyseStatusCallback(val target: Any?, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val responseBean = data as AnalysisStatusResponseBean
                (target as AnalyseVM).resultLiveData.postValue(responseBean)
            }
            1 -> {
                val exception = data as AppException
                (target as AnalyseVM).resultLiveData.postValue(AnalysisStatusResponseBean(2, "", 0, false))
            }
            else -> {
                val url = data as View
                UrlHandlerUtils.handleUrl(target as String?)
            }
        }
    }
}
