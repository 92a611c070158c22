package com.evtalio.ai.feature.store

import app.functional.g_2
import app.webconfig.WebConfigHolder

object ErrorLogConsumer : g_2 {

    override fun accept(t: Any?) {
        // Expects a Throwable. Any other value throws ClassCastException.
        WebConfigHolder.log((t as Throwable).toString())
    }
}
