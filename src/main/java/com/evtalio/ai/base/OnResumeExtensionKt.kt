/*
 * Composable hooks that react to the hosting lifecycle resuming. OnResume runs a plain callback on
 * every resume through ResumeEffectCallback, and OnResumeOnce launches a suspend action only on
 * the first resume through OnceResumeObserver.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun OnResume(action: () -> Unit) {
    val ct = remember(action) { ResumeEffectCallback(action) }
    LifecycleResumeEffect(Unit, effects = ct)
}

@Composable
fun OnResumeOnce(action: suspend () -> Unit) {
    val curLifecycle = LocalLifecycleOwner.current
    // The flag survives recomposition but not leaving composition, so re-entering composition can
    // run the action again.
    val shouldInvoke = remember { mutableStateOf(false) }
    val job = rememberCoroutineScope()

    // Keyed on the owner, so a new owner swaps observers while sharing the same flag.
    DisposableEffect(curLifecycle) {
        val observer = OnceResumeObserver(job, shouldInvoke, action)
        curLifecycle.lifecycle.addObserver(observer)
        onDispose {
            curLifecycle.lifecycle.removeObserver(observer)
        }
    }
}
