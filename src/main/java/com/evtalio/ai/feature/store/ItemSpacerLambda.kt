package com.evtalio.ai.feature.store

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.th.android.widget.VerticalSpacer

// Trailing spacer at the end of the category list
internal val ItemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(66.dp)
}
