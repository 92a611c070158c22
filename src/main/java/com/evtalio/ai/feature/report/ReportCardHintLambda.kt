/*
 * Supplies a composable lambda with a BoxScope receiver that draws a hint panel: four drawables
 * pinned to the panel's corners and, centred over them, a column of three white 15sp headings,
 * each followed by a description line. The padded, full-width Box stacks its children, so the
 * corner images and the text column overlap.
 */
package com.evtalio.ai.feature.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import text.DescriptionText
import com.th.android.widget.VerticalSpacer

internal val reportCardHintLambda: @Composable (BoxScope.() -> Unit) = {
    Box(modifier = Modifier
        .padding(horizontal = 15.dp, vertical = 9.dp)
        .fillMaxWidth()
    ) {
        // ImageReportHint receives the alignment modifier, so the four calls differ only in corner
        // and drawable. The images are emitted before the column, so the text is drawn on top of
        // them.
        ImageReportHint(Modifier
            .align(Alignment.TopStart), R.drawable.ic_report_hint_1)
        ImageReportHint(Modifier
            .align(Alignment.TopEnd), R.drawable.ic_report_hint_2)
        ImageReportHint(Modifier
            .align(Alignment.BottomStart), R.drawable.ic_report_hint_3)
        ImageReportHint(Modifier
            .align(Alignment.BottomEnd), R.drawable.ic_report_hint_4)
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacers set the column's height: 14dp above, 6dp under each heading, 18dp
            // between groups and 13dp below.
            VerticalSpacer(14.dp)
            Text("深度分析", color = Color.White, fontSize = 15.sp)
            VerticalSpacer(6.dp)
            DescriptionText("深度分析关键营养素")
            VerticalSpacer(18.dp)
            Text("营养评估", color = Color.White, fontSize = 15.sp)
            VerticalSpacer(6.dp)
            DescriptionText("多角度膳食营养评估")
            VerticalSpacer(18.dp)
            Text("饮食建议", color = Color.White, fontSize = 15.sp)
            VerticalSpacer(6.dp)
            DescriptionText("未来膳食调整建议")
            VerticalSpacer(13.dp)
        }
    }
}
