/*
 * Holds the LiveData state for the older home screen and loads the daily record list. Some fields
 * are taken directly from the injected collaborators; others are LiveValue wrappers whose liveData
 * is exposed to observers. Helper classes in this package receive this view model and write into
 * its fields from RxJava callbacks. For example, ResponseStateSetter fills dailyRecordState and
 * NutrientResultHandler fills homePageState and themeNutrientData. dateData supplies the query
 * date for both loadDailyRecords and DailyNutrientLoader, and both fall back to today.
 */
package com.evtalio.ai.feature.home.old

import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.food.FoodApiDelegate
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.food.ThemeNutrient
import com.evtalio.ai.feature.home.ImageUploadTask
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.user.UserApiRepository
import com.evtalio.ai.home.FoodAnalysisController
import app.config.LiveValue
import app.core2.UserCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeVMOld(
    val userRepo: UserApiRepository,
    val foodRepo: FoodApiDelegate,
    val homeState: ImageUploadTask,
    val homeRepo: FoodAnalysisController,
    userInfoConsumer: UserInfoConsumer
) : BaseVM() {

    val themeNameData: MutableLiveData<String>

    init {
        // 初始化时获取当前主题名称
        val userInfo = AppVmHolder.getAppVm().getUserInfoLiveData().value?:createEmptyUserInfo()
        val myName = userInfo.themeName ?: ""
        themeNameData = MutableLiveData(myName)
    }
    val userInfo = userRepo.userLiveData

    // 领域状态直接暴露
    val homeTitleData: MutableLiveData<String?> = homeState.date as MutableLiveData<String?>
    val homeSubtitleData = homeState.label as MutableLiveData<*>

    val homeDataLive = homeRepo.analysisStateLive

    val themeNutrientData = MutableLiveData<ThemeNutrient?>(null)

    // 首页状态
    companion object {
        // Kept in the companion, so every instance starts homePageState from the same HomePageData
        // built from an empty string and two nulls.
        val homePageLazy = lazy { HomePageData("", null, null) }
    }
    val homePageState = LiveValue(homePageLazy.value)

    val loadingState = LiveValue(false)
    val loadingData = loadingState.liveData

    val dailyRecordData = MutableLiveData<Any?>(null)

    val dateState = LiveValue<Any?>(null)
    val dateData = dateState.liveData

    val dailyRecordState = LiveValue<Any?>(null)
    val dailyRecordLive = dailyRecordState.liveData

    var pageName = "HomePage"

    val refreshState = LiveValue(false)
    val refreshData = refreshState.liveData

    val errorState = LiveValue<Any?>(null)
    val errorData = errorState.liveData

    val pollingState = LiveValue(false)
    val pollingData = pollingState.liveData

    // true while the theme nutrient polling is running
    val pollingFlag = MutableLiveData(false)

    // ---------------------------- Domain logic ------------------------
    fun loadDailyRecords() {
        // Guests get no request, and dailyRecordState keeps whatever it held before.
        if (!UserCache.isLoggedIn()) return
        val date = dateData.getValue()  as String?
            ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

        // On success ResponseStateSetter stores the unwrapped body in dailyRecordState; errors
        // reach errorLoggerE, which only logs them.
        foodRepo.queryDailyRecordList(date)
            .subscribe(
                ResponseStateSetter(this),
                NutrientCallbacks.errorLoggerE
            )
    }

}
