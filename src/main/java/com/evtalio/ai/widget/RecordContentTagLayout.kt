/*
 * Compound view that inflates its data-bound layout into itself when it is constructed, and
 * exposes the binding so callers can fill its views.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.RecordContentTagLayoutBinding

//饭点的显示
class RecordContentTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val binding = RecordContentTagLayoutBinding.inflate(getInflater(), this, true)
}
