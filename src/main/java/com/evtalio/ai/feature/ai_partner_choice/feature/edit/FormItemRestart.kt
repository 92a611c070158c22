/*
 * Holds FormItem's label text, info-icon flag and content, so that form row can be composed later
 * through a no-argument call.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.Composable

class FormItemRestart(
    private val text: String,
    private val showInfoIcon: Boolean,
    private val content: @Composable() (() -> Unit)
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        FormItem(text, showInfoIcon, content)
    }
}
