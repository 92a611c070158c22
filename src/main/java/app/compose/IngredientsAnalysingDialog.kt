/*
 * Shows an ingredient-analysis progress dialog that the user cannot close. The dialog only wraps
 * the view and passes the progress value straight through. The view layers a background drawable
 * under a column that holds a centred title, the progress bar and a hint line.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.th.android.widget.VerticalSpacer
import image.DrawableImage
import ui.progress.AppCommonProgress26 as appCommonProgress26

@Composable
fun IngredientsAnalyzingDialog(
    progress: Int
) {

    // Back press and outside taps are both disabled and the dismiss callback does nothing, so the
    // dialog stays up until the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        content = { IngredientsAnalyzingView(progress = progress) }
    )

}

@Composable
fun IngredientsAnalyzingView(progress: Int) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize makes the image take the box's size without adding to it, so the column
        // alone sets how big the dialog is.
        DrawableImage(
            id = R.drawable.bg_update_dialog,
            modifier = Modifier.matchParentSize()
        )

        // The modifier order matters: the vertical insets apply first, then the full width, then
        // 17dp on each side inside that width.
        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 30.dp)
                .fillMaxWidth()
                .padding(horizontal = 17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title is centred; the other children keep the column's start alignment.
            AppText(
                text = "正在分析配料表",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 18.sp
            )
            VerticalSpacer(11.dp)
            appCommonProgress26(
                modifier = Modifier.fillMaxWidth(),
                progress = progress
            )
            VerticalSpacer(1.dp)
            AppText(
                text = "正在为您分析配料表，请稍候",
                modifier = Modifier.padding(start = 8.dp),
                color = Color(0xFF7C7C7C),
                fontSize = 14.sp
            )
        }
    }
}
