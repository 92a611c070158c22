package com.evtalio.ai.feature.home

import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.appViewModel
import com.evtalio.ai.feature.food.FoodApiDelegate
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.home.old.NutrientCallbacks
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.user.UserApiRepository
import com.evtalio.ai.home.FoodAnalysisController
import app.core2.UserCache
import app.config.LiveValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

internal class HomeVM
    @Inject
    constructor(
        private val userRepository: UserApiRepository,
        private val foodRepository: FoodApiDelegate,
        nutrientCallbacks: NutrientCallbacks,
        analysisController: FoodAnalysisController,
        userInfoConsumer: UserInfoConsumer,
    ) : BaseVM() {
    // Starts as the shared empty page, which is also restored on logout.
    private val homePageState = LiveValue(EMPTY_HOME_DATA)

    val userInfoLiveData = userRepository.userLiveData
    val homePageLiveData = homePageState.asLiveData()
    val selectedItemLiveData = MutableLiveData<Any?>(null)

    // Theme name of the current user, empty when no user info is present
    val themeNameLiveData =
        MutableLiveData((appViewModel().userInfoLiveData().value ?: createEmptyUserInfo()).themeName ?: "")
    val expandedLiveData = MutableLiveData(false)
    val messageLiveData = MutableLiveData<Any?>(null)
    private val dailyRecordState = LiveValue<String?>(null)
    val dailyRecordLiveData = dailyRecordState.asLiveData()
    private val recordListState = LiveValue<DailyRecordResponse?>(null)
    val recordListLiveData = recordListState.asLiveData()
    private val showDialogState = LiveValue(false)
    val showDialogLiveData = showDialogState.asLiveData()
    private val analysisState = LiveValue<DailyRecordResponse.Analysis?>(null)
    val analysisLiveData = analysisState.asLiveData()
    val takePhotoDialogState = LiveValue<Boolean>(false)
    val dialogVisibleLiveData = MutableLiveData(false)

    fun loadNutritionHomePage() {
        if (UserCache.isLoggedIn()) {
            // An empty string is sent when no date is selected, unlike loadDailyRecords, which
            // falls back to today.
            val selectedDate = dailyRecordLiveData.value ?: ""
            foodRepository
                .queryNutritionHomePage(selectedDate)
                .subscribe(
                    { homePageState.update(it.requireSuccess()) },
                    ErrorLogConsumer.homePageErrorLogger,
                )
        } else {
            // Logged-out users see the empty page rather than an earlier user's data.
            homePageState.update(EMPTY_HOME_DATA)
        }
    }

    fun loadDailyRecords() {
        if (UserCache.isLoggedIn()) {
            // The fixed locale keeps the yyyy-MM-dd digits independent of the device language.
            val selectedDate =
                dailyRecordLiveData.value
                    ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
            foodRepository
                .queryDailyRecordList(selectedDate)
                .subscribe(
                    HomeResponseConsumer(this),
                    ErrorLogConsumer.dailyRecordErrorLogger,
                )
        } else {
            // Clearing to null on logout means observers must treat null as no records.
            recordListState.update(null)
        }
    }

    companion object {
        /**
         * Created lazily once and shared, so every reset reuses the same empty instance.
         */
        private val EMPTY_HOME_DATA: HomePageData by lazy { HomePageData() }
    }
}
