/*
 * Immutable payment-option record: channel string, icon value and icon width in Dp, kept from
 * shrinking by @Keep.
 */
package com.evtalio.ai.feature.vip.component.confirm

import androidx.annotation.Keep
import androidx.compose.ui.unit.Dp

@Keep
data class PayMethodInfo(val payChannel: String, val icon: Int, val iconWidth: Dp)
