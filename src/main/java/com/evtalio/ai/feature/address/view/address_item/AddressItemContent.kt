/*
 * Composable function object that holds one address and four click callbacks, then renders
 * AddressItemView with them each time it is invoked.
 */
package com.evtalio.ai.feature.address.view.address_item

import androidx.compose.runtime.Composable
import addressitem.AddressItemView
import com.evtalio.ai.feature.address.Address

private class AddressItemContent(
    private val address: Address,
    private val onItemClick: () -> Unit,
    private val onSetDefaultClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onDelClick: () -> Unit
) : @Composable () -> Unit {
    /**
     * All four callbacks share one type, so the compiler cannot catch a swap in their order: item,
     * set-default, edit, delete.
     */
    @Composable
    override fun invoke() = AddressItemView(address, onItemClick, onSetDefaultClick, onEditClick, onDelClick)
}
