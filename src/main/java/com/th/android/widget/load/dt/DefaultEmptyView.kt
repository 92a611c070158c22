/*
 * Inflates the default empty-state layout into this frame when either constructor runs; the
 * one-argument constructor passes a null attribute set.
 */
package com.th.android.widget.load.dt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.th.android.widget.R

internal class DefaultEmptyView : FrameLayout{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, att : AttributeSet?) : super(context, att) {
        LayoutInflater.from(context).inflate(R.layout.th_view_default_empty, this, true)
    }
}
