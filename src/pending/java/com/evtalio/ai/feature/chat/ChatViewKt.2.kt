package com.evtalio.ai.feature.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.evtalio.ai.feature.chat.model.IChatMsg
import ui.safearea.AppSafeArea

/**
 * Entry point for the chat screen. The input text and keyboard controller are created here and
 * passed down, so ChatViewBody keeps no state of its own.
 */
@Composable
fun ChatView(
    enabled: Boolean,
    setReasonOn: (Boolean) -> Unit,
    messages: List<IChatMsg>,
    onSendText: (String) -> Unit,
    onSendImage: (String) -> Unit,
    onGenReport: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit,
    isLoading: Boolean,
    onSaveFoodCardClick: (String) -> Unit,
    onEditFoodCard: (IChatMsg.ReceivedFoodCard, Int) -> Unit,
    state: LazyListState,
) {
    // Remembered here so the typed text survives recomposition.
    val inputText = remember { mutableStateOf("") }
    // Read inside composition because CompositionLocals are only available there.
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
