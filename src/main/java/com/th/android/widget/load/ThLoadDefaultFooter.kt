/*
 * A loading footer for paged lists. It passes its LoadMoreState to the inflated data binding,
 * hides the whole footer while a refresh runs and shows it for any other state.
 */
package com.th.android.widget.load

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.th.android.widget.databinding.ThViewDefaultFooterBinding

class ThLoadDefaultFooter : FrameLayout {

    private val binding: ThViewDefaultFooterBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is inflated attached to this view, so the binding root is a child of this
        // FrameLayout.
        binding = ThViewDefaultFooterBinding.inflate(LayoutInflater.from(context), this , true)
    }

    fun setState(state: LoadMoreState) {
        binding.setState(state)
        if (state == LoadMoreState.REFRESHING) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }
}
