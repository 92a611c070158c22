/*
 * Wraps the page's adapter one to one, with the same positions, row count, view types and holders,
 * and passes each change it reports on as the matching notify call on itself, so the list showing
 * the wrapper sees the inner adapter's updates.
 */
package com.th.android.widget.load

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The page's own adapter as set on a [LoadPagingView]: rows, view types and binding all come
 * from it, and its changes are passed on.
 */
internal class LoadPagingViewSetAdapter2(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)

        // A move is passed on as a full refresh, not as a move.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
    }

    init {
        // Without this registration, changes to the inner adapter would not reach the list.
        adapter.registerAdapterDataObserver(observer)
    }

    override fun getItemCount(): Int = adapter.itemCount

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapter.onBindViewHolder(holder, position)
}
