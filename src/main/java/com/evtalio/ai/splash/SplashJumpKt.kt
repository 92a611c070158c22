/*
 * Draws the skip control for the splash screen. A full-width column first lays down
 * TransferStatusBar and a 10dp gap. It then places a 60dp by 24dp image at the end edge; the
 * image's opacity follows f, and tapping it calls onClick.
 */
@file:JvmName("SplashJumpKt")

package com.evtalio.ai.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.th.android.widget.VerticalSpacer
import ui.safearea.TransferStatusBar

// 跳过按钮
@Composable
fun Jump(onClick: () -> Unit, f: Float) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TransferStatusBar()
        VerticalSpacer(10.dp)

        // The end padding comes before the size, so it lies outside the 60dp width. Alpha is set
        // in a graphics layer, which changes only drawing, so the image keeps its click modifier
        // even when f is 0.
        Image(
            painter = painterResource(R.drawable.ic_jump),
            contentDescription = "jump",
            modifier = Modifier
                .padding(end = 10.dp)
                .width(60.dp)
                .height(24.dp)
                .align(Alignment.End)
                .graphicsLayer { alpha = f }
                .appClickable(
                    onClick = onClick
                )
        )
    }
}
