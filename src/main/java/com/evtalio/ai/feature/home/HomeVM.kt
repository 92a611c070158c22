/*
 * Holds the home screen state: the selected day, its home page data, the record list, theme
 * nutrients, record calendar and dialog flags, each kept in a LiveValue and exposed as LiveData.
 * Loads for the selected day run only for a logged-in user and deliver their results on the main
 * thread; when logged out, the states are reset instead. A meal recorded by image, text or voice
 * goes through the analysis controller, and a success shows the simple analysis result. Saving
 * that result reloads the records and polls the nutrients. Picking a date reloads the home page,
 * the records and the nutrients.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.food.FoodApiDelegate
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.ThemeNutrient
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.evtalio.ai.feature.home.old.NutrientCallbacks
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.user.UserApiRepository
import com.evtalio.ai.home.FoodAnalysisController
import com.evtalio.ai.home.RecordFlags
import app.core2.UserCache
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import app.core.AppHelper
import app.config.LiveValue
import dates.parseYmd
import dates.todayYmd
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeVM
    @Inject
    constructor(
        private val userRepository: UserApiRepository,
        val foodRepository: FoodApiDelegate,
        val ingredientsTask: ImageUploadTask,
        val analysisController: FoodAnalysisController,
        userInfoConsumer: UserInfoConsumer,
    ) : BaseVM() {
    // Starts at EMPTY_HOME_DATA and is reset to it on logout.
    val homePageState = LiveValue(EMPTY_HOME_DATA)

    val userInfoLiveData = userRepository.userLiveData
    val homePageLiveData = homePageState.asLiveData()
    val selectedItemLiveData = MutableLiveData<Any?>(null)

    // Theme name of the current user, empty when no user info is present
    val themeNameLiveData =
        MutableLiveData((AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).themeName ?: "")
    val expandedLiveData = MutableLiveData(false)
    val messageLiveData = MutableLiveData<Any?>(null)
    // The selected day as a server date string. Null means no day is picked: most loads then use
    // today, but loadNutritionHomePage sends an empty string.
    val dailyRecordState = LiveValue<String?>(null)
    val dailyRecordLiveData = dailyRecordState.asLiveData()
    val recordListState = LiveValue<IFoodApi.DailyRecordList?>(null)
    val recordListLiveData = recordListState.asLiveData()
    val showDialogState = LiveValue(false)
    val showDialogLiveData = showDialogState.asLiveData()
    // The record calendar of the month shown in the date picker
    val recordCalendar = LiveValue<IFoodApi.RecordCalendar?>(null)
    val recordCalendarLiveData = recordCalendar.asLiveData()
    val takePhotoDialogState = LiveValue<Boolean>(false)
    val showRecordFoodDialog = takePhotoDialogState.asLiveData()
    val dialogVisibleLiveData = MutableLiveData(false)

    private val themeNutrientState = LiveValue<ThemeNutrient?>(null)
    val themeNutrient = themeNutrientState.asLiveData()
    // true while the theme nutrient is polled after a new record
    private val nutrientRepeatRefreshingState = LiveValue(false)
    val nutrientRepeatRefreshing = nutrientRepeatRefreshingState.asLiveData()
    // The active poll subscription, kept so onCleared can dispose it.
    private var nutrientPolling: Disposable? = null

    private val foodSimpleAnalysisResultState = LiveValue<IFoodApi.SimpleAnalysis?>(null)
    val foodSimpleAnalysisResult = foodSimpleAnalysisResultState.asLiveData()
    private val showFoodAnalysisResultState = LiveValue(false)
    val showFoodAnalysisResult = showFoodAnalysisResultState.asLiveData()
    // The busy state is shared with the controller; recordFoodImage and editRecord set it
    // themselves around their own requests.
    val foodAnalyzing: LiveData<Boolean> = analysisController.analysisStateLive

    // The ingredients upload task exposes its analysing flag as date and its progress as label.
    @Suppress("UNCHECKED_CAST")
    val isIngredientsAnalyzing = ingredientsTask.date as LiveData<Boolean>
    @Suppress("UNCHECKED_CAST")
    val ingredientsAnalyzingProgress = ingredientsTask.label as LiveData<Int>

    // Overwritten by every showRecordFoodDialog call and read back through getRecordEventSource.
    private var recordEventSource = "HomePage"
    // Each submission captures the current instance. closeFoodSimpleAnalysisResult flags that
    // instance and swaps in a fresh one for later submissions.
    private var composeContext = RecordFlags()

    // When logged in, queries the home page for the selected day and stores the successful body;
    // failures go to ErrorLogConsumer.LOG_0. When logged out, the empty home data is restored
    // without a request.
    fun loadNutritionHomePage() {
        if (UserCache.isLoggedIn()) {
            val selectedDate = dailyRecordLiveData.value ?: ""
            foodRepository
                .queryNutritionHomePage(selectedDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { homePageState.update(it.requireSuccess()) },
                    ErrorLogConsumer.LOG_0,
                )
        } else {
            homePageState.update(EMPTY_HOME_DATA)
        }
    }

    // The response goes to HomeResponseConsumer, which is given this view model, and errors go to
    // LOG_2. When logged out, the record list is cleared to null.
    fun loadDailyRecords() {
        if (UserCache.isLoggedIn()) {
            val selectedDate =
                dailyRecordLiveData.value
                    ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
            foodRepository
                .queryDailyRecordList(selectedDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HomeResponseConsumer(this),
                    ErrorLogConsumer.LOG_2,
                )
        } else {
            recordListState.update(null)
        }
    }

    // Today is recomputed on every call, so a session that crosses midnight picks up the new day.
    // The China locale fixes how the yyyy-MM-dd pattern is formatted.
    private fun selectedDateOrToday(): String =
        dailyRecordLiveData.value ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** Loads the theme nutrients of the selected day; logged out, the empty state is shown. */
    fun refreshNutrient() {
        // Clearing on logout keeps the last loaded nutrients from staying on screen.
        if (!UserCache.isLoggedIn()) {
            themeNutrientState.update(null)
            return
        }
        foodRepository.queryThemeNutrient(selectedDateOrToday())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ themeNutrientState.update(it.requireSuccess()) }, NutrientCallbacks.errorLoggerA)
    }

    fun refreshRecordList() {
        loadDailyRecords()
    }

    /**
     * After a saved record the server recomputes the nutrients; polls once a second until the
     * newest flag is set, for at most 30 seconds.
     */
    private fun startNutrientRepeatRefresh() {
        // A second save during polling starts no second loop.
        if (nutrientRepeatRefreshing.value == true) return
        nutrientRepeatRefreshingState.update(true)
        // interval emits once a second. concatMap runs one query at a time, so a slow reply delays
        // the next one instead of overlapping it. Each result replaces the shown nutrients.
        // takeUntil completes after passing the first item that matches the filter; otherwise take
        // stops the loop after 30 seconds, which is about 30 requests.
        nutrientPolling = Observable.interval(1, TimeUnit.SECONDS)
            .concatMap { foodRepository.queryThemeNutrient(selectedDateOrToday()) }
            .map { it.requireSuccess() }
            .takeUntil(NutrientCallbacks.nutrientFlagFilter)
            .take(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { nutrientRepeatRefreshingState.update(false) }
            .subscribe({ themeNutrientState.update(it) }, NutrientCallbacks.errorLoggerE, {
                // The records reload only on normal completion, meaning the filter matched or the
                // 30 seconds ran out, not on error.
                loadDailyRecords()
            })
    }

    // The source is stored even when the dialog is being hidden.
    fun showRecordFoodDialog(show: Boolean, eventSource: String) {
        recordEventSource = eventSource
        takePhotoDialogState.update(show)
    }

    fun getRecordEventSource(): String = recordEventSource

    // The result is stored before the show flag is raised, so observers of the flag find the data
    // already set.
    private fun onRecordSuccess(analysis: IFoodApi.SimpleAnalysis) {
        foodSimpleAnalysisResultState.update(analysis)
        showFoodAnalysisResultState.update(true)
    }

    // Returns a new callback on each call. The callback hides the result, then passes the
    // controller's Boolean on to failCallback.
    private fun onRecordFailed(failCallback: (Boolean) -> Unit): (Boolean) -> Unit = {
        showFoodAnalysisResultState.update(false)
        failCallback(it)
    }

    // The date and the flag object are captured before the upload, so a date change or a closed
    // result during the upload does not redirect this record. The busy state turns true at once.
    // After a failed upload, the state is cleared here and failCallback receives false.
    fun recordFoodImage(image: Uri, recordType: Int, failCallback: (Boolean) -> Unit) {
        val context = composeContext
        val date = selectedDateOrToday()
        analysisController.analysisState.update(true)
        Observable.just(image)
            .map { it.toString() }
            .subscribeOn(Schedulers.io())
            .flatMap { AppHelper.imageFromBytes(analysisController.imageApi, Utils.getApp().contentResolver.openInputStream(Uri.parse(it))!!.use { s -> s.readBytes() }) as Observable<String> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { imageUrl ->
                    analysisController.submitFoodDesc(
                        context, imageUrl, "image", recordType, date,
                        { onRecordSuccess(it) }, onRecordFailed(failCallback), { ToastUtils.showShort(it) }
                    )
                },
                {
                    analysisController.analysisState.update(false)
                    onRecordFailed(failCallback)(false)
                }
            )
    }

    // Text and voice records differ only in the kind string passed to the controller. The date and
    // the flag object are taken at call time.
    fun recordFoodText(text: String, recordType: Int, failCallback: (Boolean) -> Unit) {
        analysisController.submitFoodDesc(
            composeContext, text, "text", recordType, selectedDateOrToday(),
            { onRecordSuccess(it) }, onRecordFailed(failCallback), { ToastUtils.showShort(it) }
        )
    }

    fun recordFoodVoiceText(voiceText: String, recordType: Int, failCallback: (Boolean) -> Unit) {
        analysisController.submitFoodDesc(
            composeContext, voiceText, "voice", recordType, selectedDateOrToday(),
            { onRecordSuccess(it) }, onRecordFailed(failCallback), { ToastUtils.showShort(it) }
        )
    }

    // Only the show flag is cleared; the last analysis value stays in its state.
    fun closeFoodSimpleAnalysisResult() {
        // A later result of the closed record must not reopen it.
        composeContext.recording = true
        composeContext = RecordFlags()
        showFoodAnalysisResultState.update(false)
    }

    /** Saves the shown result (dish names and eaten percentages), then refreshes the day. */
    fun saveSimpleAnalysis() {
        // Does nothing without a shown result. Null foods are sent as an empty list, and each item
        // carries the food name and its safePercentage.
        val result = foodSimpleAnalysisResult.value ?: return
        val req = IFoodApi.SaveSimpleAnalysisReq(
            result.id,
            result.foodDate,
            result.foods?.map { IFoodApi.SaveSimpleAnalysisReq.Item(it.foodName, it.safePercentage) } ?: emptyList()
        )
        foodRepository.saveSimpleAnalysis(req)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.requireSuccess()
                // Order: hide the result, reload the record list, then start polling the nutrients
                // that the server recomputes after the save.
                showFoodAnalysisResultState.update(false)
                loadDailyRecords()
                startNutrientRepeatRefresh()
            }, { ToastUtils.showShort(it.message ?: "保存失败") })
    }

    fun editRecord(foods: List<IFoodApi.SimpleAnalysis.Food>, failCallback: (Boolean) -> Unit) {
        // Without a result id there is nothing to edit.
        val id = foodSimpleAnalysisResult.value?.id ?: ""
        if (id.isBlank()) {
            ToastUtils.showShort("没有餐食结果")
            return
        }
        // The busy state is raised before the edit and cleared in both branches. The edit's
        // returned id is used to fetch the updated simple analysis, which then replaces the shown
        // result and is displayed.
        analysisController.analysisState.update(true)
        foodRepository.editRecord(IFoodApi.EditRecordReq(id, foods))
            .flatMap { foodRepository.querySimpleAnalysis(it.requireSuccess().id) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analysisController.analysisState.update(false)
                onRecordSuccess(it.requireSuccess())
            }, {
                analysisController.analysisState.update(false)
                onRecordFailed(failCallback)(false)
            })
    }

    /** Asks for the deep analysis of a record; onDone runs once the server accepted it. */
    fun submitDeepAnalysis(recordId: String, onDone: () -> Unit) {
        // The records reload before onDone runs. On error, only errorLoggerB is called, and onDone
        // is not.
        foodRepository.submitDeepAnalysis(recordId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.requireSuccess()
                loadDailyRecords()
                onDone()
            }, NutrientCallbacks.errorLoggerB)
    }

    /**
     * Submits an ingredients photo; success gets the analysis link, onFail a failed analysis,
     * onTimeout no result in time, toaster the error text.
     */
    fun analysisIngredients(
        image: Uri,
        onSuccess: (String) -> Unit,
        onFail: () -> Unit,
        onTimeout: () -> Unit,
        toaster: (String) -> Unit,
    ) {
        // The task's callbacks are untyped: the success value is cast to String, and the error
        // value is turned into text with toString.
        ingredientsTask.upload(image, { onSuccess(it as String) }, onFail, onTimeout, { toaster(it.toString()) })
    }

    /** Opens the date picker with the record calendar of the selected month. */
    fun handleSelectDateClicked() {
        // A missing or unparsable selected date falls back to today. The month's calendar request
        // starts before the dialog opens, so the calendar may arrive after the dialog is shown.
        val ymd = (dailyRecordLiveData.value ?: "").parseYmd() ?: todayYmd()
        handleRecordCalendarMonthChanged(YM(ymd.year, ymd.month))
        showDialogState.update(true)
    }

    fun hideSelectDate() {
        showDialogState.update(false)
    }

    // The dialog closes first. The date is stored in server form before the three loads, because
    // each of them reads it.
    fun selectDate(date: YMD) {
        showDialogState.update(false)
        dailyRecordState.update(date.toServer())
        loadNutritionHomePage()
        loadDailyRecords()
        refreshNutrient()
    }

    // Each month change sends a new request, and whichever response arrives last replaces the
    // calendar.
    fun handleRecordCalendarMonthChanged(month: YM) {
        foodRepository.queryRecordCalendar(month.year, month.month)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recordCalendar.update(it.requireSuccess()) }, NutrientCallbacks.errorLoggerC)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an active nutrient poll, so it no longer updates the states of a cleared view
        // model.
        nutrientPolling?.dispose()
    }

    companion object {
        /**
         * One shared instance, built on first use.
         */
        val EMPTY_HOME_DATA: HomePageData by lazy { HomePageData("", null, null) }
    }
}
