/*
 * Sends a text message through the view model's repo, tagged with the trace id given at
 * construction. The user id comes from the app view model and falls back to 0.
 */
package com.evtalio.ai.feature.chat

import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import app.functional.Action

class SendTextHandler(
    val vm: ChatVM,
    val traceId: String,
) : Action<String> {
    override fun accept(t: String) {
        vm.repo.send(
            ChatReq(
                2,
                3,
                ChatReq.AiConsultationRecord(
                    userId = (AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).userId.toIntOrNull()
                        ?: 0,
                    traceId = traceId,
                    content = t,
                )
            )
        )
    }
}
