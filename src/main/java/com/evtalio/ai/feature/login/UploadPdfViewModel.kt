/*
 * Finds PDFs in a fixed list of storage folders, uploads a chosen PDF, submits its remote address
 * for analysis, and polls until the analysis finishes, reporting each stage through pdfResult.
 * upLoadPdfFile checks the file, then uploadFile posts stage 0 and runs huaWUpLoad. On success,
 * uploadReportHad submits the address and starts pollingPdfAnalysis, which schedules itself again
 * through delayRunnable until it gets a final status or reaches the poll limit. cancel sets a flag
 * that these steps check, and uploadFile clears it.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import androidx.lifecycle.viewModelScope
import com.zaldalor.businessbase.base.UploadFileViewModel
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder.getApi as apiService
import com.evtalio.ai.data.SubmitPdfRequestBody
import com.evtalio.ai.data.PickFileVO
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class UploadPdfViewModel : UploadFileViewModel() {
    /**
     * Counts requests sent in the current poll chain and is reset to 0 only when a new chain
     * starts.
     */
    private var mPollingCount = 0
    /**
     * Checked before each poll and inside response callbacks, so a response that arrives after
     * cancel posts nothing.
     */
    private var isCancelPollingPdf = false

    /**
     * first: 0 上传开始, 1 失败, 2 上传成功, 3 解析成功; second: PDF内容
     */
    val pdfResult: UnPeekLiveData<Pair<Int, String?>> by lazy {
        UnPeekLiveData()
    }
    private val targetList: ArrayList<String> by lazy {
        arrayListOf(
            "/storage/emulated/0/tencent/MicroMsg/Download", "/storage/emulated/0/tencent/MicroMsg/WeiXin",
            "/sdcard/download/Weixin"
        )
    }

    /**
     * UTF字符串的长度(1个中文=2个)
     */
    private fun calculateTextLength(text: String?): Int {
        // Adds 2 for each ideograph and 1 for anything else, so "报告a.pdf" gives 2+2+1+4 = 9.
        var totalLength = 0
        if (text.isNullOrEmpty()) return totalLength
        for (char in text) {
            totalLength += if (char.isChinese()) 2 else 1
        }
        return totalLength
    }

    /**
     * 是否中文
     */
    private fun Char.isChinese(): Boolean {
        // This is the Unicode CJK Unified Ideographs block, so full-width punctuation and other
        // CJK blocks count as 1.
        return this.code in 0x4E00..0x9FFF
    }

    /**
     * Scans only the top level of each existing folder and does not remove duplicates; a null from
     * listFiles is treated as empty.
     */
    private fun getFileData(): List<PickFileVO> {
        val list = ArrayList<File>()
        for (it in targetList) {
            val file = File(it)
            if (file.exists()) {
                val files = file.listFiles { pdf -> isPdfFile(pdf) }
                if (!files.isNullOrEmpty()) {
                    list.addAll(files)
                }
            }
        }
        return list.map { PickFileVO(it) }.toList()
    }

    /**
     * 获取PDF列表
     */
    fun getLocalPDFFilesInWChat(success: (List<PickFileVO>?) -> Unit) {
        // Scans on the IO dispatcher and always calls back on Main; on failure it shows the
        // message and passes null.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                getFileData()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    success(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(it.message)
                    success(null)
                }
            }
        }
    }

    /**
     * 取消
     */
    fun cancel() {
        isCancelPollingPdf = true
    }

    /*******PDF上传成功后开始轮询**********/
    fun pollingPdfAnalysis(pdfId: String) {
        "pollingPdfAnalysis mPollingCount = $mPollingCount".logI()
        // Cancelling stops the chain without posting anything to pdfResult.
        if (isCancelPollingPdf) return
        // The check comes before the increment, so at most MAX_POLLING_COUNT requests are sent for
        // each chain.
        if (mPollingCount >= BaseViewModel.MAX_POLLING_COUNT) {
            pdfResult.postValue(Pair(1, null))
            ToastUtils.showShort("查询PDF结果失败")
            return
        }
        mPollingCount++
        request({
            apiService().getAnalysisByPdf(pdfId)
        }, {
            "pollingPdfAnalysis queryStatus = ${it.queryStatus}".logI()
            if (isCancelPollingPdf) return@request
            // -1 ends with failure (1), and 1 ends with the content (3). Any other status polls
            // again after the delay.
            when (it.queryStatus) {
                -1 -> {
                    pdfResult.postValue(Pair(1, null))
                }
                1 -> {
                    pdfResult.postValue(Pair(3, it.pdfContent))
                }
                else -> {
                    delayRunnable {
                        pollingPdfAnalysis(pdfId)
                    }
                }
            }
        }, {
            // A request error ends the chain without a retry.
            pdfResult.postValue(Pair(1, null))
            ToastUtils.showShort(it.errorLog)
        })
    }

    private fun uploadReportHad(fileUrl: String) {
        request({
            apiService().postAnalysisPdf(SubmitPdfRequestBody(fileUrl))
        }, {
            // A cancel during the upload stops here; the flag is reset when an upload starts.
            if (isCancelPollingPdf) return@request
            // Reset before polling, or an exhausted count would stop the new poll at once.
            mPollingCount = 0
            pollingPdfAnalysis(it.pdfId)
            pdfResult.postValue(Pair(2, null))
        }, {
            pdfResult.postValue(Pair(1, null))
            ToastUtils.showShort(it.errorLog)
        })
    }

    /**
     * 上传本地PDF文件
     */
    fun upLoadPdfFile(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            ToastUtils.showShort("上传的文件不存在")
            return
        }
        // The limit of 50 units allows 25 ideographs; for example, 24 ideographs plus ".pdf" is
        // 48+4 = 52, which is rejected.
        if (calculateTextLength(file.name) > 50) {
            ToastUtils.showShort("文件名不能超过25个字符")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            this@UploadPdfViewModel.uploadFile(file.name, filePath)
        }
    }

    private fun uploadFile(fileName: String, filePath: String) {
        // Cleared here so that a cancel from an earlier upload does not block this one.
        isCancelPollingPdf = false
        pdfResult.postValue(Pair(0, null))
        loadingChange.showDialog.postValue("报告上传中，请不要离开")
        "开始上传 $fileName".logI()
        // Progress callbacks update the loading text; the success callback receives the remote
        // file address.
        huaWUpLoad(filePath, "Report/${System.currentTimeMillis()}_${System.currentTimeMillis()}.pdf", { progress, total ->
            loadingChange.showDialog.postValue("报告上传中 ${progress}%")
        }, {
            "上传失败 $fileName  报告地址 $it".logI()
            uploadReportHad(it)
        }, {
            // On upload failure it posts stage 1 and closes the loading dialog.
            pdfResult.postValue(Pair(1, null))
            "上传失败 $fileName".logI()
            loadingChange.dismissDialog.postValue("")
            ToastUtils.showShort(it)
        })
    }

    companion object {
        private fun isPdfFile(file: File?): Boolean {
            // The match is case-insensitive, so ".PDF" counts; a null file or name gives false.
            return file?.name?.lowercase(Locale.getDefault())?.endsWith(".pdf") ?: false
        }
    }
}
