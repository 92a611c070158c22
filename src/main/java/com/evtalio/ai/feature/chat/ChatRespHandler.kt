/*
 * Handles two kinds of chat callback, chosen by kind. Kind 0 takes a ReceivedFoodCard and
 * subscribes a save request for its traceId on the io scheduler, with the result observed on the
 * Android main thread by a TaskHandler and errors sent to ChatErrorHandler.errorLogA. Any other
 * kind takes a ChatResp and merges its streamed pieces into a copy of the view model's message
 * list. Food-card entries replace or append a card keyed by the record's traceId, while text
 * entries extend the ReceiveTextMsg whose traceId equals the chunk's messageId. The rebuilt list
 * goes through vm.messages.update, and onResponseReceived is called after it so the screen can
 * scroll.
 */
package com.evtalio.ai.feature.chat

import app.task.dispatch.TaskHandler
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import com.evtalio.ai.feature.chat.model.IChatMsg.ReceiveTextMsg
import com.evtalio.ai.feature.chat.model.IChatMsg.ReceivedFoodCard
import logging.AppLogger

/**
 * Every branch returns Unit, which is why ChatScreenLambda can pass an instance with kind 0 to
 * ChatView cast as (ReceivedFoodCard) -> Unit.
 */
class ChatRespHandler(
    val vm: ChatVM,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when(kind) {
            0 -> {
                (arg as ReceivedFoodCard)
                vm.repo.saveMealAnalysis(
                    IChatApi.SaveMealAnalysisReq(
                        traceId = arg.traceId
                    )
                ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                    TaskHandler(
                        15, vm, arg
                    ), ChatErrorHandler.errorLogA
                )
                Unit
            }
            else ->  {
                (arg as ChatResp)
                // 只处理对话类型的回复
                if (arg.isChat) {
                    AppLogger.log("cancelReceiving called")
                    // Sending is stopped and the pending request cancelled on every chat response,
                    // before anything is merged, so this happens even when msgData is empty.
                    vm.stopSending()
                    // 取消待处理的请求
                    vm.cancelPendingRequest()
                    // 从实时数据中获取当前消息列表的可变副本
                    val currentList = vm.messagesLiveData.value!!.toMutableList()
                    for(data in arg.msgData) {
                        // The food-card and text checks are independent, so an entry flagged as
                        // both runs both branches.
                        val isTextMsg = data.isText
                        // 处理餐食卡片
                        if (data.isFoodCard) {
                            // 查找具有当前 TraceId 的餐食卡片
                            val foodCard =
                                currentList.firstOrNull {
                                    // The card is matched by the response record's traceId, not by
                                    // anything in data, so every food-card entry in one response
                                    // targets the same card.
                                    it.traceId == arg.aiConsultationRecord.traceId && it is ReceivedFoodCard
                                } as? ReceivedFoodCard
                            if (foodCard != null) {
                                // 多次更新后，版本号递增
                                val newMsg = ReceivedFoodCard(
                                    version = foodCard.version + 1,
                                    mealCardList = data.mealCardList,
                                    aiAvatar = arg.aiAvatar,
                                    hasSaved = false,
                                    traceId = arg.aiConsultationRecord.traceId
                                )
                                // 更新列表中的消息
                                val index =
                                    currentList.indexOfFirst { it.traceId == newMsg.traceId && it.javaClass == ReceivedFoodCard::class.java }
                                // When found, the new card keeps its position in the list. It
                                // carries a version one higher than the old card's, so 2 becomes
                                // 3, and hasSaved is reset to false.
                                if (index >= 0) {
                                    currentList[index] = newMsg
                                }
                            } else {
                                // This is the first card for this traceId, so it is appended at
                                // the end with the constructor's default version.
                                currentList += ReceivedFoodCard(
                                    mealCardList = data.mealCardList,
                                    aiAvatar = arg.aiAvatar,
                                    hasSaved = false,
                                    traceId = arg.aiConsultationRecord.traceId
                                )
                            }
                        }
                        // 处理文字内容
                        if (isTextMsg) {
                            // An entry whose data is null adds nothing to the list.
                            data.data?.let { msgData ->
                                // 是否为思考过程的文字
                                val isReason = data.isReasonText
                                // 找到当前消息在列表中的位置
                                val index =
                                    currentList.indexOfFirst { it is ReceiveTextMsg && it.traceId == msgData.messageId }
                                // Text is keyed by the chunk's messageId, so successive chunks of
                                // one reply extend a single message instead of adding new ones.
                                if (index != -1) {
                                    // 获取待更新的消息副本
                                    val targetMsg = currentList[index] as ReceiveTextMsg
                                    // 更新思考时间
                                    var newTargetMsg =
                                        targetMsg.copy()
                                    // Reasoning time is set only once. With a stored value of 0
                                    // and an incoming value of 3, the stored value becomes 3, and
                                    // a later 5 is ignored because the stored value is now
                                    // positive.
                                    if (targetMsg.reasonTime <= 0 && msgData.reasoningTime > 0) {
                                        newTargetMsg =
                                            newTargetMsg.copy(reasonTime = msgData.reasoningTime.toInt())
                                    }
                                    // 累加新增内容
                                    if (isReason) {
                                        // Chunks are concatenated in arrival order, so "Hel"
                                        // followed by "lo" gives "Hello". Reasoning text and
                                        // answer text build up in separate fields.
                                        newTargetMsg =
                                            newTargetMsg.copy(reasonText = newTargetMsg.reasonText + msgData.content)
                                    } else {
                                        newTargetMsg =
                                            newTargetMsg.copy(text = newTargetMsg.text + msgData.content)
                                    }
                                    // 放回列表中
                                    currentList[index] = newTargetMsg
                                } else {
                                    // No message exists yet for this messageId, so a new one is
                                    // appended holding the chunk in reasonText or in text,
                                    // depending on isReason.
                                    currentList +=
                                        if (isReason) ReceiveTextMsg(
                                            traceId = msgData.messageId,
                                            reasonText = msgData.content,
                                            aiAvatar = arg.aiAvatar
                                        )
                                        else ReceiveTextMsg(
                                            traceId = msgData.messageId,
                                            text = msgData.content,
                                            aiAvatar = arg.aiAvatar
                                        )
                                }
                            }
                        }
                    }
                    // 更新消息列表
                    vm.messages.update(currentList)
                    // 通知 UI：数据已更新
                    vm.onResponseReceived?.invoke()
                }
                // Responses whose isChat is false also end here, without touching the list or
                // calling the callback.
                Unit
            }
        }
    }
}
