/*
 * Composable function object that renders PersonalitySelector and hands it the onSelect callback,
 * which receives the chosen string.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit.component

import t6.PersonalitySelector
import androidx.compose.runtime.Composable

private class PersonalitySelectorContent(private val onSelect: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() = PersonalitySelector(onSelect)
}
