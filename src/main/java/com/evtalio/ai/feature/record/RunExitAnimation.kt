/*
 * Plays the result's exit animation, then closes the result. Four animations (background fade,
 * rotation, scale-down and vertical move) go to animateList. After that, the view model closes the
 * simple analysis result and handles the close, and onClose receives true.
 */
package com.evtalio.ai.feature.record

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import com.evtalio.ai.base.animList as animateList
import com.evtalio.ai.home.RecordVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun runExitAnimation(
    vm: RecordVM,
    exitBgAlpha: AnimationState<Float, AnimationVector1D>,
    resultRotate: AnimationState<Float, AnimationVector1D>,
    exitTime: Int,
    resultScale: AnimationState<Float, AnimationVector1D>,
    resultOffsetY: AnimationState<Float, AnimationVector1D>,
    offset: Ref.FloatRef,
    onClose: (Boolean) -> Unit,
) {
    // The lambdas are spread into animateList's varargs, and the close calls below run only after
    // it returns.
    animateList(
        *arrayOf<suspend CoroutineScope.() -> Unit>(
            {
                fadeExitBackground(exitBgAlpha)
            },
            {
                rotateResultOut(resultRotate, exitTime)
            },
            {
                shrinkResultScale(resultScale, exitTime)
            },
            {
                moveResultOffsetY(resultOffsetY, offset, exitTime)
            },
        )
    )
    vm.closeFoodSimpleAnalysisResult()
    vm.handleClose()
    onClose(true)
}
