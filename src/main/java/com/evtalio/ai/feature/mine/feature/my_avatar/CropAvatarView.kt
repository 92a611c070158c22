/*
 * Draws the crop screen: a title bar, an AvatarCropper that fills the leftover height, and a
 * bottom row with cancel, rotate and confirm. The rotation angle is kept locally and passed to the
 * cropper. Each tap on the rotate icon adds 90 degrees. The isUploading flag swaps the confirm
 * button for a blue "uploading" label and a spinner. While that label shows, onCropClick cannot be
 * triggered again.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.cropper.AvatarCropper
import com.evtalio.ai.component.cropper.CropperProps
import com.th.android.widget.HorizontalSpacer
import titlebar.TitleBar

/**
 * Callers must pass a non-null imageUri and cropProps; the !! on each throws NullPointerException
 * on the first composition otherwise.
 */
@Composable
fun CropAvatarView(
    isUploading: Boolean ,
    imageUri: Uri?,
    cropProps: CropperProps?,
    onCropClick: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the angle across recompositions but not across configuration changes, so
    // rotation resets to 0 then.
    val rotationAngle = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBar("我的头像")
        // weight(1f) gives the cropper all the height that the title bar and the bottom row leave
        // free.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The current angle goes in through the borderWidth argument.
            AvatarCropper(
                borderWidth = rotationAngle.floatValue,
                settings = cropProps!!,
                uri = imageUri!!
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalSpacer(20.dp)
            Text(
                text = "取消",
                modifier = Modifier.appClickable { (context as? Activity)?.finish() }
                    .padding(20.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = AppFonts.mediumFont,
            )
            // Together with the spacer after the icon, this splits the free width equally, which
            // places the rotate icon between the two side items.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_rotate),
                contentDescription = "rotate",
                modifier = Modifier.size(29.dp, 28.dp).appClickable {
                    // The angle cycles 0, 90, 180, 270 and back to 0, so it stays in the range 0
                    // to below 360.
                    rotationAngle.value = (rotationAngle.value + 90) % 360
                }
            )
            Spacer(Modifier.weight(1f))
            // No clickable item exists in this branch, so repeated taps during an upload do
            // nothing.
            if (isUploading){
                Text(
                    text = "上传中",
                    color = Color(0xFF5BDBFF),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.mediumFont,
                )
                HorizontalSpacer(3.dp)
                CircularProgressIndicator(
                    modifier = Modifier.size(15.dp),
                    color = Color(0xFF5BDBFF),
                    strokeWidth = 2.dp
                )
                // Equals the confirm text's 20dp end padding plus its 20dp trailing spacer, so
                // both labels end 40dp from the edge.
                HorizontalSpacer(40.dp)
            } else {
                Text(
                    text = "确定",
                    modifier = Modifier.appClickable { onCropClick() }
                        .padding(20.dp),
                    color = Color(0xFF5BDBFF),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.mediumFont,
                )
                HorizontalSpacer(20.dp)
            }
        }
    }
}
