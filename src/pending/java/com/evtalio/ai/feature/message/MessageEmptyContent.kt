package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.message.component.empty.MessageEmptyView

/**
 * Takes no inputs, so every empty state looks the same.
 */
@Composable
internal fun MessageEmptyContent() = MessageEmptyView()
