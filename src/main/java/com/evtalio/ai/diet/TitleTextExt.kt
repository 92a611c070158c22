package com.evtalio.ai.diet

import android.widget.TextView

/**
 * Shows the title string resource, or defaultTitle when the resource id is 0.
 */
fun TextView.update(title: Int, defaultTitle: String) {
    text = if (title != 0) context.getString(title) else defaultTitle
}
