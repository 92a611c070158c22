/*
 * Draws an animated nutrient status dial: six wrappers map a level to a per-nutrient icon, accent
 * color and dot drawable, then delegate to StateCircle. StateCircle turns percent into 0–30 lit
 * slots and runs one sequential LaunchedEffect: it rotates the gray ring by one slot, fades in the
 * percent text, reveals the line-by-line description, grows the colored dots, then fades and spins
 * in the icon and label. CircleBg and GrowCircle both place items at 12° steps around the same
 * center, so colored dots land on gray dot positions. When LineByLineV2 reports it has finished,
 * showBack becomes true and onClick is invoked automatically, not on a tap.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animated.AnimatedAppText
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.component.LineByLineV2
import com.th.android.widget.HorizontalSpacer
import dimens.sp
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun CarbStateCircle(
    level: Int,
    percent: Int,
    text: String,
    onClick: (() -> Unit)?,
) {
    // Any level outside 1..5, including 0 and negative values, falls through to the _0 drawable.
    val img = when (level) {
        1 -> {
            R.drawable.ic_carb2_1
        }

        2 -> {
            R.drawable.ic_carb2_2
        }

        3 -> {
            R.drawable.ic_carb2_3
        }

        4 -> {
            R.drawable.ic_carb2_4
        }

        5 -> {
            R.drawable.ic_carb2_5
        }

        else -> {
            R.drawable.ic_carb2_0
        }
    }

    // All six wrappers pass the same t2 and t3 offsets; only the icon, accent color and dot
    // drawable differ between nutrients.
    StateCircle(
        img = {
            Image(
                painter = painterResource(id = img),
                contentDescription = ""
            )
        },
        color = Color(0xFFFF972F),
        level = level,
        percent = percent,
        text = text,
        dotResId = R.drawable.ic_state_circle_carb,
        t2 = 8.dp,
        t3 = -(7.dp),
        onClick = onClick
    )
}

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun FatStateCircle(
    level: Int,
    percent: Int,
    text: String,
    onClick: (() -> Unit)?,
) {

    // Same level-to-drawable mapping as the carb wrapper; unknown levels use the _0 drawable.
    val img = when (level) {
        1 -> {
            R.drawable.ic_fat2_1
        }

        2 -> {
            R.drawable.ic_fat2_2
        }

        3 -> {
            R.drawable.ic_fat2_3
        }

        4 -> {
            R.drawable.ic_fat2_4
        }

        5 -> {
            R.drawable.ic_fat2_5
        }

        else -> {
            R.drawable.ic_fat2_0
        }
    }

    StateCircle(
        img = {
            Image(
                painter = painterResource(id = img),
                contentDescription = ""
            )
        },
        color = Color(0xFFFFCE1C),
        level = level,
        percent = percent,
        text = text,
        dotResId = R.drawable.ic_state_circle_fat,
        t2 = 8.dp,
        t3 = -(7.dp),
        onClick = onClick
    )
}

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun FibStateCircle(
    level: Int,
    percent: Int,
    text: String,
    onClick: (() -> Unit)?,
) {

    // Same level-to-drawable mapping as the carb wrapper; unknown levels use the _0 drawable.
    val img = when (level) {
        1 -> {
            R.drawable.ic_fib2_1
        }

        2 -> {
            R.drawable.ic_fib2_2
        }

        3 -> {
            R.drawable.ic_fib2_3
        }

        4 -> {
            R.drawable.ic_fib2_4
        }

        5 -> {
            R.drawable.ic_fib2_5
        }

        else -> {
            R.drawable.ic_fib2_0
        }
    }

    StateCircle(
        img = {
            Image(
                painter = painterResource(id = img),
                contentDescription = ""
            )
        },
        color = Color(0xFF71ED74),
        level = level,
        percent = percent,
        text = text,
        dotResId = R.drawable.ic_state_circle_fib,
        t2 = 8.dp,
        t3 = -(7.dp),
        onClick = onClick
    )
}

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun ProtStateCircle(
    level: Int,
    percent: Int,
    text: String,
    onClick: (() -> Unit)?,
) {

    val img = when (level) {
        1 -> {
            R.drawable.ic_prot2_1
        }

        2 -> {
            R.drawable.ic_prot2_2
        }

        3 -> {
            R.drawable.ic_prot2_3
        }

        4 -> {
            R.drawable.ic_prot2_4
        }

        5 -> {
            R.drawable.ic_prot2_5
        }

        else -> {
            R.drawable.ic_prot2_0
        }
    }

    StateCircle(
        img = {
            Image(
                painter = painterResource(id = img),
                contentDescription = ""
            )
        },
        color = Color(0xFFFF6868),
        level = level,
        percent = percent,
        text = text,
        dotResId = R.drawable.ic_state_circle_prot,
        t2 = 8.dp,
        t3 = -(7.dp),
        onClick = onClick
    )
}

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun VitStateCircle(
    level: Int,
    percent: Int,
    text: String,
    onClick: (() -> Unit)?,
) {

    val img = when (level) {
        1 -> {
            R.drawable.ic_vit2_1
        }

        2 -> {
            R.drawable.ic_vit2_2
        }

        3 -> {
            R.drawable.ic_vit2_3
        }

        4 -> {
            R.drawable.ic_vit2_4
        }

        5 -> {
            R.drawable.ic_vit2_5
        }

        else -> {
            R.drawable.ic_vit2_0
        }
    }

    StateCircle(
        img = {
            Image(
                painter = painterResource(id = img),
                contentDescription = ""
            )
        },
        color = Color(0xFFFF70B0),
        level = level,
        percent = percent,
        text = text,
        dotResId = R.drawable.ic_state_circle_vit,
        t2 = 8.dp,
        t3 = -(7.dp),
        onClick = onClick
    )
}

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun MinStateCircle(
    level: Int,
    percent: Int,
    text: String,
    onClick: (() -> Unit)?,
) {

    val img = when (level) {
        1 -> {
            R.drawable.ic_min2_1
        }

        2 -> {
            R.drawable.ic_min2_2
        }

        3 -> {
            R.drawable.ic_min2_3
        }

        4 -> {
            R.drawable.ic_min2_4
        }

        5 -> {
            R.drawable.ic_min2_5
        }

        else -> {
            R.drawable.ic_min2_0
        }
    }

    StateCircle(
        img = {
            Image(
                painter = painterResource(id = img),
                contentDescription = ""
            )
        },
        color = Color(0xFF998AFF),
        level = level,
        percent = percent,
        text = text,
        dotResId = R.drawable.ic_state_circle_min,
        t2 = 8.dp,
        t3 = -(7.dp),
        onClick = onClick
    )
}

/**
 * percent here is a dot count (StateCircle passes current2, 0..30), not a percentage, and alpha is
 * the shared growth progress from 0 to 1. Each dot i owns the slice [i*step, (i+1)*step] of that
 * progress and fades in while progress crosses it. Example: 10 dots, step 0.1, progress 0.35 gives
 * dots 0–2 a value of 1, dot 3 a value of 0.5 and dots 4–9 a value of 0.
 */
@Composable
fun BoxScope.GrowCircle(
    img: Int,
    percent: Int,
    parentWidth: Dp,
    alpha: Float,
) {
    val imgH = 44.dp
    val imgW = 45.dp
    val marginHor = 10.dp

    Box(
        modifier = Modifier.Companion.align(Alignment.Companion.Center),
        contentAlignment = Alignment.Companion.TopCenter
    ) {
        // With a count of 0, repeat runs no iterations, so the 1f / percent division is never
        // evaluated.
        repeat(percent) { index ->

            val step = 1f / percent

            // 每个点在整体进度经过自己那一段时淡入
            val startOffset = ((alpha - index * step) / step).coerceIn(0f, 1f)


            val start = 0.4f
            val length = 0.6f

            // This local shadows the alpha parameter and is used as a scale factor: 0.4 for an
            // unlit dot up to 1.0 for a fully lit one, so a half-lit dot is scaled to 0.7.
            val alpha = start + length * startOffset

            // 360/30 gives 12° per index, the same spacing CircleBg uses, so dot i sits on gray
            // slot i.
            Box(
                modifier = Modifier.Companion
                    .align(Alignment.Companion.Center)
                    .rotate(360f / 30 * index),
            ) {
                // The offset moves the image (230 − 10) / 2 = 110dp up from the center before
                // rotation, placing it on the ring; alpha fades it and scale grows it from the
                // same per-dot value.
                Image(
                    painter = painterResource(id = img),
                    contentDescription = "",
                    modifier = Modifier.Companion
                        .rotate(180f)
                        .size(
                            width = imgW,
                            height = imgH
                        )
                        .offset(
                            y = -(parentWidth - marginHor) / 2
                        )
                        .alpha(startOffset)
                        .scale(alpha, alpha)
                )
            }
        }

    }
}

/**
 * Draws 30 gray dots evenly around the ring; margin is the dot width and t2 is its height. The
 * whole layer is rotated by backRotationDegrees, which StateCircle animates from 0 to exactly 12°,
 * one slot, so the final pattern lines up with the starting slots.
 */
@Composable
fun BoxScope.CircleBg(
    backRotationDegrees: Float,
    margin: Dp,
    t2: Dp,
    parentWidth: Dp,
) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .graphicsLayer {
                rotationZ = backRotationDegrees
            },
        contentAlignment = Alignment.TopStart,
    ) {
        repeat(30) { index ->
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .rotate(360f / 30 * index),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_state_circle_dot_gray),
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            width = margin,
                            height = t2
                        )
                        .offset(
                            y = -(parentWidth - t2) / 2
                        )
                )
            }
        }

    }
}

/**
 * [level] 0:暂无摄入 1:匮乏 2:一般 3:适中 4:充盈 5:过量
 */
@Composable
fun StateCircle(
    modifier: Modifier = Modifier,
    img: @Composable BoxScope.() -> Unit,
    color: Color,
    level: Int,
    percent: Int,
    text: String,
    dotResId: Int,
    t2: Dp,
    t3: Dp,
    onClick: (() -> Unit)?,
) {
    // Maps percent onto 30 slots: 50 gives 15, 2 gives 0.6, which rounds to 1, 1 gives 0.3, which
    // rounds to 0, and anything above 100 is clamped to 30.
    val current = (percent / 100f * 30).roundToInt().coerceIn(0, 30)

    val backRotationDegrees = remember {
        AnimationState(0f)
    }

    val margin = remember { AnimationState(0f) }

    // numTick is the time per growth step: 15 slots gives 950/15 = 63ms; 0 slots uses numStep 1,
    // so numTick is 950.
    val numDuration = 950
    val numStep = max(1, current)
    val numTick = numDuration / numStep

    val imgAlpha = remember { AnimationState(0f) }

    val positionRotation = remember { AnimationState(0f) }

    val textAlpha = remember { AnimationState(0f) }

    val labelAlpha = remember { AnimationState(0f) }

    val labelScale = remember { AnimationState(0f) }

    val descVisible = remember { mutableStateOf(false) }

    var showBack by remember { mutableStateOf(false) }

    val bgDuration = 300
    val imgDuration = 400

    // Keyed on Unit, so the sequence runs once when the circle enters composition and does not
    // restart if percent or level change later. Each animateTo suspends until it finishes, so the
    // stages run strictly one after another.
    LaunchedEffect(Unit) {

        // 背景点阵旋转，同时淡入已达成百分比
        backRotationDegrees.animateTo(targetValue = 360f / 30, animationSpec = tween(bgDuration))
        textAlpha.animateTo(targetValue = 1f, animationSpec = tween(bgDuration))

        // Makes LineByLineV2 enter composition, starting its text reveal while the dots are still
        // growing.
        descVisible.value = true

        // 逐行文字展示完毕后回调
        launch {
            snapshotFlow { showBack }.first { it }
            onClick?.invoke()
        }

        // 按节拍逐步点亮生长点
        val steps = numDuration / numTick
        // steps = 950 / numTick; for 15 slots that is 950 / 63 = 15, and for 0 slots it is 1. Each
        // step animates margin linearly to (index + 1) / steps, so progress reaches 1 in equal
        // increments.
        repeat(steps) { index ->
            val progress = (index + 1) / steps.toFloat()
            margin.animateTo(
                targetValue = progress,
                animationSpec = tween(durationMillis = numTick, easing = LinearEasing)
            )
        }

        // The icon fades in completely before it starts rotating. After that, the label's alpha
        // animates first and its scale (starting from 0) animates last.
        imgAlpha.animateTo(targetValue = 1f, animationSpec = tween(imgDuration))
        positionRotation.animateTo(targetValue = 360f, animationSpec = tween(imgDuration))

        labelAlpha.animateTo(targetValue = 1f, animationSpec = tween(imgDuration))
        labelScale.animateTo(targetValue = 1f, animationSpec = tween(imgDuration))

    }

    // Chinese status label for levels 0–5; any other level shows an empty label.
    val desc = when (level) {
        0 -> "暂无摄入"
        1 -> "匮乏"
        2 -> "一般"
        3 -> "适中"
        4 -> "充盈"
        5 -> "过量"
        else -> ""
    }
    
    // 有摄入但不足一格时至少显示一个点
    val current2 = if(current == 0 && percent > 0) 1 else current

    // With dotHeight 10 and circleSize 230, CircleBg offsets each gray dot (230 − 10) / 2 = 110dp
    // from the center.
    val circleSize = 230.dp
    val marginHor = 11.dp
    val dotHeight = 10.dp

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(circleSize)
                .align(Alignment.CenterHorizontally)
        ) {
            // Draw order inside the Box is gray ring first, colored dots above it, then the
            // centered text and icon column on top.
            CircleBg(backRotationDegrees.value, marginHor, dotHeight, circleSize)

            // Reading margin.value here recomposes GrowCircle on every frame of the growth
            // animation.
            GrowCircle(
                img = dotResId,
                percent = current2,
                parentWidth = circleSize,
                alpha = margin.value
            )

            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Shows the raw percent, not clamped, so 150 displays as 150% while the dots stop
                // at 30. The textAlpha animation state is handed over directly rather than as a
                // value.
                AnimatedAppText(
                    modifier = Modifier
                        .offset(
                            y = t2
                        ),
                    value = "已达成${percent}%",
                    alpha = textAlpha,
                    duration = 100,
                    color = Color(0xFF7C7C7C),
                    fontSize = sp(16)
                )

                // Alpha and rotation are read inside the graphicsLayer block, so animating them
                // updates only the layer properties without recomposing the icon.
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            alpha = imgAlpha.value
                            rotationZ = positionRotation.value
                        }
                ) {

                    img()

                }

                AppText(
                    text = desc,
                    modifier = Modifier
                        .offset(
                            y = t3
                        )
                        .graphicsLayer {
                            alpha = labelAlpha.value
                            scaleX = labelScale.value
                            scaleY = labelScale.value
                        },
                    color = color,
                    fontSize = sp(20)
                )

            }
        }

        HorizontalSpacer(18.dp)

        // Stays absent until the effect has finished the ring rotation and percent fade-in.
        if (descVisible.value) {
            LineByLineV2(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF7C7C7C),
                    fontSize = sp(12),
                    lineHeight = sp(16)
                )
            ) {
                // Setting showBack resumes the waiting coroutine in the effect, which then invokes
                // onClick.
                showBack = true
            }
        }

    }
}
