/*
 * No-argument function object that forwards each call to the edit callback.
 */
package com.evtalio.ai.feature.address.view.address_item

private class EditClick(private val onEditClick: () -> Unit) : () -> Unit {
    override fun invoke() = onEditClick()
}
