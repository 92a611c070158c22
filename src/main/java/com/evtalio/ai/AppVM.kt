/*
 * Holds app-wide user state in lazily created UnPeekLiveData and a plain list: user info, meal
 * habits and health tags. Getters answer from the cached value when present and otherwise fetch
 * through UserApiServiceProvider, storing the result first. Values handed to callers are deep
 * copies, so edits by callers do not reach the cache. updateLoginState drives refreshing on login
 * and clearing on logout.
 */
package com.evtalio.ai

import com.blankj.utilcode.util.CloneUtils
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.feature.login.MealHabitBean
import com.evtalio.ai.feature.login.UserApiServiceProvider
import app.core2.UserCache

class AppVM() : BaseVM() {

    /**
     * 登录状态变化时调用：登录时刷新已有的用户信息与饮食习惯并加载标签，退出登录时清空
     */
    fun updateLoginState(isLogin: Boolean) {
        if (isLogin) {
            if (userInfoLiveDataLazy.value != null) {
                queryUserInfo(null)
            }
            loadHealthTags()
            val value = mealHabitLiveData.value
            if (value != null) {
                requestMealHabit(this)
            }
        } else {
            // Logout stores an empty user rather than null, so getUserInfo then returns a copy of
            // it without sending a request; health tags are left as they are.
            getUserInfoLiveData().value = createEmptyUserInfo()
            mealHabitLiveData.value = null
        }

    }

    private val mealHabitLiveData by lazy {
        UnPeekLiveData<MealHabitBean>()
    }

    /**
     * 回调饮食习惯的副本，未缓存时先请求
     */
    fun getMealHabitBean(callback: (MealHabitBean) -> Unit) {
        val mealHabitBean = mealHabitLiveData.value
        if (mealHabitBean != null) {
            callback.invoke(CloneUtils.deepClone(mealHabitBean, MealHabitBean::class.java))
        } else {
            // There is no error callback here, so on failure the callback is never called and
            // nothing is cached.
            request({
                UserApiServiceProvider.getUserApi().queryMealHabit()
            }, {
                mealHabitLiveData.value = it
                callback.invoke(CloneUtils.deepClone(it, MealHabitBean::class.java))
            })
        }
    }



    private val userInfoLiveDataLazy by lazy {
        UnPeekLiveData<UserInfo>()
    }

    fun getUserInfoLiveData(): UnPeekLiveData<UserInfo> {
        return userInfoLiveDataLazy
    }


    fun getUserInfo(callback: (UserInfo) -> Unit) {
        val userInfo = getUserInfoLiveData().value
        if (userInfo != null) {
            callback.invoke(CloneUtils.deepClone(userInfo, UserInfo::class.java))
        } else {
            // On a cache miss the callback gets queryUserInfo's copy; after a failure it is not
            // called.
            queryUserInfo { result, _ ->
                if (result != null) {
                    callback.invoke(result)
                }
            }
        }
    }

    /**
     * 请求用户信息
     * @param onResult 成功时传入用户信息副本，失败时传入异常
     */
    fun queryUserInfo(onResult: ((UserInfo?, AppException?) -> Unit)? = null) {
        request({
            UserApiServiceProvider.getUserApi().getUserInfo()
        }, {
            // Live data and UserCache are updated before onResult, so the callback already
            // sees both current.
            getUserInfoLiveData().value = it
            UserCache.setUserInfo(it)
            onResult?.invoke(CloneUtils.deepClone(it, UserInfo::class.java), null)
        }, {
            onResult?.invoke(null, it)
        })
    }

    //-------------标签数据----------------
    private val healthTagsLazy by lazy {
        mutableListOf<Any>()
    }

    fun getHealthTags(): MutableList<Any> {
        return healthTagsLazy
    }

    fun loadHealthTags() {
        // The list is only filled once; a call made before the first response arrives also sends a
        // request, and both results are appended.
        if (getHealthTags().isNotEmpty()) return
        request({
            UserApiServiceProvider.getUserApi().getHealthTag()
        }, {
            getHealthTags().addAll(it)
        })
    }

    companion object {
        @JvmStatic
        fun requestMealHabit(appVM: AppVM) {
            appVM.request({
                UserApiServiceProvider.getUserApi().queryMealHabit()
            }, {
                appVM.mealHabitLiveData.value = it
            })
        }
    }

}
