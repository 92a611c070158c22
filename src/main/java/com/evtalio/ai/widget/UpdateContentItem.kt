/*
 * Horizontal row that inflates the update content item layout into itself. It exposes that
 * layout's text view so callers can set the displayed content.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evtalio.ai.R

//更新的界面的内容显示界面
class UpdateContentItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val contentView: TextView

    init {
        View.inflate(context, R.layout.home_health_update_content_item, this)
        // The !! throws during construction if the inflated layout has no tvContent.
        contentView = findViewById(R.id.tvContent)!!
        setOrientation(LinearLayout.HORIZONTAL)
    }

    fun setContent(content: String) {
        contentView.text = content
    }

}
