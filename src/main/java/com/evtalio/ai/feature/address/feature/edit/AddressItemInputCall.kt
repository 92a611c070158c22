/*
 * Holds AddressItemInput's arguments as fields, so the composable call can be stored as an object
 * and invoked later.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.foundation.text.KeyboardOptions

// Re-runs AddressItemInput with the captured arguments on recomposition.
internal class AddressItemInputCall(
    private val title: String,
    private val value: String,
    private val maxLength: Int?,
    private val placeholder: String,
    private val keyboardOptions: KeyboardOptions,
    private val onValueChange: (String) -> Unit
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match AddressItemInput's parameter
        // list.
        AddressItemInput(title, value, maxLength, placeholder, keyboardOptions,  onValueChange)
    }
}
