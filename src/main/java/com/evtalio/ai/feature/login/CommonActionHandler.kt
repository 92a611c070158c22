/*
 * Turns one untyped callback argument into an action or a value, and the integer kind chosen at
 * construction picks the branch of invoke. Each branch casts its argument to the type it expects,
 * so passing the wrong type for a kind throws ClassCastException. Some kinds write shared state,
 * such as the user cache, or show UI: toasts, the version dialog or a new activity. Others build
 * and return a value, such as a tab fragment or a background image view. Kinds that do not return
 * inside the when end with Unit, so callers can only use the result of the returning kinds.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import android.content.Context
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.Fragment
import app.core2.UserCache
import app.update.VersionUpdateChecker
import app.webconfig.WebConfigHolder
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.R
import com.evtalio.ai.base.createImageView
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.diet.CustomizedRecipesActivity
import com.evtalio.ai.diet.CustomizedRecipesResultLauncher
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.mine.MineFragmentWrapper
import com.evtalio.ai.feature.report.ReportH5Fragment
import com.evtalio.ai.feature.store.StoreFragmentWrapper
import com.evtalio.ai.widget.smsinput.SmsInputView

/**
 * The kind is fixed per instance, so one handler object always runs the same branch. Kinds 0 and
 * 23 behave alike, as do 7, 11 and 24, and likewise 17, 18 and 19.
 */
class CommonActionHandler(
private val kind: Int
) : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        when (kind) {
            0 -> {
                val info = it as UserInfo
                UserCache.setUserInfo(info)
            }
            1 -> {
                it as AppException
            }
            2 -> {
                val e = it as AppException
                // Kind 2 shows the exception's errorMsg, while kinds 7, 11 and 24 show errorLog
                // instead.
                ToastUtils.showShort(e.errorMsg);
            }
            3 -> {
                it as Boolean
            }
            4 -> {
                val position = it as Int
                // Builds a new fragment instance on every call for tab positions 0 to 3. Any other
                // position, such as -1 or 4, yields a plain empty Fragment.
                return when (position) {
                    0 -> HomeFragmentWrapper()
                    1 -> ReportH5Fragment()
                    2 -> StoreFragmentWrapper()
                    3 -> MineFragmentWrapper()
                    else -> Fragment()
                }
            }
            5 -> {
                val data = it as VersionCheckVO
                // The dialog is considered only for valid data that is not already the latest
                // version. For example, isEffectData true with isLastVersion false passes, while
                // flipping either flag skips everything.
                if (data.isEffectData && !data.isLastVersion) {
                    // A forced update is shown regardless of the daily limit. An optional one is
                    // shown only if VersionUpdateChecker reports it has not been shown today.
                    if (data.forceUpdate() || !VersionUpdateChecker.hasShownToday()) {
                        VersionUpdateChecker.checkAndShow(data, null)
                    }
                }
            }
            6 -> {
                val bean = it as CustomizedAnalysisResultBean
                // The cast bean is handed straight to the launcher, with no check of its contents
                // here.
                CustomizedRecipesResultLauncher.openResultPage(bean)
            }
            7 -> {
                val e = it as AppException
                ToastUtils.showShort(e.errorLog)
            }
            8 -> {
                val curResText = it as String

            }
            9 -> {
                val curScene = it as String
            }
            10 -> {
                val context = it as Context
                // The image-view kinds build a fresh view from the given context and differ only
                // in the background drawable. The returned view is not attached to any parent
                // here.
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_mine_logout)
                    }

            }
            11 -> {
                val e = it as AppException
                ToastUtils.showShort(e.errorLog)
            }
            12 -> {
                // Returns the Long unchanged; a non-Long argument throws instead of being
                // converted.
                return it as Long
            }
            13 -> {
                val totalDurationSeconds = it as Long

            }
            14 -> {
                val isFirst = it as Boolean
            }
            15 -> {
                val e = it as AppException
                WebConfigHolder.config.e(e)
            }
            16 -> {
                val error = it as String
            }
            17 -> {
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_login_content)
                    }

            }
            18 -> {
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_login_content)
                    }

            }
            19 -> {
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_login_content)
                    }

            }
            20 -> {
                val reportSmsCodeView = it as SmsInputView


            }
            21 -> {
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_privacy_dialog)
                    }

            }
            22 -> {
                val isFirst = it as Boolean
                // Starts the recipes screen from the application context rather than from the
                // argument, so no Activity is needed as input. The Boolean is passed through as
                // the isFirst extra.
                ActivityUtils.startActivity(android.content.Intent(
                    Utils.getApp(),
                    CustomizedRecipesActivity::class.java
                ).apply { putExtra("isFirst", isFirst) })
                // The slide-up transition is applied to whatever ActivityUtils.getTopActivity() returns right after the
                // start.
                ActivityUtils.getTopActivity()
                    .overridePendingTransition(com.zaldalor.businessbase.R.anim.slide_up, 0)

            }
            23 -> {
                val info = it as UserInfo
                UserCache.setUserInfo(info)
            }
            24 -> {
                val e = it as AppException
                ToastUtils.showShort(e.errorLog)
            }
            25 -> {
                it as Placeable.PlacementScope

            }
            26 -> {
                // The process-text helper this kind called belongs to a newer Compose foundation
                // than the build has; no caller uses kind 26.
                it as Context
            }

            27 -> {
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.ic_phone_background)
                    }

            }
            28 -> {
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_common_dialog)
                    }

            }
            else -> {
                // Any kind not listed above, including negative values, builds the same view as
                // kind 28.
                val context = it as Context
                return createImageView(context, context, "it")
                    .apply {
                        setBackgroundResource(R.drawable.bg_common_dialog)
                    }

            }
        }
        // Only the non-returning kinds reach this point, so their result is always Unit.
        return Unit
    }
}
