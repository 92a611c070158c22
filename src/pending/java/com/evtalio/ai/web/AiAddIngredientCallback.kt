/*
 * Calls the page's aiAddIngredientCallback with a JSON string whose only key, ingredientName,
 * comes from the third argument.
 */
package com.evtalio.ai.web

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class AiAddIngredientCallback(private val jsInterface: CommonAndroidJsInterface) :
    Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A null name arrives as the text "null", since toString on a null String? returns that
        // word.
        val count = p1 as String?
        val unit = p2 as String?
        val ingredientName = p3 as String?
        jsInterface.host.callJs(
            "aiAddIngredientCallback",
            JSONObject()
                .put("ingredientName", ingredientName.toString())
                .toString()
        )
        return Unit
        }
}
