/*
 * Uploads local files to object storage and hands back a URL. huaWUpLoad fetches fresh upload
 * credentials and lowercases the remote name. doUpload then runs performUpload through launch and
 * reports vo.baseUrl plus the stored object key. uploadImage first checks that the file exists and
 * compresses it with Luban into a cache folder. It then uploads the compressed copy and folds
 * success and failure into one nullable-URL callback. startHuaWeiUpload enters at doUpload with a
 * config the caller already holds.
 */
package com.zaldalor.businessbase.base

import androidx.annotation.Keep
import callback.CompressCallback
import com.zaldalor.businessbase.data.AppHandler
import com.zaldalor.businessbase.data.common.UploadVO
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.launch
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.obs.services.ObsClient as BaseStorageClient
import com.obs.services.ObsClient as StorageClient
import com.obs.services.model.ProgressListener as TransferListener
import com.obs.services.model.ProgressStatus as TransferProgress
import com.obs.services.model.PutObjectRequest as UploadRequest
import com.zaldalor.businessbase.DataUploadApiHolder
import top.zibin.luban.Luban
import java.io.File
import java.util.Locale
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

@Keep
open class UploadFileVM : BaseVM() {


    /**
     * Each upload fetches its own credentials through request; a failure reaches onFailed as an
     * AppException, and the default ignores it.
     */
    private fun getUploadConfig(
        onSuccess: (vo: UploadVO) -> Unit,
        onFailed: (error: AppException) -> Unit = {},
    ) {
        request({
            DataUploadApiHolder.api.getCredential()
        }, onSuccess, onFailed)
    }

    private fun doUpload(
        vo: UploadVO,
        filePath: String,
        remoteName: String,
        onProgress: (progress: Int, speed: Double) -> Unit = { _, _ -> },
        onSuccess: (url: String) -> Unit = {},
        onFailed: (msg: String?) -> Unit = {},
    ) {
        launch(
            {
                performUpload(vo, filePath, remoteName, onProgress)
            },
            {
                // Plain string join with no separator added: baseUrl "B/" and key
                // "p/Android/image/1_a.jpg" give "B/p/Android/image/1_a.jpg".
                onSuccess(vo.baseUrl + it.objectKey)
            },
            {
                // Only the exception's message is passed on, and it may be null.
                onFailed(it.message)
            }
        )
    }


    fun huaWUpLoad(
        filePath: String,
        remoteFileName: String,
        onProgress: (progress: Int, speed: Double) -> Unit = { _, _ -> },
        onSuccess: (url: String) -> Unit = {},
        onFailed: (msg: String?) -> Unit = {},
    ) {
        // The remote name is lowercased first, so "Image/17_A.JPG" is stored as "image/17_a.jpg".
        getUploadConfig(
            { vo: UploadVO ->
                doUpload(
                    vo,
                    filePath,
                    remoteFileName.lowercase(Locale.getDefault()),
                    onProgress,
                    onSuccess,
                    onFailed
                )
            },
            {
                // A credential failure reports the exception's errorLog, not its message.
                onFailed(it.errorLog)
            }
        )
    }

    fun uploadImage(
        filePath: String,
        callback: (String?) -> Unit,
    ) {
        val file = File(filePath)
        // A missing file fails at once with a toast and callback(null), and nothing is compressed
        // or uploaded.
        if (!file.exists()) {
            ToastUtils.showShort("上传的图片不存在")
            callback(null)
            return
        }
        // Uploads the compressed copy of the image
        val onCompressed: (File) -> Unit = { dest ->
            huaWUpLoad(
                filePath = dest.absolutePath,
                remoteFileName = "Image/${System.currentTimeMillis()}_${dest.name}",
                onSuccess = {
                    callback(it)
                },
                onFailed = {
                    callback(null)
                }
            )
        }
        val application = Utils.getApp()
        val sources = ArrayList<File>()
        sources.add(file)
        // Compressed copies are written to the cache directory AppHandler returns for "Image".
        val cacheFile = AppHandler.getCacheFile(Utils.getApp(), "Image")
        val compressCallback = CompressCallback(11, onCompressed, file)

        // Compresses the image into the cache folder before it is uploaded
        val compressor = Luban.with(application)
        compressor.setTargetDir(cacheFile)
        compressor.setCompressListener(compressCallback)
        // Luban leaves files of 100 KB or less uncompressed.
        compressor.ignoreBy(100)
        // Each source is handed to Luban and removed from the list; here the list holds just the
        // one image.
        val iterator = sources.iterator()
        while (iterator.hasNext()) {
            compressor.load(iterator.next())
            iterator.remove()
        }
        // Luban reports an empty list as an error and compresses off the main thread, one file at
        // a time in order; the listener is called on the main thread.
        compressor.launch()
    }


    companion object {
        /**
         * The upload itself, run off the main thread: the file goes to the bucket under
         * parentDir + "/Android/" + remoteName, and onProgress gets the percentage and the speed.
         */
        @JvmStatic
        fun performUpload(
            vo: UploadVO,
            filePath: String,
            remoteName: String,
            onProgress: (progress: Int, speed: Double) -> Any?,
        ) = run {
            // Each upload builds a new client from the temporary credentials and closes it in the
            // finally block below.
            val credentialsProvider: BaseStorageClient = StorageClient(
                vo.access,
                vo.secret,
                vo.securitytoken,
                vo.endPoint
            )
            // Used as the progress interval, so the listener fires about every 102400 bytes sent.
            val partCount: Long = 1024L * 100
            // Example: parentDir "p" with remoteName "image/1_a.jpg" gives the key
            // "p/Android/image/1_a.jpg".
            val getPath = vo.parentDir + "/Android/" + remoteName
            logI(getPath)
            val updateMediaToObs = UploadRequest(vo.bucketName, getPath)
            // setFile and setInput each clear the other: the stream is cleared first, so the file is what is sent.
            updateMediaToObs.input = null
            updateMediaToObs.file = File(filePath)
            updateMediaToObs.progressListener = TransferListener { status ->
                var averageSpeed: Double? = null
                status?.also {
                    val progress = it as TransferProgress
                    averageSpeed = progress.averageSpeed
                }
                logI("AverageSpeed:$averageSpeed", "UpLoadManager")

                var transferPercentage: Int? = null
                status?.also {
                    val progress = it as TransferProgress
                    transferPercentage = progress.transferPercentage
                }

                logI("TransferPercentage:$transferPercentage", "UpLoadManager")
                val current = status as TransferProgress
                val total = current.totalBytes

                // A negative total (unknown size) gives -1 and an empty file gives 100. Otherwise
                // the percentage uses integer division in Long, so 51200 of 204800 bytes gives 25.
                onProgress(
                    when {
                        total < 0 -> -1
                        total == 0L -> 100
                        else -> (current.transferredBytes * 100 / total).toInt()
                    },
                    current.averageSpeed
                )
            }
            updateMediaToObs.progressInterval = partCount
            try {
                // The putObject result becomes the value of run, and doUpload reads the object key
                // from it.
                credentialsProvider.putObject(updateMediaToObs)
            } finally {
                // close runs even when putObject throws, and runCatching drops any error from
                // close so it cannot replace the upload's result or exception.
                runCatching { credentialsProvider.close() }
            }
        }

        /**
         * Runs the upload once the upload config has arrived.
         */
        @JvmStatic
        fun startHuaWeiUpload(
            vm: UploadFileVM,
            filePath: String,
            remoteFileName: String,
            onProgress: (Any?, Any?) -> Any?,
            onSuccess: (Any?) -> Any?,
            onFailed: (Any?) -> Any?,
            vo: UploadVO,
        ) {
            // Unlike huaWUpLoad, this fetches no credentials and leaves the remote name as given;
            // the Any-typed callbacks are wrapped to fit doUpload's typed ones.
            vm.doUpload(
                vo,
                filePath,
                remoteFileName,
                { progress, speed -> onProgress(progress, speed) },
                { onSuccess(it) },
                { onFailed(it) }
            )
        }

        /** The default success callback: the URL is not used. */
        @JvmStatic
        fun ignoreUploadPath(path: String?) {
        }

        /** The default progress callback of huaWUpLoad: the progress is not shown. */
        @JvmStatic
        fun ignoreHuaWeiProgress(speed: Double, progress: Int) {
        }

        /** The default progress callback of doUpload: the progress is not shown. */
        @JvmStatic
        fun ignoreProgressValue(speed: Double, progress: Int) {
        }
    }
}
