/*
 * Receives a permission-request result map and hides the sync prompt. It reports true to onResult
 * only when every entry was granted. On any refusal it passes the settings-prompt state and
 * launcher to handleDeniedPermissions, and reports false only when that call returns false.
 */
package com.th.android.widget

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 权限结果处理类
 */
class RealPermissionResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val showSyncPrompt: MutableState<Boolean>,
    private val context: Context,
    private val goSettingPrompt: (@Composable (AppSettingsOpener) -> Unit)?,
    private val permissions: List<String>,
    private val hasRequest: MutableState<Boolean>,
    private val showGoSettingPrompt: MutableState<AppSettingsOpener?>,
    private val goSettingRequester: ManagedActivityResultLauncher<Intent, ActivityResult>
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // An empty map counts as granted, because all() holds when there are no entries.
        val isGranted = result.all { (_, v) -> v }
        showSyncPrompt.value = false
        if (!isGranted) {
            val isDenied = handleDeniedPermissions(
                context,
                goSettingPrompt,
                permissions,
                hasRequest,
                showGoSettingPrompt,
                goSettingRequester
            )
            // When handleDeniedPermissions returns true, this handler does not call onResult.
            if (!isDenied) {
                onResult(false)
            }
        } else {
            onResult(true)
        }
    }
}
