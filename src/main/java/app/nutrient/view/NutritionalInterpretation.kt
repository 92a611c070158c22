/*
 * Shows a titled nutrition-interpretation section. While the interpretation is null it shows a
 * small white spinner under the title; once text arrives it renders that text as Markdown.
 */
package app.nutrient.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.th.android.widget.VerticalSpacer

@Composable
fun NutritionalInterpretation(interpretation: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NutrientSectionTitle("营养解读")
        VerticalSpacer(11.dp)
        // Only null counts as still loading: an empty string skips the spinner and renders an
        // empty MarkdownText.
        if (interpretation == null) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(27.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            MarkdownText(interpretation)
        }
    }
}
