package com.evtalio.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of `mvn test`): starts the app under Robolectric from its launcher activity,
 * or from -Dstart.activity=<class> with -Dstart.extras=key=value,key:i=1,key:b=true; prints the texts on screen
 * and the next started activity, and writes a PNG screenshot to -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Frames follow the clock, so endless frame loops (the nutrient balls' physics) run 60 times a second, not forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        println("Server stand-in: ${TestAIApplication.baseUrl}")
        val intent = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.extras")?.split(',')?.filter { it.isNotBlank() }?.forEach { extra ->
            val (key, value) = extra.split('=', limit = 2)
            when {
                key.endsWith(":i") -> intent.putExtra(key.removeSuffix(":i"), value.toInt())
                key.endsWith(":b") -> intent.putExtra(key.removeSuffix(":b"), value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        repeat((System.getProperty("start.wait", "3000").toLong() / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val roots = Screens.roots().ifEmpty { listOf(activity.window.decorView) }
        println("Activity: ${activity.javaClass.name}")
        roots.forEach { root -> Screens.texts(root).forEach { println("Text: $it") } }
        shadowOf(app).nextStartedActivity?.let { println("Next started: ${it.component?.className} ${it.extras?.keySet() ?: ""}") }
        val first = roots.first()
        val bitmap = Bitmap.createBitmap(first.width.coerceAtLeast(1), first.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { it.draw(canvas) }
        val png = File(System.getProperty("start.png", "target/start.png"))
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }
}
