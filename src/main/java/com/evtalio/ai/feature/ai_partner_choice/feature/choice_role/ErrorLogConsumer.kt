/*
 * An RxJava consumer that passes every Throwable it receives to WebConfigHolder.config.e.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

import app.webconfig.WebConfigHolder
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        WebConfigHolder.config.e(t)
    }
}
