package hint

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppText

/** The hint line at the top of a page: centred white text on the app's dark background. */
@Composable
fun AppHinText(text: String) {
    AppText(text, Modifier.fillMaxWidth().padding(vertical = 20.dp), color = Color.White, fontSize = 20.sp, fontFamily = AppFonts.mediumFont, textAlign = TextAlign.Center)
}
