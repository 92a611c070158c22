/*
 * Runs the record page's exit as a no-argument function. It either plays the exit animation, or
 * first saves the analysis and gives a copy of itself the job of animating. Both public
 * constructors take the same arguments in a different order, and that order alone sets the phase:
 * visible first gives phase 0, viewModel first gives phase 1. Phase 0 shows the overlay, works out
 * how far to move, and starts runExitAnimation in scope.
 */
package com.evtalio.ai.feature.record

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.evtalio.ai.feature.home.HomeLayoutState
import com.evtalio.ai.home.RecordVM
import app.dialog2.ValueFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecordExitAction private constructor(
    val phase: Int,
    val viewModel: RecordVM,
    val visible: MutableState<Boolean>,
    val offsetRef: Ref.FloatRef,
    val baseOffset: Float,
    val bottomInset: MutableState<Dp>,
    val density: Density,
    val scope: CoroutineScope,
    val offsetAnim: AnimationState<Float, AnimationVector1D>,
    val alphaAnim: AnimationState<Float, AnimationVector1D>,
    val scaleAnim: AnimationState<Float, AnimationVector1D>,
    val fadeAnim: AnimationState<Float, AnimationVector1D>,
    val onFinished: (Boolean) -> Unit,
) : () -> Unit {

    /**
     * Phase-0 constructor; its argument order is the only thing that sets it apart from the one
     * below.
     */
    constructor(
        visible: MutableState<Boolean>,
        offsetRef: Ref.FloatRef,
        baseOffset: Float,
        bottomInset: MutableState<Dp>,
        density: Density,
        scope: CoroutineScope,
        viewModel: RecordVM,
        offsetAnim: AnimationState<Float, AnimationVector1D>,
        alphaAnim: AnimationState<Float, AnimationVector1D>,
        scaleAnim: AnimationState<Float, AnimationVector1D>,
        fadeAnim: AnimationState<Float, AnimationVector1D>,
        onFinished: (Boolean) -> Unit,
    ) : this(
        0, viewModel, visible, offsetRef, baseOffset, bottomInset, density, scope,
        offsetAnim, alphaAnim, scaleAnim, fadeAnim, onFinished
    )

    constructor(
        viewModel: RecordVM,
        visible: MutableState<Boolean>,
        offsetRef: Ref.FloatRef,
        baseOffset: Float,
        bottomInset: MutableState<Dp>,
        density: Density,
        scope: CoroutineScope,
        offsetAnim: AnimationState<Float, AnimationVector1D>,
        alphaAnim: AnimationState<Float, AnimationVector1D>,
        scaleAnim: AnimationState<Float, AnimationVector1D>,
        fadeAnim: AnimationState<Float, AnimationVector1D>,
        onFinished: (Boolean) -> Unit,
    ) : this(
        1, viewModel, visible, offsetRef, baseOffset, bottomInset, density, scope,
        offsetAnim, alphaAnim, scaleAnim, fadeAnim, onFinished
    )

    override fun invoke() {
        when (phase) {
            0 -> {
                visible.value = true
                val ref = Ref.FloatRef()
                // Distance from the measured position to the home layout's center; for example
                // 900f - 600f = 300f.
                ref.element = offsetRef.element - HomeLayoutState.centerY
                // Without a measured position, fall back to half of the remaining height.
                if (offsetRef.element <= 0f || HomeLayoutState.centerY <= 0f) {
                    // Treats baseOffset as a count of dp. A baseOffset of 400f with a 40.dp inset
                    // gives 200.dp - 20.dp = 180.dp, which is 540px at density 3.
                    val offset = Dp(baseOffset / 2f) - bottomInset.value / 2f
                    ref.element = with(density) { offset.toPx() }
                }
                // runExitAnimation runs in scope, so invoke returns at once.
                scope.launch {
                    runExitAnimation(viewModel, offsetAnim, alphaAnim, 600, scaleAnim, fadeAnim, ref, onFinished)
                }
            }

            else -> {
                // Saves first. The phase-0 copy passed as successCallback is built from the same
                // states and animations, so the animation that follows drives them.
                viewModel.saveSimpleAnalysis(
                    finishCallback = ValueFactory(0)::invoke,
                    successCallback = RecordExitAction(
                        visible, offsetRef, baseOffset, bottomInset, density, scope, viewModel,
                        offsetAnim, alphaAnim, scaleAnim, fadeAnim, onFinished
                    )
                )
            }
        }
    }
}
