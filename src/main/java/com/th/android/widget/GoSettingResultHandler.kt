/*
 * Handles the return from an activity launched for a result without reading the result itself. It
 * rechecks the listed permissions via hasAllPermissions, hides the sync prompt, then reports the
 * outcome to onResult.
 */
package com.th.android.widget

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

/**
 * 权限设置结果处理类
 */
class GoSettingResultHandler(
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val permissions: List<String>,
    private val showSyncPrompt: MutableState<Boolean>
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val isGranted = hasAllPermissions(context, permissions)
        showSyncPrompt.value = false
        onResult(isGranted)
    }
}
