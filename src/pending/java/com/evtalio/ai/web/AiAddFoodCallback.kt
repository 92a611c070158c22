/*
 * Forwards a count, a unit and a food name to the page's aiAddFoodCallback as one JSON string.
 */
package com.evtalio.ai.web

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class AiAddFoodCallback(private val jsInterface: CommonAndroidJsInterface) :
    Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // All three values pass through toString, so a null count is sent as the text "null", not
        // as JSON null.
        val count = p1 as String?
        val unit = p2 as String?
        val foodName = p3 as String?
        jsInterface.host.callJs(
            "aiAddFoodCallback",
            JSONObject()
                .put("count", count.toString())
                .put("unit", unit.toString())
                .put("foodName", foodName.toString())
                .toString()
        )
        return Unit
        }
}
