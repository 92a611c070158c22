/*
 * Pairs a header string with a Compose span style for its text.
 */
package com.evtalio.ai.feature.chat

import androidx.compose.ui.text.SpanStyle

data class HeaderConfig(
    val header: String,
    val textStyle: SpanStyle
)
