/*
 * Renders ShareView with two stored share callbacks; Content extends ColumnScope, so callers must
 * invoke it from inside a column-scoped content slot.
 */
package com.evtalio.ai.feature.share

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ShareDialogSheetContent(
    private val onWechatShareClick: () -> Unit,
    private val onMomentShareClick: () -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        ShareView(
            onWechatShareClick = onWechatShareClick,
            onMomentShareClick = onMomentShareClick,
        )
    }
}
