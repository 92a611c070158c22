/*
 * Draws one of five fixed blocks of composable content, chosen once by the constructor's idx and
 * redrawn on each invoke. Indexes 0 and 3 cast the passed scope to BoxScope so they can center
 * themselves in their parent, so callers must pass a BoxScope for those two. Indexes 1 and 2 call
 * AppStatusBar and AppNavigationBar and ignore the scope. Any other index, including negatives,
 * shows a white loading spinner.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.th.android.widget.HorizontalSpacer
import dimens.ResourceDimens
import ui.safearea.AppNavigationBar
import ui.safearea.AppStatusBar

/** Composable content blocks used by several components, selected by [idx]. */
class ComposableLambda2(
    val idx: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // idx never changes after construction, so a given instance always renders the same
        // branch.
        when (idx) {
            0 -> {
                // Modifier.align is only reachable inside BoxScope, hence the cast and with(page);
                // a scope of any other type throws ClassCastException here.
                val page = scope as BoxScope
                AppText(
                    "+ 增加食材",
                    modifier = with(page) { Modifier.align(Alignment.Center) },
                    color = Color.White,
                    fontSize = ResourceDimens.textSize(currentComposer, 14),
                )
            }
            1 -> {
                AppStatusBar()
            }
            2 -> {
                AppNavigationBar(
                )
            }
            3 -> {
                val page = scope as BoxScope
                Row(
                    modifier = with(page) { Modifier.align(Alignment.Center) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has a fixed 24 by 25 dp size and sits left of the label, centered
                    // vertically with it.
                    Image(
                        painter = painterResource(R.drawable.ic_camera_food_record),
                        contentDescription = "camera",
                        modifier = Modifier.size(24.dp, 25.dp),
                    )
                    HorizontalSpacer(5.dp)
                    AppText(
                        "记一餐",
                        color = Color.White,
                        fontSize = ResourceDimens.textSize(currentComposer, 16),
                    )
                }
            }
            else -> {
                // The 22 dp spinner is centered in a 44 dp box, which leaves an 11 dp margin on
                // every side: (44 - 22) / 2 = 11.
                Box(
                    modifier = Modifier.size(44.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color.White,
                        strokeWidth = 3.dp,
                        trackColor = Color(0xFF2B2B2B),
                    )
                }
            }
        }
    }
}
