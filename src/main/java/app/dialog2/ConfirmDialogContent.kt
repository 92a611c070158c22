/*
 * The outer Box is the tappable area of the dialog, and its click handler is built from onDismiss.
 * Inside it, a background view fills the Box while the Column decides the size. The Column carries
 * an empty click handler. The two buttons hand their lambdas through ActionWrapper and
 * PairInvokeAction. Every wrapped handler sits in remember, keyed on the callbacks it captures, so
 * it is built again only when those callbacks change.
 */
package app.dialog2

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalio.ai.feature.login.CommonActionHandler
import edit_food.ActionWrapper
import com.evtalio.ai.feature.user.PairInvokeAction
import com.th.android.widget.Spacers

/**
 * Confirm dialog body: a full-size background view behind an optional title,
 * the message and a row with a cancel and a confirm button.
 */
@Composable
internal fun ConfirmDialogContent(
    onDismiss: () -> Unit,
    showTitle: Boolean,
    title: String,
    message: String,
    messageColor: Color,
    onConfirm: () -> Unit,
    confirmLabel: String,
    cancelText: String
) {
    // The clickable is placed before the 35 dp padding, so taps in the side margins also reach
    // this handler.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onDismiss) { ActionWrapper(21, onDismiss) as () -> Unit })
            .padding(horizontal = 35.dp)
    ) {
        // The factory is remembered with no key, so the same factory object is kept across
        // recompositions. matchParentSize sizes the view to the Box only after the Column has been
        // measured, so the view never makes the dialog larger.
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = remember { CommonActionHandler(29) as (Context) -> View }
        )
        // The empty onClick makes this inner clickable take the taps inside the padded content
        // area, so they do not reach the outer dismiss handler.
        Column(
            modifier = Modifier
                .padding(25.dp)
                .clickable(onClick = { }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showTitle) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 17.sp
                )
                Spacers.VerticalSpacer(16.dp)
            }
            // With a title, the message is 13 sp and centred. Without one it is 16 sp, and the
            // null textAlign leaves the default alignment.
            Text(
                text = message,
                color = messageColor,
                fontSize = if (showTitle) 13.sp else 16.sp,
                textAlign = if (showTitle) TextAlign.Center else null
            )
            Spacer(Modifier.height(20.dp))
            // Both buttons use weight 1f, so they split evenly the width left after the 10 dp gap.
            // For example, a 250 dp row gives 120 dp to each button.
            Row(
                modifier = Modifier.height(44.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    onClick = remember(onDismiss) { ActionWrapper(22, onDismiss) as () -> Unit },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF454545))
                ) {
                    // Variant 1 gives white text on the 0xFF454545 container.
                    ButtonLabel(1, cancelText)
                }
                Spacer(Modifier.width(10.dp))
                // The handler is keyed on both onConfirm and onDismiss because PairInvokeAction
                // captures both of them.
                Button(
                    onClick = remember(onConfirm, onDismiss) { PairInvokeAction(onConfirm, onDismiss, 4) as () -> Unit },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                ) {
                    // Variant 2 falls to the else branch of ButtonLabel, so the text is 0xFF1E1E1E
                    // on a white container.
                    ButtonLabel(2, confirmLabel)
                }
            }
        }
    }
}
