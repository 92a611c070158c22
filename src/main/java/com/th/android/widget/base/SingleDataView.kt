package com.th.android.widget.base

/**
 * A list row view that shows one data item.
 */
interface SingleDataView<D> {
    fun setData(data: D)
}
