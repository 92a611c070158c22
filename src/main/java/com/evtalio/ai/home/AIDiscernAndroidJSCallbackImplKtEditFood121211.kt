/*
 * Replaces the food name in the shared food state with the entered text, keeping all other fields.
 */
package com.evtalio.ai.home

import androidx.compose.runtime.MutableState

internal class AIDiscernAndroidJSCallbackImplKtEditFood121211(
    private val `$food`: MutableState<AIEditFood>,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    `$food`.value = `$food`.value.copy(foodName = it)
  }
}
