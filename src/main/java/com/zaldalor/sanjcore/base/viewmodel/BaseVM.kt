/*
 * A base ViewModel with a lazily created main-looper handler for one-second delayed callbacks, a
 * shared LoadingChange holder, and resume tracking that tells the first resume from later ones.
 * ViewModel has no resume callback of its own, so the owner must call onResume.
 */
package com.zaldalor.sanjcore.base.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import loading.LoadingChange

@Keep
open class BaseVM : ViewModel() {

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    val loadingChange: LoadingChange by lazy { LoadingChange() }

    open fun initViewModel() {}

    fun delayRunnable(callback: Runnable) {
        // The delay is 1000 ms, and the callback runs on the main thread.
        mHandler.postDelayed(callback, 1000)
    }

    private var isSecondResume = false

    // Every resume after the first one is forwarded to onSecondResume
    open fun onResume() {
        if (isSecondResume) {
            onSecondResume()
        } else {
            isSecondResume = true
        }
    }

    open fun onSecondResume() {}

    companion object {
        const val MAX_POLLING_COUNT = 90
    }

}
