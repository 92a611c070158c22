/*
 * Hosts a list inflated from its data-bound layout and wires it to a gallery layout manager and a
 * recycler adapter. Both are created lazily on first use in init.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.RecordGalleryLayoutBinding
import com.evtalio.ai.widget.gallery.GalleryLayoutManager
import com.evtalio.ai.widget.gallery.RecyclerViewAdapter

//底下翻滚的界面
class RecordGalleryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adapter by lazy { RecyclerViewAdapter() }
    private val manager by lazy { GalleryLayoutManager(0) }

    init {
        val binding = RecordGalleryLayoutBinding.inflate(getInflater(), this, true)
        // A no-op callback is set on the manager, so its events trigger nothing here.
        manager.listener = {}
        binding.galleryList.layoutManager = manager
        binding.galleryList.adapter = adapter
    }
}
