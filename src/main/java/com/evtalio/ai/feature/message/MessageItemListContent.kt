/*
 * Draws the given Message with MessageItem from inside a ColumnScope receiver.
 */
package com.evtalio.ai.feature.message

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.MessageItemListContent(data: Message, index: Int) = MessageItem(data)
