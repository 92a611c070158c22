/*
 * Runs a Box2D scene of ballNum small balls inside a circular wall and exposes their positions as
 * Compose state. Construction places each ball at a random non-overlapping spot and builds the
 * wall in init. It then registers a gravity sensor listener and steps once at zero time, so the
 * states hold the starting positions. Each stepSimulation call advances the world by the given
 * frame time and copies every body position, converted through worldContext, into the matching
 * BallFloatStates entry. The listener stays registered until DispatchLambda case 0 removes it when
 * its effect is disposed.
 */
package com.evtalio.ai.feature.nutrient.view.ball2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.mutableStateListOf
import app.threading.dpToPx
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.ChainShape
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.World
import com.evtalio.ai.component.ball_in_ball.BallSensorListener
import ui.ball.BallWorldState
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class BallSimulation(context: Context, ballNum: Int) {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Gravity points down the y axis at 9.8, and the second argument turns off sleeping, so balls
     * at rest stay awake in the simulation.
     */
    val world = World(Vector2(0f, -9.8f), false)
    // Size of the playground in px: screen width in dp minus 25dp on each side
    val ballRadiusPx = context.dpToPx((SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 2 * 25).toInt())
    val worldContext = WorldContext(ballRadiusPx.toFloat(), world)
    val ballWorldState = BallWorldState(worldContext)
    val positions = List(ballNum) { Vector2(0f, 0f) }
    val sensorListener = BallSensorListener(this, 1)
    val ballStates = mutableStateListOf<BallFloatStates>().apply { addAll(List(ballNum) { BallFloatStates() }) }
    /**
     * All balls share one ballWorldState, so its trail collects every accepted spot and each later
     * ball is checked against all earlier ones. If 200 random tries find no free spot, the ball
     * starts at state.position.
     */
    val bodies = List(ballNum) {
        val state = ballWorldState
        worldContext.run {
            val world = world
            var initialPos = state.position
            var attempts = 0
            val maxAttempts = 200
            // This is two small-ball radii in world units; spots closer than this would overlap.
            var minDist = 2 * smallBallRadiusInPixel / scale

            // Try random spots inside the circle that do not overlap already placed balls
            while (attempts++ < maxAttempts) {
                val candidate = Vector2(
                    kotlin.random.Random.nextDouble(-state.maxOffset.toDouble(), state.maxOffset.toDouble()).toFloat(),
                    kotlin.random.Random.nextDouble(-state.maxOffset.toDouble(), state.maxOffset.toDouble()).toFloat()
                )

                // The square sampling box above can yield corner points, so only candidates within
                // maxOffset of state.velocity are kept.
                if (Math.hypot(
                        (candidate.x - state.velocity.x).toDouble(),
                        (candidate.y - state.velocity.y).toDouble()
                    ).toFloat() < state.maxOffset
                ) {
                    val isFar = (state.trail as MutableList<Vector2>).none {
                        Math.hypot((it.x - candidate.x).toDouble(), (it.y - candidate.y).toDouble()).toFloat() <= minDist
                    }
                    if (isFar) {
                        (state.trail as MutableList<Vector2>).add(candidate)
                        initialPos = candidate
                        break
                    }
                }
            }

            val ballDef = BodyDef().apply {
                type = BodyDef.BodyType.DynamicBody
                fixedRotation = true
                position.set(initialPos)
            }

            val body = world.createBody(ballDef)

            FixtureDef().apply {
                shape = CircleShape().apply {
                    setRadius(smallBallRadiusInPixel / scale)
                }
                density = 1f
                friction = 0.7f
                // A restitution of 1 makes ball collisions fully elastic, so no speed is lost in a
                // bounce.
                restitution = 1f
            }.also {
                body.createFixture(it)
                // The fixture keeps its own copy of the shape, so the shape is freed after it.
                it.shape.dispose()
            }

            body
        }
    }

    init {
        worldContext.run {
            val boundaryBody = BodyDef().apply {
                type = BodyDef.BodyType.StaticBody
            }
            // ballRadiusPx holds the playground width, so it is halved to a radius and divided by
            // scale into world units. For example, 1000 px with a scale of 50 gives a wall radius
            // of 10.
            val radius = ballRadiusPx.toFloat() / 2f / (scale)
            val count = 150
            // 150 vertices spaced 2π/150 apart approximate the circle, and createLoop joins the
            // last vertex back to the first.
            val vertices = Array(count) { i ->
                val angleIncrement = 2 * Math.PI / count
                val angle = i * angleIncrement
                Vector2(
                    (radius * Math.cos(angle)).toFloat(),
                    (radius * Math.sin(angle)).toFloat()
                )
            }

            ChainShape().apply { createLoop(vertices) }.also {
                world.createBody(boundaryBody).apply {
                    createFixture(
                        FixtureDef().apply {
                            shape = it
                            density = 1f
                            friction = 0.2f
                        }
                    )
                    it.dispose()
                }
            }
        }

        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),
            SensorManager.SENSOR_DELAY_GAME,
        )

        // 初始一次模拟, 设置位置
        stepSimulation(0L)
    }

    fun stepSimulation(frameTimeMillis: Long) {
        // The frame time is turned into seconds (16 ms gives 0.016 s) and stepped with 6 velocity
        // and 2 position iterations. A zero time, as in init, moves nothing but still lets the
        // copy below run.
        world.step((frameTimeMillis / 1000f) * 1, 6, 2)

        // ballStates and bodies both hold ballNum entries, so each index pairs a state with its
        // body.
        ballStates.forEachIndexed { index, ball ->
            val body = bodies[index]
            body.position.let { boxVector ->
                worldContext.box2dToCompose(boxVector, positions[index])
                ball.offsetX.floatValue = positions[index].x
                ball.offsetY.floatValue = positions[index].y
                ball.ballScale.floatValue = body.angle
            }
        }
    }
}
