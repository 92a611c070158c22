/*
 * Lets the user find PDF files in three fixed storage directories, then upload a chosen PDF,
 * submit its URL for analysis and poll until a result arrives. upLoadPdfFile checks the file and
 * passes it to uploadFile. uploadFile's success callback calls uploadReportHad, which starts
 * pollingPdfAnalysis. Each stage reports through pdfResult as a (code, content) pair: 0 at start,
 * 1 on any failure, 2 once submitted, and 3 with the analysis content. mPollingCount and
 * isCancelPollingPdf are shared by these stages, and cancel only sets the flag.
 */
package com.evtalio.ai.login

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.evtalio.ai.feature.login.UploadPdfVM
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder.getApi
import com.evtalio.ai.data.SubmitPdfRequestBody
import com.evtalio.ai.data.PickFileVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

open class UploadPdfViewModel : UploadPdfVM() {

    /**
     * Counts the analysis queries sent for the current pdfId.
     */
    private var mPollingCount = 0
    private var isCancelPollingPdf = false

    private val targetList by lazy {
        arrayListOf(
            "/storage/emulated/0/tencent/MicroMsg/Download",
            "/storage/emulated/0/tencent/MicroMsg/WeiXin",
            "/sdcard/download/Weixin"
        )
    }

    private fun getFileData(): List<PickFileVO> {
        val fileList = ArrayList<File>()
        targetList.forEach {
            val fileDir = File(it)
            if (fileDir.exists()) {
                // Only direct children are listed, and the lowercase match also accepts names like
                // report.PDF. listFiles returns null for unreadable or non-directory paths, which
                // the next check handles.
                val pdfFile = fileDir.listFiles { file ->
                    val name = file?.name
                    name != null && name.lowercase(Locale.getDefault()).endsWith(".pdf")
                }
                if (pdfFile != null && pdfFile.isNotEmpty()) {
                    fileList.addAll(pdfFile.toList())
                }
            }
        }
        val data = fileList.map { file ->
            PickFileVO(file)
        }
        return data.toMutableList()
    }

    val pdfResult: UnPeekLiveData<Pair<Int, String?>> by lazy {
        UnPeekLiveData()
    }

    /**
     * Scans on the IO dispatcher and always calls success on Main. It passes an empty list when
     * nothing is found, or null after showing the error message in a toast.
     */
    fun getLocalPDFFilesInWChat(success: (List<PickFileVO>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                getFileData()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    success.invoke(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(it.message)
                    success.invoke(null)
                }
            }
        }
    }

    internal fun uploadFile(fileName: String, fileLocalPath: String) {
        isCancelPollingPdf = false
        pdfResult.postValue(0 to null)
        loadingChange.showDialog.postValue("报告上传中，请不要离开")
        logI("开始上传 $fileName")
        // The remote name uses two separate currentTimeMillis reads, so its two parts can differ.
        // Progress goes to the loading dialog, and the uploaded URL goes to uploadReportHad.
        huaWUpLoad(
            fileLocalPath, "Report/${System.currentTimeMillis()}_${System.currentTimeMillis()}.pdf",
            { progress, _ ->
                loadingChange.showDialog.postValue("报告上传中 $progress%")
            }, { url ->
                logI("上传失败 $fileName  报告地址 $url")
                uploadReportHad(url)
            }, {
                pdfResult.postValue(1 to null)
                logI("上传失败 $fileName")
                loadingChange.dismissDialog.postValue(true)
                ToastUtils.showShort(it)
            })
    }

    //上传pdf
    private fun uploadReportHad(url: String) {
        // A successful submit resets the counter and the cancel flag is reset when an upload
        // starts, so each upload polls from zero even after an earlier cancel.
        val scope = this
        scope.request({
            getApi().postAnalysisPdf(SubmitPdfRequestBody(url))
        }, success = {
            if (isCancelPollingPdf) {
                return@request
            }
            mPollingCount = 0
            pollingPdfAnalysis(it.pdfId)
            pdfResult.postValue(2 to null)
        }, error = {
            pdfResult.postValue(1 to null)
            ToastUtils.showShort(it.errorLog)
        })
    }

    override fun pollingPdfAnalysis(pdfId: String) {
        logI("pollingPdfAnalysis mPollingCount = $mPollingCount")
        // The flag is checked here and in the success callback, so a query already sent still
        // completes but its result is dropped. The error callback does not check the flag.
        if (isCancelPollingPdf) {
            return
        }
        // Once MAX_POLLING_COUNT queries have been sent, this posts failure instead of querying
        // again.
        if (mPollingCount >= BaseViewModel.MAX_POLLING_COUNT) {
            pdfResult.postValue(1 to null)
            ToastUtils.showShort("查询PDF结果失败")
            return
        }

        mPollingCount++
        request({ getApi().getAnalysisByPdf(pdfId) }, success = {
            logI("pollingPdfAnalysis queryStatus = ${it.queryStatus}")
            if (isCancelPollingPdf) {
                return@request
            }
            when (it.queryStatus) {
                -1 -> {
                    pdfResult.postValue(1 to null)
                }

                1 -> {
                    pdfResult.postValue(3 to it.pdfContent)
                }

                else -> {
                    delayRunnable(Runnable { pollingPdfAnalysis(pdfId) })
                }
            }
        }, error = {
            pdfResult.postValue(1 to null)
            ToastUtils.showShort(it.errorLog)
        })
    }

    /**
     * No request is aborted, and the next uploadFile clears the flag again.
     */
    fun cancel() {
        isCancelPollingPdf = true
    }

    override fun upLoadPdfFile(filePath: String) {
        val pdfFile = File(filePath)
        if (!pdfFile.exists()) {
            ToastUtils.showShort("上传的文件不存在")
            return
        }
        // Chinese characters count as 2, so a limit of 50 allows 25 of them. 报告.pdf scores 2×2+4 =
        // 8, while a name of 26 Chinese characters scores 52 and is rejected.
        if (calculateTextLength(pdfFile.name) > 50) {
            ToastUtils.showShort("文件名不能超过25个字符")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            uploadFile(pdfFile.name, filePath)
        }
    }

    private fun calculateTextLength(text: String?): Int {
        if (text.isNullOrEmpty()) {
            return 0
        }
        // 定义每个中文字符占的长度
        val chineseCharLength = 2
        val charSequence = text
        var textLength = 0
        // 遍历字符串中的每个字符
        charSequence.forEach {
            textLength += if (isChinese(it)) {
                // 判断字符是否为中文字符，是则加上中文字符长度
                chineseCharLength
            } else {
                // 否则，加上英文字符长度
                1
            }
        }
        return textLength
    }

    private fun isChinese(char: Char): Boolean {
        // Covers U+4E00 through U+9FFF. All other characters, including full-width punctuation,
        // count as 1.
        return char.code >= 0x4E00 && char.code < 0xA000
    }
}
