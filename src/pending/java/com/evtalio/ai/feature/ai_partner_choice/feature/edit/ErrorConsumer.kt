package com.evtalio.ai.feature.ai_partner_choice.feature.edit

/**
 * Stateless singleton that passes every Throwable to m9.b_2.a.e.
 */
internal object ErrorConsumer : mc.g_2<Throwable> {
    override fun accept(p1: Throwable) {
        m9.b_2.a.e(p1)
    }

}
