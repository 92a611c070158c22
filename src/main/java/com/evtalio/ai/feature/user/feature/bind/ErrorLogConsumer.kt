/*
 * Hands each Throwable it accepts to the e method of WebConfigHolder's shared config object.
 */
package com.evtalio.ai.feature.user.feature.bind

import app.functional.Action
import app.webconfig.WebConfigHolder

internal object ErrorLogConsumer : Action<Throwable> {
    override fun accept(t: Throwable) {
        WebConfigHolder.config.e(t)
    }
}
