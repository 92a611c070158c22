/*
 * Holds the food-recording screen's state as live data: chosen date, page type, input mode, latest
 * analysis result and save progress. Image, text and voice inputs all go through
 * recordFoodHelper.submitFoodDesc. On success the result is stored with every food percentage
 * zeroed and shown; on failure it is hidden. Saving sends the shown foods to foodRepo and then
 * polls the save state. The shared composeContext flags let a caller end a running poll, because
 * once recording is true the poll finishes with false.
 */
package com.evtalio.ai.home

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.trackEvent
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.base.sharedHolder
import com.evtalio.ai.base.showToast
import com.evtalio.ai.feature.food.FoodApiDelegate
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.user.UserApiRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.config.LiveValue
import app.core.AppHelper
import com.blankj.utilcode.util.Utils
import recordtext.RecordTextHandler
import util.StringUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Keep
open class RecordVM(
    val recordFoodHelper: FoodAnalysisController,
    val foodRepo: FoodApiDelegate,
    val userRepo: UserApiRepository,
) : BaseVM() {
    private var date: String? = null

    fun setDate(date: String?) {
        this.date = date
    }

    /**
     * Returns the stored date unless it is empty; otherwise it returns today formatted as
     * yyyy-MM-dd. The elvis fallback also covers a null date, so the result is never null.
     */
    fun getSmartDate(): String = if (StringUtils.isEmpty(date)) {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
    } else {
        date
    } ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    var recordTextHandler: RecordTextHandler? = null

    private val _pageType by lazy { UnPeekLiveData<Int>() }
    val pageType: LiveData<Int>
        get() = _pageType

    /**
     * Runs after each successful analysis. It stores the result with percentages cleared by
     * clearPercent, makes it visible and sends the HomePageAnalysisCompleted_Open tracking event.
     */
    @JvmField
    val recordSuccessCallback: (IFoodApi.SimpleAnalysis) -> Unit = { data ->
        _foodSimpleAnalysisResult.update(clearPercent(data))
        _showFoodAnalysisResult.update(true)
        trackEvent(DataManagementItemParam("HomePageAnalysisCompleted_Open"))
    }
    /**
     * A failed analysis only hides the result panel; the last stored result stays in place.
     */
    @JvmField
    val recordFailedCallback: () -> Unit = { _showFoodAnalysisResult.update(false) }

    /**
     * Starts at 1, and switchMode flips it between 1 and 2.
     */
    val _mode = LiveValue(1)
    val mode = _mode.liveData

    val _foodSaving = LiveValue(false)
    val foodSaving = _foodSaving.liveData
    var eventTraceSource: String = ""

    private val _foodSimpleAnalysisResult = LiveValue<IFoodApi.SimpleAnalysis?>(null)
    val simpleAnalysisResult = _foodSimpleAnalysisResult.liveData

    private val _showFoodAnalysisResult = LiveValue(false)
    val showSimpleAnalysisResult = _showFoodAnalysisResult.liveData

    /**
     * Page type 2 counts as audio recording. Any other value, or no value yet, gives false.
     */
    fun isAudioRecord() = _pageType.value == 2

    /**
     * Passed to submitFoodDesc and to querySaveResult, so flagging or replacing it affects every
     * operation that captured it.
     */
    var composeContext = RecordFlags()

    /**
     * Flags the current context without replacing it. Any running poll then ends with false, and
     * later polls with the same context end false at their first tick until newComposeContext
     * swaps in fresh flags.
     */
    fun handleClose() {
        composeContext.recording = true
    }

    /**
     * Flags the old context first, so work that captured it stops, and then hands later calls a
     * fresh one.
     */
    fun newComposeContext() {
        composeContext.recording = true
        composeContext = RecordFlags()
    }

    fun switchPage(pageType: Int) {
        _pageType.value = pageType
    }

    fun setMode(mode: Int) {
        _mode.update(mode)
    }

    /**
     * Any mode other than 1 becomes 1, so 2 gives 1 and 3 gives 1, while 1 gives 2.
     */
    fun switchMode() {
        setMode(
            if (mode.value == 1) 2
            else 1
        )
    }

    fun recordFoodImage(
        image: Uri,
        analysisLevel: Int,
        finishCallback: () -> Unit,
        failedCallback: (Boolean) -> Unit
    ) {
        // Captured now, so a context swapped in by newComposeContext while the upload runs does
        // not reach this submission.
        val composeContext = this.composeContext
        val smartDate = getSmartDate()
        // On this image path finishCallback runs only on success; on failure the caller learns of
        // it only through failedCallback.
        val onSuccess: (IFoodApi.SimpleAnalysis) -> Unit = { analysis ->
            finishCallback()
            recordSuccessCallback.invoke(analysis)
        }
        val onFailed: (Boolean) -> Unit = {
            recordFailedCallback.invoke()
            failedCallback.invoke(it)
        }
        // Marks analysis as running. In this class only the upload error branch below clears it.
        recordFoodHelper.analysisState.update(true)
        // The URI string is reopened through the app's content resolver on the io scheduler and
        // read fully into bytes. The bytes go with imageApi to AppHelper.imageFromBytes, and its
        // emitted string becomes the image URL for submitFoodDesc.
        val imageApi = recordFoodHelper.imageApi
        // read the image off the main thread, then upload it and analyse the result
        Observable.just(image)
            .map { image.toString() }
            .subscribeOn(Schedulers.io())
            .flatMap { AppHelper.imageFromBytes(imageApi, Utils.getApp().contentResolver.openInputStream(Uri.parse(it))!!.use { s -> s.readBytes() }) as Observable<String> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { imageUrl ->
                    recordFoodHelper.submitFoodDesc(
                        composeContext, imageUrl, "image", analysisLevel, smartDate,
                        onSuccess, onFailed, sharedHolder
                    )
                },
                {
                    // An unreadable URI or a failed upload lands here on the main thread. The
                    // analysis state is reset and the failure is reported with false.
                    it.printStackTrace()
                    recordFoodHelper.analysisState.update(false)
                    onFailed(false)
                }
            )
    }

    fun recordFoodText(
        text: String,
        analysisLevel: Int,
        finishCallback: () -> Unit,
        failedCallback: (Boolean) -> Unit
    ) {
        // Same flow as the image path but with no upload, tagged "text". Unlike the image path, a
        // failure also calls finishCallback before the failure callbacks.
        recordFoodHelper.submitFoodDesc(
            composeContext, text, "text", analysisLevel, getSmartDate(),
            { analysis ->
                finishCallback()
                recordSuccessCallback.invoke(analysis)
            },
            {
                finishCallback()
                recordFailedCallback.invoke()
                failedCallback.invoke(it)
            },
            sharedHolder
        )
    }

    fun recordFoodVoiceText(
        voiceText: String,
        analysisLevel: Int,
        finishCallback: () -> Unit,
        failedCallback: (Boolean) -> Unit
    ) {
        // Identical to recordFoodText except for the "voice" tag.
        recordFoodHelper.submitFoodDesc(
            composeContext, voiceText, "voice", analysisLevel, getSmartDate(),
            { analysis ->
                finishCallback()
                recordSuccessCallback.invoke(analysis)
            },
            {
                finishCallback()
                recordFailedCallback.invoke()
                failedCallback.invoke(it)
            },
            sharedHolder
        )
    }

    /**
     * Replaces the stored result as given, without clearing percentages, and leaves its visibility
     * unchanged.
     */
    fun updateAnalysisResult(newResult: IFoodApi.SimpleAnalysis) {
        _foodSimpleAnalysisResult.update(newResult)
    }

    /**
     * Copies the analysis with each food's percentage set to 0, and a null food list becomes an
     * empty one. For example, two foods at 60 and 40 come back as two foods at 0.
     */
    private fun clearPercent(analysisResult: IFoodApi.SimpleAnalysis): IFoodApi.SimpleAnalysis {
        return analysisResult.copy(
            foods = analysisResult.foods?.map { it.copy(percentage = 0) } ?: emptyList()
        )
    }

    fun closeFoodSimpleAnalysisResult() {
        _showFoodAnalysisResult.update(false)
    }

    @SuppressLint("CheckResult")
    fun saveSimpleAnalysis(
        toaster: (Throwable) -> Any? = sharedHolder,
        finishCallback: () -> Unit,
        successCallback: () -> Unit,
    ) {
        _foodSaving.update(true)
        // The request carries the helper's recordId and foodDesc, plus each shown food's name and
        // safePercentage; with no result it sends an empty list. The mealTimeId from
        // requireSuccess then starts querySaveResult with the current composeContext.
        foodRepo.saveSimpleAnalysis(
            IFoodApi.SaveSimpleAnalysisReq(
                recordFoodHelper.recordId,
                recordFoodHelper.foodDesc,
                simpleAnalysisResult.value?.foods?.map {
                    IFoodApi.SaveSimpleAnalysisReq.Item(
                        it.foodName,
                        it.safePercentage
                    )
                } ?: emptyList()
            )
        ).flatMap { resp -> querySaveResult(resp.requireSuccess().mealTimeId, composeContext) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _foodSaving.update(false)
                    successCallback.invoke()
                    finishCallback.invoke()
                },
                {
                    // An error from the request, requireSuccess or polling clears the flag and
                    // passes the throwable to toaster, which is sharedHolder by default.
                    // finishCallback is still called.
                    _foodSaving.update(false)
                    toaster.invoke(it)
                    finishCallback.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun editRecord(
        value: List<IFoodApi.SimpleAnalysis.Food>,
        finishCallback: () -> Unit,
        failedCallback: (Boolean) -> Unit
    ) {
        // A missing result and a null id both become "", which stops the edit before any request
        // is made.
        val id = this.simpleAnalysisResult.value?.id ?: ""
        // This path shows a toast and calls finishCallback but not failedCallback.
        if (id.isEmpty()) {
            showToast("没有餐食结果")
            finishCallback()
            return
        }
        recordFoodHelper.analysisState.update(true)
        // The success value goes to EditRecordConsumer with this view model and both callbacks.
        // The error branch calls finishCallback and recordFailedCallback but not failedCallback.
        foodRepo.editRecord(IFoodApi.EditRecordReq(id, value))
            .subscribe(EditRecordConsumer(this, finishCallback, failedCallback), {
                finishCallback()
                recordFailedCallback.invoke()
            })
    }

    // polls the save state once a second, at most 20 times
    fun querySaveResult(mealId: String, queryContext: RecordFlags): Observable<Boolean> {
        // Emits one Boolean. The first tick fires at once, and each tick maps a querySaveResult
        // response through QuerySaveResultMapper. The filter lets through the first true, or any
        // value once recording is set; if nothing passes in 20 ticks, first(false) gives false.
        // The last step turns a pass caused by cancellation into false. For example, a true on the
        // third tick with recording unset emits true after about 2 seconds.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(20L)
            .flatMap { foodRepo.querySaveResult(mealId).map(QuerySaveResultMapper.instance) }
            .filter { it || queryContext.recording }
            .first(false)
            .toObservable()
            .flatMap { Observable.just(it && !queryContext.recording) }
    }

    companion object {
        // The bodies of the success and failure lambdas above, as the lambda classes of this
        // view model (AnalysisCallbackFunction, RecordVMBooleanAction, RecordPageSwitcher,
        // RecordModeToggle) call them.
        @JvmStatic
        fun analysisSuccessCallback(vm: RecordVM, data: IFoodApi.SimpleAnalysis): Unit = vm.recordSuccessCallback(data)

        @JvmStatic
        fun analysisFailureCallback(vm: RecordVM): Unit = vm.recordFailedCallback()

        /**
         * Same order as the image success lambda: finishCallback first, then the shared success
         * handling. The text and voice variants delegate here.
         */
        @JvmStatic
        fun imageSuccessCallback(finishCallback: () -> Any?, vm: RecordVM, data: IFoodApi.SimpleAnalysis): Unit {
            finishCallback()
            vm.recordSuccessCallback(data)
        }

        @JvmStatic
        fun textSuccessCallback(finishCallback: () -> Any?, vm: RecordVM, data: IFoodApi.SimpleAnalysis): Unit =
            imageSuccessCallback(finishCallback, vm, data)

        @JvmStatic
        fun voiceTextSuccessCallback(finishCallback: () -> Any?, vm: RecordVM, data: IFoodApi.SimpleAnalysis): Unit =
            imageSuccessCallback(finishCallback, vm, data)

        /**
         * Same order as the text failure lambda: finishCallback, then recordFailedCallback, then
         * failedCallback with the given flag. voiceTextFailureCallback delegates here.
         */
        @JvmStatic
        fun textFailureCallback(finishCallback: () -> Any?, vm: RecordVM, failedCallback: (Boolean) -> Any?, value: Boolean): Unit {
            finishCallback()
            vm.recordFailedCallback()
            failedCallback(value)
        }

        /**
         * Unlike the text variant, this calls no finishCallback, matching onFailed in
         * recordFoodImage.
         */
        @JvmStatic
        fun imageFailureCallback(vm: RecordVM, failedCallback: (Boolean) -> Any?, value: Boolean): Unit {
            vm.recordFailedCallback()
            failedCallback(value)
        }

        // The initializer of _pageType.
        @JvmStatic
        fun newPageTypeData(): UnPeekLiveData<Int> = UnPeekLiveData()

        @JvmStatic
        fun voiceTextFailureCallback(finishCallback: () -> Any?, vm: RecordVM, failedCallback: (Boolean) -> Any?, value: Boolean): Unit =
            textFailureCallback(finishCallback, vm, failedCallback, value)
    }
}
