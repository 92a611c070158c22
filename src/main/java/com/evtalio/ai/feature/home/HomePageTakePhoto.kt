/*
 * Pulses the given scale animation, up to 1.08 over 200 ms and back to 1.0 over 200 ms, and only
 * then calls onRecordClick.
 */
package com.evtalio.ai.feature.home

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun handleTakePhotoClick(
    scaleAnim: AnimationState<Float, AnimationVector1D>,
    onRecordClick: () -> Unit
) {
    scaleAnim.animateTo(1.08f, animationSpec = tween(200))
    scaleAnim.animateTo(1.0f, animationSpec = tween(200))
    // Both animateTo calls suspend until they finish, so the callback runs about 400 ms after the
    // click; if the coroutine is cancelled first, it never runs.
    onRecordClick()
}
