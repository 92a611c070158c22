/*
 * Holds a single non-null pdfId string, kept intact by @Keep.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class SubmitPdfResponseBean (
    val pdfId: String
)
