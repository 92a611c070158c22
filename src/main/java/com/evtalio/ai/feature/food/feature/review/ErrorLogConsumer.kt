package com.evtalio.ai.feature.food.feature.review

import app.functional.g_2
import app.webconfig.WebConfigHolder

object ErrorLogConsumer : g_2<Throwable> {
    /**
     * Every throwable is passed to config.e; nothing is rethrown here.
     */
    override fun accept(it: Throwable) {
        WebConfigHolder.config.e(it)
    }
}
