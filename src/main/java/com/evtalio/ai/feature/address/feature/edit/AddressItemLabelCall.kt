package com.evtalio.ai.feature.address.feature.edit

// Re-runs AddressItemLabel with the captured arguments on recomposition.
internal class AddressItemLabelCall(
    private val title: String,
    private val placeholder: String,
    private val value: String,
    private val onClick: () -> Unit
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Three String arguments: swapping title, placeholder or value still compiles.
        AddressItemLabel(title, value, onClick)
    }

}
