/*
 * Wraps one non-null string, content, for a clipboard-setting request.
 */
package com.evtalio.ai.web

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class BridgeSetClipboardData(
    val content: String
)
