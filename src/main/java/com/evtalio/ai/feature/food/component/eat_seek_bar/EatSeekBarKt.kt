/*
 * Draws a 0–100 percent slider that the user drags horizontally to set how much of a dish was
 * eaten, with a rolling-digit readout above the track. The thumb's drag events accumulate a pixel
 * offset in state, and a keyed effect turns that offset into a new percentage. The new value is
 * reported through the callback. A separate effect fades the whole bar out and in whenever the
 * value inside the given EatSeekBarState changes. The thumb is placed between two proportional
 * spacers built by FixedWeight.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import dimens.textSize as fixedSp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.component.rolling_digit.RollingNumber
import com.th.android.widget.RowWeightSpacer

/**
 * The shown value is local state seeded from mode and reset whenever mode changes. Drags update it
 * directly, so the bar responds before the caller feeds a new mode back.
 */
@Composable
fun EatSeekBar(mode: Int, barState: EatSeekBarState, onValueChanged: (Int) -> Unit) {
    // Starts fully opaque, so the bar is visible before any fade has run.
    val animState: AnimationState<Float, AnimationVector1D> = remember {
        AnimationState(
            1f
        )
    }
    // The effect restarts on every change of the keyed int, and it also runs once when the bar
    // first enters composition.
    LaunchedEffect(
        barState.value.intValue
    ) {
        triggerAnim(animState)
    }
    val value: MutableIntState = remember { mutableIntStateOf(mode) }
    // Maps the percentage to a track fraction, for example 40 gives 0.4. The clamp keeps
    // out-of-range modes from overfilling the track.
    val eachStateRatio: Float = (value.intValue / 100f).coerceIn(0f, 1f)
    val trackWidth: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val trackWidthPx: MutableIntState = remember { mutableIntStateOf(0) }
    // Holds the value captured at drag start; drag offsets are always applied to this snapshot,
    // not to the live value.
    val tmpValue = remember { mutableIntStateOf(mode) }
    val isDragging: MutableState<Boolean> = remember { mutableStateOf(false) }
    val dragAmountPx: MutableFloatState = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(
        mode
    ) {
        value.intValue = mode
    }
    // The drag offset is the total since drag start, so each recompute starts from the snapshot
    // again and rounding errors don't pile up. For example, with a 800 px track, a start of 40 and
    // a 200 px drag, 200 / 800 * 100 = 25 gives 65. The width check skips the math before the
    // track has been measured, which would otherwise divide by zero.
    LaunchedEffect(
        dragAmountPx.floatValue
    ) {
        // Converts the dragged distance into a percentage change relative to the value at drag start
        if (isDragging.value && trackWidthPx.intValue > 0) {
            val newValue = (tmpValue.intValue +
                    (dragAmountPx.floatValue / trackWidthPx.intValue * 100).roundToInt()).coerceIn(0, 100)
            // A drag that rounds to the same percentage does not call onValueChanged again.
            if (newValue != value.intValue) {
                value.intValue = newValue
                onValueChanged(newValue)
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                alpha = animState.value
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = "这道菜吃了",
                color = Color.White,
                fontSize = fixedSp(14)
            )
            RollingNumber(
                digit = value.intValue,
                color = 0xFFFFFFFF,
                backgroundColor = 0x00000000
            )
            AppText(
                text = "%",
                color = Color.White,
                fontSize = fixedSp(14)
            )
            RowWeightSpacer()
            AppText(
                text = "食用量越准，分析越准哦",
                color = Color(0xFF7C7C7C),
                fontSize = fixedSp(14)
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color = Color(0xFF454545))
                    .fillMaxWidth()
                    .height(4.dp)
                    .onGloballyPositioned {
                        // Supplies the pixel width that the drag math uses as 100 percent.
                        trackWidthPx.intValue = it.size.width
                    }
            )
            // The white fill covers the same fraction as the thumb position and is rounded only on
            // its left end.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp))
                    .background(color = Color.White)
                    .height(4.dp)
                    .fillMaxWidth(fraction = eachStateRatio)
            )
            // The two spacers split the width left beside the 30 dp thumb in the ratio r : 1 − r,
            // so the thumb's left edge sits at r times that width.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                FixedWeight(eachStateRatio)
                Image(
                    painter = painterResource(R.drawable.ic_eat_seek_bar_thumb),
                    contentDescription = "thumb for adjust how many eta, now value is: $mode",
                    modifier = Modifier
                        .size(30.dp)
                        .pointerInput(Unit) {
                            // The pointer block is keyed on Unit and never restarts. It works
                            // because it only writes to remembered state holders, which stay the
                            // same objects across recompositions.
                            detectHorizontalDragGestures(
                                onDragStart = {
                                    tmpValue.intValue = value.intValue
                                    dragAmountPx.floatValue = 0f
                                    isDragging.value = true
                                },
                                onDragEnd = { isDragging.value = false },
                                onDragCancel = { isDragging.value = false }
                            ) { _, dragAmount ->
                                dragAmountPx.floatValue += dragAmount
                            }
                        }
                )
                FixedWeight(1f-eachStateRatio)
            }
        }
    }
}

/**
 * With a zero ratio, at 0 % for the leading spacer and 100 % for the trailing one, no spacer is
 * added, so the thumb sits flush against that edge.
 */
@Composable
fun RowScope.FixedWeight(canvasRatio: Float) {
    if (canvasRatio > 0f) {
        RowWeightSpacer(canvasRatio)
    }
}

// Fades out and back in twice.
internal suspend fun triggerAnim(state: AnimationState<Float, AnimationVector1D>) {
    // Four 500 ms tweens make about two seconds in all, and the last one ends at 1f so the bar is
    // left fully opaque.
    repeat(2) {
        state.animateTo(0f, tween(500))
        state.animateTo(1f, tween(500))
    }
}
