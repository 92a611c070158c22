/*
 * Holds a ColumnScope composable lambda that renders the given activity's MainPage.
 */
package com.evtalio.ai.feature.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class SafeAreaContent(private val activity: MainActivity) {
    val content: @Composable ColumnScope.() -> Unit = {
        activity.MainPage()
    }
}
