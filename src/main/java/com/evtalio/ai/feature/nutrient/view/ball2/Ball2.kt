/*
 * Draws nutrient balls that move under a per-frame physics simulation over a circular background.
 * One BallSimulation is kept per list size; a frame loop feeds it elapsed milliseconds, and each
 * of its ball states gives the offset and layer transform for the item at the same index in
 * listData. The simulation's sensor listener is unregistered through BallWorldDisposable when it
 * is replaced or the composable leaves.
 */
package com.evtalio.ai.feature.nutrient.view.ball2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.home.view.nutrient.QuantityLevel
import app.nutrient.view.Level2LittleBall
import constants.NutrientConstants
import nutrition.CarbohydrateNames
import nutrition.fromLevel
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * listData must have at least as many items as the simulation has ball states, because each state
 * is paired with listData[index].
 */
@Composable
fun Level2Ball(
    nutrientName: String,
    listData: List<NutrientDetail.ByTheme.NutrientLevel2>,
    onNatureClick: (NutrientDetail.ByTheme.NutrientLevel2) -> Unit
) {

    // Keeps the text before the last ASCII or full-width opening parenthesis that has a closing
    // one after it, so "脂肪（总量）" becomes "脂肪" and an unbracketed name is unchanged; the result
    // selects the icon family below.
    val realTitle = nutrientName
        .replace(Regex("(.*)[(（].*[)）]"), "$1") // 去掉末尾括号及其中内容
        .trim() // 去除首尾空白

    // ---- Ball 物理逻辑 start ----
    val selectedIndex = remember { mutableIntStateOf(-1) }
    val context = LocalContext.current
    // Rebuilt whenever the list size changes, so the number of balls follows listData.
    val ballWorld = remember(listData.size) { BallSimulation(context, listData.size) }
    // Keyed like the frame loop, so swapping the simulation or leaving composition unregisters the
    // old simulation's sensor listener.
    DisposableEffect(ballWorld) {
        BallWorldDisposable(ballWorld)
    }

    LaunchedEffect(ballWorld) {
        // The first frame only sets the baseline, so the first step gets the gap between two
        // frames, not the absolute clock.
        var prevTime = withFrameMillis { it }
        // Loops until ballWorld changes or the composable leaves; frames at 1000 and 1016 give a
        // step of 16 ms.
        while (true) withFrameMillis { time ->
            val delta = time - prevTime
            prevTime = time
            ballWorld.stepSimulation(delta)
        }

    }
    val ballStates = ballWorld.ballStates
    // ---- Ball 物理逻辑 end ----

    val sizeInDp = remember { SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) }
    // Screen width in dp minus 25dp per side, computed once while this composable stays in
    // composition.
    val innerSizeInDp = remember { sizeInDp.dp - 25.dp * 2 }
    val ballSizeDp = 90.dp

    // 容器
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painterResource(R.drawable.ic_big_circle), contentDescription = "外围背景",
            modifier = Modifier.size(innerSizeInDp),
            contentScale = ContentScale.Crop
        )
        // Positions arrive in pixels and are converted to dp; the first offset of minus half the
        // ball size puts the ball's centre, not its corner, on the simulated point.
        ballStates.forEachIndexed { index, ballState ->

            val item = listData[index]
            // Starts at -1, so nothing is focused until a tap; then only the last tapped index is,
            // set before onNatureClick runs.
            val focused = selectedIndex.intValue == index
            // 更新UI位置
            val ballModifier = Modifier
                .offset(-ballSizeDp / 2f, -ballSizeDp / 2f)
                .offset(SizeUtils.px2dp(ballState.offsetX.floatValue).dp, SizeUtils.px2dp(ballState.offsetY.floatValue).dp)
                .graphicsLayer(Level2BallRotationLambda(ballState))
                .appClickable(
                    onClick = {
                        selectedIndex.intValue = index
                        onNatureClick(item)
                    }
                )

            // A null level falls back to NutrientConstants.DEFAULT_LEVEL, so every item gets a
            // QuantityLevel.
            val quantityLevel = Nutrient.fromLevel(
                item.nutrientLevel ?: NutrientConstants.DEFAULT_LEVEL
            )

            // A null nutrient shows as an empty name, and a title matching none of the branches
            // gives a null icon; exact titles are tried before CarbohydrateNames.
            Level2LittleBall(
                item.nutrient ?: "",
                when (realTitle) {
                    "脂肪" -> when (quantityLevel) {
                        QuantityLevel.NONE -> R.drawable.ic_fat_none
                        QuantityLevel.SCARCE -> R.drawable.ic_fat_d
                        QuantityLevel.AVERAGE -> R.drawable.ic_fat_c
                        QuantityLevel.MODERATE -> R.drawable.ic_fat_b
                        QuantityLevel.ABUNDANT -> R.drawable.ic_fat_a
                        // For fat, protein, dietary fiber and carbohydrates EXCESSIVE reuses the
                        // SCARCE icon; vitamins and minerals have their own.
                        QuantityLevel.EXCESSIVE -> R.drawable.ic_fat_d
                    }

                    "蛋白质" -> when (quantityLevel) {
                        QuantityLevel.NONE -> R.drawable.ic_protein_none
                        QuantityLevel.SCARCE -> R.drawable.ic_protein_d
                        QuantityLevel.AVERAGE -> R.drawable.ic_protein_c
                        QuantityLevel.MODERATE -> R.drawable.ic_protein_b
                        QuantityLevel.ABUNDANT -> R.drawable.ic_protein_a
                        QuantityLevel.EXCESSIVE -> R.drawable.ic_protein_d
                    }

                    "维生素" -> when (quantityLevel) {
                        QuantityLevel.NONE -> R.drawable.ic_vitamin_none
                        QuantityLevel.SCARCE -> R.drawable.ic_vitamin_d
                        QuantityLevel.AVERAGE -> R.drawable.ic_vitamin_c
                        QuantityLevel.MODERATE -> R.drawable.ic_vitamin_b
                        QuantityLevel.ABUNDANT -> R.drawable.ic_vitamin_a
                        QuantityLevel.EXCESSIVE -> R.drawable.ic_vitamin_excessive
                    }

                    "膳食纤维" -> when (quantityLevel) {
                        QuantityLevel.NONE -> R.drawable.ic_dietary_fiber_none
                        QuantityLevel.SCARCE -> R.drawable.ic_dietary_fiber_d
                        QuantityLevel.AVERAGE -> R.drawable.ic_dietary_fiber_c
                        QuantityLevel.MODERATE -> R.drawable.ic_dietary_fiber_b
                        QuantityLevel.ABUNDANT -> R.drawable.ic_dietary_fiber_a
                        QuantityLevel.EXCESSIVE -> R.drawable.ic_dietary_fiber_d
                    }

                    "矿物质" -> when (quantityLevel) {
                        QuantityLevel.NONE -> R.drawable.ic_minerals_none
                        QuantityLevel.SCARCE -> R.drawable.ic_minerals_d
                        QuantityLevel.AVERAGE -> R.drawable.ic_minerals_c
                        QuantityLevel.MODERATE -> R.drawable.ic_minerals_b
                        QuantityLevel.ABUNDANT -> R.drawable.ic_minerals_a
                        QuantityLevel.EXCESSIVE -> R.drawable.ic_minerals_excessive
                    }

                    in CarbohydrateNames.names -> when (quantityLevel) {
                        QuantityLevel.NONE -> R.drawable.ic_carbohydrates_none
                        QuantityLevel.SCARCE -> R.drawable.ic_carbohydrates_d
                        QuantityLevel.AVERAGE -> R.drawable.ic_carbohydrates_c
                        QuantityLevel.MODERATE -> R.drawable.ic_carbohydrates_b
                        QuantityLevel.ABUNDANT -> R.drawable.ic_carbohydrates_a
                        QuantityLevel.EXCESSIVE -> R.drawable.ic_carbohydrates_d
                    }

                    else -> null
                },
                ballModifier, focused
            )
        }
    }
}
