/*
 * Builds the body of a nutrient detail screen inside a parent column: a title that scales with the
 * animation, then the details once the animation sits at exactly 1f. The details are a state
 * circle picked by nutritionType, followed by up to three stacked sections and a buy button fixed
 * below the scrolling area. isExpanded comes from the caller, while firstExpanded and
 * secondExpanded are local flags that gate the second and third sections in order. A section that
 * has no data sets its own flag to true, so it does not block the sections after it.
 */
package com.evtalio.ai.feature.nutrient_detail

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.mine.MineNavigationAction
import com.evtalio.ai.feature.nutrient_detail.component.buy_button.BuyButtonV1
import com.evtalio.ai.feature.nutrient_detail.component.percent_info.NutrientFirstLevelInfo
import com.evtalio.ai.feature.nutrient_detail.component.recommend_food.RecommendFood
import com.evtalio.ai.feature.nutrient_detail.component.state_circle.CarbStateCircle
import com.evtalio.ai.feature.nutrient_detail.component.state_circle.FatStateCircle
import com.evtalio.ai.feature.nutrient_detail.component.state_circle.FibStateCircle
import com.evtalio.ai.feature.nutrient_detail.component.state_circle.MinStateCircle
import com.evtalio.ai.feature.nutrient_detail.component.state_circle.ProtStateCircle
import com.evtalio.ai.feature.nutrient_detail.component.state_circle.VitStateCircle
import com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info.NutrientSubOptionInfo
import com.th.android.widget.VerticalSpacer
import app.nutrient.NutrientLevel2Title

/**
 * Only isExpanded lives outside this function; the two local flags are remembered inside the
 * animation check, so they reset to false whenever animationState leaves 1f.
 */
@Composable
fun ColumnScope.NutrientDetailColumnContent(
    nutrientName: String, onClick: () -> Unit, animationState: AnimationState<Float, AnimationVector1D>, nutritionType: Int, nutritionItem: HomePageData.Nutrition.NutritionItem, unitLabel: String, isExpanded: MutableState<Boolean>,tint: Color
) {
  VerticalSpacer(20f.dp)

  Column(
    modifier = Modifier.weight(1f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {

    // The scale changes only how the title is drawn, not the space it takes, so the layout below
    // does not move while the animation runs.
    NutrientLevel2Title(
      modifier = Modifier.graphicsLayer { scaleX = animationState.value; scaleY = animationState.value },
      title = nutrientName,
      onAiClick = { onClick() }
    )

    // This is an exact comparison, so a value such as 0.99 hides all the details; they appear only
    // when the animation has settled at 1f.
    if (animationState.value == 1f) {
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Only this inner column scrolls and it takes the remaining weight, so the buy button
        // below it stays visible.
        Column(
          modifier = Modifier
            .weight(1f)
            .padding(horizontal = 25.dp)
            .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,

          ) {
          // 状态圆圈（状态圆 + 折叠区）
          VerticalSpacer(28.dp)
          val firstExpanded = remember { mutableStateOf(false) }
          val secondExpanded = remember { mutableStateOf(false) }
          // remember keeps one callback instance across recompositions, so the circle gets the
          // same lambda each time.
          val toggleExpanded = remember { ToggleStateAction(isExpanded, 12) } as () -> Unit

          // Only types 1 to 6 draw a circle; any other value draws none. A null percentInt is
          // shown as 0.
          when (nutritionType) {
            1 -> FatStateCircle(nutritionItem.level, nutritionItem.percentInt ?: 0, unitLabel, toggleExpanded)
            2 -> CarbStateCircle(nutritionItem.level, nutritionItem.percentInt ?: 0, unitLabel, toggleExpanded)
            3 -> ProtStateCircle(nutritionItem.level, nutritionItem.percentInt ?: 0, unitLabel, toggleExpanded)
            4 -> VitStateCircle(nutritionItem.level, nutritionItem.percentInt ?: 0, unitLabel, toggleExpanded)
            5 -> MinStateCircle(nutritionItem.level, nutritionItem.percentInt ?: 0, unitLabel, toggleExpanded)
            6 -> FibStateCircle(nutritionItem.level, nutritionItem.percentInt ?: 0, unitLabel, toggleExpanded)
          }
          if (isExpanded.value) {

            if (nutritionItem.hasFirstLevel) {
              VerticalSpacer(26.dp)

              // The accent color follows nutritionType, and any unknown type falls back to the
              // type 1 color; the same mapping is repeated for the sub-options.
              NutrientFirstLevelInfo(
                nutritionItem.nutritionTitle,
                nutritionItem.name1,
                nutritionItem.value1IntPercent,
                nutritionItem.name2,
                nutritionItem.text2,
                when (nutritionType) {
                  1 -> Color(0xFFFFCE1C)
                  2 -> Color(0xFFFF972F)
                  3 -> Color(0xFFFF6868)
                  4 -> Color(0xFFFF70B0)
                  5 -> Color(0xFF998AFF)
                  6 -> Color(0xFF71ED74)
                  else -> Color(0xFFFFCE1C)
                },
                remember { ToggleStateAction(firstExpanded, 13) } as () -> Unit
              )
            }else {
              // This write happens during composition, so an item with no first-level data skips
              // straight to the next gate.
              firstExpanded.value = true
            }

            if (nutritionItem.hasSubOption) {
              // Sub-options appear only after the first-level section has been opened, or when
              // that section does not exist.
              if (firstExpanded.value) {
                VerticalSpacer(26.dp)

                NutrientSubOptionInfo(
                  nutritionItem.subNutritionTitle ?: "",
                  nutritionItem.subOption ?: listOf(),
                  when (nutritionType) {
                    1 -> Color(0xFFFFCE1C)
                    2 -> Color(0xFFFF972F)
                    3 -> Color(0xFFFF6868)
                    4 -> Color(0xFFFF70B0)
                    5 -> Color(0xFF998AFF)
                    6 -> Color(0xFF71ED74)
                    else -> Color(0xFFFFCE1C)
                  },
                  remember { ToggleStateAction(secondExpanded, 14) } as () -> Unit
                )
              }
            }else {
              // Setting this flag lets the recommended foods depend only on the first gate when
              // there are no sub-options.
              secondExpanded.value = true
            }
                          // For example, if hasFirstLevel and hasSubOption are both false, both
                          // flags are forced to true, so the foods show as soon as isExpanded is
                          // true.
                          if (nutritionItem.hasRecommendFood && secondExpanded.value&& firstExpanded.value) {
                            VerticalSpacer(26.dp)

                              RecommendFood(nutritionItem.recommendFoodList, tint)


                          }
          }
        }

VerticalSpacer(4.dp)

        // The button sits outside the scrolling column, so it stays at the bottom; its remembered
        // action is created once.
        BuyButtonV1(modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 9.dp), onClick = remember { MineNavigationAction(4) } as () -> Unit)



        VerticalSpacer(4.dp)

      }
    }


  }





}
