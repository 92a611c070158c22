/*
 * Logs each new percentage, then stores it in the shared food state as a copied food with every
 * other field kept.
 */
package com.evtalio.ai.home

import androidx.compose.runtime.MutableState
import logging.AppLogger

internal class AIDiscernAndroidJSCallbackImplKtEditFood12211(
    private val `$food`: MutableState<AIEditFood>,
) : Function1<Int, Unit> {
  override fun invoke(it: Int) {
    AppLogger.log("percent on change: $it")
    `$food`.value = `$food`.value.copy(percentage = it)
  }
}
