/*
 * Builds the questionnaire card body as a BoxScope lambda rather than as a composable, so the
 * caller supplies the surrounding Box and invokes the returned block inside it. A header row pairs
 * a NoText badge and a title with a status label taken from the optional ReportState. A hint line
 * and a centered start image follow, each separated by a 5 dp spacer.
 */
package com.evtalio.ai.feature.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.food.ReportState
import com.th.android.widget.VerticalSpacer
import app.report.ui.HintText

/** Content of the health questionnaire card on the report page. */
fun ReportCardContent(reportState: ReportState?): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = 25.dp, top = 15.dp, end = 25.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            NoText("1")
            Text("健康评估问卷", modifier = Modifier.padding(start = 5.dp), color = Color(0xFF71ED74))
            // The weighted spacer takes all leftover row width, pushing the status label to the
            // right edge.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
            Text(
                when (reportState?.questionnaireStatus) {
                    0 -> {
                        "未评估"
                    }

                    1 -> {
                        "已评估"
                    }

                    2 -> {
                        "30天前评估 建议更新"
                    }

                    else -> {
                        ""
                    }
                }, color = Color(0xFFFF6868), fontSize = 12.sp
            )
        }
        VerticalSpacer(5.dp)
        HintText("进行健康评估后，可以解锁更多分析内容，分析更加准确。")

        VerticalSpacer(5.dp)
        // The fixed 85 by 32 dp size keeps the image from taking its source size, and align
        // centers it even though the column aligns its children to the start.
        Image(
            painter = painterResource(id = R.drawable.bt_report_begin_analysi),
            contentDescription = "开始评估",
            modifier = Modifier
                .size(width = 85.dp, height = 32.dp)
                .align(Alignment.CenterHorizontally)
                .appClickable {
                }
        )
    }
}
