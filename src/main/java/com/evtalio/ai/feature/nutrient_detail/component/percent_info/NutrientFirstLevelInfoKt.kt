/*
 * Shows a staged nutrient summary: a typewriter label, then start and end texts, a percentage bar
 * with the two percentages, and a description revealed line by line. Six AnimationState values are
 * driven to 1 one after another in a single coroutine, and each part reads its own state for
 * typing progress, alpha or fill width. The whole block below the label is composed only once the
 * label animation finishes. When the description's onFinish flips a shared flag, the coroutine
 * resumes and calls onComplete.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evtalio.ai.base.AppText
import com.evtalio.ai.component.LineByLineV2
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.VerticalSpacer
import dimens.resizeTextSize
import kotlinx.coroutines.flow.first
import typewriter.typewriterText as TypewriterText

/**
 * 營養分析-一階層級懶人包
 */
@Composable
fun NutrientFirstLevelInfo(
    label: String?,
    startText: String?,
    percent: Int?,
    endText: String?,
    description: String?,
    barColor: Color,
    onComplete: () -> Unit
) {
    // A null percent is treated as 0. Out-of-range values are clamped
    // for the labels, e.g. 130 becomes 100 and -5 becomes 0.
    val clampedPercent = (percent ?: 0).coerceIn(0, 100)
    
    // ── 動畫狀態變數 ──
    val labelAnimator = remember { AnimationState(0.0f) }
    // Drives the typing of both the start and end texts, so the two sides type at the same time.
    val topRowAnimator = remember { AnimationState(0.0f) }
    // Fades in the grey track behind the fill.
    val barAnimator = remember { AnimationState(0.0f) }
    // Scales the fill width from 0 up to the percent fraction.
    val barTextAnimator = remember { AnimationState(0.0f) }
    // Fades in the two percentage labels drawn over the bar.
    val bottomRowAnimator = remember { AnimationState(0.0f) }
    val bottomAnimator = remember { AnimationState(0.0f) }
    // Set only by the description's onFinish; the effect below waits for it before calling
    // onComplete.
    val isBottomSectionVisible = remember { mutableStateOf(false) }

    // ── 生命週期: 執行動畫序列 ──
    LaunchedEffect(key1 = Unit) {
        // Each animateTo suspends until its animation ends, so the steps run strictly in this
        // order rather than together.
        labelAnimator.animateTo(1f)
        topRowAnimator.animateTo(1f)
        barAnimator.animateTo(1f)
        barTextAnimator.animateTo(1f)
        bottomRowAnimator.animateTo(1f)
        // Nothing else in this composable reads this value, so this step only adds a pause before
        // the wait.
        bottomAnimator.animateTo(1f)
        // 等待描述文字逐行顯示完畢
        snapshotFlow { isBottomSectionVisible.value }.first { it }
        // Reached only after the flag turns true, so if onFinish never fires, onComplete is never
        // called. With a Unit key the effect runs once per entry into composition.
        onComplete()
    }

    // ── UI 結構 ──
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. 第一個 要用TypewriterText呈現 上半部說明文字
        // fontSize=20, color=White
        TypewriterText(
            text = label.orEmpty(),
            animationState = labelAnimator,
            fontSize = resizeTextSize(20),
            color = Color.White
        )

        // 2. 第二個
        // labelAnimator 完成 (>= 1.0f) 後顯示
        if (labelAnimator.value >= 1.0f) {
            // This whole branch is skipped until the label typing reaches 1, so the other
            // animations run before their content is on screen.
            VerticalSpacer(16.dp)
            
            // Start text on the left and end text on the right, with a spacer between them.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Left
                TypewriterText(
                    text = startText.orEmpty(),
                    animationState = topRowAnimator,
                    fontSize = resizeTextSize(14),
                    color = Color.White
                )

                RowWeightSpacer()

                // Right
                TypewriterText(
                    text = endText.orEmpty(),
                    animationState = topRowAnimator,
                    fontSize = resizeTextSize(14),
                    color = Color.White
                )
            }

            VerticalSpacer(7.dp)

            // The height is fixed at 23dp and the circle clip rounds the ends. Children draw in
            // order: track, then fill, then labels on top.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clipToBounds()
                    .height(23.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // --- 背景層 (進度條背景 Color(0xFF454545)) ---
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer { alpha = barAnimator.value }
                        .background(Color(0xFF454545))
                )
                // --- 前景層 (進度條填充色，寬度隨動畫增長，最大為 percent/100) ---
                Box(
                    modifier = Modifier
                        .background(barColor)
                        .fillMaxHeight()
                        .fillMaxWidth(barTextAnimator.value * (percent ?: 0).toFloat() / 100f) // 限制增長比例
                )

                // Read once so both percentage labels use the same size.
                val barTextSize = resizeTextSize(14)

                // Bar Texts
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .graphicsLayer { alpha = bottomRowAnimator.value }, // 使用 alpha 動畫
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    HorizontalSpacer(10.dp)
                    // Uses the clamped value, e.g. a percent of 30 shows "30%" here.
                    AppText(
                        text = "$clampedPercent%",
                        color = Color.White,
                        fontSize = barTextSize
                    )
                    RowWeightSpacer()
                    // Shows the remainder of the clamped value, so 30 shows "70%" and the two
                    // labels always add up to 100.
                    AppText(
                        text = "${100 - clampedPercent}%",
                        color = Color.White,
                        fontSize = barTextSize
                    )
                    // Padding on the right is 11dp, against 10dp on the left.
                    HorizontalSpacer(11.dp)
                }
            }

            // The description follows the bar at a fixed 13dp gap.
            VerticalSpacer(13.dp)

            // 4. 第四個描述 逐行顯示文字
            // fontSize=12
            LineByLineV2(
                text = description.orEmpty(),
                style = TextStyle(
                    color = Color(0xFF7C7C7C),
                    fontSize = resizeTextSize(12)
                ),
                onFinish = { isBottomSectionVisible.value = true }
            )
        }
    }
}
