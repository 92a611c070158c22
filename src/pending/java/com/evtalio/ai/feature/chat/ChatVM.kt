package com.evtalio.ai.feature.chat

import androidx.lifecycle.MutableLiveData
import app.config.LiveValue
import app.core.AppHelper
import app.message.ChatMsg
import app.webconfig.WebConfigHolder
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.vip.VipApiDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatVM @Inject constructor(
    val repo: ChatWebSocketApi,
    val prefs: AppHelper,
    val vipService: VipApiDelegate
) : BaseVM() {
    var aiRole: AiRole? = null
    var onResponseReceived: (() -> Unit)? = null
    var sendObserver: Disposable? = null
    /**
     * Updated only when a history load succeeds.
     */
    var pageIndex = 0

    val messages = LiveValue<List<ChatMsg>>(emptyList())
    val messagesLiveData: MutableLiveData<List<ChatMsg>> = messages.liveData
    val deepThinking = LiveValue<Boolean>((repo.chatConfig.get() ?: ChatConfig()).reason)
    val deepThinkingLiveData: MutableLiveData<Boolean> = deepThinking.liveData
    val loading = LiveValue<Boolean>(false)
    val loadingLiveData: MutableLiveData<Boolean> = loading.liveData
    val hasMoreHistory = LiveValue<Boolean>(false)
    val hasMoreHistoryLiveData: MutableLiveData<Boolean> = hasMoreHistory.liveData

    /**
     * loading is cleared on both paths; onLoaded runs only on success, onComplete on both.
     */
    fun loadHistory(page: Int, onLoaded: () -> Unit = {}, onComplete: () -> Unit = {}) {
        loading.update(true)
        val req = HistoryReq(page = page)
        repo.history(req)
            .subscribe({
                loading.update(false)
                pageIndex = page
                onLoaded()
                onComplete()
            }, {
                loading.update(false)
                onComplete()
            })
    }

    fun addMessage(msg: ChatMsg) {
        // The list is copied and replaced rather than mutated, so observers get a new value.
        val list = messages.liveData.value!!.toMutableList()
        list.add(msg)
        messages.update(list)
    }

    /**
     * Removes every Receiving placeholder; reached from the repo handler and the 15-second
     * timeout.
     */
    fun stopSending() {
        cancelPendingRequest()
        WebConfigHolder.config.log("isSending: ${isSending()}")
        if (isSending()) {
            val newMessages = messages.liveData.value!!
                .filterNot { it is IChatMsg.Receiving }
            messages.update(newMessages)
        }
    }

    fun cancelPendingRequest() {
        val observer = sendObserver
        if (observer != null && !observer.isDisposed) {
            observer.dispose()
        }
        sendObserver = null
    }

    fun startReceiving() {
        // Requires at least one message, since last() throws on an empty list. Keeps at most one
        // placeholder at the end.
        if (messages.liveData.value!!.last() !is IChatMsg.Receiving) {
            val newMessages = messages.liveData.value!!.toMutableList()
            newMessages.add(IChatMsg.Receiving(aiRole?.aiAvatar ?: ""))
            messages.update(newMessages)

            // Only one 15-second timeout is pending at a time; a new one replaces the old.
            cancelPendingRequest()

            sendObserver = Single.just(Unit)
                .delay(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    stopSending()
                }, {
                    cancelPendingRequest()
                })
            // Invoked only when a placeholder was added.
            onResponseReceived?.invoke()
        }
    }

    fun isSending(): Boolean {
        // A null list counts as not sending.
        return messages.liveData.value?.any { it is IChatMsg.Receiving } == true
    }
}
