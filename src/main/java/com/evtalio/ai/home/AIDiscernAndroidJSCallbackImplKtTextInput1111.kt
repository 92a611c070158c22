/*
 * Limits entered text to 11 characters before forwarding it, so longer input is cut, not rejected.
 */
package com.evtalio.ai.home

internal class AIDiscernAndroidJSCallbackImplKtTextInput1111(
    private val `$onValueChange`: Function1<String, Unit>,
) : Function1<String, Unit> {
  private val `$maxLength`: Int = 11

  override fun invoke(it: String) {
    if (it.length > `$maxLength`) {
      // e.g. a 14-character paste forwards only its first 11 characters.
      `$onValueChange`.invoke(it.substring(0, `$maxLength`))
    } else {
      `$onValueChange`.invoke(it)
    }
  }
}
