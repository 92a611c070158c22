/*
 * An abstract adapter that copies the given list once, dropping nulls. It hands each bound row's
 * holder, position and item to the subclass's onItemBound.
 */
package com.th.android.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

abstract class ThListAdapter<D, VH : RecyclerView.ViewHolder>(dataList: List<D> ?= emptyList())
    : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<D>()

    init {
        dataList?.forEach {
            if (it != null) items.add(it)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Items are never null because init drops nulls.
        onItemBound(holder, position, items[position])
    }

    /**
     * Called for every bind, including when a recycled holder is bound again.
     */
    abstract fun onItemBound(holder: VH, position: Int, item: D)
}
