/*
 * Builds the chat screen and a food-card edit callback, chosen by the intended use. Content links
 * the Hilt ChatVM to the activity's role and observes the message, user, deep-thinking and loading
 * LiveData. It scrolls to the newest message when a reply arrives, when the keyboard opens and on
 * first composition, and it releases repository resources once the lifecycle reaches DESTROYED. It
 * then hands remembered callback objects to ChatView. One of these is an instance of this class
 * built with the view model as target, whose invoke merges the user's edited foods into a card's
 * meal list and sends them as a new request.
 */
package com.evtalio.ai.feature.chat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import com.evtalio.ai.feature.chat.model.IChatMsg.ReceivedFoodCard
import com.evtalio.ai.home.AIEditFood

import kotlinx.coroutines.launch
import android.net.Uri

/**
 * The type of target depends on the use: Content casts it to ChatActivity and invoke casts it to
 * ChatVM, so each instance serves only one of the two.
 */
class ChatScreenLambda(val target: Any?, val kind: Int) : (Any?, Any?) -> Any {
    /**
     * Kind 0: the chat screen's content, with target as the activity; the list state is the
     * activity's, so its scrolling and this list move together.
     */
    @Composable
    fun Content(listState: LazyListState) {
        val viewModel = hiltViewModel<ChatVM>()
        val scope = rememberCoroutineScope()
        val activity = target as ChatActivity
        // This is assigned on every recomposition, so aiRole follows the activity's current value.
        viewModel.aiRole = activity.viewModel.value
        // 观察消息列表
        val messages = viewModel.messagesLiveData.observeAsState().value ?: emptyList()
        // 观察当前用户信息
        val curUser = AppVmHolder.getAppVm().getUserInfoLiveData().observeAsState().value
        // 收到回复后的回调
        viewModel.onResponseReceived = {
            scope.launch {
                // The callback is replaced on every recomposition, so it uses the current scope
                // and listState. With zero items, the index -1 is coerced to 0.
                listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            }
        }
        // 监听键盘
        val ime = WindowInsets.ime
        val density = LocalDensity.current
        // isKeyboardOpen changes only when the bottom ime inset crosses zero, so the effect below
        // restarts only when the keyboard opens or closes.
        val isKeyboardOpen by remember {
            derivedStateOf { ime.getBottom(density) > 0 }
        }
        // 键盘打开时滚动到底部
        LaunchedEffect(isKeyboardOpen) {
            // The scroll runs only for the change to open, and only when there are messages.
            if (isKeyboardOpen && !viewModel.messagesLiveData.value.isNullOrEmpty()) {
                scope.launch {
                    listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
                }
            }
        }
        // 监听生命周期状态
        val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
        LaunchedEffect(lifecycleState) {
            when (lifecycleState) {
                // Repository resources are released once the state reaches DESTROYED, and every
                // other state does nothing.
                Lifecycle.State.DESTROYED -> viewModel.repo.releaseResources()
                else -> {}
            }
        }
        // 首次进入时定位到最后一条消息
        LaunchedEffect(Unit) {
            // This uses the LiveData size rather than the list layout and jumps without animation.
            // For example, 12 messages gives index 11, while an empty or unset list does nothing.
            val count = viewModel.messagesLiveData.value?.size ?: 0
            if (count > 0) {
                scope.launch {
                    listState.scrollToItem(count - 1)
                }
            }
        }
        // 深度思考：开关打开且可用时才生效
        val deepThinking = if (viewModel.deepThinkingLiveData.observeAsState().value == true) {
            // A null value from either LiveData counts as false.
            viewModel.hasMoreHistoryLiveData.observeAsState().value == true
        } else {
            false
        }
        val aiTyping = viewModel.loadingLiveData.observeAsState().value == true
        // Remembering these objects keeps them the same across recompositions. VipGatedAction kind
        // 0 is the deep-thinking switch, kind 1 sends text, and kind 2 sends an image through its
        // else branch.
        val onDeepThinkingChanged = remember(viewModel, activity) {
            VipGatedAction(viewModel, activity, 0)
        }
        val onSendMessage = remember(viewModel, activity) {
            VipGatedAction(viewModel, activity, 1)
        }
        val onAskWithImage = remember(viewModel, activity) {
            VipGatedAction(viewModel, activity, 2)
        }
        // curUser is a key here, so this callback is rebuilt whenever the observed user info
        // changes.
        val userAction = remember(viewModel, curUser, activity) {
            androidx.compose.foundation.lazy.MultiActionCallback(viewModel, curUser, 6, activity)
        }
        val vmAction = remember(viewModel) {
            ChatVMAction(viewModel, 0)
        }
        val onSaveMealAnalysis = remember(viewModel) {
            // Kind 0 selects the food-card save branch of ChatRespHandler.
            ChatRespHandler(viewModel, 0)
        }
        val onEditFoodCard = remember(viewModel) {
            // This instance has the view model as its target, so its invoke handles edits to a
            // food card.
            ChatScreenLambda(viewModel, 1)
        }

        // These function-type casts are unchecked because of erasure. Each object's invoke casts
        // its own arguments to the types listed here, so a mismatch would only fail inside invoke.
        ChatView(
            deepThinking,
            onDeepThinkingChanged as (Boolean) -> Unit,
            messages,
            onSendMessage as (String) -> Unit,
            onAskWithImage as (Uri) -> Unit,
            userAction as () -> Unit,
            Modifier,
            vmAction as () -> Unit,
            aiTyping,
            onSaveMealAnalysis as (ReceivedFoodCard) -> Unit,
            onEditFoodCard as (List<*>, ReceivedFoodCard) -> Unit,
            listState
        )
    }

    /**
     * There is only an else branch, so every kind reaches it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            else ->  {
                (p1 as List<AIEditFood>)
                (p2 as ReceivedFoodCard)
                val vm = target as ChatVM
                // Marks the view model as receiving before the request goes out. The userId sent
                // is the current user's id parsed as an Int, or 0 when no user info is loaded or
                // the id is not numeric.
                vm.startReceiving()
                // 将用户编辑后的餐食信息合并到餐食卡片中再发送
                vm.repo.send(
                    ChatReq(
                        msgType = 2,
                        requestType = 4,
                        aiConsultationRecord = ChatReq.AiConsultationRecord(
                            userId = (AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).userId.toIntOrNull() ?: 0,
                            traceId = p2.traceId,
                            content = ""
                        ),
                        mealCardList = p2.mealCardList.mapIndexed { index, mealCard ->
                            val food = p1.getOrNull(index)
                            // Edited foods are paired with card entries by position. With 3 cards
                            // and 2 edits, the third card is sent unchanged. A null count becomes
                            // 1 and a null unit becomes an empty string.
                            if(food != null) mealCard.copy(
                                count = food.count ?: 1,
                                foodName = food.foodName,
                                unit = food.unit?: "",
                                foodDetail = food.foodDetail,
                                percentage = food.percentage
                            ) else mealCard
                        }
                    )
                )
                Unit
            }
        }
    }
}
