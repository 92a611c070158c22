/*
 * A base RecyclerView adapter with a single view type. Subclasses supply an ItemBinder whose
 * created view must also be a SingleDataView, and each bound row receives its item through
 * setData. The list is copied once at construction with null entries dropped, and it is not
 * changed afterwards.
 */
package com.th.android.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.th.android.widget.base.SingleDataView

import binder.ItemBinder

abstract class CommonListAdapter<D>(dataList: List<D> ?= emptyList())
    : RecyclerView.Adapter<CommonListAdapter.VH<D>>() {

    private val items = ArrayList<D>()

    init {
        dataList?.forEach {
            if (it != null) items.add(it)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH<D>, position: Int) {
        (holder.itemView as SingleDataView<D>).setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH<D> {
        val itemView = createDelegate().createView(parent.context) as View
        // Each row fills the list's width, and its height wraps its content.
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(itemView)
    }

    abstract fun createDelegate(): ItemBinder<D>

    class VH<D>(itemView: View) : RecyclerView.ViewHolder(itemView)
}
