/*
 * Sends a type and a value to the page's openAiFoodProfileEditModalCallback as a JSON object with
 * those two keys.
 */
package com.evtalio.ai.web

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class OpenAiFoodProfileEditModalCallback(private val jsInterface: CommonAndroidJsInterface) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {
        override fun invoke(p1: Any?, p2: Any?): Any {
        // Casts are to non-null String, so a null argument throws before the page is called.
        val type = p1 as String
        val value = p2 as String
        jsInterface.host.callJs(
            "openAiFoodProfileEditModalCallback",
            JSONObject()
                .put("type", type)
                .put("value", value)
                .toString()
        )
        return Unit
        }
}
