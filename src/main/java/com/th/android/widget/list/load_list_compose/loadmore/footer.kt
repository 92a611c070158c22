/*
 * Draws the list footer: a centred end-of-list message when nothing more is available, otherwise a
 * small spinner beside a loading label. Both rows fill the width, use 15dp padding and share one
 * grey colour.
 */
package com.th.android.widget.list.load_list_compose.loadmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.th.android.widget.HorizontalSpacer

/**
 * Only the no-more branch uses text, and the loading label is fixed.
 */
@Composable
fun LoadMoreFooter(hasMore: Boolean, text: String = "- 没有更多内容了 -") {
    // The builder passes loadMoreState.value.hasMore, so false shows the end message.
    if (!hasMore) {
        Row(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = text, color = Color(0xFF9B9EA5), fontSize = 13.sp)
        }
    } else {
        // Vertical centring lines up the 17dp spinner with the 13sp label.
        Row(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(17.dp),
                color = Color(0xFF9B9EA5),
                strokeWidth = 2.dp,
            )
            // Puts an 18dp gap between the spinner and the label.
            HorizontalSpacer(width = 18.dp)
            Text(text = "加载中", color = Color(0xFF9B9EA5), fontSize = 13.sp)
        }

    }
}
