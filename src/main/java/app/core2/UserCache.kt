/*
 * Holds the signed-in account, the user profile, a device id and simple key-value settings in an
 * MMKV store, and can wipe the app's cache directories. The account and user are kept in volatile
 * fields and filled lazily from JSON stored under local_account and local_user. The synchronized
 * setters update the field and persist the JSON, and the user setter also notifies listeners on
 * the UI thread. setAccountInfo calls setUserInfo, so writing an account also replaces the cached
 * user.
 */
package app.core2

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.splash.isProtocolAgreed
import com.tencent.mmkv.MMKV
import java.io.File
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

object UserCache {
    val mmkvLazy: Lazy<MMKV> = lazy { MMKV.mmkvWithID("user_cache") }
    var udid = ""
    @JvmField
    @Volatile
    var accountInfo: AccountInfo? = null
    @JvmField
    @Volatile
    var userInfo: UserInfo? = null

    /**
     * This runs when the object is first touched, before any getMmkv call opens the user_cache
     * store through the lazy holder, so MMKV is always initialized first.
     */
    init {
        MMKV.initialize(Utils.getApp().filesDir.absolutePath + "/mmkv")
    }
    fun clearAppCache(context: Context?) {
        context?.let {
            val internalCacheDir = it.cacheDir
            deleteRecursively(internalCacheDir)
            val externalCacheDir = it.externalCacheDir
            // The success toast appears only when an external cache directory exists and was fully
            // deleted. The result for the internal cache is not checked.
            if (externalCacheDir != null && deleteRecursively(externalCacheDir)) {
                ToastUtils.showShort("清理缓存成功")
            }
        }
    }


    /**
     * Deletes children depth first and then the file itself, so the given directory is removed
     * too. The first failure, or a directory listing that returns null, stops the walk and returns
     * false.
     */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            val children = file.list() ?: return false
            children.forEach { child ->
                if (!deleteRecursively(File(file, child))) return false
            }
        }
        return file.delete()
    }

    fun getMmkv(): MMKV {
        return mmkvLazy.value
    }
    /**
     * Result is cached in udid. When the privacy consent is not given, "not_allow_by_user" is returned and
     * nothing is cached.
     */
    fun getUniqueDeviceId2(): String {
        // Once an id is cached, it is returned without checking consent again.
        if (udid.isNotEmpty()) {
            return udid
        }
        return if (UserCache.getMmkv().isProtocolAgreed()) {
            val deviceId: String = DeviceUtils.getUniqueDeviceId()
            udid = deviceId
            udid
        } else {
            "not_allow_by_user"
        }
    }
    /**
     * The runtime type of the default picks the MMKV decoder. A null default or any other type
     * yields null.
     */
    fun getValueOrDefault(value: Any?, key: String): Any? {
        return when(value) {
            is Boolean -> getMmkv().decodeBool(key,value)
            is String -> getMmkv().decodeString(key,value)
            is Int -> getMmkv().decodeInt(key,value)
            is Float -> getMmkv().decodeFloat(key,value)
            is Long -> getMmkv().decodeLong(key,value)
            else -> {
                null
            }
        }
    }


    fun isShakeEnabled(): Boolean {
        return getValueOrDefault(true,"is_shake_statue") as Boolean
    }
    fun putValue(key: String, value: Any?) {
        // Values of other types, including null, are ignored and nothing is written.
        when(value) {
            is Boolean -> {
                getMmkv().encode(key,value)
            }
            is String -> {
                getMmkv().encode(key,value)
            }
            is Int -> {
                getMmkv().encode(key,value)
            }
            is Float -> {
                getMmkv().encode(key,value)
            }
            is Long -> {
                getMmkv().encode(key,value)
            }
        }
    }

    @Synchronized
    fun getAccountInfo(): AccountInfo? {
        if (accountInfo == null) {
            val accountJson = getMmkv().decodeString("local_account")
            accountInfo = if (accountJson.isNullOrEmpty()) null else try {
                JsonUtils.gson.fromJson(accountJson, AccountInfo::class.java)
            } catch (e: Exception) {
                Log.w("GSONHELPER", e)
                null
            }
            // A missing or unparsable account becomes a placeholder built from four empty strings.
            // After the first call this getter therefore returns a non-null value, and later calls
            // skip the store.
            accountInfo = accountInfo ?: AccountInfo("", "", "", "")
        }
        return accountInfo
    }

    fun getToken(): String {
        return getAccountInfo()?.token ?: ""
    }

    @Synchronized
    fun getUserInfo(): UserInfo? {
        // Unlike the account, the user gets no placeholder. While userInfo stays null, each call
        // reads and parses the store again.
        if (userInfo == null) {
            val userJson = getMmkv().decodeString("local_user")
            if (userJson.isNullOrEmpty()) {
                logI("get user null", "CacheUtil")
            } else {
                logI(userJson, "CacheUtil")
                userInfo = try {
                    JsonUtils.gson.fromJson(userJson, UserInfo::class.java)
                } catch (e: Exception) {
                    Log.w("GSONHELPER", e)
                    null
                }
            }
        }
        return userInfo
    }

    fun isLoggedIn(): Boolean {
        return getToken().isNotEmpty()
    }

    @Synchronized
    fun setAccountInfo(mAccountInfo: AccountInfo?) {
        logI("setAccountInfo userId=${mAccountInfo?.userId}", "CacheUtil")
        accountInfo = mAccountInfo
        if (mAccountInfo == null) {
            setUserInfo(null)
        } else {
            // The derived profile uses the account's userId, 0, and the userName or an empty
            // string.
            val userInfo = UserInfo(
                mAccountInfo.userId,
                0,
                mAccountInfo.userName ?: "",
            )
            setUserInfo(userInfo)
        }
        // A null account is saved as an empty string, which getAccountInfo treats the same as a
        // missing entry.
        getMmkv().encode("local_account", JsonUtils.safeToJson(mAccountInfo) ?: "")
    }

    @Synchronized
    fun setUserInfo(mUserInfo: UserInfo?) {
        userInfo = mUserInfo
        // Listeners are notified on the UI thread, whatever thread calls this method.
        ThreadUtils.runOnUiThread { UserInfoNotifier.notifyChanged(mUserInfo) }
        getMmkv().encode("local_user", JsonUtils.safeToJson(mUserInfo) ?: "")
    }
}
