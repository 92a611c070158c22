/*
 * Lifecycle observer that launches a suspend action in the given scope on the first ON_RESUME it
 * sees while the shared flag is false.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 仅在第一次 ON_RESUME 时在 [job] 中启动 [action]
 */
class OnceResumeObserver(
    private val job: CoroutineScope,
    private val shouldInvoke: MutableState<Boolean>,
    private val action: suspend () -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && !shouldInvoke.value) {
            // The flag is set before launching, so a resume that arrives while the action is still
            // running does not start a second run.
            shouldInvoke.value = true
            job.launch {
                action()
            }
        }
    }
}
