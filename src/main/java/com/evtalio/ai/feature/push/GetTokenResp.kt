/*
 * Holds a token response: a required imToken and an optional imId.
 */
package com.evtalio.ai.feature.push

import androidx.annotation.Keep

@Keep
class GetTokenResp(
    val imToken: String,
    val imId: String?,
)
