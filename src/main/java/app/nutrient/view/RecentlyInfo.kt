/*
 * Renders the recent-intake section as a title row with an optional level badge, followed by
 * either a spinner or a Markdown summary. The level code is first mapped to a drawable and a
 * description, which the badge uses as its image and content description. The spinner shows only
 * while both values are null.
 */
package app.nutrient.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.th.android.widget.HorizontalSpacer
import com.evtalio.ai.R
import com.th.android.widget.VerticalSpacer

@Composable
fun RecentlyInfo(level: Int?, summary: String?) {

    // Both are declared without initializers; every branch of the when assigns each exactly once,
    // so they can stay vals.
    val levelIcon: Int?
    val levelDesc: String
    when (level) {
        1 -> {
            levelIcon = R.drawable.ic_level_enough
            levelDesc = "达标"
        }
        2 -> {
            levelIcon = R.drawable.ic_level_super
            levelDesc = "过量"
        }
        0 -> {
            levelIcon = null
            levelDesc = ""
        }
        // Any other value, including null, counts as insufficient
        else -> {
            levelIcon = R.drawable.ic_level_unenough
            levelDesc = "不足"
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            NutrientSectionTitle("近期摄入")
            // Null level maps to the insufficient icon above, but this check still hides the badge
            // until a level exists; level 0 is hidden by its null icon.
            if (level != null && levelIcon != null) {
                HorizontalSpacer(5.dp)
                Image(
                    painter = painterResource(levelIcon),
                    contentDescription = levelDesc,
                    modifier = Modifier.size(width = 58.dp, height = 22.dp)
                )
            }
        }
        VerticalSpacer(11.3.dp)
        // If either value is present, the summary is shown, and a missing summary becomes empty
        // text; for example, level 2 with a null summary shows the excess badge above empty
        // Markdown.
        if (level == null && summary == null) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(27.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            MarkdownText(summary ?: "")
        }
    }

}
