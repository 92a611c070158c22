/*
 * Hosts the chat screen in Compose and starts its background work. It creates a lazy ChatVM, plus
 * a list scroll state and a coroutine scope, and wires three effects. The first scrolls to the
 * last message when the keyboard opens. The second re-queries the "aiConsultationDeepThinking"
 * permission on an io thread each time the activity resumes, delivering the result on the main
 * thread. The third, run once, attaches the repo callbacks, connects, then loads history page 1
 * and scrolls down when it finishes.
 */
package com.evtalio.ai.feature.chat

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.currentStateAsState
import app.webconfig.WebConfigHolder
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.vip.ErrorLogger
import com.evtalio.ai.feature.vip.VipApiDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    @Inject
    lateinit var vipService: VipApiDelegate

    /**
     * Obtained from ViewModelProvider on first use, so the instance lives in this activity's
     * ViewModelStore and is first touched inside setContent.
     */
    private val vm by lazy { ViewModelProvider(this)[ChatVM::class.java] }

    /** The AI partner the chat is with, from the "ai_role" extra. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<AiRole?> = lazy(ChatActionFunction(this, 0) as () -> AiRole?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val vm = this@ChatActivity.vm
            val state = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()

            // Binds the current list state, scope and view model so the effects and callbacks
            // below can scroll without passing arguments.
            fun scrollToBottom() = scrollToBottom(state, coroutineScope, vm)

            // Scroll to the latest message once the keyboard has opened
            val isKeyboardVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
            // Keyed on visibility, so the effect restarts on every open and close; a close passes
            // the check and does nothing.
            LaunchedEffect(isKeyboardVisible) {
                if (isKeyboardVisible) {
                    delay(100)
                    scrollToBottom()
                }
            }

            val lifecycleState by lifecycle.currentStateAsState()
            // Restarts on every lifecycle change, but only RESUMED triggers the query, so the
            // permission is checked again each time the screen returns to the foreground.
            LaunchedEffect(lifecycleState) {
                if (lifecycleState == Lifecycle.State.RESUMED) {
                    vm.vipService.hasPermission("aiConsultationDeepThinking")
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ChatVmCallback(vm, 2), ErrorLogger.SECONDARY_LOGGER)
                }
            }

            // The listener and handler are assigned before connect() so they are already in place
            // when the connection starts; onComplete runs on both success and failure of the
            // history load.
            LaunchedEffect(Unit) {
                vm.repo.listener = ChatRespHandler(vm, 1)
                vm.repo.handler = ChatVMAction(vm, 1)
                vm.repo.connect()
                vm.loadHistory(1, onComplete = { scrollToBottom() })
            }
            ChatScreenLambda(this@ChatActivity, 0).Content(state)
        }
    }

    companion object {
        @JvmField
        val initialIndex = 0

        /**
         * Logs, then waits 20 ms inside the scope and reads the message count at that moment; with
         * 0 messages nothing scrolls, with 5 it scrolls to index 4. The 10000 px offset asks for
         * more scroll than exists, and the list clamps it to its end so the bottom of the last
         * item shows.
         */
        @JvmStatic
        fun scrollToBottom(state: LazyListState, coroutineScope: CoroutineScope, vm: ChatVM) {
            WebConfigHolder.config.log("scrollToBottom begin")
            coroutineScope.launch {
                delay(20)
                val size = vm.messagesLiveData.value?.size ?: 0
                if (size > 0) {
                    state.animateScrollToItem(size - 1, 10000)
                }
            }
        }
    }
}
