package com.evtalio.ai.component.ball_in_ball

import androidx.compose.runtime.MutableState
import com.badlogic.gdx.physics.box2d.Body
import com.evtalio.ai.component.ball_in_ball.component.PositionRotation

/**
 * One frame of BallInBall's physics loop (given to withFrameNanos): steps the world by one 60 Hz
 * frame and copies each ball body's position and angle into its state. World units are dp with the
 * origin at the big ball's centre and y up; a state holds the small ball's top-left offset in dp
 * with y down, so field.offset (half the big size minus half the small size) shifts it.
 */
class PhysicsFrameCallback(
    private val size: Float,
    private val smallSize: Float,
    private val ballWorld: BallWorldState,
    private val states: List<MutableState<PositionRotation>>,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        ballWorld.world.step(1f / 60f, 6, 2)
        val offset = ballWorld.field.offset
        ballWorld.bodies.forEachIndexed { index, body ->
            val position = (body as Body).position
            states[index].value = PositionRotation(
                offset + position.x,
                offset - position.y,
                Math.toDegrees(body.angle.toDouble()).toFloat()
            )
        }
    }
}
