/*
 * Builds the chat screen in Compose. ChatView owns the input text state and reads the software
 * keyboard controller, then places ChatViewBody inside a Column and AppSafeArea. ChatViewBody
 * passes every callback, the list state and the text state to ChatInputContent inside a full-size
 * Column. dismissKeyboardOnPress is a pointer-input loop that hides the keyboard on unconsumed
 * presses. The JvmName keeps the JVM class name ChatViewKt.
 */
@file:JvmName("ChatViewKt")

package com.evtalio.ai.feature.chat

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evtalio.ai.feature.chat.model.IChatMsg
import ui.safearea.AppSafeArea

/**
 * Hides the keyboard on press events that no other handler has consumed.
 */
internal suspend fun AwaitPointerEventScope.dismissKeyboardOnPress(keyboardController: SoftwareKeyboardController?) {
    // Never returns by itself; it ends only when the surrounding pointer-input coroutine is
    // cancelled.
    while (true) {
        val event = awaitPointerEvent()
        // Only presses that were not consumed by another handler
        if (event.changes.none { it.isConsumed } && event.type == PointerEventType.Press) {
            // With a null controller, nothing happens.
            keyboardController?.hide()
        }
    }
}

@Composable
fun ChatView(
    enabled: Boolean,
    setReasonOn: (Boolean) -> Unit,
    messages: List<IChatMsg>,
    onSendText: (String) -> Unit,
    onSendImage: (Uri) -> Unit,
    onGenReport: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit,
    isLoading: Boolean,
    onSaveFoodCardClick: (IChatMsg.ReceivedFoodCard) -> Unit,
    onEditFoodCard: (List<*>, IChatMsg.ReceivedFoodCard) -> Unit,
    state: LazyListState,
) {
    // Remembered here and passed down as MutableState, so the typed text survives recomposition of
    // the body and the input can both read and write it.
    val inputText = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = modifier) {
        AppSafeArea {
            ChatViewBody(
                keyboardController = keyboardController,
                onLoadMore = onLoadMore,
                isLoading = isLoading,
                enabled = enabled,
                setReasonOn = setReasonOn,
                onSendText = onSendText,
                onSendImage = onSendImage,
                messages = messages,
                onSaveFoodCardClick = onSaveFoodCardClick,
                onEditFoodCard = onEditFoodCard,
                state = state,
                inputText = inputText,
            )
        }
    }
}

/**
 * The chat screen below the title: the message list with pull-to-load-more, and the input box.
 */
@Composable
fun ChatViewBody(
    keyboardController: SoftwareKeyboardController?,
    onLoadMore: () -> Unit,
    isLoading: Boolean,
    enabled: Boolean,
    setReasonOn: (Boolean) -> Unit,
    onSendText: (String) -> Unit,
    onSendImage: (Uri) -> Unit,
    messages: List<IChatMsg>,
    onSaveFoodCardClick: (IChatMsg.ReceivedFoodCard) -> Unit,
    onEditFoodCard: (List<*>, IChatMsg.ReceivedFoodCard) -> Unit,
    state: LazyListState,
    inputText: MutableState<String>,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The call's result is invoked with this Column's scope.
        ChatInputContent(
            keyboardController, onLoadMore, isLoading, enabled, setReasonOn, onSendText, onSendImage,
            messages, onSaveFoodCardClick, onEditFoodCard, state, inputText
        )(this)
    }
}
