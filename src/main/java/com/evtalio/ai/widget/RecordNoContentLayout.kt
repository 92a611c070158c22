/*
 * Container that inflates the no-content layout into itself on construction and has no other state
 * or behavior.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalio.ai.R

//无饭点管理
class RecordNoContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        View.inflate(context,R.layout.record_no_content_layout,this)
    }
}
