/*
 * Sets the unit in the shared food state to the entered text, storing a new copy of the food.
 */
package com.evtalio.ai.home

import androidx.compose.runtime.MutableState

internal class AIDiscernAndroidJSCallbackImplKtEditFood121311(
    private val `$food`: MutableState<AIEditFood>,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    `$food`.value = `$food`.value.copy(unit = it)
  }
}
