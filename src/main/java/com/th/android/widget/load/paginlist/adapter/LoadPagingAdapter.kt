/*
 * Wraps an inner adapter and adds one footer row after its rows while the footer is on. Inner rows
 * keep their positions, and the footer sits at position innerCount. Every inner change, of any
 * kind, is first reported to the subclass as a row count and then passed on as a full refresh.
 * Swapping the inner adapter moves the observer from the old adapter to the new one.
 */
package com.th.android.widget.load.paginlist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.th.android.widget.base.SimpleViewHolder
import com.th.android.widget.load.ThLoadDefaultFooter
import com.th.android.widget.load.ViewType

/**
 * Shows the rows of [innerAdapter] and, when [footerEnabled], a load-more footer after them.
 * Every change of the inner rows is passed on, and [updateCount] gets the new row count.
 */
abstract class LoadPagingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every kind of change goes through onChanged, so ranges and moves are never passed on as
     * ranges.
     */
    private val innerObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateCount(innerCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    var innerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        set(value) {
            // Detaching first stops a replaced adapter from still driving this one.
            field?.unregisterAdapterDataObserver(innerObserver)
            field = value
            value?.registerAdapterDataObserver(innerObserver)
            updateCount(innerCount)
            notifyDataSetChanged()
        }

    var footerEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val innerCount: Int
        get() = innerAdapter?.itemCount ?: 0

    /** Told the number of inner rows whenever it may have changed. */
    abstract fun updateCount(count: Int)

    /**
     * For example, 20 inner rows with the footer on give 21 rows, with the footer at position 20.
     */
    override fun getItemCount(): Int = innerCount + if (footerEnabled) 1 else 0

    /**
     * Position innerCount is the footer only while footerEnabled. Every other position goes to the
     * inner adapter, which must be set by then.
     */
    override fun getItemViewType(position: Int): Int =
        if (footerEnabled && position == innerCount) ViewType.FOOTER.value
        else innerAdapter!!.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Footer holders are built here, and every other view type comes from the inner adapter.
        if (viewType == ViewType.FOOTER.value) {
            val footer = ThLoadDefaultFooter(parent.context)
            footer.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return SimpleViewHolder<ThLoadDefaultFooter>(footer)
        }
        return innerAdapter!!.onCreateViewHolder(parent, viewType)
    }
}
