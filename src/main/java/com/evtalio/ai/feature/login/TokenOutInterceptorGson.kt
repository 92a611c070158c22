/*
 * Supplies a new default Gson instance on each invoke call.
 */
package com.evtalio.ai.feature.login

import com.google.gson.Gson

object TokenOutInterceptorGson : Function0<Gson> {
    override fun invoke(): Gson = Gson()
}
