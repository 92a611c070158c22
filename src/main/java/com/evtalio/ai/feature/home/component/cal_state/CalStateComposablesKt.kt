/*
 * Draws a calorie summary: a label row with the consumed value and either the remaining value or
 * an over-limit label, above a track whose fill bar and thumb move to the consumed/total fraction.
 * CalState works out that fraction, animates it, and turns the animated value into pixel widths
 * inside BoxWithConstraints. Thumb draws the marker and pulses while isFull is true. Thumb's 44.dp
 * size must match the thumbPx that CalState uses to place and fade it.
 */
package com.evtalio.ai.feature.home.component.cal_state

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.food.HomePageData
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer

@Composable
fun CalState(energy: HomePageData.TotalEnergy) {
    val total = energy.getTotal()
    val consumed = energy.kcal1
    val isFull = energy.isFull
    // Clamped so over-consumption never shows a negative remaining value; in that case the isFull
    // branch decides which label shows.
    val remaining = (total - consumed).let { if (it < 0) 0 else it }

    // A total of zero gives 0 instead of dividing by zero; e.g. consumed 1500 of 2000 gives 0.75,
    // and consumed 2500 of 2000 is capped at 1.
    val targetProgress = if (total == 0) 0f else (consumed.toFloat() / total.toFloat()).coerceIn(0f, 1f)

    val targetColor = Color(0xFFDA4D4D)
    // Remembered at 0f, so the first composition animates the bar up from empty. Each new
    // targetProgress restarts the 1200 ms tween from the current value.
    val progress = remember { AnimationState(0f) }
    LaunchedEffect(targetProgress) {
        progress.animateTo(targetProgress, animationSpec = tween(1200))
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // indicator 1
            Box(modifier = Modifier.clip(CircleShape).size(6.dp).background(
                color = Color(0xFFFF9292)
            ))
            HorizontalSpacer(3.dp)
            AppText("热量摄入", color = Color(0xFFFF9292), fontSize = 14.sp)
            HorizontalSpacer(2.dp)
            AppText("${consumed}kcal", color = Color(0xFFFF9292), fontSize = 14.sp)

            RowWeightSpacer()

            // indicator 2
            Box(modifier = Modifier.clip(CircleShape).size(6.dp).background(
                color = if (isFull) {
                    targetColor
                } else Color(0xFF7C7C7C)
            ))
            HorizontalSpacer(3.dp)
            if (isFull) {
                AppText("热量爆表啦！", color = targetColor, fontSize = 14.sp, modifier = Modifier.padding(end = 25.dp))
            } else {
                AppText("还能摄入", color = Color(0xFF7C7C7C), fontSize = 14.sp)
                HorizontalSpacer(2.dp)
                AppText("${remaining}kcal", color = Color(0xFF7C7C7C), fontSize = 14.sp)
            }
        }

        // The negative offset pulls the track up toward the label row.
        BoxWithConstraints(
            modifier = Modifier.offset(y = (-6).dp)
        ) {
            // Must equal Thumb's 44.dp box, because the fill bar and the thumb position both
            // subtract one thumb width.
            val thumbPx = with(LocalDensity.current) { 44.dp.toPx() }
            val totalWidth = constraints.maxWidth
            val progressWidth = totalWidth * progress.value

            // Track
            Box(modifier = Modifier.fillMaxWidth().height(4.dp).background(
                color = Color(0xFFFFE475)
            )) {}

            // The fill stops one thumb width short of the progress point, and pixels are converted
            // back to dp by dividing by density. With 1000px width, progress 0.5 and density 2.75,
            // thumbPx is 121 and the bar is 379px, about 137.8dp.
            Box(modifier = Modifier.width(((progressWidth - thumbPx)
                .coerceAtLeast(0f) / LocalDensity.current.density).dp)
                .height(4.dp).background(
                    color = if (isFull) {
                        targetColor
                    } else Color(0xFF9BB5FC)
                ))

            val availX = (progressWidth - thumbPx).coerceAtLeast(0f)
            // Fades the thumb in over its first thumb width of travel: with thumbPx 121, an availX
            // of 60.5 gives alpha 0.5, and any availX from 121 upward gives full opacity.
            val alpha = (availX / thumbPx).coerceIn(0f, 1f)

            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .graphicsLayer {
                        // Shifts the thumb with a draw-time translation, so its left edge lines up
                        // with the end of the fill bar without a new layout pass.
                        translationX = availX
                    }
            ) {
                Thumb(modifier = Modifier.alpha(alpha), isFull)
            }
        }
    }
}

@Composable
fun Thumb(modifier: Modifier, full: Boolean) {
    val fullAnim = remember { AnimationState(0f) }
    // A change to full cancels the running loop. The new effect then skips the loop when full is
    // false and eases the pulse back to 0.
    LaunchedEffect(full) {
        // Breathing loop while full
        while (full) {
            fullAnim.animateTo(targetValue = 1f, animationSpec = tween(1100))
            fullAnim.animateTo(targetValue = 0f, animationSpec = tween(1100))
        }
        fullAnim.animateTo(targetValue = 0f, animationSpec = tween(1100))
    }
    // Maps the pulse value 0..1 to a scale of 1.0..1.3. graphicsLayer scaling does not change the
    // 44.dp layout size.
    val scaleFactor = fullAnim.value * 0.3f + 1f
    Box(modifier = modifier.size(44.dp).graphicsLayer {
        this.scaleX = scaleFactor
        this.scaleY = scaleFactor
    }, contentAlignment = Alignment.Center) {
        // The halo image is drawn only while full, and its alpha follows the same pulse value.
        if (full) Image(painter = painterResource(R.drawable.bg_calc_state_thumb),
            contentDescription = "", modifier
            = Modifier.size(44.dp)
                .graphicsLayer { this.alpha = fullAnim.value })
        Image(painter = painterResource(id = R.drawable.ic_cal_state_thumb),
            contentDescription = "", Modifier.size(32.dp)
        )
    }
}
