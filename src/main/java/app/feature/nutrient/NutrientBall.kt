/*
 * Turns a themed nutrient summary into small ball icons and passes them, with a tap handler, to
 * BallInBall inside a horizontally centred Box. Each nutrient is repeated according to its level
 * and then mapped to a drawable by category and level. The ball diameter comes from how many icons
 * remain. The click lambda maps a tapped index back to a nutrient, using the same six category
 * flags as the icon list so that the two lists line up.
 */
package app.feature.nutrient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evtalio.ai.R
import com.evtalio.ai.component.ball_in_ball.BallInBall
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.ThemeNutrient

// 营养球
//  核算小球数量的策略：
//   1、按营养成分的等级计算小球数量：等级≤2为1个，3～4为2个，其余为3个
//   2、小球数量按3～18计算，数量越多，小球直径越小（82dp～48dp）
@Composable
fun ColumnScope.NutrientBall(nutrient: ThemeNutrient?, onClick: (Nutrient) -> Unit) {

    // Recomputed only when the nutrient argument changes, and a null theme or list falls back to
    // Nutrient.EMPTY_LIST. Levels [1, 4, 5] give 1 + 2 + 3 = 6 entries, each the same object
    // repeated.
    val balanceNutrients = remember(nutrient) {
        (nutrient?.balanceNutrientList ?: Nutrient.EMPTY_LIST).flatMap { nutrient ->
            val nutrientLevel = nutrient.nutrientLevel
            val count = when {
                nutrientLevel <= 2 -> 1
                nutrientLevel in 3 until 5 -> 2
                else -> 3
            }
            return@flatMap MutableList(count) { nutrient }
        }
    }
    val ballIcons = remember(balanceNutrients) {
        // Categories are tested in this order, so a nutrient flagged as both fat and protein is
        // shown as fat. A nutrient with no flag yields null and is dropped, so ballIcons can be
        // shorter than balanceNutrients.
        balanceNutrients.mapNotNull { nutrient ->
            when {
                nutrient.isFat -> {
                    // Levels 1 to 5 pick a graded drawable, and any other level, such as 0 or 6,
                    // falls back to the _0 variant; the other five categories follow the same
                    // rule.
                    when (nutrient.nutrientLevel) {
                        1 -> R.drawable.ic_little_ball_fat_1
                        2 -> R.drawable.ic_little_ball_fat_2
                        3 -> R.drawable.ic_little_ball_fat_3
                        4 -> R.drawable.ic_little_ball_fat_4
                        5 -> R.drawable.ic_little_ball_fat_5
                        else -> R.drawable.ic_little_ball_fat_0
                    }
                }

                nutrient.isCarbohydrates -> {
                    when (nutrient.nutrientLevel) {
                        1 -> R.drawable.ic_little_ball_carbohydrates_1
                        2 -> R.drawable.ic_little_ball_carbohydrates_2
                        3 -> R.drawable.ic_little_ball_carbohydrates_3
                        4 -> R.drawable.ic_little_ball_carbohydrates_4
                        5 -> R.drawable.ic_little_ball_carbohydrates_5
                        else -> R.drawable.ic_little_ball_carbohydrates_0
                    }
                }

                nutrient.isProtein -> {
                    when (nutrient.nutrientLevel) {
                        1 -> R.drawable.ic_little_ball_protein_1
                        2 -> R.drawable.ic_little_ball_protein_2
                        3 -> R.drawable.ic_little_ball_protein_3
                        4 -> R.drawable.ic_little_ball_protein_4
                        5 -> R.drawable.ic_little_ball_protein_5
                        else -> R.drawable.ic_little_ball_protein_0
                    }
                }

                nutrient.isVitamin -> {
                    when (nutrient.nutrientLevel) {
                        1 -> R.drawable.ic_little_ball_vitamin_1
                        2 -> R.drawable.ic_little_ball_vitamin_2
                        3 -> R.drawable.ic_little_ball_vitamin_3
                        4 -> R.drawable.ic_little_ball_vitamin_4
                        5 -> R.drawable.ic_little_ball_vitamin_5
                        else -> R.drawable.ic_little_ball_vitamin_0
                    }
                }

                nutrient.isMinerals -> {
                    when (nutrient.nutrientLevel) {
                        1 -> R.drawable.ic_little_ball_minerals_1
                        2 -> R.drawable.ic_little_ball_minerals_2
                        3 -> R.drawable.ic_little_ball_minerals_3
                        4 -> R.drawable.ic_little_ball_minerals_4
                        5 -> R.drawable.ic_little_ball_minerals_5
                        else -> R.drawable.ic_little_ball_minerals_0
                    }
                }

                nutrient.isDietaryFiber -> {
                    when (nutrient.nutrientLevel) {
                        1 -> R.drawable.ic_little_ball_dietary_fiber_1
                        2 -> R.drawable.ic_little_ball_dietary_fiber_2
                        3 -> R.drawable.ic_little_ball_dietary_fiber_3
                        4 -> R.drawable.ic_little_ball_dietary_fiber_4
                        5 -> R.drawable.ic_little_ball_dietary_fiber_5
                        else -> R.drawable.ic_little_ball_dietary_fiber_0
                    }
                }

                else -> null
            }
        }
    }
    val ballSize = 82.dp // 小球的最大直径
    val ballSizeSmall = 48.dp // 小球的最小直径
    // Fewer than 3 icons count as 3 and more than 18 count as 18, so the diameter never leaves the
    // 48dp to 82dp range.
    val ballIconSize = ballIcons.size.coerceIn(3, 18)
    // The 34dp span is split into 15 steps of about 2.27dp, so 3 icons give 82dp, 9 icons give 82
    // - 2.27 × 6 ≈ 68.4dp, and 18 icons give 48dp.
    val dynamicBallDiameter =
        ballSize - ((ballSize - ballSizeSmall) / 15f) * (ballIconSize - 3)
    // Alignment.CenterHorizontally on align is only available inside a ColumnScope, which is why
    // this composable extends ColumnScope.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        contentAlignment = Alignment.TopStart
    ) {
        // The lambda is kept across recompositions until onClick or the list changes. Its index is
        // looked up among the nutrients of balanceNutrients that have an icon.
        val ballOnClick = remember(onClick, balanceNutrients) {
            // This predicate must match the categories handled in ballIcons. If a category is
            // added there but not here, a tapped index would resolve to the wrong nutrient or fall
            // outside shownNutrients.
            balanceNutrients.filter { nutrient ->
                nutrient.isFat || nutrient.isCarbohydrates || nutrient.isProtein ||
                    nutrient.isVitamin || nutrient.isMinerals || nutrient.isDietaryFiber
            }.let { shownNutrients -> { index: Int -> onClick(shownNutrients[index]) } }
        }
        // The outer size stays fixed at 275dp however many balls there are, and only the
        // small-ball diameter shrinks.
        BallInBall(
            size = 275.dp,
            smallBallSize = dynamicBallDiameter, // 动态计算小球的直径
            balls = ballIcons,
            onBallClick = ballOnClick
        )
    }

}
