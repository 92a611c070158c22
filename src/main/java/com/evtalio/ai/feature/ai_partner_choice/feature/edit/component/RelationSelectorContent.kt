/*
 * Composable function object that renders RelationSelector and hands it the onSelect callback,
 * which receives the chosen string.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit.component

import t6.RelationSelector
import androidx.compose.runtime.Composable

private class RelationSelectorContent(private val onSelect: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RelationSelector(onSelect)
}
