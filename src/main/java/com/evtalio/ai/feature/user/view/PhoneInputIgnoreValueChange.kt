package com.evtalio.ai.feature.user.view

// Default value-change handler that ignores the new value
object PhoneInputIgnoreValueChange : (String) -> Unit {
    /**
     * Does nothing, so a field given this handler keeps its text.
     */
    override fun invoke(value: String) {

    }
}
