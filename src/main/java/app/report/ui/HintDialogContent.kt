package app.report.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.th.android.widget.VerticalSpacer

/**
 * The hint card of HintDialog (as in com.evtalio.ai.feature.report.view.HintDialog): a tap beside the card calls
 * onDismissRequester; taps on the card are taken by it.
 */
@Composable
fun HintDialogContent(onDismissRequester: () -> Unit) {
    Box(Modifier.fillMaxSize().clickable { onDismissRequester() }, contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 18.dp).clip(RoundedCornerShape(30.dp))
                .background(Color(0xE6000000)).padding(horizontal = 30.dp, vertical = 20.dp).clickable {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("补充近期餐食", color = Color.White, fontSize = 18.sp)
            VerticalSpacer(height = 16.dp)
            Text("知食建议您导入近14天内不少于21餐进行深度分析。记录越多，分析越准。", color = Color.White, fontSize = 14.sp, lineHeight = 21.sp)
        }
    }
}
