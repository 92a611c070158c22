/*
 * Renders a single Message through MessageItem, adding nothing around it.
 */
package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable

@Composable
private fun MessageItemContent(message: Message) = MessageItem(message)
