/*
 * Stateless composable wrapper that renders Paying with no arguments when invoked.
 */
package com.evtalio.ai.feature.order

import androidx.compose.runtime.Composable

internal class PayingContent {
    @Composable
    operator fun invoke() {
        Paying()
    }
}
