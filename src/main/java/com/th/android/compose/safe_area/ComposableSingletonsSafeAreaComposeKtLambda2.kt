package com.th.android.compose.safe_area

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Navigation bar slot content: a pure-colour navigation bar with its default colour.
internal val defaultNavigationBar: @Composable ColumnScope.() -> Unit = {
    PureColorNavigationBar()
}
