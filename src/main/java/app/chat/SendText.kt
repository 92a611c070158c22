/*
 * Draws a sent text message as a right-aligned bubble inside the send container. The text is
 * paired with an optional second value, and only that value picks the bubble's corner shape.
 */
package app.chat

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chatcontainer.SendContainer as sendContainer
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.chat.model.IChatMsg.SendTextMsg

@Composable
fun SendTextView(sendTextMsg: SendTextMsg) {
    // The message holds only its text: no second value, so the plain bubble shape.
    val textPair: Pair<String, String?> = Pair(sendTextMsg.text, null)
    sendContainer {
        // End arrangement pushes the bubble to the right edge of the row.
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Bottom) {
            // A null or empty second value gives all four corners a 24dp radius.
            if (textPair.second.isNullOrEmpty()) {
                // The padding sits inside the border, so the 1dp outline wraps the text with room
                // around it.
                AppText(textPair.first,
                    modifier = Modifier
                        .border(1.dp, Color.LightGray, RoundedCornerShape(24.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = Color.DarkGray,
                    fontSize = 13.sp
                )
            } else {
                // Only the bottom-start corner shrinks to 4dp here; the border, the 16 by 12dp
                // padding, the colour and the font size match the plain bubble.
                AppText(textPair.first,
                    modifier = Modifier
                        .border(
                            1.dp,
                            Color.LightGray,
                            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 4.dp, bottomEnd = 24.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = Color.DarkGray,
                    fontSize = 13.sp)
            }

        }
    }
}
