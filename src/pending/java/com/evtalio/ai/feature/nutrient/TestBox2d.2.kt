package com.evtalio.ai.feature.nutrient

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import com.badlogic.gdx.physics.box2d.World

/**
 * Balls are drawn at 100 pixels per physics unit, so a body at (1.5, 2) is drawn centred on (150,
 * 200).
 */
@Composable
fun BallSimulationCanvas(world: World, balls: ArrayList<BallEntity>) {
    val ballViews = remember { mutableStateListOf<BallEntity>() }
    // Keyed on Unit, so the simulation starts once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        world.testBox2dSimulation(ballViews, balls)
    }
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = { drawIntoCanvas { canvas ->
        ballViews.forEach { view ->
            val bodyPosition = view.ball.body.position
            val x = bodyPosition.x
            val y = bodyPosition.y
            val angle = view.ball.body.angle


            val canvasNC = canvas.nativeCanvas as androidx.compose.foundation.Canvas
            // rotate around the ball position by the body angle (radians to degrees)
            canvasNC.save()
            canvasNC.rotate(angle*57.2957795.toFloat(), x*100, y * 100)
            // The 48dp shift centres only a 96dp bitmap; imageBitmap must be non-null.
            canvasNC.drawBitmap(view.imageBitmap!!.asAndroidBitmap(), x * 100-48.dp.toPx(), y * 100-48.dp.toPx(), null)
            canvasNC.restore()
        }

    } })
    
}
