/*
 * Binds one fixed section string, so each no-argument call passes it to onSelect.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit.component

private class RelationSectionSelect(private val onSelect: (String) -> Unit, private val section: String) : () -> Unit {
    override fun invoke() = onSelect(section)
}
