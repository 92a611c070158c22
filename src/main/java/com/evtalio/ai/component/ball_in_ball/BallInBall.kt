/*
 * Renders a large circular ball image with a set of small tappable balls moving inside it, driven
 * by a Box2D world that the accelerometer tilts. BallInBall keeps one remembered BallWorldState
 * and one position state per small ball. Whenever the balls list changes, the world is torn down
 * and rebuilt: a circular chain boundary, then one dynamic circle per ball. An endless per-frame
 * loop then steps the physics through PhysicsFrameCallback, which writes into those per-ball
 * states, and SmallBallView reads them to draw each ball inside BigBall.
 */
package com.evtalio.ai.component.ball_in_ball

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.ChainShape
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.badlogic.gdx.utils.Array as GdxArray
import com.evtalio.ai.R
import com.evtalio.ai.component.ball_in_ball.component.PositionRotation
import logging.AppLogger
import ui.smallball.SmallBallView
import kotlin.random.Random
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Sizes a box to the given size and draws the caller's content first, then the ball image. Because
 * the image is drawn after the content, it is layered above the small balls.
 */
@Composable
internal fun BigBall(size: Dp, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.TopStart
    ) {
        content.invoke(this)
        Image(
            painter = painterResource(id = R.drawable.bg_ball),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun BallInBall(size: Dp, smallBallSize: Dp, gravity: Float = 490f, balls: List<Int>, onBallClick: (index: Int) -> Unit) {
    AppLogger.log("BallInBall() called")
    val isInPreview = LocalInspectionMode.current
    // In an IDE preview, sensors and the physics world are not available, so only the empty big
    // ball is drawn and nothing else below runs.
    if (isInPreview) {
        BigBall(size = size, content = {})
        return
    }

    val state = remember { BallWorldState() }
    val ballWorld = state

    val context = LocalContext.current
    val sensorManager = remember {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    val sensor = remember {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    // Keyed on Unit, so gravity is set once per entry into composition and points along negative
    // y. A later call with a different gravity value does not rerun this.
    LaunchedEffect(Unit) {
        ballWorld.world.setGravity(Vector2(0f, -gravity))
    }
    // The listener is registered at game-rate sampling and unregistered when the composable
    // leaves, so sensor updates stop reaching the world after disposal.
    DisposableEffect(Unit) {
        val sensorFrameCallback = BallSensorListener(ballWorld, 0)
        sensorManager.registerListener(
            sensorFrameCallback,
            sensor,
            SensorManager.SENSOR_DELAY_GAME
        )
        onDispose {
            sensorManager.unregisterListener(sensorFrameCallback)
        }
    }

    // Keyed on balls like the effect below, so a new list yields a fresh state per ball and index
    // i here always matches index i in the forEachIndexed loop at the end.
    val littleBallStates =
        remember(balls) { List(balls.size) { mutableStateOf(PositionRotation(0f, 0f, 0f)) } }

    // Compose cancels the previous run, including its endless frame loop, before starting this
    // one, so only one loop ever steps the world.
    LaunchedEffect(balls) {
        AppLogger.log("!!!!!!!!!!! balls changed!!!")

        with(ballWorld) {
            // Dp values are used directly as world units. For example, a size of 300 dp gives a
            // boundary radius of 150.
            val w = size.value
            val smallW = smallBallSize.value
            val count = balls.size

            // The tracked list is emptied before the bodies it points to are destroyed, so it
            // never holds destroyed bodies.
            bodies.clear()

            // 2. 销毁所有现有物体
            val existingBodies = GdxArray<Body>(true, world.bodyCount)
            // This also removes the old boundary chain, which is rebuilt below.
            world.getBodies(existingBodies)
            existingBodies.forEach { body ->
                world.destroyBody(body)
            }

            // 4. 重置场地
            field = BallField(w, smallW)

            // 5. 创建大球边界
            val r = w / 2
            // The circle is approximated by 150 vertices about 0.042 rad apart. With r = 150,
            // neighbouring vertices are about 6.3 units apart.
            val segmentCount = 150
            val angleStep = 2 * PI / segmentCount

            val staticBodyDef = BodyDef().apply {
                type = BodyDef.BodyType.StaticBody
            }
            val chainVertices = Array(segmentCount) { index ->
                val angle = angleStep * index
                Vector2(
                    (r * cos(angle)).toFloat(),
                    (r * sin(angle)).toFloat()
                )
            }
            val chainShape = ChainShape().apply {
                createLoop(chainVertices)
            }

            // The static body sits at the world origin, so the loop is centred there.
            val staticBody = world.createBody(staticBodyDef)
            val fixtureDef = FixtureDef().apply {
                shape = chainShape
                density = 1f
                restitution = 0.2f
            }
            staticBody.createFixture(fixtureDef)
            // The fixture has already been created from the shape, so the shape's native memory
            // can be released here.
            chainShape.dispose()

            // 6. 创建小球
            for (i in 0 until count) {
                // --- 随机位置生成，200 次都失败时使用默认位置 ---
                var pos = field.position
                val distance = field.offset
                val minDistance = field.height / 2
                // Up to 200 random tries per ball. A candidate must lie within offset of
                // field.velocity and farther than height / 2 from every accepted point. If
                // all tries fail, pos stays field.position and is not added to trail, so
                // several balls can start on the same spot.
                for (attempt in 0 until 200) {
                    // Candidates are drawn uniformly from the square from -offset to offset on
                    // both axes. The hypot check below keeps only those inside the circle of
                    // radius offset around field.velocity.
                    val candidate = Vector2(
                        Random.nextDouble(-distance.toDouble(), distance.toDouble()).toFloat(),
                        Random.nextDouble(-distance.toDouble(), distance.toDouble()).toFloat()
                    )
                    if (hypot(candidate.x - field.velocity.x, candidate.y - field.velocity.y) < distance) {
                        if (field.trail.isEmpty()) {
                            field.trail.add(candidate)
                            pos = candidate
                            break
                        } else if (field.trail.all { s -> s as Vector2; hypot(s.x - candidate.x, s.y - candidate.y) > minDistance }) {
                            field.trail.add(candidate)
                            pos = candidate
                            break
                        }
                    }
                }
                AppLogger.log("pos: $pos")

                val dynamicBodyDef = BodyDef().apply {
                    type = BodyDef.BodyType.DynamicBody
                    position.set(pos)
                    // Bullet mode turns on continuous collision detection, which keeps fast small
                    // balls from passing through the thin chain boundary between steps.
                    bullet = true
                }
                val body = world.createBody(dynamicBodyDef)

                val circle = CircleShape().apply {
                    // The physics radius is half the drawn width, in the same dp-as-unit scale as
                    // the boundary.
                    radius = smallW / 2f
                }
                val dynamicFixtureDef = FixtureDef().apply {
                    shape = circle
                    density = 1.0f      // <--- 您可以调整这个值来测试不同的惯性
                    restitution = 0.7f   // <--- 您可以调整这个值来设置弹性
                    friction = 2f       // <--- (可选) 您可以调整摩擦力
                }
                body.createFixture(dynamicFixtureDef)
                // This releases the circle shape, which has already been used to create the
                // fixture.
                dynamicFixtureDef.shape.dispose()
                bodies.add(body)
            }

            // 逐帧回调，直到协程被取消
            while (true) {
                // Each iteration suspends until the next frame and hands a new callback the frame
                // time. The loop ends only when the coroutine is cancelled.
                withFrameNanos(
                    PhysicsFrameCallback(
                        w,
                        smallW,
                        ballWorld,
                        littleBallStates
                    )
                )
            }
        }
    }

    BigBall(size) {
        // Each small ball reports its own index to onBallClick.
        balls.forEachIndexed { index, it ->
            val state = littleBallStates[index]
            SmallBallView(
                resId = it,
                size = Dp(smallBallSize.value.toFloat()),
                state = state,
                onClick = {
                    onBallClick.invoke(index)
                }
            )
        }
    }
}
