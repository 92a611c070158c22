package com.zaldalor.businessbase.util

import app.core2.UserCache
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.UserInfo

/**
 * The app's stored settings and session, kept by [UserCache].
 */
object AppSettings {

    val instance: AppSettings
        get() = this

    fun getAccountInfo(): AccountInfo? = UserCache.getAccountInfo()

    fun saveAccountInfo(accountInfo: AccountInfo?) = UserCache.setAccountInfo(accountInfo)

    fun getUserInfo(): UserInfo? = UserCache.getUserInfo()

    fun getCachedUserInfo(): UserInfo? = UserCache.getUserInfo()

    fun saveUserInfo(userInfo: UserInfo?) = UserCache.setUserInfo(userInfo)

    fun getToken(): String = UserCache.getToken()

    fun getUserToken(): String = UserCache.getToken()

    fun isLoggedIn(): Boolean = UserCache.isLoggedIn()

    fun isLogin(): Boolean = UserCache.isLoggedIn()

    /**
     * A signed-in session whose user info has not been loaded yet.
     */
    fun needsRefresh(): Boolean = isLoggedIn() && UserCache.getUserInfo() == null

    /**
     * The default's type picks the stored type; an unsupported default gives null.
     */
    fun getValue(default: Any?, key: String): Any? = UserCache.getValueOrDefault(default, key)

    fun put(key: String, value: Any?) = UserCache.putValue(key, value)

    fun putBoolean(key: String, value: Boolean) = UserCache.putValue(key, value)
}
