/*
 * Wraps caller content in a full-width dark-gray card with rounded corners of radius 30, placing
 * the content at the top-start corner.
 */
package app.report.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtalio.ai.base.clipRounded

@Composable
fun ReportCard(content: @Composable BoxScope.() -> Unit) {
    // The clip comes before the background so the fill is cut to the rounded shape; reversing the
    // two would paint square corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(
                radius = 30
            )
            .background(
                color = Color(0xFF2E2E2E)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
