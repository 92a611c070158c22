/*
 * Holds fixed text and renders it with CommonSyncPromptView when invoked inside a composition.
 */
package com.th.android.widget

import androidx.compose.runtime.Composable

/**
 * 权限提示内容构建类
 */
class CommonSyncPromptContent(private val text: String) {
    @Composable
    operator fun invoke() {
        CommonSyncPromptView(text)
    }
}
