/*
 * Adapts a plain callback to the resume-effect lambda type: it runs the callback on each resume
 * and returns an empty pause-or-dispose handler as the required result.
 */
package com.evtalio.ai.base

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * 每次 ON_RESUME 时执行 [act]，暂停或销毁时不做处理
 */
class ResumeEffectCallback(
    private val act: () -> Unit
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    override fun invoke(context: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        act.invoke()
        return context.onPauseOrDispose { }
    }
}
