/*
 * Handles one page of chat history. After checking success, it records the page, maps each record
 * to a chat message and prepends the batch to the view model's list. Records matching no known
 * send or receive shape are dropped. onEmpty fires only for an empty page after the first, and
 * onFinished ends every successful call.
 */
package com.evtalio.ai.feature.chat

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.chat.model.IChatMsg
import app.functional.Action

class HistoryLoadHandler(
    val vm: ChatVM,
    val page: Int,
    val onEmpty: (String) -> Unit,
    val onFinished: () -> Unit,
) : Action<ApiResponse<History>> {

    override fun accept(data: ApiResponse<History>) {
        data.requireSuccess()
        vm.loading.update(false)
        vm.pageIndex = page
        val history = data.data.records
        val isEmpty = history.isEmpty()
        // messagesLiveData must already hold a list; the copy is edited and then published through
        // vm.messages.
        val messages = vm.messagesLiveData.value!!.toMutableList()
        val histories = history.mapNotNull<History.Record, IChatMsg> {
            if (it.isSend) {
                if (it.isFoodCard) {
                    IChatMsg.SendUrlImageMsg(it.content, it.traceId)
                } else if (it.isNormalText) {
                    IChatMsg.SendTextMsg(it.content, it.traceId)
                } else {
                    null
                }
            } else {
                if (it.isNormalText) {
                    // The suffixes keep the ids of normal text and reasoning text apart when they
                    // share a trace id.
                    IChatMsg.ReceiveTextMsg(text = it.content, traceId = it.traceId + "_normal_text", aiAvatar = it.aiAvatar)
                } else if (it.isReasonText) {
                    IChatMsg.ReceiveTextMsg(reasonText = it.content, traceId = it.traceId + "_reason_text", aiAvatar = it.aiAvatar, reasonTime = it.reasoningTime)
                } else if (it.isFoodCard) {
                    IChatMsg.ReceivedFoodCard(mealCardList = it.mealCardList, aiAvatar = it.aiAvatar, hasSaved = !it.cardSaveButtonBool, traceId = it.traceId)
                } else {
                    null
                }
            }
        }
        // Inserting at index 0 puts older pages above the messages already shown.
        messages.addAll(0, histories)
        vm.messages.update(messages)
        if (isEmpty && page > 1) {
            onEmpty("没有更多消息了")
        }
        onFinished()
    }
}
