/*
 * Runs the caller's cancel handler and does nothing else.
 */
package com.evtalio.ai.home


internal class AIDiscernAndroidJSCallbackImplKtEditFood12711(
    private val `$onCancelClick`: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    `$onCancelClick`.invoke()
  }
}
