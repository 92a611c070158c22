/*
 * Lists PDF files found in a set of directory paths and uploads a chosen PDF for analysis. Listing
 * runs on the IO dispatcher and hands a PickFileVO list, or null on failure, to the callback on
 * Main. Uploading checks that the file exists and that its weighted name length is within the
 * limit, then hands off to performPdfUpload. pollingPdfAnalysis repeats analysis requests up to
 * BaseVM.MAX_POLLING_COUNT. Outcomes reach observers as codes on resultLiveData.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import androidx.lifecycle.viewModelScope
import com.zaldalor.businessbase.base.UploadFileVM
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder.getApi
import com.evtalio.ai.data.PickFileVO
import com.evtalio.ai.feature.home.old.SwitchInitializer
import app.recipe.listener.StepTwoPdfCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class UploadPdfVM : UploadFileVM() {

    /**
     * Only pollingPdfAnalysis increments this in this class; once it reaches
     * BaseVM.MAX_POLLING_COUNT, each further call fails immediately.
     */
    var pollingCount = 0

    private val wechatDirPaths by lazy {
        // Evaluated once on first use and cast to List<String>. If the cast fails, the exception
        // is caught by runCatching in getLocalPDFFilesInWChat.
        SwitchInitializer(13)() as List<String>
    }

    /**
     * In the Pair, 0 is posted when an upload starts and 1 when polling gives up.
     */
    val resultLiveData by lazy {
        UnPeekLiveData<Pair<Int, Any?>>()
    }

    fun getLocalPDFFilesInWChat(callback: StepTwoPdfCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception becomes a toast plus callback(null), so the callback runs once on Main
            // either way.
            runCatching {
                collectLocalPdfFiles()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(it.message)
                    callback.invoke(null)
                }
            }
        }
    }


    private fun collectLocalPdfFiles(): List<PickFileVO> {
        val result = arrayListOf<File>()
        wechatDirPaths.forEach {
            val wechatDir = File(it)
            if (wechatDir.exists()) {
                // java.io.File.listFiles returns null for a non-directory or on an I/O error; that
                // case adds nothing.
                val pdfFiles = wechatDir.listFiles(
                    PdfFileFilter()
                )

                pdfFiles?.let { files ->
                    if (files.isNotEmpty()) {
                        result.addAll(files)
                    }
                }
            }
        }

        // Results are concatenated in path order, and duplicates are kept.
        return result.map {
            PickFileVO(it)
        }
    }

    open fun pollingPdfAnalysis(id: String) {
        "pollingPdfAnalysis mPollingCount = $pollingCount".logI()
        // The check comes before the increment, so with a limit of N exactly N requests are sent.
        if (pollingCount >= BaseVM.MAX_POLLING_COUNT) {
            resultLiveData.postValue(Pair(1, null))
            ToastUtils.showShort("查询PDF结果失败")
            return
        }
        pollingCount += 1

        request({ getApi().getAnalysisByPdf(id) },
            UploadPdfCallback(this, id, 2),
            UploadPdfResultCallback(this, 2)
        )
    }


    open fun upLoadPdfFile(file: String) {
        val pdfFile = File(file)
        if (pdfFile.exists().not()) {
            ToastUtils.showShort("上传的文件不存在")
            return
        }

        val fileName = pdfFile.name
        // CJK characters count as two
        var total = 0
        fileName.toCharArray().apply {
            forEach {
                // For example, "报告.pdf" totals 2*2+4=8. A name of 25 such characters totals 50 and
                // passes; 26 fails, as do 51 ASCII characters.
                total += if (it.code in 0x4E00..0x9FFF) {
                    2
                } else {
                    1
                }
            }
        }

        if (total > 50) {
            ToastUtils.showShort("文件名不能超过25个字符")
            return
        }

        // The validation above runs on the caller's thread, while the upload runs on IO.
        viewModelScope.launch(Dispatchers.IO) {
            performPdfUpload(file, this@UploadPdfVM, pdfFile)
        }


    }
}

/**
 * Uploads the PDF to the file storage with a "Report/<time>_<time>.pdf" name, showing the progress;
 * the stored URL goes to UploadPdfCallback mode 0 (submit for analysis), a failure to mode 1.
 */
private fun performPdfUpload(filePath: String, viewModel: UploadPdfVM, pdfFile: File) {
    viewModel.resultLiveData.postValue(Pair(0, null))
    viewModel.loadingChange.showDialog.postValue("报告上传中，请不要离开")
    "开始上传 ${pdfFile.name}".logI()
    viewModel.huaWUpLoad(
        filePath, "Report/${System.currentTimeMillis()}_${System.currentTimeMillis()}.pdf",
        { progress, _ -> viewModel.loadingChange.showDialog.postValue("报告上传中 $progress%") },
        UploadPdfCallback(viewModel, pdfFile.name, 0), UploadPdfCallback(viewModel, pdfFile.name, 1)
    )
}
