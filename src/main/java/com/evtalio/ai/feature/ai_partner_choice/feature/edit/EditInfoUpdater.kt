/*
 * Copies editInfo with the typed text in one field (kind 0 aiName, kind 1 extend, any other kind
 * userName) and passes the copy to onChange.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

internal class EditInfoUpdater(private val onChange: (AiEditInfo) -> Unit, private val editInfo: AiEditInfo, private val kind: Int) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        when (kind) {
            0 -> onChange(editInfo.copy(aiName = p1))
            1 -> onChange(editInfo.copy(extend = p1))
            else -> onChange(editInfo.copy(userName = p1))
        }
    }

}
