/*
 * Keeps the WeChat and moment share callbacks and renders ShareView with them, with no dismiss
 * callback and no surrounding dialog.
 */
package com.evtalio.ai.feature.share

import androidx.compose.runtime.Composable

/** ShareView 的 @Composable Lambda 容器。 */
class ShareViewLambda(
    private val onWechatShareClick: () -> Unit,
    private val onMomentShareClick: () -> Unit,
) {
    @Composable
    fun Content() {
        ShareView(
            onWechatShareClick = onWechatShareClick,
            onMomentShareClick = onMomentShareClick,
        )
    }
}
