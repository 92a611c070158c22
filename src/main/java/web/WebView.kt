package web

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.evtalio.ai.R

/**
 * The title of a dialog-style web page (CommonWebActivity's dialogStyleTitle, InternalH5Fragment): its close button, which
 * finishes the hosting activity.
 */
@Composable
fun WebView() {
    val context = LocalContext.current
    Image(
        painter = painterResource(R.drawable.ic_common_web_dialog_style_close),
        contentDescription = null,
        modifier = Modifier.clickable { (context as? Activity)?.finish() }
    )
}
