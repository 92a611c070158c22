/*
 * Frame view whose only content is the update layout, inflated into itself at construction;
 * callers reach its child views through the public binding.
 */
package com.evtalio.ai.feature.update

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.HomeHealthUpdateLayoutBinding

class UpdateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = HomeHealthUpdateLayoutBinding.inflate(context.getInflater(), this, true)

}
