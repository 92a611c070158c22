/*
 * One callable that runs a Mine-screen action chosen by selector. Selectors 0–10 perform side
 * effects: web pages, the main activity, login handling, a toast, or nothing for 5. Selectors
 * 11–28 return a value, mostly a newly constructed object. Because invoke builds a fresh instance
 * on every call, a caller that needs a shared Paint, LiveData, Stack or cookie jar must keep the
 * first result itself. Results are untyped, so each caller's cast must match the case for its
 * selector.
 */
package com.evtalio.ai.feature.mine

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import android.content.Intent
import android.graphics.Paint
import android.graphics.Path
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.theme.data.ThemeApiService
import com.evtalio.ai.home.RecordVM
import com.evtalio.ai.web.WebLauncher
import app.core2.ApiUrlUtils
import dimens.Dimens
import app.network2.RetrofitNetworkApi
import com.zaldalor.businessbase.network.NetworkApi
import okhttp3.Cookie
import app.webconfig.WebConfigHolder
import java.io.File

/**
 * Maps selector to one side effect or one newly built object, and callers cast the result per
 * selector. Navigation cases return Unit. Any selector above 28 falls through to the ToastUtils.showShort
 * message.
 */
class MineNavigationAction(val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Negative selectors also fall through to the else branch, not only those above 28.
        return when (selector) {
            0 -> {
                // Cases 0, 1 and 7–10 pass 118 as the final argument while case 2 passes 126; the
                // three false flags are the same in every case.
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
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/apph5/#/food-app/distribution/withdraw"), false, false, false, null, 126
                )
                Unit
            }
            3 -> {
                // MineViewModelAction runs this case, through MineShareAction, after a successful
                // logout.
                LoginHelper.onLoginSuccess(null)
                Unit
            }
            4 -> {
                val application = Utils.getApp()
                val intent = Intent(application, MainActivity::class.java)
                intent.putExtra("index", 2)
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task
                // instead of stacking them under a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ActivityUtils.startActivity(intent)
                Unit
            }
            // No-op case; it still returns Unit like the other navigation cases.
            5 -> Unit
            6 -> {
                // Fixed Chinese notice that today's calorie intake is already full.
                ToastUtils.showShort("您今日热量摄入已满，管住小嘴巴哦~")
                Unit
            }
            7 -> {
                // Missing user info falls back to createEmptyUserInfo for both the log line and
                // the URL. The LiveData is read a second time for the URL, so the two themeIds can
                // differ if it changes in between.
                val userInfo = AppVmHolder.getAppVm().getUserInfoLiveData().value
                WebConfigHolder.config.g("theme: " + (userInfo ?: createEmptyUserInfo()).themeId)
                val currentUserInfo = AppVmHolder.getAppVm().getUserInfoLiveData().value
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
            // From here on each case returns a value rather than navigating.
            11 -> RecordVM.newPageTypeData()
            // Cases 12 and 13 each return their own Paint, so callers never share paint state.
            12 -> Paint()
            13 -> Paint()
            14 -> Path()
            15 -> {
                // Only the top corners are rounded
                val radius = Dimens.cornerRadius
                // Four x/y radius pairs run clockwise from top-left, the layout Path.addRoundRect
                // takes. For example, radius 8 gives 8,8 for top-left and for top-right, and 0,0
                // for both bottom corners.
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            16 -> UnPeekLiveData<String>()
            17 -> arrayListOf<Any>()
            // Exact, case-sensitive comparison; any other ROM name, including a capitalised
            // "Honor", yields false.
            18 -> RomUtils.getRomInfo().name == "honor"
            // WebViewHelper.CustomHistoryManager's lazy h5 history stack.
            19 -> java.util.Stack<String>()
            20 -> UnPeekLiveData<Int>()
            21 -> UnPeekLiveData<File>()
            22 -> UnPeekLiveData<File>()
            23 -> UnPeekLiveData<String>()
            // Unlike the other LiveData cases, this one starts with a value.
            24 -> UnPeekLiveData<Boolean>(false)
            25 -> NetworkApi.instance.getApi(
                ThemeApiService::class.java,
                ApiUrlUtils.getBaseUrl()
            )
            26 -> RetrofitNetworkApi()
            27 -> arrayListOf<Any>()
            28 -> {
                val cookieCache = SetCookieCache()
                val cookiePersistor = SharedPrefsCookiePersistor(Utils.getApp())
                // The jar's constructor loads every persisted cookie (decoded with SerializableCookie;
                // entries that decode to null are skipped) into the in-memory cache.
                val cj = PersistentCookieJar(cookieCache, cookiePersistor)
                cj
            }
            else -> {
                // Fixed Chinese notice that the app is already the latest version.
                ToastUtils.showShort("当前已是最新版本")
                Unit
            }
        }
    }
}
