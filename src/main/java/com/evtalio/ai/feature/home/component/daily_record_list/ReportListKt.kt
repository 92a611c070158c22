/*
 * Shows a collapsible panel that lists a day's meal records, with one Item per row. The panel's
 * height is held in a single Animatable that three inputs share. Vertical drags on the panel snap
 * the height within its bounds, and on release handleTouchUp animates it to the minimum, the
 * maximum or back to where the drag began. A NestedScrollConnection lets scrolling in the inner
 * list resize the panel, and the corner arrow animates between the two ends. A derived showButton
 * flag turns on once the height passes 15% of the range; it rotates the arrow and adds bottom
 * padding under the list.
 */
package com.evtalio.ai.feature.home.component.daily_record_list

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.food.IFoodApi
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.WeightSpacer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.th.android.widget.HorizontalSpacer as WidthSpacer
import dates.parseYmd
import dimens.textSize as fixedSp

/**
 * Draws one meal row: a 40dp circular, cropped image with a grey ring, then the food type and
 * energy on one line and the food names beneath. Tapping anywhere on the row passes this same
 * detail to onItemClick.
 */
@Composable
fun Item(detail: IFoodApi.DailyRecordList.FoodDetail, onItemClick: (IFoodApi.DailyRecordList.FoodDetail) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .appClickable(enabled = true, label = "HomePage_ClickSwitchDates") {
                onItemClick(detail)
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        AsyncImage(
            detail.mealImage,
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .border(width = 2.dp, color = Color(0xFF454545), shape = CircleShape),
            contentScale = ContentScale.Crop,
        )
        HorizontalSpacer(10.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppMediumText(detail.foodType.orEmpty(), color = Color(0xFF7C7C7C), fontSize = 16.sp)
                WeightSpacer()
                // The energy value is placed into the string unformatted and suffixed, so 350
                // shows as 350kcal.
                AppText("${detail.totalEnergy}kcal", color = Color(0xFF7C7C7C), fontSize = 12.sp)
            }
            VerticalSpacer(6.dp)
            // Names are joined with six spaces rather than a comma, and a null name adds an empty
            // string, so two names give "Rice      Egg".
            AppText(
                detail.foods.joinToString(
                    separator = "      ",
                    transform = { it.foodName.orEmpty() }
                ),
                color = Color(0xFF7C7C7C),
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Holds the record list inside a resizable panel; maxHeight is in pixels, since it is compared
 * directly with the pixel minimum, and title is the date string that picks the heading.
 */
@Composable
fun RecordList(
    modifier: Modifier,
    maxHeight: Float,
    title: String?,
    list: IFoodApi.DailyRecordList?,
    onItemClick: (IFoodApi.DailyRecordList.FoodDetail) -> Unit,
    onChoiceDateClick: () -> Unit
) {
    val listData = list?.recordItemList
    // True for a null list object, a null recordItemList or an empty one alike; it decides whether
    // the placeholder replaces the scroll area.
    val isEmpty = if (listData.isNullOrEmpty()) true else false

    val spacing = 20.dp           // item 间距
    val density = LocalDensity.current
    // Recomputed on every composition; it is both the collapsed height and the lower clamp for
    // every resize path.
    val minHeight = with(density) { RecordListDimens.recordItemHeight.dp.toPx() } // 默认高度
    // Remembered without keys, so the 30dp threshold keeps the pixel value from the first
    // composition.
    val thresholdPx = remember { with(density) { 30.dp.toPx() } }    // 触发阈值

    // Seeded once with minHeight, so the panel starts collapsed.
    val heightPx = remember { Animatable(minHeight) }                 // 当前高度
    var showButton by remember { mutableStateOf(false) }              // 控制底部留白与箭头方向
    // Keyed on the height value, so the check reruns each time the height moves. Example: a
    // minHeight of 200 and a maxHeight of 1200 put the switch at 200 + 1000 × 0.15 = 350 px.
    LaunchedEffect(heightPx.value, maxHeight) {
        showButton = heightPx.value > minHeight + (maxHeight - minHeight) * 0.15f
    }

    val scope = rememberCoroutineScope()
    // Holds the height at drag start, so handleTouchUp can measure how far the drag moved.
    val dragOffsetPx = remember { mutableFloatStateOf(minHeight) }    // 拖拽时的“临时高度”
    val isHeightChanged = remember { mutableStateOf(false) }
    // 最大高度的上限（至少不小于 min）
    val maxHeightPx = remember(minHeight, maxHeight) { maxOf(minHeight, maxHeight) }

    // 拖拽改变浮层高度，松手后由 handleTouchUp 决定吸附位置
    val touchHandler = remember(maxHeightPx) {
        Modifier.pointerInput(Unit) {
            detectVerticalDragGestures(
                onDragStart = { dragOffsetPx.floatValue = heightPx.value },
                onDragEnd = {
                    handleTouchUp(
                        thresholdPx = thresholdPx,
                        minHeight = minHeight,
                        maxHeightPx = maxHeight,
                        heightPx = heightPx,
                        dragOffsetPx = dragOffsetPx,
                        isHeightChanged = isHeightChanged,
                        scope = scope
                    )
                }
            ) { _, dragAmount ->
                scope.launch {
                    // dragAmount is positive when the finger moves down, so subtracting it shrinks
                    // the panel on a downward drag and grows it on an upward one, clamped to the
                    // bounds. Example: at 500 px, a 20 px downward move snaps to 480.
                    heightPx.snapTo(
                        (heightPx.value - dragAmount).coerceIn(minHeight, maxOf(minHeight, maxHeight))
                    )
                }
            }
        }
    }

    // Rebuilt only when maxHeightPx changes, so preScrollDiffPx persists across recompositions
    // until then.
    val nestedScrollConnection = remember(maxHeightPx) {
        object : NestedScrollConnection {
            // 记录预滚动时浮层高度的变化量，在 onPostScroll 阶段应用
            private var preScrollDiffPx = 0f

            /**
             * scroll 预滚动事件，在内部 view 滚动之前回调，
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // y is negative when the finger moves up and positive when it pulls down.
                val delta = available.y
                if (delta == 0f) return Offset.Zero

                // 根据滚动方向计算浮层高度的期望变化量
                val diff = if (delta < 0f) delta - minHeight / 2 else delta * 2f

                // 计算浮层高度还能收缩的余量（原始高度 heightPx, 可用空间 available）
                val remain = heightPx.value.let {
                    // For upward scrolls this is the height above the minimum; for downward
                    // scrolls it is the negated room left below the maximum.
                    if (delta < 0f) it - minHeight else it - maxHeightPx
                }

                // remain is zero when the panel already sits at minHeight for an upward gesture or
                // at maxHeightPx for a downward one.
                if (remain == 0f) {
                    // 已无负余量，由内部消费所有滚动
                    preScrollDiffPx = 0f
                    return Offset.Zero
                }

                // 比较浮层期望变化量与内部可收缩量的绝对值
                val diffMag = if (diff < 0f) diff else -diff      // 保证是负向量
                val remainMag = if (remain < 0f) remain else -remain

                // True when the wanted change exceeds the room left. Example: at height 500 with
                // minHeight 200, a delta of -10 gives diff -110 and remain 300; -110 is not below
                // -300, so -300 is recorded, which takes the panel exactly to 200 in onPostScroll.
                return if (diffMag < remainMag) {
                    // 记录浮层的全部期望变化量
                    preScrollDiffPx = diff
                    // Every branch returns Offset.Zero, so this pass consumes no scroll; the inner
                    // list sees the whole delta, and the height change waits for onPostScroll.
                    Offset.Zero
                } else {
                    // 浮层变化量以剩余余量为限
                    preScrollDiffPx = -remain
                    Offset.Zero
                }
            }

            /**
             * scroll 后滚动事件，内部 view 滚动完毕后剩余的滚动量由此函数处理，
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                scope.launch {
                    // Applies what onPreScroll recorded on every post-scroll callback, including
                    // ones where nothing is left over.
                    heightPx.snapTo(heightPx.value + preScrollDiffPx)
                }
                val postDelta = available.y
                if (postDelta == 0f) return Offset.Zero
                preScrollDiffPx = 0f

                val curHeight = heightPx.value
                // A negative postDelta also takes the growing branch and shrinks the panel,
                // clamped at minHeight.
                val canGrow = curHeight < maxHeightPx

                return if (canGrow) {

                    // 无法向下拉出的多余余量
                    val overflow = curHeight + postDelta - maxHeightPx
                    // Example: with curHeight 1100, maxHeightPx 1200 and postDelta 150, overflow
                    // is 50; the height snaps to 1200 and (0, 50) is returned as the consumed
                    // amount.
                    scope.launch {
                        heightPx.snapTo((heightPx.value + postDelta).coerceIn(minHeight, maxHeightPx))
                        // 达到最大高度再显示按钮
                        if (heightPx.value >= maxHeightPx) {
                            showButton = true
                            isHeightChanged.value = true
                        }
                    }
                    // 返回多余的高度
                    if (overflow > 0f) Offset(x = 0f, y = overflow) else Offset.Zero
                } else {
                    // 已到最大，返回消费所有滚动事件
                    showButton = true
                    isHeightChanged.value = true
                    // Reporting all of available as consumed means no outer parent receives the
                    // leftover once the panel is at its maximum.
                    available
                }
            }
        }
    }

    // ===== 布局 =====
    Box(
        modifier = modifier
            .then(touchHandler)
            .nestedScroll(nestedScrollConnection)
            .height(with(density) { heightPx.value.toDp() })
    ) {

        // 背景视图
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { ctx -> View(ctx) },
            modifier = Modifier.matchParentSize()
        )

        // 内容
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            VerticalSpacer(9.dp)
            // 标题：点击选择日期
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .appClickable(enabled = true) { onChoiceDateClick.invoke() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A title whose parseYmd result is null or today shows "今日记录"; any other date
                // shows month and day, such as 3月8日记录.
                AppMediumText(
                    title?.parseYmd()
                        ?.takeIf { !it.isToday() }
                        ?.let { "${it.month}月${it.day}日记录" }
                        ?: "今日记录",
                    color = Color.White,
                    fontSize = 16.sp
                )
                WidthSpacer(7.dp)
                Image(
                    painterResource(R.drawable.ic_report_detail_next),
                    contentDescription = "选择日期",
                    modifier = Modifier.size(6.dp, 10.dp)
                )
            }
            // With no records, the placeholder is drawn and return@Column ends the content early,
            // so no scroll area is composed.
            if (isEmpty) {
                VerticalSpacer(10.dp)
                AppText(
                    "暂无记录，快去记录一餐吧",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color(0xFF7C7C7C),
                    fontSize = fixedSp(12),
                )
                return@Column
            }
            // Below, weight(1f, fill = false) gives the list at most the space left under the
            // header without stretching a short list. Its verticalScroll sends leftover and
            // pre-scroll deltas through the outer Box's nestedScrollConnection.
            VerticalSpacer(10.dp)
            // 滚动内容区
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .then(if (showButton) Modifier.padding(bottom = 66.dp) else Modifier)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.Start
            ) {
                listData?.forEach {
                    Item(
                        detail = it,
                        onItemClick = onItemClick
                    )
                }
            }
        }
        // 右上角箭头，点击展开或收起
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .appClickable {
                    scope.launch {
                        // The direction comes from showButton, not the exact height: past the 15%
                        // mark the panel collapses to minHeight, otherwise it expands to the
                        // maxHeight argument, over 280 ms.
                        val target = if (showButton) minHeight else maxHeight
                        heightPx.animateTo(
                            targetValue = target,
                            animationSpec = tween(
                                durationMillis = 280,
                                easing = FastOutSlowInEasing
                            )
                        )
                    }
                }
                .padding(start = 5.dp, top = 13.dp, end = 19.dp, bottom = 5.dp)
        ) {
            // Rotated 180 degrees while showButton is true, so it flips at the same threshold that
            // picks the tap direction.
            Image(
                painterResource(R.drawable.ic_report_detail_expand),
                contentDescription = "展开",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (showButton) 180f else 0f)
            )
        }
    }
}

/**
 * Chooses where the panel settles after a drag by comparing the current height with the height
 * saved in dragOffsetPx at drag start.
 */
fun handleTouchUp(
    thresholdPx: Float,
    minHeight:Float,
    maxHeightPx: Float,
    heightPx: Animatable<Float, AnimationVector1D>,
    dragOffsetPx: androidx.compose.runtime.MutableFloatState,
    isHeightChanged: androidx.compose.runtime.MutableState<Boolean>,
    scope: CoroutineScope
) {
    val diff = heightPx.value - dragOffsetPx.floatValue
    // Example with a thresholdPx of 30 and a start of 500: releasing at 460 gives -40 and
    // collapses to minHeight, while releasing at 520 gives 20, inside the band, so the panel
    // returns to 500.
    val target = when {
        diff < -thresholdPx -> minHeight
        diff > thresholdPx -> maxHeightPx
        else -> dragOffsetPx.floatValue // 回到拖拽开始时的高度
    }
    scope.launch {
        heightPx.animateTo(
            targetValue = target,
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        )
        // Runs only after animateTo returns, so the flag is set when the 300 ms animation
        // finishes. If another animation on the same Animatable cancels it, animateTo throws and
        // this line is skipped.
        isHeightChanged.value = true
    }
}
