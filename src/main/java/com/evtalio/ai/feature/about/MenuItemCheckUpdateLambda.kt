package com.evtalio.ai.feature.about

// Re-runs MenuItemCheckUpdate with the captured arguments on recomposition.
internal class MenuItemCheckUpdateLambda(
    private val hasUpgrade: Boolean?,
    private val updateRequester: () -> Unit
) {
    /**
     * Arguments are fixed when built; changes need a new instance.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        MenuItemCheckUpdate(hasUpgrade, updateRequester)
    }
}
