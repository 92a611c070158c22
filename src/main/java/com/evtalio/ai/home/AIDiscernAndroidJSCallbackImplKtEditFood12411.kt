/*
 * Replaces one detail line of the shared food state with the entered text, at the index given when
 * this callback was built.
 */
package com.evtalio.ai.home

import androidx.compose.runtime.MutableState

internal class AIDiscernAndroidJSCallbackImplKtEditFood12411(
    private val `$food`: MutableState<AIEditFood>,
    private val `$index`: Int,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    val newFoodDetail: MutableList<String> = `$food`.value.foodDetail.toMutableList()
    // An index at or past the list size throws instead of appending, e.g. index 2 on a two-line
    // list.
    newFoodDetail.set(`$index`, it)
    `$food`.value = `$food`.value.copy(foodDetail = newFoodDetail)
  }
}
