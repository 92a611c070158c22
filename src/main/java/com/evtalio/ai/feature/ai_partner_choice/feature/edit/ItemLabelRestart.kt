/*
 * Stores a label's value and optional placeholder for a later no-argument render of ItemLabel,
 * passing an empty string when placeholder is null.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.Composable

class ItemLabelRestart(
    private val value: String,
    private val placeholder: String?
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        ItemLabel(placeholder ?: "", value)
    }
}
