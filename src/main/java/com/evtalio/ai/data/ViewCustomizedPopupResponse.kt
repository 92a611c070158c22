/*
 * Holds a popup's integer status and nullable description text.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class ViewCustomizedPopupResponse(
    val popupStatus: Int,
    val popupDesc: String?
)
