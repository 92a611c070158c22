/*
 * Draws a chat screen's body inside a caller's ColumnScope. A weighted column pads for the
 * keyboard, sends pointer events to dismissKeyboardOnPress, and holds a pull-to-refresh message
 * list above a ChatBox input. All data and callbacks come in through the constructor, and the
 * shared inputText state carries the typed text between ChatBox and its handlers.
 */
package com.evtalio.ai.feature.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import android.net.Uri
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evtalio.ai.feature.chat.model.IChatMsg
import androidx.compose.ui.unit.dp
import app.calendar.ChatBox
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.list.load_list_compose.swipe_refresh.SwipeRefresh
import ui.WindowInsetTrace

class ChatInputContent(
    val keyboardController:SoftwareKeyboardController?,
    val onRefresh:()->Unit,
    val isRefreshing:Boolean,
    val enabled:Boolean,
    val onTextChange:(Boolean)->Unit,
    val onFirstAction:(String)->Unit,
    val onSecondAction:(Uri)->Unit,
    val items:List<IChatMsg>,
    val onItemLongPress:(IChatMsg.ReceivedFoodCard)->Unit,
    val itemContent:(List<*>, IChatMsg.ReceivedFoodCard)->Unit,
    val listState:LazyListState,
    val inputText:MutableState<String>
){
    /**
     * Needs a ColumnScope because weight(1f) only exists there, so the column takes the space its
     * siblings leave.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope){
        WindowInsetTrace("膳食咨询")
        Column(
            modifier = with(columnScope){
                // The pointerInput key is Unit, so the handler is not restarted on recomposition
                // and keeps the keyboardController from the first composition.
                Modifier.weight(1f).imePadding().pointerInput(Unit) {
                    awaitPointerEventScope { dismissKeyboardOnPress(keyboardController) }
                }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Weighted so the list fills the column above the spacer and input, with rows built by
            // ChatComposeLambda.
            SwipeRefresh(
              modifier = Modifier.weight(1f),
                onRefresh = onRefresh,
                isRefreshing = isRefreshing,
                content = { ChatComposeLambda(items, onItemLongPress as (Any?) -> Any?, itemContent, listState, 0)(this) }
            )
            VerticalSpacer(7.5.dp)

            // The text forwarder is remembered once, and each send handler is keyed on its
            // callback, so only a new onFirstAction or onSecondAction rebuilds a handler.
            ChatBox(input = inputText.value,
                deepThinkingEnable = enabled,
                setReason = onTextChange,
                onInputChange = remember { ValueForwardLambda(inputText, 0) } as (Any?) -> Unit,
                onSendText = remember(onFirstAction) { FilteredInputHandler(onFirstAction as (Any?) -> Any?, inputText as MutableState<Any?>, 0) } as (Any?) -> Unit,
                onSendImage = remember(onSecondAction) { ValueForwardLambda(onSecondAction, 1) } as (Any?) -> Unit
            )
            VerticalSpacer(30.dp)
        }
    }
}
