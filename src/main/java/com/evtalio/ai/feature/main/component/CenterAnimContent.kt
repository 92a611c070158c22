/*
 * Places CenterAnim inside a BoxScope, converting the raw Float offset to dp and passing a plain
 * Modifier.
 */
package com.evtalio.ai.feature.main.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dispatch.CenterAnim

@Composable
internal fun BoxScope.CenterAnimContent(offsetY: Float) = CenterAnim(Modifier, offsetY.dp)
