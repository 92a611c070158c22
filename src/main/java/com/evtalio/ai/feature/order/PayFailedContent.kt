/*
 * Composable wrapper that renders PayFailed and wires the given back callback to its retry action.
 */
package com.evtalio.ai.feature.order

import androidx.compose.runtime.Composable

internal class PayFailedContent(
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        PayFailed(
            onRetryClick = onBackClick,
        )
    }
}
