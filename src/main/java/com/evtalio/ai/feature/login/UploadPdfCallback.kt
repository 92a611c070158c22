/*
 * One callback class has three roles, chosen by mode. Mode 0 takes an uploaded file URL and
 * submits it for analysis, mode 1 handles an upload error, and any other mode handles a polling
 * result. Results reach the UI as (state, content) pairs posted to resultLiveData, where 1 means
 * failure and 3 carries the PDF content.
 */
package com.evtalio.ai.feature.login

import com.evtalio.ai.AnalysisApiHolder.getApi
import com.evtalio.ai.data.SubmitPdfRequestBody
import com.blankj.utilcode.util.ToastUtils

import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.data.AnalysisByPdfResponseBean

class UploadPdfCallback(val viewModel: UploadPdfVM, val fileName: String, val mode: Int = 0): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(mode) {
            0 -> {
                val url = value as String
                "上传失败 $fileName  报告地址 $url".logI()
                // The submit call reports success and failure through UploadPdfResultCallback in
                // its modes 0 and 1.
                viewModel.request({ getApi().postAnalysisPdf(SubmitPdfRequestBody(url)) }, UploadPdfResultCallback(viewModel),UploadPdfResultCallback(viewModel,1))
            }
            1 -> {
                val error = value as String?
                viewModel.resultLiveData.postValue(Pair(1, null))
                "上传失败 $fileName".logI()
                // The loading dialog is dismissed here on upload failure; the other branches leave
                // it alone.
                viewModel.loadingChange.dismissDialog.postValue(true)
                ToastUtils.showShort(error)
            }
            else -> {
                val pdfAnalysis = value as AnalysisByPdfResponseBean
                "pollingPdfAnalysis queryStatus = ${pdfAnalysis.queryStatus}".logI()
                // A queryStatus of -1 fails, 1 delivers the content, and any other value schedules
                // another poll through delayRunnable.
                when (pdfAnalysis.queryStatus) {
                    -1 -> {
                        viewModel.resultLiveData.postValue(Pair(1, null))
                    }
                    1 -> {
                        val pdfContent = pdfAnalysis.pdfContent
                        viewModel.resultLiveData.postValue(Pair(3, pdfContent))
                    }
                    else -> {
                        kotlin.run {
                            // fileName is passed as the id to pollingPdfAnalysis, so in this mode
                            // it must hold the PDF id.
                            val id = fileName
                            viewModel.delayRunnable { viewModel.pollingPdfAnalysis(id) }
                        }
                    }
                }
            }
        }
    }
}
