/*
 * Immutable holder pairing an x, y point with a rotation value.
 */
package com.evtalio.ai.component.ball_in_ball.component

import androidx.annotation.Keep

@Keep
data class PositionRotation(
    val x: Float,
    val y: Float,
    val rotation: Float
)
