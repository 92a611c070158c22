/*
 * Int-id counterpart of IdLongReq, likewise kept from shrinking and renaming.
 */
package com.evtalio.ai.base

import androidx.annotation.Keep

@Keep
data class IdReq(
    val id: Int,
)
