/*
 * Calls ClickPlaceHolder within a BoxScope, converting the Float offset to dp and passing the
 * click callback unchanged.
 */
package com.evtalio.ai.feature.main.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.dispatch.ClickPlaceHolder

@Composable
internal fun BoxScope.ClickPlaceHolderContent(offsetY: Float, onClick: () -> Unit) =
    ClickPlaceHolder(offsetY.dp, onClick)
