/*
 * Function object that dispatches on kind. Kind 0 treats the value as a version check result: it
 * stores the login flag, caches the result on the MainVM owner and checks for an update. Every
 * other kind passes the value as an analysis result to a CommonActionHandler owner.
 */
package com.evtalio.ai.feature.main

import app.core2.UserCache
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.feature.login.CommonActionHandler
import app.update.VersionUpdateChecker

class ResultCallback (private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as VersionCheckVO
                UserCache.putValue("wechatLoginEnable", value.wechatLoginEnable)
                (owner as MainVM).versionCheckLiveData.value = value
                VersionUpdateChecker.shouldShowUpdate(value)
            }
            else -> (owner as CommonActionHandler).invoke(value as CustomizedAnalysisResultBean)
        }
    }
}
