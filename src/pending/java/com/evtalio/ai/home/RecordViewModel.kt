/*
 * Holds the state of a record screen that switches between input, photo and audio pages and sends
 * the entered content to an AI recognition endpoint. The open methods and switchPage set pageType.
 * The requestAIDiscern methods pass a type tag ("voice", "image" or "text"), the content and
 * recordDate to apiService().aiDiscern, and the reply arrives in recordResult. An image is first
 * uploaded through the inherited uploadImage, and only the returned URL is sent. Closing is
 * signalled through onDismissDialog, and closeDrawers resets these observables to null.
 */
package com.evtalio.ai.home

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.zaldalor.businessbase.base.UploadFileViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.apiService
import com.blankj.utilcode.util.ToastUtils

@Keep
open class RecordViewModel : UploadFileViewModel() {

    /**
     * Carries ON_DISMISS_RECORD (false) to close only the record page, or ON_DISMISS_ALL (true) to
     * close everything.
     */
    val onDismissDialog by lazy {
        UnPeekLiveData<Boolean>()
    }
    private val _pageType by lazy {
        UnPeekLiveData<Int>()
    }
    val pageType: LiveData<Int>
        get() = _pageType

    val recordResult by lazy {
        UnPeekLiveData<AIDiscernResultBean>()
    }

    val changeAiFoodWallpaper by lazy {
        UnPeekLiveData<Boolean>()
    }

    val uploadImageFailed by lazy {
        UnPeekLiveData<Boolean>()
    }

    var recordDate: String? = null
    /**
     * True only after a voice request; the image and text requests set it back to false.
     */
    var requestAudioText: Boolean = false

    val aIDiscernText by lazy {
        UnPeekLiveData<String>()
    }

    var eventTraceSource: String = ""

    /**
     * Uses setValue rather than postValue, so it must run on the main thread, and the nulls take
     * effect at once.
     */
    fun closeDrawers() {
        _pageType.value = null
        recordResult.value = null
        onDismissDialog.value = null
        changeAiFoodWallpaper.value = null
    }

    fun closeRecordPage() {
        onDismissDialog.postValue(ON_DISMISS_RECORD)
    }

    fun closeRecordWebPage() {
        onDismissDialog.postValue(ON_DISMISS_ALL)
    }

    /**
     * Compares the last set value, so a page posted with postValue but not yet applied is not
     * seen.
     */
    fun isAudioRecord(): Boolean {
        return _pageType.value == TYPE_RECORD_AUDIO
    }

    fun openAudioRecord() {
        _pageType.postValue(TYPE_RECORD_AUDIO)
    }

    fun openInputRecord() {
        _pageType.postValue(TYPE_RECORD_INPUT)
    }

    fun openTakePhotoRecord() {
        _pageType.postValue(TYPE_RECORD_TAKE_PHOTO)
    }

    /**
     * Both the success and the failure path dismiss the loading dialog, so a dialog shown before
     * the call is always closed.
     */
    private fun requestAIDiscern(type: String, content: String) {
        request(
            {
                apiService().aiDiscern(
                    AIDiscernRequestBean(type, content, recordDate)
                )
            },
            {
                recordResult.postValue(it)
                loadingChange.dismissDialog.postValue(true)
            },
            {
                ToastUtils.showShort(it.errorMsg)
                loadingChange.dismissDialog.postValue(true)
            }
        )
    }

    fun requestAIDiscernAudioText(text: String) {
        requestAudioText = true
        loadingChange.showDialog.postValue("\u6b63\u5728\u8bc6\u522b\u5185\u5bb9...")
        requestAIDiscern("voice", text)
        aIDiscernText.value = text
    }

    fun requestAIDiscernImage(imageFilePath: String) {
        requestAudioText = false
        // A null or empty URL counts as a failed upload: the dialog is hidden and
        // uploadImageFailed fires instead of a recognition call.
        uploadImage(imageFilePath) { url ->
            if (url.isNullOrEmpty()) {
                loadingChange.dismissDialog.postValue(true)
                ToastUtils.showShort("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25")
                uploadImageFailed.postValue(true)
            } else {
                requestAIDiscern("image", url)
            }
        }
    }

    fun requestAIDiscernText(text: String) {
        requestAudioText = false
        requestAIDiscern("text", text)
        aIDiscernText.value = text
    }

    fun requestSaveRecord(id: String) {
        request(
            {
                apiService().saveRecord(id)
            },
            {
                closeRecordWebPage()
                ToastUtils.showShort("\u4fdd\u5b58\u6210\u529f")
            },
            loading = true
        )
    }

    /**
     * Accepts any Int without checking it against the TYPE constants; for example, 2 makes
     * isAudioRecord return true.
     */
    fun switchPage(page: Int) {
        _pageType.value = page
    }

    companion object {
        const val TYPE_RECORD_INPUT = 0
        const val TYPE_RECORD_TAKE_PHOTO = 1
        const val TYPE_RECORD_AUDIO = 2
        const val ON_DISMISS_RECORD = false
        const val ON_DISMISS_ALL = true
    }

}
