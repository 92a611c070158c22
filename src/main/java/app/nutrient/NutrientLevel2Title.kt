/*
 * Composable header row for a nutrient detail screen, with a back icon on the left, the title in
 * the middle and an AI button on the right, all on one vertically centred line.
 */
package app.nutrient

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dimens.ResourceDimens
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.nutrient_detail.component.go_ai_button.GoAiButton
import com.th.android.widget.HorizontalSpacer

@Composable
fun NutrientLevel2Title(
    modifier: Modifier,
    title: String,
    onAiClick: () -> Unit,
) {
    // The context is read during composition so the click lambda can later finish it; if it is not
    // an Activity, the back click does nothing.
    val context = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both side rows take weight 1f and so share the leftover width equally, which keeps the
        // unweighted title centred however long it is.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            HorizontalSpacer(width = 30.dp)
            Image(
                painter = painterResource(id = R.drawable.ic_title_back),
                contentDescription = "返回",
                modifier = Modifier
                    .size(30.dp)
                    // The back icon closes the hosting screen
                    .appClickable(onClick = { (context as? Activity)?.finish() }),
            )
        }
        // The title is drawn in white at a size of 26 resolved through ResourceDimens for the
        // current composer.
        AppMediumText(
            title,
            fontSize = ResourceDimens.fontSize(currentComposer, 26),
            color = Color.White
        )
        // Arrangement.End pushes the AI button against the right edge, mirroring the back icon on
        // the left.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // The button's click is forwarded to onAiClick with no arguments.
            GoAiButton { onAiClick() }
            // The right inset works out to 20dp minus 7.5dp, which is 12.5dp.
            HorizontalSpacer(width = 20.dp - 7.5.dp)
        }
    }
}
