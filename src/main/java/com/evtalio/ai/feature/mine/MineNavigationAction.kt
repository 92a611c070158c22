package com.evtalio.ai.feature.mine

import android.content.Intent
import android.graphics.Paint
import android.graphics.Path
import com.blankj.utilcode.util.d0_2
import com.blankj.utilcode.util.d_2
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AppViewModelHolder
import com.evtalio.ai.base.debugMessage
import com.evtalio.ai.feature.login.onLoginSuccess
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.theme.data.ThemeApiService
import com.evtalio.ai.home.RecordVM
import com.evtalio.ai.web.WebLauncher
import com.evtalio.ai.web.WebViewHelper
import app.core2.ApiUrlUtils
import core.Dimens
import app.network2.RetrofitNetworkApi
import okhttp3.Cookie
import app.webconfig.WebConfigHolder
import java.io.File

/**
 * Maps selector to one side effect or one newly built object, and callers cast the result per
 * selector. Navigation cases return Unit. Any selector above 28 falls through to the d0_2.a
 * message.
 */
class MineNavigationAction(val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // This is an absolute URL, unlike the relative paths below, but it is still passed
                // through ApiUrlUtils.buildUrl.
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("https://api.company.example/appsuggest/#/"), false, false, false, null, 118
                )
                Unit
            }
            1 -> {
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/apph5/#/food-app/report/week"), false, false, false, null, 118
                )
                Unit
            }
            2 -> {
                // The withdraw page passes 126 as the last argument, where the other pages pass
                // 118.
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/apph5/#/food-app/distribution/withdraw"), false, false, false, null, 126
                )
                Unit
            }
            3 -> {
                // Case 0 of MineViewModelAction reaches this after logout.
                onLoginSuccess(null)
                Unit
            }
            4 -> {
                val application = d_2.h()
                val intent = Intent(application, MainActivity::class.java)
                intent.putExtra("index", 2)
                // CLEAR_TOP finishes activities above an existing MainActivity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                d_2.D(intent)
                Unit
            }
            5 -> Unit
            6 -> {
                debugMessage("您今日热量摄入已满，管住小嘴巴哦~")
                Unit
            }
            7 -> {
                // Missing user info falls back to an empty one, so themeId is always read from a
                // non-null object. User info is read again for the URL.
                val userInfo = AppViewModelHolder.appViewModel().userInfo().value
                WebConfigHolder.config.g("theme: " + (userInfo ?: createEmptyUserInfo()).themeId)
                val currentUserInfo = AppViewModelHolder.appViewModel().userInfo().value
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl(
                        "/apph5/#/food-app/report?theme=" + (currentUserInfo ?: createEmptyUserInfo()).themeId
                    ), false, false, false, null, 118
                )
                Unit
            }
            8 -> {
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/apph5/#/food-app/health-survey"), false, false, false, null, 118
                )
                Unit
            }
            9 -> {
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/apph5/#/food-app/agreement/product/privacy"), false, false, false, null, 118
                )
                Unit
            }
            10 -> {
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/apph5/#/food-app/agreement/product/useterms"), false, false, false, null, 118
                )
                Unit
            }
            11 -> RecordVM.newPageTypeData()
            12 -> Paint()
            13 -> Paint()
            14 -> Path()
            15 -> {
                // Only the top corners are rounded
                val radius = Dimens.cornerRadius
                // Example: radius 12 gives [12,12,12,12,0,0,0,0], the x/y pairs for top-left and
                // top-right followed by zeros for the bottom corners.
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            16 -> UnPeekLiveData<String>()
            17 -> arrayListOf<Any>()
            // True only when the value equals "honor" exactly; the comparison is case-sensitive.
            18 -> d_2.m().b == "honor"
            19 -> WebViewHelper.CustomHistoryManager.create()
            20 -> UnPeekLiveData<Int>()
            21 -> UnPeekLiveData<File>()
            22 -> UnPeekLiveData<File>()
            23 -> UnPeekLiveData<String>()
            24 -> UnPeekLiveData(false)
            // Returns ThemeApiService bound to whatever base URL is current at call time.
            25 -> RetrofitNetworkApi.instance.getApi(
                ThemeApiService::class.java,
                ApiUrlUtils.getBaseUrl()
            )
            26 -> RetrofitNetworkApi()
            27 -> arrayListOf<Any>()
            28 -> {
                // Builds the cookie jar and preloads its in-memory cache from persisted
                // preferences, so saved cookies exist before the first request.
                val cookieCache = SetCookieCache()
                val cookiePersistor = SharedPrefsCookiePersistor(d_2.h())
                val cj = PersistentCookieJar()
                cj.a = cookieCache
                cj.b = cookiePersistor
                val preferences = cookiePersistor.a
                val cookies = ArrayList<Cookie>(preferences.all.size)
                for (entry in preferences.all.entries) {
                    // Every stored value must be a String or the cast throws; entries that decode
                    // to null are skipped.
                    val cookie = SerializableCookie().decode(entry.value as String)
                    if (cookie != null) {
                        cookies.add(cookie)
                    }
                }
                cookieCache.addAll(cookies)
                cj
            }
            else -> {
                d0_2.a("当前已是最新版本")
                Unit
            }
        }
    }
}
