package com.th.android.compose.safe_area

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Status bar slot content: a pure-colour status bar with its default colour.
internal val defaultStatusBar: @Composable ColumnScope.() -> Unit = {
    PureColorStatusBar()
}
