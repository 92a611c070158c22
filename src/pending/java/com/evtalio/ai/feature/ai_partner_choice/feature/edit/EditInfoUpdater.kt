package com.evtalio.ai.feature.ai_partner_choice.feature.edit

/**
 * Kind 0 sets avatarUrl, 1 greeting, any other value description. Each call copies the info
 * captured at construction.
 */
internal class EditInfoUpdater(private val kind: Int, private val onChange: (AiEditInfo) -> Unit, private val editInfo: AiEditInfo) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        when (kind) {
            0 -> onChange(editInfo.copy(avatarUrl = p1))
            1 -> onChange(editInfo.copy(greeting = p1))
            else -> onChange(editInfo.copy(description = p1))
        }
    }

}
