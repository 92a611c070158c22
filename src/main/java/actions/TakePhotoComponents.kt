/*
 * Shows a photo-taking dialog with a bottom row holding an icon and two tappable text labels.
 * RecordTakePhotoDialog hands its dismiss and photo callbacks straight to TakePhotoDialog and
 * places BottomMenu in the dialog's content. The Uri and Boolean from a photo go unchanged to the
 * caller's onTakePhoto.
 */
package actions

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.photo.TakePhotoDialog

/**
 * Declared on BoxScope, so it can only be called inside a Box-scoped content block such as the
 * dialog's.
 */
@Composable
fun BoxScope.BottomMenu(onVoiceClick: () -> Unit, onTextClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
    ) {
        // No click handler and an empty content description, so the icon is decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_text_take_photo),
            contentDescription = "",
            modifier = Modifier.size(width = 36.dp, height = 23.dp),
        )
        // Both labels sit 3.5dp above the top-aligned row; only they react to taps.
        AppText(
            text = "语音",
            color = Color(color = 0xFF7C7C7C),
            fontSize = 16.sp,
            modifier = Modifier
                .offset(y = (-3.5).dp)
                .appClickable(onClick = onVoiceClick)
        )

        AppText(
            text = "文字",
            color = Color(color = 0xFF7C7C7C),
            fontSize = 16.sp,
            modifier = Modifier
                .offset(y = (-3.5).dp)
                .appClickable(onClick = onTextClick)
        )
    }
}

@Composable
fun RecordTakePhotoDialog(
    onDismissRequest: () -> Unit,
    onTakePhoto: (Uri, Boolean) -> Unit,
    onVoiceClick: () -> Unit,
    onTextClick: () -> Unit
) {
    TakePhotoDialog(
        dismissRequester = onDismissRequest,
        onTakePhoto = onTakePhoto
    ) {
        // BottomMenu needs a BoxScope receiver, so TakePhotoDialog's content lambda must provide
        // one.
        BottomMenu(
            onVoiceClick,
            onTextClick
        )
    }
}
