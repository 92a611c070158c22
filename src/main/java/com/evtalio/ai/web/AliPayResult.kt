/*
 * Carries a nullable Alipay result status together with one named status code for comparison.
 */
package com.evtalio.ai.web

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class AliPayResult(
    val resultStatus: String?
) {
    companion object {
        const val STATUS_NOT_COMPLETE = "6001"
    }
}
