/*
 * Turns a per-theme key function and a theme list into an index lookup; out-of-range indexes
 * throw.
 */
package com.evtalio.ai.feature.home.view.home_theme_page

import com.evtalio.ai.feature.theme.data.Theme

class HomeThemeItemKey(
    private val key : (Theme) -> Any?,
    private val items : List<Theme>
) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }

}
