/*
 * Captures a value and a change handler so PhoneInput can be run later as an argument-free
 * composable.
 */
package com.evtalio.ai.feature.user.view

import androidx.compose.runtime.Composable
import app.user.view.PhoneInput

class PhoneInputRecompose(
    private val value: String,
    private val onValueChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneInput(value, onValueChange)
    }
}
