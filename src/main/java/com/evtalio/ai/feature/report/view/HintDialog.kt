/*
 * Shows a centered, rounded, translucent dark card holding a title and a paragraph of white text,
 * as a modal dialog with no dim behind it. The dialog does not keep its own visibility state. Back
 * press, a tap outside the dialog window and a tap on the transparent full-screen backdrop all
 * call the one onDismissRequester callback. The caller must therefore stop composing HintDialog
 * from inside that callback to close it.
 */
package com.evtalio.ai.feature.report.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.zaldalor.businessbase.R
import com.th.android.widget.VerticalSpacer

@Composable
fun HintDialog(
    onDismissRequester: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the content take the full window width, and
    // decorFitsSystemWindows = false lets it draw behind the system bars. Together they let the
    // fillMaxSize backdrop cover the screen, so most outside taps land on its clickable.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            decorFitsSystemWindows = false,
            usePlatformDefaultWidth = false
        ), onDismissRequest = { onDismissRequester() }
    ) {
        // Remove the dim behind the dialog window
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        // The safe cast and safe calls mean that when the view's parent is not a
        // DialogWindowProvider, nothing is changed and the window keeps its default dim. The call
        // runs on each recomposition, and repeating it sets the same value.
        dialogWindowProvider?.window?.setDimAmount(0f)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .clickable {
                    onDismissRequester()
                }, contentAlignment = Alignment.Center
        ) {
            // Modifier order matters here. The 18dp padding comes before clip, so it is an outer
            // margin outside the rounded shape. The 30/20dp padding comes after background, so it
            // insets the text inside the card. 0xE6000000 is black at alpha 230/255, about 90%
            // opaque.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .clip(RoundedCornerShape(30.dp))
                    .background(Color(0xE6000000))
                    .padding(horizontal = 30.dp, vertical = 20.dp)
                    // Consumes clicks on the card so they do not reach the dismissing background
                    .clickable {
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "补充近期餐食",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
                )

                VerticalSpacer(height = 16.dp)

                // A 21sp line height on 14sp text gives 1.5x spacing, the same metrics
                // ReportDescText uses, but in white.
                Text(
                    "知食建议您导入近14天内不少于21餐进行深度分析。记录越多，分析越准。",
                    color = Color.White,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
                )
            }
        }
    }
}
