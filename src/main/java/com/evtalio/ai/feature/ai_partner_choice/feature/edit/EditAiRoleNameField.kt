/*
 * Renders a text input bound to aiName. Every change is reported as a copy of editInfo with only
 * aiName replaced, so the caller owns and stores the state.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.Composable

class EditAiRoleNameField(
    private val editInfo: AiEditInfo,
    private val onEditChange: (AiEditInfo) -> Unit
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        ItemInput(
            value = editInfo.aiName,
            placeholder = "请输入搭子名称",
            onValueChange = { onEditChange(editInfo.copy(aiName = it)) }
        )
    }
}
