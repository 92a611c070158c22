/*
 * Captures a role, the edit state and both callbacks, so EditAiRoleView can be rendered later by
 * invoking this object with no arguments.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.ai_partner_choice.AiRole

class EditAiRoleViewRestart(
    private val role: AiRole,
    private val editInfo: AiEditInfo,
    private val onEditChange: (AiEditInfo) -> Unit,
    private val onConfirm: () -> Unit
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        EditAiRoleView(role, editInfo, onEditChange, onConfirm)
    }
}
