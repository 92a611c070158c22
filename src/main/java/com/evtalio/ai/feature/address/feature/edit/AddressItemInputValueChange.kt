package com.evtalio.ai.feature.address.feature.edit

// Strips line breaks and truncates to maxLength, if set, before forwarding the value.
internal class AddressItemInputValueChange(private val onValueChange: (String) -> Unit, private val maxLength: Int?) :
    (String) -> Unit {
    override fun invoke(newValue: String) {
        // Only \n is removed, so "ab\ncd" with maxLength 3 becomes "abc"; null keeps length.
        val value = newValue.replace("\n", "").let { str ->
            maxLength?.let { max ->
                str.take(max)
            } ?: str
        }
        onValueChange(value)
    }
}
