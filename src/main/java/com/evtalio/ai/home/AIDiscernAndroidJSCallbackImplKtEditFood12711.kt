package com.evtalio.ai.home

import ca.ActionCallback

internal class AIDiscernAndroidJSCallbackImplKtEditFood12711(
    private val `$onCancelClick`: ActionCallback,
) : ActionCallback {
  override fun invoke() {
    // Only forwards the call, and no food state is read or reset on cancel.
    `$onCancelClick`.invoke()
  }
}
