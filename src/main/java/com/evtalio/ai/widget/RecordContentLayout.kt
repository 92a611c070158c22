/*
 * Shows result tags: a wrapping list of text items plus three tag views with fixed progress
 * colours. The constructor inflates the layout and sets up the list with a Flexbox layout manager
 * and the lazily built ResultTagAdapter. It starts in an empty state, with the first and second
 * tags hidden and tvNoHint shown.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.sanjcore.ext.getInflater
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalio.ai.databinding.RecordContentLayoutBinding
import com.evtalio.ai.databinding.RecordContentResultItemBinding

class RecordContentLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val binding = RecordContentLayoutBinding.inflate(getInflater(), this, true)
        val layoutManager = FlexboxLayoutManager(context)
        // In Flexbox these values mean wrap, row direction and flex-start alignment, so items flow
        // left to right and break onto new lines.
        layoutManager.flexWrap = 1
        layoutManager.flexDirection = 0
        layoutManager.alignItems = 0
        binding.contentList.layoutManager = layoutManager
        binding.contentList.adapter = tagAdapter
        binding.topTagLayout.binding.tagView.setProgressColor(Color.parseColor("#F67D5F"))
        binding.firstTagLayout.binding.tagView.setProgressColor(Color.parseColor("#8DC27F"))
        binding.secondTagLayout.binding.tagView.setProgressColor(Color.parseColor("#889AD5"))
        binding.firstTagLayout.visibility = View.GONE;
        binding.secondTagLayout.visibility = View.GONE;
        binding.tvNoHint.visibility = View.VISIBLE;
    }

    private val tagAdapter by lazy {
        ResultTagAdapter()
    }

    class ResultTagAdapter : BaseDataBindingAdapter<String, RecordContentResultItemBinding>() {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RecordContentResultItemBinding {
            return RecordContentResultItemBinding.inflate(inflater, parent, false)
        }

        /**
         * Assumes the holder is the DataBindingViewHolder created by the base adapter; each string
         * becomes the item's text.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder as DataBindingViewHolder<RecordContentResultItemBinding>).binding.contentText.text = item
        }
    }
}
