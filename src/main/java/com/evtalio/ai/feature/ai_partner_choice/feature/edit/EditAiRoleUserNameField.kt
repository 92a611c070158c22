/*
 * Renders a text input bound to userName, reporting each edit as a copy of editInfo in which only
 * userName differs.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.Composable

class EditAiRoleUserNameField(
    private val editInfo: AiEditInfo,
    private val onEditChange: (AiEditInfo) -> Unit
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        ItemInput(
            value = editInfo.userName,
            placeholder = "请输入搭子名称",
            onValueChange = { onEditChange(editInfo.copy(userName = it)) }
        )
    }
}
