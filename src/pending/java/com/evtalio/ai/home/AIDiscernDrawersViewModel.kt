/*
 * Drives the AI recognition record drawers. The open methods post which input page to show. The
 * request methods send voice text, typed text or an uploaded image URL to the discern endpoint and
 * post the returned result. requestSaveRecord saves a result by id and then signals every drawer
 * to close. Each discern request first posts a loading message, and both success and error post
 * the shared dismiss signal.
 */
package com.evtalio.ai.home

import androidx.annotation.Keep
import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.base.UploadFileViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.appServiceApi

@Keep
open class AIDiscernDrawersViewModel : UploadFileViewModel() {


    companion object {
        const val TYPE_RECORD_INPUT = 0
        const val TYPE_RECORD_TAKE_PHOTO = 1
        const val TYPE_RECORD_AUDIO = 2
        /**
         * Boolean values posted to onDismissDialog: false closes only the record page, true closes
         * all drawers.
         */
        const val ON_DISMISS_RECORD = false
        const val ON_DISMISS_ALL = true
    }

    val onDismissDialog by lazy { UnPeekLiveData<Boolean>() }
    val pageType by lazy { UnPeekLiveData<Int>() }
    val recordResult by lazy { UnPeekLiveData<AIDiscernResultBean>() }//页面结果
    val changeAiFoodWallpaper by lazy { UnPeekLiveData<Boolean>() } //更换壁纸值变了通知外面
    /**
     * Set to true only by the voice path and false by the text and image paths, so observers can
     * tell which input produced the latest result.
     */
    var requestAudioText: Boolean = false
    val uploadImageFailed by lazy { UnPeekLiveData<Boolean>() } //图片上传失败
    /**
     * Sent with every discern request and stays null unless a caller sets it first.
     */
    var recordDate: String? = null //保存数据时的日期
    val aIDiscernText by lazy { UnPeekLiveData<String>() }


    /**
     * The error branch shows the error message, and both branches post the dismiss signal so the
     * loading dialog closes either way.
     */
    private fun requestAIDiscern(discernType: String, content: String) {
        request({ appServiceApi.discern(AIDiscernRequestBean(discernType, content, recordDate)) }, { data ->
            recordResult.postValue(data)
            loadingChange.dismissDialog.postValue(true)
        }, { e ->
            ToastUtils.showShort(e.errorMsg)
            loadingChange.dismissDialog.postValue(true)
        })
    }

    /**
     * 关闭所有弹框
     */
    fun closeDrawers() {
        // These use setValue, so closeDrawers must run on the main thread.
        pageType.value = null
        recordResult.value = null
        onDismissDialog.value = null
        changeAiFoodWallpaper.value = null
    }

    fun closeRecordPage() {
        onDismissDialog.postValue(ON_DISMISS_RECORD)
    }

    /**
     * 关闭结果页面
     */
    fun closeRecordWebPage() {
        onDismissDialog.postValue(ON_DISMISS_ALL)
    }


    /**
     * 打开语音输入记录
     */
    fun openAudioRecord() {
        pageType.postValue(TYPE_RECORD_AUDIO)
    }

    /**
     * 打开文字输入记录
     */
    fun openInputRecord() {
        pageType.postValue(TYPE_RECORD_INPUT)
    }

    /**
     * 打开图片输入记录
     */
    fun openTakePhotoRecord() {
        pageType.postValue(TYPE_RECORD_TAKE_PHOTO)
    }

    /**
     * 语音获取内容
     */
    fun requestAIDiscernAudioText(text: String) {
        requestAudioText = true
        loadingChange.dialogRequestText.postValue("正在识别内容...")
        requestAIDiscern("voice", text)
        aIDiscernText.value = text
    }

    /**
     * 图片获取内容
     */
    fun requestAIDiscernImage(imageFilePath: String) {
        requestAudioText = false
        loadingChange.dialogRequestText.postValue("正在识别图片...")
        // A null or empty URL counts as an upload failure, so no discern request is made and
        // uploadImageFailed is posted instead.
        uploadImage(imageFilePath) { url ->
            if (url.isNullOrEmpty()) {
                loadingChange.dismissDialog.postValue(true)
                ToastUtils.showShort("图片上传失败")
                uploadImageFailed.postValue(true)
            } else {
                requestAIDiscern("image", url)
            }
        }
    }

    /**
     * 文字获取内容
     */
    fun requestAIDiscernText(text: String) {
        requestAudioText = false
        loadingChange.dialogRequestText.postValue("正在识别内容...")
        requestAIDiscern("text", text)
        aIDiscernText.value = text
    }

    /**
     * 保存内容
     */
    fun requestSaveRecord(id: String) {
        // On success this posts ON_DISMISS_ALL through closeRecordWebPage and no error handler is
        // passed.
        request({ appServiceApi.saveRecord(id) }, {
            closeRecordWebPage()
            ToastUtils.showShort("保存成功")
        }, isShowDialog = true)
    }

}
