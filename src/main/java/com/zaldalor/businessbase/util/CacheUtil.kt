/*
 * Reads and writes the stored session and settings through UserCache, holding no state of its own,
 * so it sees the same stored data as AppSettings.
 */
package com.zaldalor.businessbase.util

import app.core2.UserCache
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.UserInfo

/**
 * The older name of the stored session and settings, kept by [UserCache].
 */
object CacheUtil {

    val instance: CacheUtil
        get() = this

    var userInfo: UserInfo?
        get() = UserCache.getUserInfo()
        set(value) = UserCache.setUserInfo(value)

    val userId: String
        get() = UserCache.getAccountInfo()?.userId ?: ""

    fun isLoggedIn(): Boolean = UserCache.isLoggedIn()

    fun isLogin(): Boolean = UserCache.isLoggedIn()

    fun setAccountInfo(accountInfo: AccountInfo?) = UserCache.setAccountInfo(accountInfo)

    /**
     * The JvmName keeps this method from clashing with the JVM setter that the userInfo property
     * generates, which has the same name and parameter type.
     */
    @JvmName("saveUserInfo")
    fun setUserInfo(userInfo: UserInfo?) = UserCache.setUserInfo(userInfo)

    fun getCache(default: Any?, key: String): Any? = UserCache.getValueOrDefault(default, key)

    fun putCache(key: String, value: Any?) = UserCache.putValue(key, value)
}
