/*
 * Holds the dismiss, WeChat-share and moment-share callbacks as one object, so Content can later
 * render ShareDialog with each callback passed through unchanged.
 */
package com.evtalio.ai.feature.share

import androidx.compose.runtime.Composable

/** ShareDialog 的 @Composable Lambda 容器。 */
class ShareDialogLambda(
    private val dismissRequest: () -> Unit,
    private val onWechatShareClick: () -> Unit,
    private val onMomentShareClick: () -> Unit,
) {
    @Composable
    fun Content() {
        ShareDialog(
            dismissRequest = dismissRequest,
            onWechatShareClick = onWechatShareClick,
            onMomentShareClick = onMomentShareClick,
        )
    }
}
