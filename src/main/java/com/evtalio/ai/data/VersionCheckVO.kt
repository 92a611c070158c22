/*
 * Describes a version check result and derives update decisions from its integer flags and
 * download URL.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class VersionCheckVO (
    val latestVersion: String,
    val forceFlag: Int,
    val updateContent: String?,
    val downloadUrl: String,
    val updateTitle: String,
    val newFlag: Int,
    val androidCheckVersion: String? = "",
    val wechatLoginEnable: Boolean = false,
) {
    val isEffectData: Boolean get() = downloadUrl.startsWith("http", false)
    // 强制更新
    fun forceUpdate(): Boolean {
        return forceFlag == 1
    }
    // 是否最新
    val isLastVersion: Boolean get() {
        return newFlag == 1
    }
}
