/*
 * Uploads local files to OBS object storage and, for images, compresses them first. uploadImage
 * checks that the file exists and compresses it with Luban, then passes the result to huaWUpLoad.
 * huaWUpLoad fetches an UploadVO from the upload API and only then calls doUpload. doUpload builds
 * an ObsClient from that UploadVO, puts the file and returns baseUrl plus the object key. Failures
 * in the config request or in the upload all end up in the caller's onFailed, and uploadImage
 * reports them as a null callback.
 */
package com.zaldalor.businessbase.base

import androidx.annotation.Keep

import com.zaldalor.businessbase.DataUploadApiHolder
import com.zaldalor.businessbase.data.AppHandler
import com.zaldalor.businessbase.data.common.UploadVO
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.launch
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException

import app.api.UploadApi
import com.obs.services.ObsClient
import com.obs.services.model.ProgressListener
import com.obs.services.model.PutObjectRequest

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File
import java.util.Locale
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

@Keep
open class UploadFileViewModel : BaseViewModel() {

    /**
     * Runs the put inside launch; the first lambda's result is the OBS put result, whose objectKey
     * becomes the returned URL.
     */
    private fun doUpload(
        uploadVO: UploadVO,
        filePath: String,
        remoteFileName: String,
        onProgress: (progress: Int, speed: Double) -> Unit = { _, _ -> },
        onSuccess: (imgUrl: String) -> Unit = {},
        onFailed: (errorMes: String?) -> Unit = {},
    ) {
        launch({
            val access = uploadVO.access
            val secret = uploadVO.secret
            val securitytoken = uploadVO.securitytoken
            val endPoint = uploadVO.endPoint
            val bucketName = uploadVO.bucketName
            val obsClient: ObsClient = ObsClient(access, secret, securitytoken, endPoint)
            // For example, parentDir "p" and remoteFileName "image/17_a.jpg" give the key
            // "p/Android/image/17_a.jpg".
            val objectKey = uploadVO.parentDir + "/Android/" + remoteFileName
            objectKey.logI()
            val request = PutObjectRequest(bucketName, objectKey)
            // The stream input is cleared so the File set on the next line is the upload source.
            request.input = null
            request.file = File(filePath)
            // Reports upload progress back through onProgress
            request.progressListener = ProgressListener { onProgress(it.transferPercentage, it.averageSpeed) }
            // Progress is reported about every 102400 bytes (100 KiB) transferred, not on every
            // chunk.
            request.progressInterval = 102400L
            try {
                obsClient.putObject(request)
            } finally {
                // The client is closed in finally, so it is released whether putObject succeeds or
                // throws.
                obsClient.close()
            }
        }, {
            // The URL is plain concatenation, so baseUrl must carry any separator needed before
            // the key.
            val imgUrl = "${uploadVO.baseUrl}${it.objectKey}"
            onSuccess.invoke(imgUrl)
        }, {
            onFailed.invoke(it.message)
        })
    }

    private fun getUploadConfig(
        onSuccess: (config: UploadVO) -> Unit,
        error: (e: AppException) -> Unit = {},
    ) {
        request(
            {
                val dataApi: UploadApi =
                    DataUploadApiHolder.dataUploadApi.value
                dataApi.getCredential()
            },
            onSuccess,
            error
        )
    }

    /**
     * A new credential config is requested on every call before each upload.
     */
    fun huaWUpLoad(
        filePath: String,
        remoteFileName: String,
        onProgress: (progress: Int, speed: Double) -> Unit = { _, _ -> },
        onSuccess: (imgUrl: String) -> Unit = {},
        onFailed: (errorMes: String?) -> Unit = {},
    ) {
        getUploadConfig(
            onSuccess = {
                doUpload(
                    uploadVO = it,
                    filePath = filePath,
                    remoteFileName = remoteFileName.lowercase(Locale.getDefault()),
                    onProgress = onProgress,
                    onSuccess = onSuccess,
                    onFailed = onFailed
                )
            },
            error = {
                onFailed.invoke(it.errorLog)
            }
        )
    }

    /**
     * 压缩并上传图片
     */
    fun uploadImage(
        filePath: String,
        callback: (String?) -> Unit,
    ) {
        // A missing file gets a toast and a null callback, and no request is made.
        val inFile = File(filePath)
        if (!inFile.exists()) {
            ToastUtils.showShort("上传的图片不存在")
            callback(null)
            return
        }
        // The current time in milliseconds prefixes the name so that repeated uploads of one file
        // get distinct keys.
        val callbackLuban = { dest: File ->
            huaWUpLoad(
                filePath = dest.absolutePath,
                remoteFileName = "Image/${System.currentTimeMillis()}_${dest.name}",
                onSuccess = {
                    callback.invoke(it)
                },
                onFailed = {
                    callback.invoke(null)
                })
        }
        Luban.with(Utils.getApp())
            .load(inFile)
            .ignoreBy(100)
            .setTargetDir(AppHandler.getCacheFile(Utils.getApp(), "Image"))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File) {
                    callbackLuban.invoke(file)
                }

                override fun onError(e: Throwable) {
                    // If compression fails, the original uncompressed file is uploaded instead.
                    callbackLuban.invoke(inFile)
                }
            }).launch()
    }

}
