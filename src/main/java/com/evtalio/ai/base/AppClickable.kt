/*
 * Turns a tap handler into a modifier that draws no press indication. Each tap goes through a
 * wrapper that sa_2 builds from the enabled, label and selectable flags, the shared PressState and
 * the last-click time.
 */
package com.evtalio.ai.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.sa_2
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * When no provider sets a PressState, readers get the default from this factory, so screens that
 * need to share one must provide it.
 */
val LocalAppClickEnabled = compositionLocalOf { PressState() }

fun Modifier.appClickable(
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = false,
    selectable: Boolean = false,
    label: String = "",
    onClick: () -> Unit,
): Modifier {
    return composed {
        // Time of the last accepted click, kept across recompositions.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val pressState = LocalAppClickEnabled.current
        @Suppress("UNCHECKED_CAST")
        val wrappedClick = remember(enabled, label, selectable, pressState, onClick) {
            sa_2(enabled, label, selectable, pressState, onClick, lastClickTime)
        } as () -> Unit
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = wrappedClick,
        )
    }
}
