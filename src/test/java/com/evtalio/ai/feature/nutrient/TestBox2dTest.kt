package com.evtalio.ai.feature.nutrient

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.badlogic.gdx.physics.box2d.Body
import com.evtalio.ai.Session
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The Box2D screen: its balls fall under the world's gravity, which the accelerometer turns. */
@RunWith(RobolectricTestRunner::class)
class TestBox2dTest {
    @Before
    fun pacedFrames() = Session.pacedFrames()

    /** The simulation steps after a delay(16), which the coroutines run on the wall clock: let it pass before each frame. */
    private fun steps(count: Int) = repeat(count) {
        Thread.sleep(17)
        Session.frames(16)
    }

    @Test
    fun theBallsFallAndATiltTurnsTheirGravity() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }
        val controller = Robolectric.buildActivity(TestBox2d::class.java).setup()
        @Suppress("UNCHECKED_CAST")
        val bodies = TestBox2d::class.java.getDeclaredField("bodies").apply { isAccessible = true }.get(controller.get()) as List<Body>
        fun mean(axis: (Body) -> Float) = bodies.map(axis).average()
        val y0 = mean { it.position.y }
        steps(30)
        // Canvas y points down: the starting gravity pulls the balls to larger y.
        assertTrue(mean { it.position.y } > y0 + 0.3)
        // The phone tilted to its left edge (x reads -4.9): gravity pulls the balls to larger x, no longer down.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(-4.9f, 0f, 0f)).build(),
        )
        val x1 = mean { it.position.x }
        steps(60)
        assertTrue(mean { it.position.x } > x1 + 0.2)
        controller.get().finish()
    }
}
