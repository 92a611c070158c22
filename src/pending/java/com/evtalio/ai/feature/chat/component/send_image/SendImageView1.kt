/*
 * Shows a sent image as a 150 by 200 dp thumbnail with 12 dp rounded corners, loaded
 * asynchronously by Coil's AsyncImage. The class takes the image model when it is built and
 * renders it as BoxScope content, so each instance stays tied to one image.
 */
package com.evtalio.ai.feature.chat.component.send_image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlin.jvm.internal.Lambda

internal class SendImageView1(private val img: Any?) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 and the composer is skipping; setting bit 0,
        // as in 17, makes the image compose again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    236606142,
                    changed,
                    -1,
                    "com.evtalio.ai.feature.chat.component.send_image.SendImageView.<anonymous> (SendImageView.kt:20)",
                )
            }
            // Crop fills the fixed 150 by 200 dp frame and cuts off any overflow instead of
            // letterboxing.
            AsyncImage(
                model = img,
                contentDescription = "发送的图片",
                modifier = Modifier
                    .size(width = 150.dp, height = 200.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
