/*
 * Renders a text input of at least two lines for the extra instructions of an AI edit. Each
 * keystroke is reported as a copy of editInfo in which only extend is replaced.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.runtime.Composable

class EditAiRoleExtendField(
    private val editInfo: AiEditInfo,
    private val onEditChange: (AiEditInfo) -> Unit
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        ItemInput(
            value = editInfo.extend,
            minLines = 2,
            placeholder = "例: 当我和TA聊天中，如果涉及到我想吃夜宵，请果断霸气的直接拒绝我",
            onValueChange = { onEditChange(editInfo.copy(extend = it)) }
        )
    }
}
