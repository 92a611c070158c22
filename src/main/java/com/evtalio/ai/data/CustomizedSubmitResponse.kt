/*
 * Holds one required traceId string; @Keep stops code shrinking from removing or renaming it.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class CustomizedSubmitResponse(
    val traceId: String
)
