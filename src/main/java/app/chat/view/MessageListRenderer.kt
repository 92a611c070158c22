/*
 * Renders a chat conversation as a scrolling list. MsgListView places each entry of messages in a
 * LazyColumn and hands it to MsgItem, which picks a composable by the message's runtime IChatMsg
 * subtype. Both food-card callbacks pass through unchanged, so the caller decides what saving and
 * editing do. The scroll position lives in the caller-supplied LazyListState.
 */
package app.chat.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.chat.model.IChatMsg
import app.chat.image.SendImage
import app.chat.receive.TextMessageView
import app.chat.SendTextView
import app.feature.confirm.MiscUtils
import chatcard.ReceiveFoodCard as FoodCard
import com.evtalio.ai.feature.chat.model.IChatMsg.ReceiveTextMsg
import com.evtalio.ai.feature.chat.model.IChatMsg.ReceivedFoodCard
import com.evtalio.ai.feature.chat.model.IChatMsg.Receiving
import com.evtalio.ai.feature.chat.model.IChatMsg.SendTextMsg
import com.evtalio.ai.feature.chat.model.IChatMsg.SendUriImageMsg
import com.evtalio.ai.feature.chat.model.IChatMsg.SendUrlImageMsg

@Composable
fun MsgItem(
    message: IChatMsg,
    onSaveFoodCardClick: (ReceivedFoodCard) -> Unit,
    onEditFoodCard: (List<*>, ReceivedFoodCard) -> Unit,
) {
    // Both image variants reuse SendImage and differ only in whether a uri or a url is passed.
    when (message) {
        is SendTextMsg -> {
            SendTextView(message)
        }

        is SendUriImageMsg -> {
            SendImage(message.uri)
        }

        is SendUrlImageMsg -> {
            SendImage(message.url)
        }

        is Receiving -> {
            // A Receiving entry passes only its avatar to the placeholder view.
            MiscUtils.ReceivingView(message.avatar)
        }

        is ReceiveTextMsg -> {
            TextMessageView(message)
        }

        is ReceivedFoodCard -> {
            // The edit callback pairs the edited foods reported by FoodCard with the card they came from.
            FoodCard(
                message,
                { onSaveFoodCardClick(message) },
                { foods -> onEditFoodCard(foods, message) }
            )
        }

        // Other message kinds are not rendered
        else -> {}
    }
}

@Composable
fun MsgListView(
    messages: List<IChatMsg>,
    modifier: Modifier,
    onSaveFoodCardClick: (ReceivedFoodCard) -> Unit,
    onEditFoodCard: (List<*>, ReceivedFoodCard) -> Unit,
    state: LazyListState,
) {
    // The caller's modifier decides the outer size, and the list is pinned to the top-left corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Only the width is forced to fill the box, and rows are spaced 20 dp apart.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // No key is given, so rows are tracked by their index in messages, and an empty list
            // draws nothing.
            items(messages) { message ->
                MsgItem(message, onSaveFoodCardClick, onEditFoodCard)
            }
        }
    }
}
