/*
 * Wraps caller content in a full-width white card with 20dp rounded corners. The 8dp vertical
 * padding comes before the clip, so it stays outside the card as spacing between stacked cards.
 * The 20/18dp padding comes after the background, so it insets the content inside the white area.
 */
package com.evtalio.ai.feature.report.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ReportCard(
    content: @Composable BoxScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .padding(
                vertical = 20.dp,
                horizontal = 18.dp
            )
    ) {
        // The Box gives content a BoxScope receiver, so callers can position children with align
        // inside the padded card area.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            content()
        }

    }
}
