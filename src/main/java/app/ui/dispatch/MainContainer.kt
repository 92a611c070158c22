/*
 * Lays out a full-screen column where the content fills all the height left above a fixed 66 dp
 * gap at the bottom.
 */
package app.ui.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.th.android.widget.VerticalSpacer

@Composable
fun MainContainer(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this box only the height that remains after the spacer, so tall content
        // cannot push the spacer off screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        VerticalSpacer(
            66.dp
        )
    }
}
