/*
 * An error-state view that inflates its layout through view binding and passes a retry click
 * listener on to the refresh button inside it.
 */
package com.th.android.widget.load.dt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.th.android.widget.databinding.ThViewDefaultErrorBinding
import com.th.android.widget.load.RetryClickable

internal class DefaultErrorView : FrameLayout, RetryClickable {
    /**
     * Set in the two-argument constructor, which the one-argument constructor delegates to, so it
     * is assigned before any other method can run.
     */
    lateinit var mBinding : ThViewDefaultErrorBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, att : AttributeSet?) : super(context, att) {
        mBinding = ThViewDefaultErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener) {
        mBinding.refreshButton.setOnClickListener(onRetryClickListener)
    }
}
