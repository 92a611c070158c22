package com.evtalio.ai.feature.store

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.th.android.widget.VerticalSpacer

// Trailing spacer at the end of the goods grid
internal val GridItemSpacerLambda: @Composable LazyGridItemScope.() -> Unit = {
    VerticalSpacer(66.dp)
}
