/*
 * No-argument function object that forwards each call to the item-click callback.
 */
package com.evtalio.ai.feature.address.view.address_item

private class ItemClick(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() = onItemClick()
}
