/*
 * Supplies one remembered LoadingController to descendant composables through a composition local,
 * and offers a modal loading dialog. BlockingDialogBox puts its content inside that provider
 * within a Box, so any code in the content can read the controller; outside a provider the local
 * resolves to null.
 */
package com.evtalio.ai.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evtalio.ai.component.LoadingTextContent

// 创建全局调度器的 CompositionLocal
val LocalBlockLoadingDialog = compositionLocalOf<LoadingController?> { null }


// 阻塞对话框组件
@Composable
fun BlockingDialogBox(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    GlobalBlockLoadingDialogProvider {
        Box(modifier = modifier) {
            content()
        }
    }
}

/**
 * 默认的加载对话框实现
 */
@Composable
fun DefaultLoadingDialog(text: String, onDismissRequest: () -> Unit) {
    // Both dismiss flags are off, so back presses and outside taps do not request dismissal; the
    // dialog closes only when the caller stops composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        LoadingTextContent(0, text)
    }
}

@Composable
fun GlobalBlockLoadingDialogProvider(
    content: @Composable () -> Unit,
) {
    // remember keeps one controller for as long as this provider stays in composition, so
    // recompositions do not replace it.
    val controller = remember { LoadingController() }
    CompositionLocalProvider(LocalBlockLoadingDialog provides controller) {
        content()
    }
}
