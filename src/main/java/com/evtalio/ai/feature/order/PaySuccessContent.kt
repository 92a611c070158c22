/*
 * Composable wrapper that renders PaySuccess, with the show-order callback driving its left action
 * and the back callback driving its right action.
 */
package com.evtalio.ai.feature.order

import androidx.compose.runtime.Composable

internal class PaySuccessContent(
    private val onShowOrderClick: () -> Unit,
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        PaySuccess(
            onLeftClick = onShowOrderClick,
            onRightClick = onBackClick,
        )
    }
}
