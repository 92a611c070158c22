/*
 * Renders a chat input panel in Compose that keeps no message state of its own: the text, the
 * deep-thinking flag and every action come from the caller as parameters and callbacks. ChatBox
 * stacks the Input field above a row holding a labelled Switch, a badge image, an image button and
 * a send button, all drawn over a background image. Its only local state is whether the photo
 * dialog is open. The image button opens the dialog, and either dismissing it or taking a photo
 * closes it. Input and Switch only report edits and toggles back up to the caller.
 */
package app.calendar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.chat.component.chatbox.SendTextIfNotBlank
import com.evtalio.ai.feature.photo.TakePhotoDialog
import com.th.android.widget.HorizontalSpace
import com.th.android.widget.VerticalSpace
import com.th.android.widget.HorizontalSpacer
import image.DrawableImage as ResourceImage

@Composable
fun ChatBox(
    input: String,
    deepThinkingEnable: Boolean,
    setReason: (Boolean) -> Unit,
    onInputChange: (String) -> Unit,
    onSendText: (String) -> Unit,
    onSendImage: (Uri) -> Unit,
) {
    // remember keeps the dialog flag across recompositions, so the open dialog survives the
    // redraws caused by typing.
    val showDialog = remember { mutableStateOf(false) }
    Column {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
        ) {
            // matchParentSize sizes the background to the Box's other content without adding to
            // the Box's own size, so the background stretches as the input grows taller.
            ResourceImage(R.drawable.bg_chatbox, Modifier.matchParentSize())
            Column(
                Modifier.padding(horizontal = 20.dp, vertical = 15.dp)
            ) {
                Input(input, onInputChange)
                VerticalSpace(16.dp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("深度思考", color = Color.White, fontSize = 14.sp)
                    HorizontalSpacer(5.dp)
                    Switch(deepThinkingEnable, setReason)
                    HorizontalSpace(10.dp)
                    Image(
                        painterResource(id = R.drawable.ic_chat_buy_vip),
                        contentDescription = "",
                        Modifier.size(36.dp, 16.dp)
                    )
                    // The weighted spacer takes all leftover width, which pushes the image and
                    // send buttons to the end of the row.
                    Spacer(Modifier.weight(1f))
                    Image(
                        painterResource(id = R.drawable.ic_button_image),
                        contentDescription = "发送照片",
                        Modifier
                            .size(28.dp)
                            .appClickable(onClick = {
                                showDialog.value = true
                            })
                    )
                    HorizontalSpacer(10.dp)
                    // Blank input is refused with a toast; the sent text is trimmed. Nothing here
                    // clears it after sending.
                    Image(
                        painterResource(id = R.drawable.ic_button_send),
                        contentDescription = "发送",
                        Modifier
                            .size(28.dp)
                            .appClickable(onClick = {
                                SendTextIfNotBlank(input, onSendText)()
                            })
                    )
                }
            }
            if (showDialog.value) {
                // Both closing paths reset the flag, so the next tap on the image button can open
                // the dialog again.
                TakePhotoDialog(dismissRequester = {
                    showDialog.value = false
                }, onTakePhoto = { image, _ ->
                    onSendImage(image!!)
                    showDialog.value = false
                })
            }
        }
        VerticalSpace(6.dp)
        AppText("以上内容由人工智能合成生成", Modifier.align(Alignment.CenterHorizontally), color = Color.White)
    }
}

/**
 * The field is controlled: it always shows the caller's text, so an edit appears only after
 * onInputChange passes it back in as text.
 */
@Composable
fun Input(text: String, onInputChange: (String) -> Unit) {
    val color = Color(0xFF7C7C7C)
    val fontSize = 14.sp
    Box {
        // Placeholder shown while the field is empty
        if (text.isEmpty()) {
            // This is composed before the field, so the field is drawn on top of it in the Box,
            // and it uses the same font size so the two line up.
            AppText("给知食发消息吧~", color = color, fontSize = fontSize)
        }
        BasicTextField(
            value = text,
            onValueChange = onInputChange,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 28.dp),
            maxLines = 9,
            minLines = 1,
            textStyle = TextStyle(color = Color.White, fontSize = fontSize, fontFamily = AppFonts.regularFont),
            cursorBrush = SolidColor(Color.White),
        )
    }
}

/**
 * The switch is stateless: a tap sends the negation of the current flag, and the icon changes only
 * when the caller passes the new value back in.
 */
@Composable
fun Switch(deepThinkingEnable: Boolean, setReason: (Boolean) -> Unit) {
    Image(
        painter = painterResource(
            if (deepThinkingEnable) R.drawable.ic_deep_switch_on else R.drawable.ic_deep_switch_off),
        contentDescription = "深度思考开关，当前状态：$deepThinkingEnable",
        Modifier
            .size(32.dp, 16.dp)
            .appClickable(onClick = {
                setReason(!deepThinkingEnable)
            })
    )
}
