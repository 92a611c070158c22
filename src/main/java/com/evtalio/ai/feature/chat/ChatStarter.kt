package com.evtalio.ai.feature.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.AIApplication
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import util.compressAndSaveImageNative

class ChatStarter(val target: Any?) : Consumer<Any>, Function<Any, Any> {
    // Opens the chat screen for the role carried by the response; target is the Context
    override fun accept(value: Any) {
        // value must be an ApiResponse whose data is an AiRole, and target must be a Context;
        // otherwise a cast throws ClassCastException.
        val result = value as ApiResponse<*>
        val i = ChatActivity.initialIndex
        val role = result.data as AiRole
        val context = target as Context
        context.startActivity(
            Intent(context, ChatActivity::class.java).putExtra("ai_role", role)
        )
    }

    // Ignores its argument and works on the Uri held as target
    override fun apply(value: Any): Any {
        // The argument must still be a Uri or this cast throws.
        value as Uri
        // AIApplication.instance must be set before this runs, or !! throws.
        return compressAndSaveImageNative(AIApplication.instance!!, target as Uri)
    }
}
