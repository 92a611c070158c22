/*
 * Cached chat settings; ChatVM seeds its deepThinking state from reason.
 */
package com.evtalio.ai.feature.chat

import androidx.annotation.Keep

@Keep
data class ChatConfig(
    val reason: Boolean = false
)
