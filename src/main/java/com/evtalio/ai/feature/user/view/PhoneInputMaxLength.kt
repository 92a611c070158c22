/*
 * Wraps a change handler so input is cut to at most eleven characters.
 */
package com.evtalio.ai.feature.user.view

class PhoneInputMaxLength(val onValueChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val maxLength = 11
        if (newValue.length > maxLength) {
            // For example, a 13-character entry forwards only its first 11 characters.
            onValueChange(newValue.substring(0, maxLength))
        } else {
            onValueChange(newValue)
        }
    }
}
