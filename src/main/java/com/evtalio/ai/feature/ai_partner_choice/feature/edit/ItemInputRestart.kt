package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable

/**
 * Carries every ItemInput argument, including keyboardOptions, so the input renders again with
 * identical settings; text longer than maxLength, when set, is cut to it.
 */
class ItemInputRestart(
    private val value: String,
    private val placeholder: String,
    private val minLine: Int,
    private val maxLines: Int,
    private val maxLength: Int?,
    private val onValueChange: (String) -> Unit,
    private val keyboardOptions: KeyboardOptions
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        ItemInput(
            value = value,
            minLines = minLine,
            maxLines = maxLines,
            placeholder = placeholder,
            onValueChange = { onValueChange(if (maxLength == null) it else it.take(maxLength)) },
            keyboardOptions = keyboardOptions
        )
    }
}
