/*
 * Inflates its layout and attaches it to itself. It has no other logic, so all its content comes
 * from the layout.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.RecordContentLayout2Binding

class RecordContentLayout2 : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        RecordContentLayout2Binding.inflate(getInflater(), this, true)
    }
}
