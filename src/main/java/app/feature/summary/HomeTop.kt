/*
 * Draws the top header of the summary screen, with a greeting and status text on the left and
 * image buttons on the right. Everything it shows comes from its parameters, and it keeps no state
 * of its own. If the user is logged in, it shows the summary title and a food line; if not, it
 * shows a login prompt. A tap on the ingredient image is passed to the caller's callback. The
 * assessment image builds a RoleNavigationAction from the current context and a number that
 * depends on canReassess.
 */
package app.feature.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fasterxml.jackson.annotation.i0_2
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component.RoleNavigationAction
import com.th.android.widget.VerticalSpacer

import util.StringUtils

@Composable
fun HomeTop(
    foodName: String,
    isLoggedIn: Boolean,
    summaryTitle: String,
    onCheckIngredientsClick: () -> Unit,
    canReassess: Boolean
) {
    // The context is read once during composition and captured by the RoleNavigationAction objects
    // built further down, so their clicks use the context of this composition.
    val context = LocalContext.current
    // This spacer is emitted before the Row at the same level rather than inside it, so the
    // caller's layout decides where it and the Row end up relative to each other.
    VerticalSpacer(height = 20.dp)
    Row(
        modifier = Modifier.padding(horizontal = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            AppText(text = "Hello ~", fontSize = 13.sp, color = Color.White, fontFamily = AppFonts.regularFont)
            // When logged in but the title check fails, only the greeting is shown on the left.
            if (isLoggedIn) {
                // The summary lines only appear when the title passes this check
                if (StringUtils.isNotEmpty(summaryTitle)) {
                    VerticalSpacer(height = 2.dp)
                    Text(
                        text = summaryTitle,
                        fontSize = 20.sp,
                        color = Color.White,
                        fontFamily = AppFonts.mediumFont,
                        fontWeight = FontWeight.Medium
                    )

                    VerticalSpacer(height = 2.dp)
                    // foodName is passed through i0_2.g before being placed in the sentence, so
                    // the raw parameter never appears in this line directly.
                    Text(
                        text = "这是 ${i0_2.g(foodName)} 的营养摄入",
                        fontSize = 18.sp,
                        color = Color.White,
                        fontFamily = AppFonts.mediumFont,
                        fontWeight = FontWeight.Medium
                    )
                }
            } else {
                // Both prompt lines sit in their own nested Column with appClickable, so they form
                // one tap area instead of two.
                Column(
                    modifier = Modifier.appClickable(
                        enabled = true,
                        onClick = {}
                    ),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    VerticalSpacer(height = 2.dp)
                    Text(
                        text = "请登录",
                        fontSize = 20.sp,
                        color = Color.White,
                        fontFamily = AppFonts.mediumFont,
                        fontWeight = FontWeight.Medium
                    )

                    VerticalSpacer(height = 2.dp)
                    Text(
                        text = "查看今日的营养摄入",
                        fontSize = 18.sp,
                        color = Color.White,
                        fontFamily = AppFonts.mediumFont,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // Because of weight(1f), this column gets the Row's width left over after the unweighted
        // left column is measured. For example, a 360dp row minus 60dp of padding leaves 300dp; if
        // the text takes 150dp, this column gets 150dp and End alignment pushes the images to the
        // right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // This image is 98dp wide, and each assessment image below is 84dp. Both assessment
            // images are 32dp tall, so the column is 32 + 14 + 32 = 78dp high whichever branch
            // runs.
            Image(
                painterResource(R.drawable.ic_check_ingredients),
                contentDescription = "配料表识别",
                modifier = Modifier
                    .size(width = 98.dp, height = 32.dp)
                    .appClickable(
                        enabled = true,
                        label = "HomePage_ClickIngredientIdentification",
                        onClick = onCheckIngredientsClick
                    )
            )
            VerticalSpacer(height = 14.dp)
            // Only one of the two assessment images is composed. canReassess decides whether
            // RoleNavigationAction gets 10 or 11, and its invoke is passed as the click handler.
            if(canReassess) {
                Image(
                    painterResource(R.drawable.ic_reassess),
                    contentDescription = "重新评估",
                    modifier = Modifier
                        .size(width = 84.dp, height = 32.dp)
                        .appClickable(
                            enabled = true,
                            label = "HomePage_ClickStartEvaluation",
                            onClick = (RoleNavigationAction(context, 10))::invoke
                        )
                )
            }else {
                Image(
                    painterResource(R.drawable.ic_begin_exam),
                    contentDescription = "开始评估",
                    modifier = Modifier
                        .size(width = 84.dp, height = 32.dp)
                        .appClickable(
                            enabled = true,
                            onClick = (RoleNavigationAction(context, 11))::invoke
                        )
                )
            }
        }
    }
}
