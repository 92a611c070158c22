/*
 * On invoke, subscribes to the repository's AI information query, with ChatStarter for results and
 * ChatErrorHandler.errorLogA for errors. It then finishes the activity right away without waiting
 * for the result.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.chat.ChatStarter

class ConfirmRoleAction(private val fragment: ChoiceRoleFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        fragment.choiceAiPartnerRepo.queryAIInformation().subscribe(ChatStarter(activity), ChatErrorHandler.errorLogA)
        fragment.requireActivity().finish()
    }
}
