/*
 * Wraps a modifier so ReceiveTriangle can be passed and invoked as a composable lambda.
 */
package com.evtalio.ai.feature.chat.component.triangle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ReceiveTriangleContent(private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReceiveTriangle(modifier)
    }
}
