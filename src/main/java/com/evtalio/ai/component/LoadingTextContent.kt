/*
 * Renders a loading label in one of four styles picked by kind. Kind 0 draws a white rounded card
 * with a gray spinner above the text. Kinds 1 and 2 show only gray text, at 13 and 14 sp. Any
 * other value, negatives included, uses the else branch, which renders the text with AppText at 14
 * sp in the app's regular font.
 */
package com.evtalio.ai.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppText
import com.th.android.widget.VerticalSpacer

@Composable
fun LoadingTextContent(kind: Int, loadingText: String) {
// Only 0, 1 and 2 are matched, so kind 3 renders the same as kind -1.
when (kind) {
    0 -> {
        // Clip comes before background so the white fill takes the 5 dp rounded corners. Padding
        // comes after background so the space stays inside the white card.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .background(Color.White)
                .padding(horizontal = 30.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = Color.Gray,
                strokeWidth = 4.dp
            )
            VerticalSpacer(10.dp)
            AppText(
                loadingText,
            )
        }
    }
    1 -> {
        Text(
            loadingText,
            fontSize = 13.sp,
            color = Color(0xff7C7C7C),

            )
    }

    2 -> {

        Text(
            loadingText,
            color = Color(0xff7C7C7C),
            fontSize = 14.sp,
        )
    }

    else -> {
        AppText(
            loadingText,
            color = Color(0xff7C7C7C),
            fontSize = 14.sp,
            fontFamily = AppFonts.regularFont
        )
    }


}

}
