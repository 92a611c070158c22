/*
 * Holds one observable press flag, starting false; Compose readers recompose whenever it changes.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.mutableStateOf

class PressState {
    val isPressed = mutableStateOf(false)
}
