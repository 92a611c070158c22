/*
 * Turns a version-check result into a Boolean: type 0 compares the installed versionName with
 * androidCheckVersion, and every other type maps an error to false.
 */
package com.evtalio.ai.feature.publish

import android.content.pm.PackageManager
import com.evtalio.ai.AIApplication
import com.evtalio.ai.data.VersionCheckVO
import io.reactivex.rxjava3.functions.Function

class VersionCheckMapper(val type: Int) : Function<Any, Boolean> {
    override fun apply(it: Any): Boolean {
        return when (type) {
            0 -> {
                val it = it as VersionCheckVO
                val context = AIApplication.instance
                // With no application instance the check yields false instead of querying the
                // package manager.
                if (context == null) {
                    false
                } else {
                    try {
                        val packageInfo = context.packageManager.getPackageInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )
                        // Kotlin == compares the strings by content and is null-safe, so a null on
                        // both sides also counts as a match.
                        val versionName: String? = packageInfo.versionName
                        (versionName == it.androidCheckVersion)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // The exception is rethrown unchecked, and in PublishRepo the
                        // onErrorReturn fallback turns it into false.
                        throw RuntimeException(e)
                    }
                }
            }

            else -> {
                // 出错时视为未发布
                it as Throwable
                false
            }
        }
    }

    companion object {
        val versionMatcher: Function<in VersionCheckVO, Boolean> = VersionCheckMapper(0)
        val failureFallback: Function<in Throwable, Boolean> = VersionCheckMapper(1)
    }
}
