/*
 * Returned from a DisposableEffect, so the observer stops getting lifecycle events once the effect
 * leaves composition or restarts.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * 释放时从生命周期中移除OnceResumeObserver
 */
class OnResumeDisposable(
    private val owner: LifecycleOwner,
    private val observer: OnceResumeObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
