/*
 * Draws a VerticalSpacer of fixed 30 dp height, with no parameter to vary it.
 */
package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.th.android.widget.VerticalSpacer

@Composable
internal fun MessageSpacerContent() = VerticalSpacer(30.dp)
