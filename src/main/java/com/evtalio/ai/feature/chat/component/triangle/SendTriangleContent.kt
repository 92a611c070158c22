/*
 * Wraps a modifier so SendTriangle can be passed and invoked as a composable lambda.
 */
package com.evtalio.ai.feature.chat.component.triangle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SendTriangleContent(private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SendTriangle(modifier)
    }
}
