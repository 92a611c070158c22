package com.evtalio.ai.feature.about.component

import app.about.component.AboutMenuItem

// Re-runs AboutMenuItem with the captured arguments on recomposition.
internal class AboutMenuItemLambda(private val icon: Int, private val title: String, private val onClick: () -> Unit) {
    /**
     * Arguments are captured once; recomposition reuses them until a new instance.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        AboutMenuItem(icon, title, onClick)
    }
}
