/*
 * Lays out one full-width row of three evenly spaced white text buttons; each click only calls its
 * callback, so the caller keeps the mode and does the work.
 */
package photoop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtalio.ai.base.AppText
import androidx.compose.foundation.clickable

/**
 * The record page's photo buttons (RecordActivityKt.TakePhoto): gallery, shutter and the switch
 * between food (mode 1) and ingredient-list (mode 2) recognition.
 */
@Composable
fun PhotoOpContent(mode: Int, onSwitchMode: () -> Unit, onTakePhoto: () -> Unit, onPickImage: () -> Unit) {
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
        AppText("相册", Modifier.clickable { onPickImage() }, color = Color.White)
        AppText("拍照", Modifier.clickable { onTakePhoto() }, color = Color.White)
        // The label names the mode a click switches to: mode 2 shows food recognition, any other
        // mode the ingredient list.
        AppText(if (mode == 2) "识别食物" else "配料表", Modifier.clickable { onSwitchMode() }, color = Color.White)
    }
}
