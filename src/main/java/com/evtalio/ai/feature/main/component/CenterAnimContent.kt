package com.evtalio.ai.feature.main.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * offsetY goes unchanged to CenterAnim within the caller's BoxScope.
 */
@Composable
internal fun BoxScope.CenterAnimContent(offsetY: Float) = CenterAnim(offsetY)
