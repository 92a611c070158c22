/*
 * No-argument function object that forwards each call to the set-default callback.
 */
package com.evtalio.ai.feature.address.view.address_item

private class SetDefaultClick(private val onSetDefaultClick: () -> Unit) : () -> Unit {
    override fun invoke() = onSetDefaultClick()
}
