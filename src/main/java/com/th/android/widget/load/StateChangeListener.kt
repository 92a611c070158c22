package com.th.android.widget.load

/**
 * Told each time a LoadView switches its page.
 */
fun interface StateChangeListener {
    fun onStateChanged(state: LoadViewState)
}
