package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    /**
     * Only logs; the throwable is neither rethrown nor shown.
     */
    override fun accept(t: Throwable) {
        m9.b_2.a.e(t)
    }
}
