package com.evtalio.ai.home

import com.blankj.utilcode.util.GsonUtils

internal class AIDiscernAndroidJSCallbackImplAiEditFood1(
    private val `$receiver`: AIDiscernAndroidJSCallbackImpl,
) : Function1<AIEditFood, Unit> {
  override fun invoke(it: AIEditFood) {
    // Hands the edited food to the page's aiEditFoodCallback as a string
    val `data`: String = GsonUtils.toJson(it)
    // The page-side function name is a fixed literal, and renaming it on either side stops
    // delivery.
    `$receiver`.webHost.callJS("aiEditFoodCallback", `data`)
  }
}
