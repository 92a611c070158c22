/*
 * Holds chat state for the screen, with each LiveValue also exposed as MutableLiveData: the
 * messages, deep thinking, loading and hasMoreHistory. loadHistory fetches a page from the repo on
 * an io thread and handles it on the main thread. startReceiving appends a Receiving placeholder
 * and arms a 15-second timer that calls stopSending, which removes the placeholders.
 * cancelPendingRequest disposes that timer, and isSending reports whether any placeholder exists.
 */
package com.evtalio.ai.feature.chat

import androidx.lifecycle.MutableLiveData
import app.config.LiveValue
import app.core.AppHelper
import app.webconfig.WebConfigHolder
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.vip.VipApiDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatVM @Inject constructor(
    val repo: ChatWebSocketApi,
    val uploadApi: AppHelper,
    val vipService: VipApiDelegate
) : BaseVM() {
    var aiRole: AiRole? = null
    var onResponseReceived: (() -> Unit)? = null
    var sendObserver: Disposable? = null
    @JvmField
    var pageIndex = 0

    val messages = LiveValue(emptyList<IChatMsg>())
    @Suppress("UNCHECKED_CAST")
    val messagesLiveData: MutableLiveData<List<IChatMsg>> = messages.liveData as MutableLiveData<List<IChatMsg>>
    /**
     * Falls back to a default ChatConfig, so the flag starts false when the cache holds no config.
     */
    val deepThinking = LiveValue(((repo.cache.getConfig() as ChatConfig?) ?: ChatConfig()).reason)
    @Suppress("UNCHECKED_CAST")
    val deepThinkingLiveData: MutableLiveData<Boolean> = deepThinking.liveData as MutableLiveData<Boolean>
    val loading = LiveValue(false)
    @Suppress("UNCHECKED_CAST")
    val loadingLiveData: MutableLiveData<Boolean> = loading.liveData as MutableLiveData<Boolean>
    val hasMoreHistory = LiveValue(false)
    @Suppress("UNCHECKED_CAST")
    val hasMoreHistoryLiveData: MutableLiveData<Boolean> = hasMoreHistory.liveData as MutableLiveData<Boolean>

    @JvmOverloads
    fun loadHistory(page: Int, onLoaded: () -> Unit = {}, onComplete: () -> Unit = {}) {
        loading.update(true)
        val req = HistoryReq(currentPage = page)
        repo.history(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HistoryLoadHandler(this, page, { com.evtalio.ai.base.showToast(it) }, {
                onLoaded()
                onComplete()
            }), {
                loading.update(false)
                onComplete()
            })
    }

    fun addMessage(msg: IChatMsg) {
        // The !! throws if the LiveData value is null; the list is copied and replaced rather than
        // mutated, so observers receive a new instance.
        val list = messagesLiveData.value!!.toMutableList()
        list.add(msg)
        messages.update(list)
    }

    /**
     * Cancels the timer first so it cannot fire again, then drops every Receiving entry, but only
     * if at least one exists.
     */
    fun stopSending() {
        cancelPendingRequest()
        WebConfigHolder.config.log("isSending: ${isSending()}")
        if (isSending()) {
            val newMessages = messagesLiveData.value!!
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

    /**
     * last() throws on an empty list. The placeholder is added only when the last message is not
     * already Receiving, which prevents stacked placeholders. The avatar falls back to "" when
     * there is no role, and onResponseReceived runs only in this branch.
     */
    fun startReceiving() {
        if (messagesLiveData.value!!.last() !is IChatMsg.Receiving) {
            val newMessages = messagesLiveData.value!!.toMutableList()
            newMessages.add(IChatMsg.Receiving(aiRole?.aiAvatar ?: ""))
            messages.update(newMessages)

            cancelPendingRequest()

            // After 15 s the timeout calls stopSending on the main thread; an error only clears
            // the stored disposable.
            sendObserver = Single.just(Unit)
                .delay(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    stopSending()
                }, {
                    cancelPendingRequest()
                })
            onResponseReceived?.invoke()
        }
    }

    /**
     * Returns false when the value is null.
     */
    fun isSending(): Boolean {
        return messagesLiveData.value?.any { it is IChatMsg.Receiving } == true
    }
}
