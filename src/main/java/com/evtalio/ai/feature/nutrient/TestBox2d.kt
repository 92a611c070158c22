/*
 * Runs a Box2D demo in which ten circular bodies move under a gravity that the accelerometer
 * steers, drawn on a Compose canvas. onCreate builds the world and bodies, registers the activity
 * as a sensor listener and hands both to a canvas. The canvas loop steps the world and copies body
 * positions into snapshot state each frame. The sensor callback and that loop share one world. A
 * second canvas overload draws a rotated bitmap per BallEntity and relies on testBox2dSimulation
 * to republish the entities.
 */
package com.evtalio.ai.feature.nutrient

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.Shape
import com.badlogic.gdx.physics.box2d.World
import com.badlogic.gdx.physics.box2d.FixtureDef
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.ImageBitmap

class TestBox2d : ComponentActivity(), SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private lateinit var world: World
    /**
     * Holds the bodies in creation order, and the canvas reads them each frame.
     */
    private val bodies = mutableListOf<Body>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(this, accelerometer,
            SensorManager.SENSOR_DELAY_GAME
        )
        // Positive y points down, matching the canvas, whose y grows downward. The first sensor
        // event replaces this starting gravity.
        world = World(Vector2(0f, 9.8f), true)
        for (i in 0 until 10) {
            // Both ends are inclusive, so starting points range from 1 to 9 metres, or 100 to 900
            // pixels once scaled.
            val x = (1..9).random()
            val y = (1..9).random()

            val bodyDefinition = BodyDef()
            bodyDefinition.type = BodyDef.BodyType.DynamicBody
            bodyDefinition.position.set(x.toFloat(), y.toFloat())
            val body = world.createBody(bodyDefinition)
            val shape: Shape = CircleShape()
            // A radius of 0.5 metres scales to the 50 pixel radius the canvas draws.
            shape.radius = 0.5f
            val fixtureDefinition = FixtureDef()
            fixtureDefinition.shape = shape
            fixtureDefinition.density = 1f
            fixtureDefinition.friction = 0.1f
            fixtureDefinition.restitution = 0.8f
            body.createFixture(fixtureDefinition)
            // The fixture keeps its own copy of the shape, so the native shape can be freed right
            // after createFixture.
            shape.dispose()
            bodies.add(body)
        }
        setContent {
            BallSimulationCanvas(world, bodies)
        }
    }

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
        // Unregistering first stops onSensorChanged from writing gravity into a disposed world.
        world.dispose()
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Device tilt steers the world's gravity
        event?.let {
            // Dividing by 5 softens the effect: a phone held upright reading about 9.81 on y gives
            // gravityY of about 1.96.
            val gravityX = -it.values[0] / 5.0f
            val gravityY = it.values[1] / 5.0f
            world.gravity = Vector2(gravityX, gravityY)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

@Composable
fun BallSimulationCanvas(
    world: World,
    balls: List<Body>
) {
    // This list is snapshot state, so changing it causes the Canvas below to redraw.
    val ballPositions = remember { mutableStateListOf<Offset>() }
    LaunchedEffect(Unit) {
        while (true) {
            // Each step advances 1/60 s with 6 velocity and 2 position iterations. The 16 ms delay
            // only approximates that pace, since real elapsed time is not measured.
            world.step(1f / 60f, 6, 2)
            // Clearing and refilling rebuilds the list from the bodies' current positions each
            // frame.
            ballPositions.clear()
            balls.forEach { body ->
                // Physics units are scaled by 100 to pixels
                ballPositions.add(Offset(body.position.x * 100f, body.position.y * 100f))
            }
            delay(16)
        }
    }
    Canvas(modifier = Modifier.fillMaxSize()) {
        ballPositions.forEach { position ->
            drawCircle(color = Color.Red, radius = 50f, center = position)
        }
    }
}

@Composable
fun BallSimulationCanvas(world: World, balls: ArrayList<BallEntity>) {
    val ballViews = remember { mutableStateListOf<BallEntity>() }
    LaunchedEffect(Unit) {
        world.testBox2dSimulation(ballViews, balls)
    }
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = { drawIntoCanvas { canvas ->
        ballViews.forEach { view ->
            val bodyPosition = view.ball.body.position
            val x = bodyPosition.x
            val y = bodyPosition.y
            val angle = view.ball.body.angle


            val canvasNC = canvas.nativeCanvas
            // rotate around the ball position by the body angle (radians to degrees)
            canvasNC.save()
            canvasNC.rotate(angle*57.2957795.toFloat(), x*100, y * 100)
            // The top-left corner shifts 48dp back on each axis, so a 96dp bitmap would sit
            // centred on the body.
            canvasNC.drawBitmap(view.imageBitmap!!.asAndroidBitmap(), x * 100-48.dp.toPx(), y * 100-48.dp.toPx(), null)
            // Restoring undoes the rotation so the next ball is not drawn in this ball's rotated
            // frame.
            canvasNC.restore()
        }

    } })
    
}


/** One drawn ball: its Box2D body and the bitmap drawn at the body's place and angle. */
class BallEntity(val ball: Ball, val imageBitmap: ImageBitmap?) {
    class Ball(val body: Body)
}

/**
 * Steps the world at about 60 frames a second and republishes the balls after each step, so the
 * canvas reading [views] redraws them at their new places. Ends only when the caller is cancelled.
 */
suspend fun World.testBox2dSimulation(views: SnapshotStateList<BallEntity>, balls: List<BallEntity>) {
    while (true) {
        step(1f / 60f, 6, 2)
        views.clear()
        // The same entities are re-added each step. The clear and addAll still write snapshot
        // state, which makes the canvas redraw and read the bodies' new positions.
        views.addAll(balls)
        delay(16)
    }
}
