/*
 * Renders MessageEmptyView with no arguments, so its whole layout comes from that view.
 */
package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable
import app.ui.empty.MessageEmptyView

@Composable
internal fun MessageEmptyContent() = MessageEmptyView()
