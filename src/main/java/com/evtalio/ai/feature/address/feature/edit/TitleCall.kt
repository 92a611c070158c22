package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.ui.Modifier

// Re-runs Title with the captured arguments on recomposition.
internal class TitleCall(private val title: String,
                private val modifier: Modifier) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // modifier is captured once; recomposition reuses it until a new instance.
        Title(title, modifier)
    }
}
