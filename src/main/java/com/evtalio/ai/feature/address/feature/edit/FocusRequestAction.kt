/*
 * Requests focus on the given requester and then runs the callback; both which branches do the
 * same, so focus always comes before the callback.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.ui.focus.FocusRequester

class FocusRequestAction(
  private val requester: FocusRequester,
  private val callback: () -> Unit,
  private val which: Int,
) : () -> Unit {
  override fun invoke() {
    when (which) {
      0 -> {
        requester.requestFocus()
        callback()
      }

      else -> {
        requester.requestFocus()
        callback()
      }
    }
  }
}
