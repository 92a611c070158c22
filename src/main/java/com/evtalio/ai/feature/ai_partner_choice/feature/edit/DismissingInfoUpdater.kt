/*
 * Applies a picked string to a copy of editInfo, kind 0 setting personality and any other kind
 * aiRelationship, passes the copy to onChange and then collapses expanded.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.MutableState

internal class DismissingInfoUpdater(private val kind: Int, private val onChange: (AiEditInfo) -> Unit, private val editInfo: AiEditInfo, private val expanded: MutableState<Boolean>) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        when (kind) {
            0 -> {
                onChange(editInfo.copy(personality = p1))
                expanded.value = false
            }
            else -> {
                onChange(editInfo.copy(aiRelationship = p1))
                expanded.value = false
            }
        }
    }

}
