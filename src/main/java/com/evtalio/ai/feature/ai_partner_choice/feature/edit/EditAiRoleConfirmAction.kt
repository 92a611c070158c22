/*
 * Adapts a confirm callback into a function object that forwards each call.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

class EditAiRoleConfirmAction(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
