/*
 * On confirm, passes the food held in the shared state at that moment to the caller's confirm
 * handler.
 */
package com.evtalio.ai.home

import androidx.compose.runtime.MutableState

internal class AIDiscernAndroidJSCallbackImplKtEditFood12731(
    private val `$food`: MutableState<AIEditFood>,
    private val `$onConfirmClick`: Function1<AIEditFood, Unit>,
) : () -> Unit {
  override fun invoke() {
    `$onConfirmClick`.invoke(`$food`.value)
  }
}
