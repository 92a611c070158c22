/*
 * Adds a blank detail line to the end of the shared food state, building a new list so the stored
 * food is replaced, not changed in place.
 */
package com.evtalio.ai.home

import androidx.compose.runtime.MutableState

internal class AIDiscernAndroidJSCallbackImplKtEditFood1251(
    private val `$food`: MutableState<AIEditFood>,
) : () -> Unit {
  override fun invoke() {
    val newFoodDetail: MutableList<String> = `$food`.value.foodDetail.toMutableList()
    newFoodDetail.add("")
    `$food`.value = `$food`.value.copy(foodDetail = newFoodDetail)
  }
}
