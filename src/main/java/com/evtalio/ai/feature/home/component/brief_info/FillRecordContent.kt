/*
 * Builds two curried composable contents: each takes a callback and returns a composable lambda
 * with its own receiver. The first lays out, inside a BoxScope, a reminder that some meals for the
 * day were not recorded, next to a tappable image. The second shows, inside an AppSettingsOpener
 * scope, a confirm dialog saying camera permission was denied and must be enabled in settings.
 */
package com.evtalio.ai.feature.home.component.brief_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.photo.ResetAndInvokeAction
import com.th.android.widget.AppSettingsOpener
import app.dialog2.ConfirmDialog

internal val FillRecordContent: (() -> Unit) -> @Composable BoxScope.() -> Unit =
    { onClick ->
        {
            // align(CenterStart) works only because the lambda runs with BoxScope as its receiver.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all width left after the fixed 120x44dp image, keeping
                // the image at the row's end.
                AppMediumText(
                    text = "当天有遗漏的餐食未记录",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f),
                )
                // Only the image is clickable, not the whole row.
                Image(
                    painter = painterResource(R.drawable.ic_brief_info_fill_record),
                    contentDescription = "",
                    modifier = Modifier
                        .size(120.dp, 44.dp)
                        .appClickable(onClick = { onClick() })
                )
            }
        }
    }

// Dialog content shown when the camera permission has been denied
internal val CameraPermissionDeniedContent: (() -> Unit) -> @Composable AppSettingsOpener.() -> Unit =
    { onFinish ->
        {
            // Keyed on the receiver and onFinish, so both actions survive recomposition and are
            // rebuilt only when either changes; the last argument is the only difference between
            // them.
            val onConfirm = remember(this, onFinish) { ResetAndInvokeAction(this, onFinish, 0) }
            val onDismiss = remember(this, onFinish) { ResetAndInvokeAction(this, onFinish, 1) }
            // Confirm and dismiss-request both go through the remembered actions rather than
            // calling onFinish directly.
            ConfirmDialog(
                "拍照权限被拒绝",
                "需前往设置中开启权限",
                onConfirmListener = { onConfirm() },
                onDismissRequest = { onDismiss() }
            )
        }
    }
