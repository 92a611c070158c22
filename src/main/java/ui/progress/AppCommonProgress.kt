/*
 * Draws a 26dp-tall progress bar. A native background view created by `ViewCallback(3)` fills the
 * box. An inset white rounded bar is drawn over it, and its width is the progress percentage.
 */
package ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.callbacks.ViewCallback

/**
 * 原生背景 view 上叠加按进度填充的白色圆角条
 */
@Composable
fun AppCommonProgress26(modifier: Modifier, progress: Int) {
    Box(modifier = modifier.height(26.dp),
        contentAlignment = Alignment.TopStart
    ) {

        //背景view
        AndroidView(factory = remember { ViewCallback(3) } as (android.content.Context) -> android.view.View, modifier = Modifier.matchParentSize())

        // The insets add up to 7.5dp start, 6.5dp end, 8dp top and 6.5dp bottom, so the white bar
        // sits inside the frame of the background view.
        Box(modifier = Modifier
            .padding(start = (6.5f + 1f + 0f).dp, end = (5.5f + 1f).dp)
            .padding(top = 7.dp + 1f.dp, bottom = (5.5f + 1f).dp)
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // `progress` is treated as a percentage, so 45 becomes 0.45 of the available width.
            val i = progress / 100f
            // The fraction is clamped to the range 0..1. For example, 150 fills the full width and
            // -10 gives zero width.
            Box(modifier = Modifier
                .fillMaxWidth(fraction = if (i > 1f) 1f else {
                    if (i < 0f) 0f else i
                })
                .fillMaxHeight()
                .clip(RoundedCornerShape((19.5f / 2).dp))
                .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {}
        }
    }
}
