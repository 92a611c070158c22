package com.evtalio.ai.home

import androidx.compose.runtime.MutableState

internal class AIDiscernAndroidJSCallbackImplKtEditFood121111(
    private val `$food`: MutableState<AIEditFood>,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    // Text that is not numeric, is blank, or is beyond the Int range sets count to null, e.g.
    // "12a".
    `$food`.value = `$food`.value.copy(count = it.toIntOrNull())
  }
}
