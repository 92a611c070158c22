/*
 * Holds one page of loaded items, which may be null, plus whether more pages remain to load.
 */
package com.th.android.widget.load

import androidx.annotation.Keep

@Keep
data class DataResult<D>(
    val data: List<D>?,
    val hasMore: Boolean,
) {
    override fun toString(): String {
        return "DataResult(data=${data}, hasMore=$hasMore)"
    }
}
