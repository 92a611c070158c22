/*
 * Wraps onClick; invoking it just calls the caller's onClick.
 */
package com.evtalio.ai.widget.button

internal class AppWhiteButton48OnClick(
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
