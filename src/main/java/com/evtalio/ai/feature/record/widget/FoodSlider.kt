/*
 * A Compose slider for a whole-number percentage from 0 to 100, drawn as a label and a thumb that
 * share one horizontal offset, over a grey track with a white fill. A TrackSizeListener on the
 * padded track records its width in both dp and px. While isDragging is set, each recomposition
 * turns the accumulated dragAmount into a new percentage, snapped down to a multiple of ten. The
 * thumb's HorizontalDragHandler receives value, dragAmount, isDragging, tmpValue and
 * onValueChange. A LaunchedEffect resets the local state whenever the caller passes a new value.
 */
package com.evtalio.ai.feature.record.widget

import dimens.ResourceDimens
import app.webconfig.WebConfigHolder
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.feature.food.component.eat_seek_bar.HorizontalDragHandler
import com.evtalio.ai.feature.food.component.eat_seek_bar.TrackSizeListener
import com.th.android.widget.VerticalSpacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/**
 * 记录页，食物的进度条
 * */
@Composable
fun FoodSlider(
    value: Int,
    onValueChange: (Int) -> Unit,
) {
    val padding = 10.dp
    val trackWidthDp = remember { mutableStateOf(0.dp) } // 轨道的宽度，dp
    val trackWidthPx = remember { mutableIntStateOf(0) } // 轨道的宽度，px
    // The baseline that the drag delta is added to; only the LaunchedEffect below moves it, so it
    // stays fixed during a drag.
    val dragStartValue = remember { mutableIntStateOf(value) } // 当前拖动的value
    val dragAmount = remember { mutableFloatStateOf(0f) } // 当前拖动的位移
    val tmpValue = remember { mutableIntStateOf(value) } // 临时存储变化的值，拖动滑块时会更新它
    val isDragging = remember { mutableStateOf(false) } // 是否拖动进度条

    if (isDragging.value) {
        // The track width is 0 until it is measured, and dividing by it would fail, so the shown
        // value falls back to 0.
        if (trackWidthPx.intValue <= 0) {
            tmpValue.intValue = 0
        } else {
        // 入参是[0,100]直接的，处理后的结果也应该是[0,100]之间的。
            val newValue = dragStartValue.intValue + ((dragAmount.floatValue / trackWidthPx.intValue) * 100).toInt()
            val ra = newValue.coerceIn(0, 100)

            // 计算滑块的位置，dragAmount就是dx
            WebConfigHolder.config.log("dragStartValue: ${dragStartValue.intValue}, dragAmount: ${dragAmount.floatValue}, trackWidthInPx: $trackWidthPx, newValue: $ra")

            // Integer division floors a value already clamped to be non-negative, so 51 becomes 50
            // and 59 becomes 50; only 0, 10, … 100 are ever shown.
            tmpValue.intValue = ra / 10 * 10       // 间隔10（10、20、30...100）更新
        }
    }


    // Keyed on value, so this reruns only when the parent delivers a different number. It clears
    // the drag delta and moves both the baseline and the shown value, so the next drag starts from
    // the committed value.
    LaunchedEffect(value) {
        dragAmount.floatValue = 0f
        tmpValue.intValue = value
        dragStartValue.intValue = value
        WebConfigHolder.config.log("effect set dragStartValue to: $value")
    }

    // 计算滑块的位置
    val offsetX = ((tmpValue.intValue.toFloat() / 100) * trackWidthDp.value.value).dp

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is shifted by the same offsetX as the thumb, so the percentage text follows
        // the thumb.
        Box(
            modifier = Modifier
                .height(20.dp)
                .offset(x = offsetX),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "${tmpValue.intValue}%",
                color = Color.White,
                fontSize = ResourceDimens.textSize(10),
                fontFamily = AppFonts.regularFont
            )
        }

        VerticalSpacer(2.dp)

        // The track and the thumb are stacked in one Box, so the thumb overlaps the track rather
        // than sitting beside it.
        Box(contentAlignment = Alignment.TopStart) {


            Box(
                modifier = Modifier
                    .padding(horizontal = padding)      // 这是进度条两边的padding
                    .align(Alignment.CenterStart)
                    .onGloballyPositioned(remember { TrackSizeListener(trackWidthDp, trackWidthPx) })
                ,contentAlignment = Alignment.TopStart
            ) {

                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(100))
                        .height(6.dp)
                        .fillMaxWidth()
                        .background(Color(0xff7c7c7c)),
                )

                // The fill fraction is tmpValue/100, so 50 fills half the measured track width and
                // 0 draws nothing.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(100))      // 绘制的内容圆角
                        .fillMaxWidth(tmpValue.intValue/100f)    // 按当前值的比例填充
                        .height(6.dp)
                        .background(Color.White),
                )
            }

            // 滑块
            Box(
                modifier = Modifier
                    .offset(x = offsetX)
                    .clip(RoundedCornerShape(100))
                    .background(Color.White)
                    .size(20.dp)
                    .pointerInput(Unit, remember(value, onValueChange) {
                        // Remembered on value and onValueChange, so a new handler is built with
                        // the current value and callback whenever either changes.
                        HorizontalDragHandler(
                            value,
                            dragAmount,
                            isDragging,
                            onValueChange,
                            tmpValue
                        )
                    }),
                contentAlignment = Alignment.Center
            ){
                // A 14dp dark dot inside the 20dp white thumb leaves a 3dp white ring.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(100))
                        .size(14.dp)
                        .background(Color(0xff1e1e1e)),
                )
            }

        }

    }




}
