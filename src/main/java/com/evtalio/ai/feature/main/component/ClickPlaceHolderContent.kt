package com.evtalio.ai.feature.main.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * offsetY and onClick are passed to ClickPlaceHolder unchanged.
 */
@Composable
internal fun BoxScope.ClickPlaceHolderContent(offsetY: Float, onClick: () -> Unit) =
    ClickPlaceHolder(offsetY, onClick)
