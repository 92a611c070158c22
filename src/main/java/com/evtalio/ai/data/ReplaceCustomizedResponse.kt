/*
 * Wraps a single non-null id; @Keep marks it to survive shrinking.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class ReplaceCustomizedResponse (
    val id: String
)
