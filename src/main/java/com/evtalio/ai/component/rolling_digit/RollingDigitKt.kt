/*
 * Shows a number as a row of digit columns that scroll vertically to each new value instead of
 * switching instantly. RollingNumber splits the value into digits, picks one roll direction for
 * the whole row by comparing the new value with the previous one, and passes each digit to
 * RollingDigit. Each RollingDigit first measures one digit with invisible text, then shows a
 * LazyColumn of repeating 0–9 labels clipped to that size. It scrolls the column to an index whose
 * last digit matches the target.
 */
@file:JvmName("RollingDigitKt")

package com.evtalio.ai.component.rolling_digit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import com.evtalio.ai.base.AppText

@Composable
fun RollingDigit(
    digit: Int,
    modifier: Modifier = Modifier,
    color: Long,
    backgroundColor: Long,
    animated: Boolean
) {
    val isShowLazyColumn = remember { mutableStateOf(false) }
    val boxSizeState: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val minIndex = 0
    // The list has 20001 items, each labelled with its index % 10. Starting at 10000, which shows
    // 0, leaves about 10000 steps of room in each direction.
    val maxIndex = 20000
    val numbers = (minIndex..maxIndex).toList()
    val startIndex = 10000

    val lazyListState = rememberLazyListState()
    val currentIndex = remember { mutableIntStateOf(startIndex) }

    // Runs once, on first composition, to place the list at the remembered index.
    LaunchedEffect(Unit) {
        lazyListState.scrollToItem(currentIndex.intValue)
    }

    LaunchedEffect(digit) {
        val current = currentIndex.intValue
        val shownDigit = current % 10
        // Roll forward when the number grows, backward otherwise
        val target = if (animated) {
            // Moves forward by 0–9 steps. For example, if current is 10007 (showing 7) and digit
            // is 2, the step is (2-7+10)%10 = 5, so the target is 10012, which shows 2.
            current + (digit - shownDigit + 10) % 10
        } else {
            // Moves backward by 0–9 steps. With the same inputs, (7-2+10)%10 = 5, so the target is
            // 10002, which shows 2.
            current - (shownDigit - digit + 10) % 10
        }
        if (target < minIndex || target > maxIndex) {
            // startIndex is a multiple of 10, so startIndex + digit is labelled with digit. The
            // list jumps there without animation.
            val resetIndex = startIndex + digit
            lazyListState.scrollToItem(resetIndex)
            currentIndex.intValue = resetIndex
        } else {
            lazyListState.animateScrollToItem(target)
            currentIndex.intValue = target
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Invisible text that measures the space one digit takes
        AppText(
            text = digit.toString(),
            modifier = modifier
                .graphicsLayer { this.alpha = 0.0f }
                .onGloballyPositioned { coordinates ->
                    boxSizeState.value = coordinates.size
                    // The column is composed only after this flag is set, so it is always sized
                    // from a real measurement.
                    isShowLazyColumn.value = true
                }
                .background(Color(backgroundColor)),
            color = Color(color)
        )

        if (isShowLazyColumn.value) {
            val width = with(density) { boxSizeState.value.width.toDp() }
            val height = with(density) { boxSizeState.value.height.toDp() }
            Box(
                modifier = modifier
                    .size(width, height)
                    .graphicsLayer {
                        // Clipping keeps the neighbouring list items hidden outside the one-digit
                        // box.
                        clip = true
                    },
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = modifier.size(width, height),
                    state = lazyListState,
                ) {
                    items(numbers) { number ->
                        AppText(
                            text = (number % 10).toString(),
                            modifier = Modifier.background(Color(backgroundColor)),
                            color = Color(color)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RollingNumber(
    modifier: Modifier = Modifier,
    digit: Int,
    color: Long,
    backgroundColor: Long
) {
    val currentDigit = remember { mutableIntStateOf(digit) }
    // True means every digit rolls forward. The value is recomputed during composition against the
    // previous number before that number is replaced.
    val animated = remember { mutableStateOf(digit >= currentDigit.intValue) }

    if (digit != currentDigit.intValue) {
        animated.value = digit >= currentDigit.intValue
        currentDigit.intValue = digit
    }

    val digits = digit.toString().map { it.digitToInt() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        digits.forEachIndexed { index, digit ->
            key(digits.size - index) {
                RollingDigit(
                    digit = digit,
                    color = color,
                    backgroundColor = backgroundColor,
                    animated = animated.value,
                )
            }
        }
    }
}
