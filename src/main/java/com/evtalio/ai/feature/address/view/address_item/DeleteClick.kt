/*
 * No-argument function object that forwards each call to the delete callback.
 */
package com.evtalio.ai.feature.address.view.address_item

private class DeleteClick(private val onDelClick: () -> Unit) : () -> Unit {
    override fun invoke() = onDelClick()
}
