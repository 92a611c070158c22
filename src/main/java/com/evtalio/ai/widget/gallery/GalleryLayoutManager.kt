package com.evtalio.ai.widget.gallery

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager of the record page's bottom gallery (widget/RecordGalleryLayout). Its state is what
 * the callers set: the visible range, the initially selected position (-1 = none yet), the snap
 * helper that stops a fling on one item, the scroll callback and the selection listener.
 */
class GalleryLayoutManager(val orientation: Int = 0) : RecyclerView.LayoutManager() {
    var firstVisiblePosition = 0
    var lastVisiblePosition = 0
    var initialPosition = -1
    var snapHelper = LinearSnapHelper()
    var callback: RecyclerView.OnScrollListener? = null
    var listener: ((Int) -> Unit)? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
}
