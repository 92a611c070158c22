/*
 * Holds main-screen state for the activity. Each LiveValue pairs a writable state with the
 * LiveData exposed beside it, and consumers elsewhere in this package update some of them.
 * onResume runs the version check, and refreshIsPublish refreshes the publish flag.
 */
package com.evtalio.ai.feature.main

import app.core2.UserCache
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.feature.publish.PublishRepo
import com.evtalio.ai.feature.user.UserApiRepository
import app.config.LiveValue
import app.update.VersionUpdateChecker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtalio.ai.feature.user.IUserApi

class MainVM(val userRepo: UserApiRepository, val publishRepo: PublishRepo) : BaseVM() {
    /**
     * Created lazily on first access; onResume reads its value to decide whether a version request
     * is needed.
     */
    val versionCheckLiveData by lazy { UnPeekLiveData<VersionCheckVO>() }
    val customizedResultLiveData by lazy { UnPeekLiveData<CustomizedAnalysisResultBean?>() }

    val loadingState = LiveValue(false)
    val loading = loadingState.liveData

    val pageState = LiveValue(0)
    val page = pageState.liveData

    val resultState = LiveValue<CustomizedAnalysisResultBean?>(null)
    val result = resultState.liveData

    // The selected tab of the main page: 0 home, 1 report, 2 store, 3 mine.
    val tabIndex = LiveValue(0)
    /**
     * Typed as LiveData so callers get only the observable side of the LiveValue.
     */
    val currentTab = tabIndex.liveData as LiveData<Int>

    // The report tab's badge reads unreadCount from here.
    val reportInfoState = LiveValue(null as IUserApi.UserReportInfo?)
    val reportInfo = reportInfoState.liveData as LiveData<IUserApi.UserReportInfo?>

    val publishState = LiveValue(false)
    val isPublish = publishState.liveData as LiveData<Boolean>

    val loginEvent = MutableLiveData<Boolean>()
    val tabEvent = MutableLiveData<Int>()

    fun refreshIsPublish() {
        // Failures go to ErrorLogConsumer.logger, and the success value is handled by a
        // PublishInfoConsumer built with this view model.
        publishRepo.checkIsPublish().subscribe(PublishInfoConsumer(this), ErrorLogConsumer.logger)
    }

    override fun onResume() {
        super.onResume()
        // A null value means no check has succeeded yet, because only the success callback below
        // assigns it.
        versionCheckLiveData.value.apply {
            if (this == null) {
                // Only query the server once; later resumes reuse the cached result
                request({ AnalysisApiHolder.getApi().checkVersion() }, { it ->
                    UserCache.putValue("wechatLoginEnable", it.wechatLoginEnable)

                    versionCheckLiveData.value = it

                    VersionUpdateChecker.shouldShowUpdate(it)
                })
            } else {
                VersionUpdateChecker.shouldShowUpdate(this)
            }
        }
    }
}
