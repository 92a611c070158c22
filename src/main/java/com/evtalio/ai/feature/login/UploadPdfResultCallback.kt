/*
 * Handles the result of submitting an uploaded PDF for analysis. Mode 0 starts polling with the
 * returned pdfId and posts state 2. Any other mode treats the value as an AppException, posts
 * state 1 and shows its error log as a toast.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.data.SubmitPdfResponseBean

class UploadPdfResultCallback(val viewModel: UploadPdfVM, val mode: Int = 0) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(mode) {
            0 -> {
                val submitPdf = value as SubmitPdfResponseBean
                // The poll counter is reset before the first poll, so each new submission starts
                // counting from zero.
                viewModel.pollingCount = 0
                viewModel.pollingPdfAnalysis(submitPdf.pdfId)
                viewModel.resultLiveData.postValue(Pair(2, null))
            }
            1 -> {
                val appException = value as AppException
                viewModel.resultLiveData.postValue(Pair(1, null))
                ToastUtils.showShort(appException.errorLog)
            }
            else -> {
                val e = value as AppException
                viewModel.resultLiveData.postValue(Pair(1, null))
                ToastUtils.showShort(e.errorLog)
            }
        }
    }
}
