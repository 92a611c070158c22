package com.th.android.widget

import androidx.compose.runtime.Composable

/**
 * 默认的权限提示内容
 */
val PermissionPromptContent: @Composable () -> Unit = {
    CommonSyncPrompt("需要您同意权限来进行下一步操作")
}
