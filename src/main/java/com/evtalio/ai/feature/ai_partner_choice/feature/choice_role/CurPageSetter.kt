package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

/**
 * Receives the page the role pager has settled on, so the chosen role is known when "下一步" is
 * tapped.
 */
fun interface CurPageSetter {
    fun setCurPage(page: Int)
}
