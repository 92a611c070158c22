package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import app.webconfig.WebConfigHolder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stateless singleton that passes every Throwable to WebConfigHolder.config.e.
 */
internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(p1: Throwable) {
        WebConfigHolder.config.e(p1)
    }

}
