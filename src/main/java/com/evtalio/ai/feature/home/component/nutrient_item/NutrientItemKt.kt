/*
 * Renders one nutrient row on the home page. Six wrappers (minerals, protein, fibre, carbohydrate,
 * fat, vitamins) each turn a NutritionItem into a level-specific icon, a colour pair, a label and
 * an oversize mask drawable, then pass them to NutrientItem. NutrientItem holds all per-row
 * animation state: a progress fill animated from the item's percent, a press-scale bounce, and a
 * grow-and-fade-in overlay. The level value decides the icon, the status word, whether taps
 * respond and whether the overlay appears.
 */
package com.evtalio.ai.feature.home.component.nutrient_item

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import dimens.ResourceDimens
import image.AnimateImage as AppImage
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.food.HomePageData
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.HorizontalWeightSpacer
import com.th.android.widget.VerticalSpacer
import constants.NutrientConstants
import k6.ProgressIcon
import kotlinx.coroutines.launch

/**
 * 矿物质
 */
@Composable
fun MinItem(item: HomePageData.Nutrition.NutritionItem, onClick: () -> Unit) {
    val level = item.level
    val value = item.percentInt
    // Levels 1 to 5 each pick their own icon. Any other level, including 0 or a negative value,
    // falls back to the _0 drawable.
    val icon = when (level) {
        1 -> R.drawable.ic_min_1
        2 -> R.drawable.ic_min_2
        3 -> R.drawable.ic_min_3
        4 -> R.drawable.ic_min_4
        5 -> R.drawable.ic_min_5
        else -> R.drawable.ic_min_0
    }
    // backColor tints the status text, the intake text and the progress fill. progressColor is
    // only used for the percent label drawn on top of that fill.
    val backColor = Color(0xFF998AFF)
    val progressColor = Color(0xFF4536AB)

    // The arguments after img are positional, so they must stay in NutrientItem's parameter order.
    // A null gramNumber becomes an empty string, and an empty unit hides the intake text.
    NutrientItem(
        img = {
            AppImage(
                modifier = Modifier
                    .size(50.dp), resourceId = icon
            )
        },
        backColor,
        progressColor,
        level,
        "矿物质",
        value,
        item.gramNumber?:"",
        R.drawable.ic_min_oversize_mask,
        onClick = onClick
    )

}

/**
 * 蛋白质
 */
@Composable
fun ProtItem(item: HomePageData.Nutrition.NutritionItem, onClick: () -> Unit) {
    val level = item.level
    val value = item.percentInt
    // Uses the same level-to-icon fallback as MinItem, with the protein drawables.
    val icon = when (level) {
        1 -> R.drawable.ic_prot_1
        2 -> R.drawable.ic_prot_2
        3 -> R.drawable.ic_prot_3
        4 -> R.drawable.ic_prot_4
        5 -> R.drawable.ic_prot_5
        else -> R.drawable.ic_prot_0
    }
    val backColor = Color(0xFFFF6868)
    val progressColor = Color(0xFFAB1414)

    NutrientItem(
        img = {
            AppImage(
                modifier = Modifier
                    .size(50.dp), resourceId = icon
            )
        },
        backColor,
        progressColor,
        level,
        "蛋白质",
        value,
        item.gramNumber?:"",
        R.drawable.ic_prot_oversize_mask,
        onClick = onClick
    )

}

/**
 * 膳食纤维
 */
@Composable
fun FibItem(item: HomePageData.Nutrition.NutritionItem, onClick: () -> Unit) {
    val level = item.level
    val value = item.percentInt
    // Uses the same mapping again: only 1 to 5 get their own fibre icon.
    val icon = when (level) {
        1 -> R.drawable.ic_fib_1
        2 -> R.drawable.ic_fib_2
        3 -> R.drawable.ic_fib_3
        4 -> R.drawable.ic_fib_4
        5 -> R.drawable.ic_fib_5
        else -> R.drawable.ic_fib_0
    }
    val backColor = Color(0xFF71ED74)
    val progressColor = Color(0xFF1D9920)

    NutrientItem(
        img = {
            AppImage(
                modifier = Modifier
                    .size(50.dp), resourceId = icon
            )
        },
        backColor,
        progressColor,
        level,
        "膳食纤维",
        value,
        item.gramNumber?:"",
        R.drawable.ic_fib_oversize_mask,
        onClick = onClick
    )

}

/**
 * 碳水化合物
 */
@Composable
fun CarbItem(item: HomePageData.Nutrition.NutritionItem, onClick: () -> Unit) {
    val level = item.level
    val value = item.percentInt
    val icon = when (level) {
        1 -> R.drawable.ic_carb_1
        2 -> R.drawable.ic_carb_2
        3 -> R.drawable.ic_carb_3
        4 -> R.drawable.ic_carb_4
        5 -> R.drawable.ic_carb_5
        else -> R.drawable.ic_carb_0
    }
    val backColor = Color(0xFFFF972F)
    val progressColor = Color(0xFFAB4300)

    // The label passed here is shorter than the name in the doc comment above. The title, status
    // word and intake text all share one Row, so a shorter title leaves more room for the intake
    // text.
    NutrientItem(
        img = {
            AppImage(
                modifier = Modifier
                    .size(50.dp), resourceId = icon
            )
        },
        backColor,
        progressColor,
        level,
        "碳水",
        value,
        item.gramNumber?:"",
        R.drawable.ic_carb_oversize_mask,
        onClick = onClick
    )
}

/**
 * 脂肪
 */
@Composable
fun FatItem(item: HomePageData.Nutrition.NutritionItem, onClick: () -> Unit) {
    val level = item.level
    val value = item.percentInt
    val icon = when (level) {
        1 -> R.drawable.ic_fat_1
        2 -> R.drawable.ic_fat_2
        3 -> R.drawable.ic_fat_3
        4 -> R.drawable.ic_fat_4
        5 -> R.drawable.ic_fat_5
        else -> R.drawable.ic_fat_0
    }
    val backColor = Color(0xFFFFCE1C)
    val progressColor = Color(0xFF976600)

    // Like the other wrappers, it only chooses resources and colours. All layout and animation
    // happen in NutrientItem.
    NutrientItem(
        img = {
            AppImage(
                modifier = Modifier
                    .size(50.dp), resourceId = icon
            )
        },
        backColor,
        progressColor,
        level,
        "脂肪",
        value,
        item.gramNumber?:"",
        R.drawable.ic_fat_oversize_mask,
        onClick = onClick
    )
}

/**
 * 维生素
 */
@Composable
fun VitItem(item: HomePageData.Nutrition.NutritionItem, onClick: () -> Unit) {
    val level = item.level
    val value = item.percentInt
    val icon = when (level) {
        1 -> R.drawable.ic_vit_1
        2 -> R.drawable.ic_vit_2
        3 -> R.drawable.ic_vit_3
        4 -> R.drawable.ic_vit_4
        5 -> R.drawable.ic_vit_5
        else -> R.drawable.ic_vit_0
    }
    val backColor = Color(0xFFFF70B0)
    val progressColor = Color(0xFFAB1C5C)

    // Passes the vitamin mask drawable. That mask is only decoded when the item's level is 5.
    NutrientItem(
        img = {
            AppImage(
                modifier = Modifier
                    .size(50.dp), resourceId = icon
            )
        },
        backColor,
        progressColor,
        level,
        "维生素",
        value,
        item.gramNumber?:"",
        R.drawable.ic_vit_oversize_mask,
        onClick = onClick
    )
}


/**
 * Draws a 50dp-tall pill with three parts: a circular icon slot, a middle column holding the label
 * row and a 12dp progress track, and, at level 5 only, an overlay view covering the whole pill.
 * value is a percent. unit is already-formatted intake text, and an empty unit means nothing is
 * shown.
 */
@Composable
fun NutrientItem(
    img: @Composable BoxScope.() -> Unit,
    backColor: Color,
    progressColor: Color,
    level: Int,
    tagTitle: String,
    value: Int?,
    unit: String,
    @DrawableRes oversizeResId: Int,
    onClick: () -> Unit,
) {


    // ====================================================================
    // 在这里创建一个持久的 Animatable 实例
    // Animatable 允许你对单个值实现启动、停止、跳转等操作。
    // 初始值为 1f (全尺寸)
    // ====================================================================
    val scaleAnimatable = remember {
        // Because it is remembered, the scale survives recomposition. graphicsLayer reads .value
        // inside its block, so each animation frame only updates the layer.
        Animatable(1f)
    }
    val scope = rememberCoroutineScope()
    // Level 5 is the only level that counts as oversize. It composes the overlay and drives
    // progressState.
    val isOverSize = level == 5

    val progressState = remember {
        // Starts at 0 so the overlay grows in from nothing. It is remembered, so recomposition
        // does not reset it mid-animation.
        AnimationState(0f)
    }

    val toolCountState = remember {
        // Holds the fill fraction for the progress bar. Percents from 0 to 100 map to 0 to 1.
        AnimationState(0f)
    }
    // 启动动画并保持最终状态
    val countDuration = 1200
    // Restarts whenever value or the oversize flag changes, and animates from the current fraction
    // rather than from 0. Example: value 75 gives a target of 0.75 over 1200 ms. A null value is
    // treated as 0, which shrinks the fill.
    LaunchedEffect(value, isOverSize) {
        toolCountState.animateTo(
            targetValue = (value ?: 0) / 100f,
            animationSpec = tween(countDuration)
        )
    }

    val progressDuration = 800
    // Goes to 1 when the level becomes 5 and back toward 0 otherwise. The overlay that reads it is
    // only composed while isOverSize is true.
    LaunchedEffect(isOverSize) {
        progressState.animateTo(
            targetValue = if (isOverSize) 1f else 0f,
            animationSpec = tween(progressDuration)
        )
    }


    // For any level not contained in NutrientConstants.levels, the click modifier is still
    // attached but the tap does nothing.
    val isAbleClick = NutrientConstants.levels.contains(level)
    // Example: level 3 renders as the title followed by "：适中". Anything outside 1 to 5 shows the
    // no-intake text.
    val statusText = when (level) {
        1 -> "匮乏"
        2 -> "一般"
        3 -> "适中"
        4 -> "充盈"
        5 -> "过量"
        else -> "暂无摄入"
    }

    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .graphicsLayer {
                // Both axes read the same animatable, so the pill shrinks uniformly about the
                // layer's transform origin.
                scaleX = scaleAnimatable.value
                scaleY = scaleAnimatable.value
            }
            .appClickable {
                // 可点击的档位先做一次缩放回弹，再回调点击
                if (isAbleClick) {
                    // The two animateTo calls run in sequence in one coroutine: shrink to 0.9,
                    // then return to 1. onClick runs right after the launch and does not wait for
                    // the bounce.
                    scope.launch {
                        scaleAnimatable.animateTo(0.9f)
                        scaleAnimatable.animateTo(1f)
                    }
                    onClick()
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // CircleShape on a wide, 50dp-tall box gives fully rounded ends. The dark background is
        // clipped to that pill outline.
        Row(
            modifier = Modifier
                .matchParentSize()
                .clip(CircleShape)
                .background(Color(0xFF2E2E2E)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 50dp circle matching the pill height. The icon from the wrapper is centred inside
            // it.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(50.dp)
                    .background(Color(0xFF3A3A3A)),
                contentAlignment = Alignment.Center
            ) {
                img()
            }
            HorizontalSpacer(10.dp)

            // weight(1f) takes whatever width remains after the icon slot, the 10dp spacer and the
            // trailing 13dp spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    HorizontalSpacer(2.dp)
                    AppText(
                        "$tagTitle：$statusText",
                        color = backColor,
                        fontSize = ResourceDimens.textSize(12)
                    )
                    // Pushes the intake text to the right end of the label row.
                    HorizontalWeightSpacer()
                    // For the wrappers, this is true only when gramNumber was non-null and
                    // non-empty.
                    if (unit.isNotEmpty()) {
                        AppText(
                            "已摄入",
                            color = backColor,
                            fontSize = ResourceDimens.textSize(12)
                        )
                        HorizontalSpacer(1.67.dp)
                        AppText(
                            unit,
                            color = backColor,
                            fontSize = ResourceDimens.textSize(12)
                        )
                        HorizontalSpacer(9.dp)

                    }
                }

                VerticalSpacer(4.dp)

                // Children stack in declaration order: the track drawable at the bottom, then the
                // fill, then the percent text on top.
                Box(
                    modifier = Modifier.height(12.dp), contentAlignment = Alignment.TopStart
                ) {

                    ProgressIcon(Modifier, R.drawable.bg_nutrient_item_progress, 12.dp)

                    // requiredWidthIn sets a 23dp minimum, and fillMaxWidth is coerced up to it.
                    // On a 200dp track, 50% gives 100dp, while 5% would give 10dp and is raised to
                    // 23dp.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .fillMaxHeight()
                            .requiredWidthIn(23.dp)
                            .fillMaxWidth(toolCountState.value)
                            .background(backColor)
                    )

                    // Prints value as it is, so 75 reads "75%". It is not tied to the animated
                    // fill fraction. The small negative offset lifts the text within the 12dp
                    // track.
                    AppText(
                        "$value%",
                        Modifier
                            .padding(horizontal = 4.dp)
                            .align(Alignment.CenterStart)
                            .offset(y = (-1.4).dp),
                        progressColor,
                        ResourceDimens.textSize(10)
                    )
                }
            }
            HorizontalSpacer(13.dp)
        }
        // 只有摄入值处于 过量 阶段，才展示特有动画
        if (isOverSize) {
            // The factory runs when the view is first created: it decodes oversizeResId through
            // decodeSampledBitmapFromResource and hands the bitmap to BackgroundView.
            // graphicsLayer then scales and fades the whole view with progressState, so it starts
            // invisible and grows to full size over 800 ms.
            AndroidView(
                factory = { context ->
                    BackgroundView(context).apply {
                        // 设置图片资源
                        val bmp = context.decodeSampledBitmapFromResource(oversizeResId, 39, 106)
                        setBitmap(bmp)
                    }
                },
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        scaleX = progressState.value
                        scaleY = progressState.value
                        alpha = progressState.value
                    },
            )
        }


    }
}
