package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

import app.functional.g_2

object ErrorLogConsumer : g_2<Throwable> {
    /**
     * Only logs; the throwable is neither rethrown nor shown.
     */
    override fun accept(t: Throwable) {
        m9.b_2.a.e(t)
    }
}
