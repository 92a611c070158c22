/*
 * Lays out the body of a full-width confirm dialog. An outer Box calls onDismiss when tapped, and
 * behind it sits an AndroidView background built from CommonActionHandler. Inside, a padded Column
 * holds the caller's content above a row of two equal-width buttons. Each button passes its own
 * action together with onDismiss to PairInvokeAction, so the dismiss callback is handed over along
 * with the cancel or confirm action.
 */
package app.dialog2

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.user.PairInvokeAction

@Composable
internal fun AppConfirmDialogContent(
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    cancelText: String,
    confirmText: String,
) {
    // The outer click handler has no indication and no interaction source, so a tap outside the
    // card calls onDismiss without a ripple. The 35 dp horizontal padding sets the card's side
    // margins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = null, indication = null) { onDismiss() }
            .padding(horizontal = 35.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize sizes this view to the Box after the Column has been measured. The
        // background therefore follows the card's size and never enlarges it.
        AndroidView(
            factory = { context -> CommonActionHandler(28).invoke(context) as View },
            modifier = Modifier.matchParentSize(),
        )
        Column(
            // Swallows clicks so that taps on the card do not dismiss the dialog
            modifier = Modifier
                .padding(25.dp)
                .clickable(interactionSource = null, indication = null) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            Spacer(Modifier.height(20.dp))
            // The row is fixed at 44 dp and both buttons take weight(1f), so they split equally
            // whatever width is left after the 10 dp spacer.
            Row(
                modifier = Modifier.height(44.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Button(
                    onClick = { PairInvokeAction(onCancel, onDismiss, 2).invoke() },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF454545),
                    ),
                ) {
                    ButtonLabel(1, cancelText)
                }
                Spacer(Modifier.width(10.dp))
                Button(
                    onClick = { PairInvokeAction(onConfirm, onDismiss, 3).invoke() },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                    ),
                ) {
                    ButtonLabel(0, confirmText)
                }
            }
        }
    }
}
