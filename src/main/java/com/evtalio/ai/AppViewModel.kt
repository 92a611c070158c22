/*
 * Holds app-wide account state (the login flag, the user profile, health tag groups and meal
 * habits) and loads it from the user API through the base request helper. The profile starts from
 * the copy saved in AppSettings, or an empty one, and each successful fetch writes back to both
 * the live data and AppSettings. loginOrLogout sets the flag and calls refresh, which either
 * re-fetches data or resets it to an empty state. The getters serve cached values as deep clones
 * and fetch only when nothing is cached.
 */
package com.evtalio.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CloneUtils
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.login.HealthTagGroupBean
import com.evtalio.ai.feature.login.MealHabitBean
import com.blankj.utilcode.util.ToastUtils

class AppViewModel : BaseViewModel() {

    /**
     * Seeded lazily from the saved profile, or an empty one, so observers get a value before any
     * fetch completes.
     */
    private val _userInfo: UnPeekLiveData<UserInfo> by lazy {
        UnPeekLiveData(AppSettings.getUserInfo() ?: createEmptyUserInfo())
    }

    private val healthTagList: MutableList<HealthTagGroupBean> by lazy {
        mutableListOf()
    }

    private val mealHabitBean: UnPeekLiveData<MealHabitBean> by lazy {
        UnPeekLiveData()
    }

    private val _hasLogin = MutableLiveData(AppSettings.isLogin())

    val hasLogin: LiveData<Boolean>
        get() = _hasLogin

    /**
     * 健康标签组
     */
    val healthTags: List<HealthTagGroupBean>
        get() = healthTagList

    /**
     * 用户基本信息
     */
    val userInfo: LiveData<UserInfo>
        get() = _userInfo

    /**
     * 查询健康标签
     */
    private fun queryHealthTags() {
        // Tags are fetched once per ViewModel; a non-empty list skips the network call, and
        // logging out does not clear it.
        if (healthTagList.isNotEmpty()) {
            return
        }

        request({
            UserApiServiceProvider.getUserApi()
                .getHealthTag()
        }, {
            healthTagList.clear()
            healthTagList.addAll(it)
        })
    }

    /**
     * 查询饮食习惯
     */
    private fun queryMealHabitBean(callback: ((MealHabitBean) -> Unit)? = null) {
        request({
            UserApiServiceProvider.getUserApi()
                .queryMealHabit()
        }, {
            mealHabitBean.value = it
            // The callback gets a deep clone, so edits made by the caller do not change the cached
            // value.
            callback?.invoke(CloneUtils.deepClone(it, MealHabitBean::class.java))
        })
    }

    /**
     * 查询用户基本信息
     */
    private fun queryUserInfo(callback: ((UserInfo?, AppException?) -> Unit)? = null) {
        request({
            UserApiServiceProvider.getUserApi()
                .getUserInfo()
        }, {
            _userInfo.value = it
            AppSettings.saveUserInfo(it)
            callback?.invoke(CloneUtils.deepClone(it, UserInfo::class.java), null)
        }, {
            // On failure the callback gets a null profile plus the exception; the cached profile
            // and saved settings stay unchanged.
            callback?.invoke(null, it)
        })
    }


    /**
     * 查询是否从未完成过定制
     */
    fun queryNeverCustomizedStatus(callback: (Boolean) -> Unit) {
        // Health tags and meal habits load alongside but are not awaited; only the profile fetch
        // decides whether the status query runs.
        queryHealthTags()
        queryMealHabitBean()
        // The status query runs only after a successful profile fetch. On either failure an error
        // message is toasted and callback is never called.
        queryUserInfo { userInfo, err ->
            if (userInfo != null) {
                request({
                    ApiProvider.getApiService().queryNeverCustomizedStatus()
                }, {
                    callback(it)
                }, { e ->
                    ToastUtils.showShort(e.errorMsg)
                })
            } else {
                err?.let {
                    ToastUtils.showShort(it.errorMsg)
                }
            }

        }
    }

    fun refresh(loggedIn: Boolean = AppSettings.isLogin()) {
        if (loggedIn) {
            if (_userInfo.value != null) {
                queryUserInfo()
            }
            queryHealthTags()
            // Meal habits are re-fetched only if they were loaded before.
            if (mealHabitBean.value != null) {
                queryMealHabitBean()
            }
        } else {
            // On logout the profile becomes an empty one and meal habits are cleared, so a later
            // getMealHabitBean call fetches again.
            _userInfo.value = createEmptyUserInfo()
            mealHabitBean.value = null
        }
    }

    fun loginOrLogout(loggedIn: Boolean) {
        _hasLogin.value = loggedIn
        refresh(loggedIn)
    }

    fun setUserInfo(userInfo: UserInfo) {
        _userInfo.value = userInfo
    }

    fun getMealHabitBean(callback: (MealHabitBean) -> Unit) {
        mealHabitBean.value?.let {
            callback(CloneUtils.deepClone(it, MealHabitBean::class.java))
            return
        }
        queryMealHabitBean(callback)
    }

    fun getUserInfo(callback: (UserInfo) -> Unit) {
        _userInfo.value?.let {
            callback(CloneUtils.deepClone(it, UserInfo::class.java))
            return
        }

        // The fetched profile already arrives as a clone from queryUserInfo; a failed fetch leaves
        // callback uncalled.
        queryUserInfo { userInfo, err ->
            userInfo?.let {
                callback(it)
            }
        }
    }

}
