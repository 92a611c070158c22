/*
 * Maps a Long tick to a consultation request written straight to the socket manager, without the
 * open-client check that ChatWebSocketApi.send makes.
 */
package com.evtalio.ai.feature.chat

import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import app.functional.Mapper
import java.util.UUID

class ConsultationTrigger(val chatApi: ChatWebSocketApi) : Mapper<Long, Unit> {

    override fun apply(t: Long) {
        // The user id falls back to 0 when no user info is loaded or the id isn't numeric, and
        // each call gets a fresh random trace id.
        chatApi.wsManager.send(
            ChatReq(
                3,
                1,
                ChatReq.AiConsultationRecord(
                    userId = (AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).userId.toIntOrNull()
                        ?: 0,
                    traceId = UUID.randomUUID().toString(),
                    content = "",
                )
            )
        )
    }
}
