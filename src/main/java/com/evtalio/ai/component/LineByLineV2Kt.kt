/*
 * Reveals text one visual line at a time. LineByLineV2 lays the whole text out in a transparent
 * Text, cuts it into its wrapped lines, and passes those lines to StaggeredLines. StaggeredLines
 * shows the lines in order from a coroutine, spacing them by line length. The hidden copy sets the
 * Box height and sits under the animated column. When showOnce is false, the copy is drawn in full
 * and no animation runs.
 */
@file:JvmName("LineByLineV2Kt")

package com.evtalio.ai.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.delay

/**
 * durationPerLine is milliseconds per character of a line, and lineFadeTime is the per-line fade
 * and slide in milliseconds.
 */
@Composable
fun LineByLineV2(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    durationPerLine: Long = 50L,
    lineFadeTime: Int = 150,
    showOnce: Boolean = true,
    onFinish: () -> Unit
) {
    // Blank text skips layout and animation and reports finished straight from composition.
    if (text.isBlank()) {
        onFinish()
        return
    }

    // 1. 获取动态换行的文本结果
    var textLayoutResult by remember(text, style) { mutableStateOf<List<String>>(emptyList()) }
    // 2. 控制渲染状态
    var isLayoutDone by remember { mutableStateOf(false) }

    // The transparent copy stays in layout, giving the Box the full text height and the same line
    // breaks as the lines drawn over it. With showOnce false it is drawn in the style's colour
    // instead, whole and at once, and reports finished once laid out.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // 用于探测行的隐藏 Text
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = style,
            color = if (showOnce) Color.Transparent else Color.Unspecified,
            onTextLayout = { layoutResult: TextLayoutResult ->
                val lines = (0 until layoutResult.lineCount).map { lineIndex ->
                    text.substring(
                        layoutResult.getLineStart(lineIndex),
                        layoutResult.getLineEnd(lineIndex)
                    ).trim()
                }
                textLayoutResult = lines
                isLayoutDone = true
                if (!showOnce) onFinish()
            }
        )

        // 3. 只有在行布局计算完成后，才显示动画层
        if (isLayoutDone && textLayoutResult.isNotEmpty() && showOnce) {
            // Pinned to the top-left at full width so the revealed lines overlay the hidden copy.
            StaggeredLines(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(),
                lines = textLayoutResult,
                style = style,
                durationPerLine = durationPerLine,
                lineFadeTime = lineFadeTime,
                onFinish = onFinish
            )
        }
    }
}

@Composable
fun StaggeredLines(
    lines: List<String>,
    onFinish: () -> Unit,
    modifier: Modifier,
    style: TextStyle,
    durationPerLine: Long,
    lineFadeTime: Int
) {
    // 记录每一行的可见性状态
    val rowModifiers = remember(lines) {
        // One false flag per line, keyed on lines like the effect below, so a new list hides every
        // line and restarts the reveal.
        mutableStateListOf<Boolean>().apply {
            for (i in lines.indices) add(false)
        }
    }

    // 动画执行逻辑
    LaunchedEffect(lines) {
        val totalTextLength = lines.sumOf { it.length }
        // Every line trimmed to empty, so nothing would appear: finish without waiting.
        if (totalTextLength == 0) {
            onFinish()
            return@LaunchedEffect
        }

        // Integer division: lineFadeTime 150 over 3 lines gives a 50 ms floor, and more lines than
        // 150 gives 0.
        val minimalLineAnimTime = (lineFadeTime / lines.size).toLong()

        // 强制最低延迟，防止无限趋近于0
        // 如果文本太短，给予一个缓慢的最低节奏
        lines.mapIndexedNotNull { lineIndex, line ->
            val contentTime = line.length * durationPerLine
            val calculatedDelay = if (lineIndex == 0) {
                0L
            } else {
                contentTime.coerceAtLeast(minimalLineAnimTime)
                    .coerceAtMost((totalTextLength * durationPerLine) / lines.size)
            }

            // If lines change or this leaves composition, the effect is cancelled here, leaving
            // later lines hidden and onFinish uncalled.
            if (calculatedDelay > 0) delay(calculatedDelay)
            rowModifiers[lineIndex] = true
        }
        // Runs as soon as the last flag is set, while that line's fade-in is still playing.
        onFinish()
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        lines.forEachIndexed { index, line ->
            val isVisible = rowModifiers.getOrNull(index) == true
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(tween(lineFadeTime)) + slideInVertically(
                    animationSpec = tween(lineFadeTime),
                    initialOffsetY = { -20 }
                ),
                exit = fadeOut(tween(lineFadeTime / 2)) // 可选：加快退出速度
            ) {
                Text(text = line, style = style)
            }
        }

    }

}
