/*
 * Renders text as one composable per character in a Row, and every character is driven by the same
 * shared animation value. That value is split into equal slices, one slice per character, so the
 * characters enter in order as it rises from 0 to 1. Medium-weight characters fade in, while
 * regular characters slide into place.
 */
package typewriter

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.TextUnit
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.AppText

/**
 * 打字机效果文本组件
 * 逐字符显示文本动画效果
 */
@Composable
fun typewriterText(
    modifier: Modifier = Modifier,
    text: String,                    // 要显示的文本内容
    animationState: AnimationState<Float, AnimationVector1D>,  // 动画状态
    durationMillis: Int = 110,       // 当前未使用
    color: Color,                    // 文本颜色
    fontSize: TextUnit,              // 字体大小
    showMediumText: Boolean = false, // 是否使用中等粗细字体
) {

    // 水平布局
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // 遍历文本中的每个字符
        repeat(text.length) { index ->
            // 计算当前字符的动画进度
            // 将整体动画进度转换为单个字符的进度
            val step = 1f / text.length
            // With 4 characters, step is 0.25; at value 0.6, index 2 gets (0.6 - 0.5) / 0.25 =
            // 0.4, indexes 0 and 1 clamp to 1, and index 3 clamps from -0.4 to 0. Empty text never
            // reaches this division because repeat runs zero times.
            val entryProgress = ((animationState.value - index * step) / step)
                .coerceIn(0f, 1f)  // 且限制在0-1之间

            // 根据配置选择使用MediumText还是普通AppText
            if (showMediumText) {

                AppMediumText(
                    text[index].toString(),
                    modifier = modifier.graphicsLayer {  // 应用动画效果
                        // The clamp keeps alpha within 0 to 1.
                        alpha = entryProgress  // 设置透明度
                    },
                    color = color,
                    fontSize = fontSize
                )
            } else {
                AppText(
                    text[index].toString(),
                    modifier = modifier.graphicsLayer {  // 应用滑动动画效果
                        // The offset shrinks from 10 pixels at progress 0 to none at progress 1;
                        // the caller's modifier is applied to each character, not to the Row.
                        translationX = 10F * (1f - entryProgress)  // 从左向右滑动
                    },
                    color = color,
                    fontSize = fontSize
                )
            }
        }
    }
}
