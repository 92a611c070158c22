/*
 * When Compose disposes the effect, unregisters the simulation's sensor listener from its sensor
 * manager.
 */
package com.evtalio.ai.feature.nutrient.view.ball2

import androidx.compose.runtime.DisposableEffectResult

class BallWorldDisposable(val ballWorld: BallSimulation) : DisposableEffectResult {
    override fun dispose() {
        val sensorListener = ballWorld.sensorListener
        ballWorld.sensorManager.unregisterListener(sensorListener)
    }
}
