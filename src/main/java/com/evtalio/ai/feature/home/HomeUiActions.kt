/*
 * Performs one of four UI actions chosen by mode, and the expected type of target changes with it.
 * Mode 0 sets a MutableState<Boolean>, mode 1 opens NutrientDetailActivityOld from a Context, mode
 * 2 opens NutrientDetailActivity from a HomeFragmentWrapper, and any other mode scales a graphics
 * layer from an AnimationState. Pairing a mode with the wrong target or input throws
 * ClassCastException.
 */
package com.evtalio.ai.feature.home

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.nutrient.NutrientDetailActivityOld
import com.evtalio.ai.feature.nutrient_detail.NutrientDetail
import com.evtalio.ai.feature.nutrient_detail.NutrientDetailActivity
import com.blankj.utilcode.util.ActivityUtils

class HomeUiActions(
    val target: Any?,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val value = input as Boolean
                (target as MutableState<Boolean>).value = value
            }
            1 -> {
                val nutrient = input as Nutrient?
                if (nutrient == null || nutrient.isLevelNone){
                    return
                }
                val nutrientStr = nutrient.nutrient

                val intent = Intent(
                    target as Context,
                    NutrientDetailActivityOld::class.java
                )
                intent.putExtra("nutrient", nutrientStr)
                // "Balanced nutrition" theme
                intent.putExtra("themeName", "\u5747\u8861\u8425\u517b")
                // ActivityUtils starts this intent, whereas mode 2 calls startActivity on the
                // fragment's context.
                ActivityUtils.startActivity(intent)
            }
            2 -> {
                val nutrientData = input as NutrientDetail
                // requireContext throws if the fragment is not attached.
                val ctx = (target as HomeFragmentWrapper).requireContext()

                val nutrient = nutrientData.nutrient
                val name = nutrientData.name

                val intent = Intent(
                    ctx,
                    NutrientDetailActivity::class.java
                )
                intent.putExtra("extra_nutrient", nutrient)
                intent.putExtra("extra_name", name)
                intent.putExtra("extra_type", nutrientData.type)
                ctx.startActivity(intent)
            }
            else -> {
                val scope = input as GraphicsLayerScope
                val animationState = target as AnimationState<*, *>
                // The animated value is accepted as any Number, and the same value is applied to
                // both axes, so scaling stays uniform.
                scope.scaleX = (animationState.value as Number).toFloat()
                scope.scaleY = (animationState.value as Number).toFloat()
            }
        }
    }
}
