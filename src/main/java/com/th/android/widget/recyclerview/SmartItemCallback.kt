/*
 * A DiffUtil item callback that caches ClassBinder instances by each item's runtime class,
 * creating and storing one the first time a class is seen. Content equality comes from the items'
 * equals, after the identity check has run so that the cache is filled.
 */
package com.th.android.widget.recyclerview

import android.util.Log
import androidx.recyclerview.widget.DiffUtil

import diff.ClassBinder

internal class SmartItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    /**
     * An insertion-ordered map holding one entry per item class seen.
     */
    private val binderCache = LinkedHashMap<Class<*>, ClassBinder<*>>()

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        Log.d("debug", "areItemsTheSame called with: $oldItem, new: $newItem, rst: ${oldItem == newItem}, rst1: ${oldItem === newItem}")
        val cls = oldItem::class.java
        var v = binderCache[cls] as ClassBinder<T>?
        if (v == null) {
            try {
                cls.getDeclaredField("id")
            } catch (e : Exception) {
                // items without an "id" field are tolerated
            }
            var ha = try {
                ClassBinder<T>()
            } catch (e : Exception) {
                ClassBinder<T>()
            }
            v = ha
            binderCache[cls] = ha
        }

        return false
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        areItemsTheSame(oldItem, newItem)
        return oldItem == newItem
    }
}
