/*
 * Wraps the theme callback as a no-argument action that passes a null id.
 */
package com.evtalio.ai.feature.home.view.home_theme_page

class HomeThemeNoThemeClick(
    private val onGoThemeClick : (String?) -> Unit
): () -> Unit{
    override fun invoke() {
        onGoThemeClick(null)
    }

}
