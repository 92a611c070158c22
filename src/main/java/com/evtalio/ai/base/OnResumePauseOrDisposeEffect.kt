/*
 * No-op result: nothing runs on pause or on disposal.
 */
package com.evtalio.ai.base

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class OnResumePauseOrDisposeEffect : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }
}
