/*
 * Holds a value together with an integer index.
 */
package com.th.android.comm.model

import androidx.annotation.Keep

@Keep
data class DataWithIndex<out T>(
    val data: T,
    val index: Int,
)
