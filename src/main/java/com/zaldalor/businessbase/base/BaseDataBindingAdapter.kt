/*
 * Adapter base that ignores BaseQuickAdapter's layout-id inflation (id 0) and builds each row from
 * a binding supplied by the subclass. onCreateViewHolder is final and uses createBinding for every
 * view type. Each binding is wrapped in a holder that exposes it for use when rows are bound.
 */
package com.zaldalor.businessbase.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.sanjcore.ext.getInflater

abstract class BaseDataBindingAdapter<T, DB : ViewDataBinding> :
    BaseQuickAdapter<T, BaseViewHolder>(0) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = createBinding(parent.context.getInflater(), parent)
        return DataBindingViewHolder(binding)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): DB

    /**
     * Java callers see this getter as getDataBinding.
     */
    class DataBindingViewHolder<DB : ViewDataBinding>(@get:JvmName("getDataBinding") val binding: DB) :
        BaseViewHolder(binding.root)
}
