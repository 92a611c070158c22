package com.evtalio.ai.feature.nutrient.view.ball2

import androidx.annotation.Keep
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.World
import com.blankj.utilcode.util.SizeUtils
@Keep
data class WorldContext(val sizeInPixel: Float, val world: World) {
    /**
     * 得出容器的半径（以像素为单位）。
     */
    val radiusInPixel = sizeInPixel / 2

    /**
     * 球的尺寸（以像素为单位）。
     */
    private val smallBallSizeInPixel = SizeUtils.dp2px(90f)

    /**
     * 得出球的半径（以像素为单位）。
     */
    val smallBallRadiusInPixel = smallBallSizeInPixel / 2.0f

    /**
     * 缩放比例：Box2D 单位到像素
     */
    val scale: Float = 100f

    /**
     * 将 Box2D 世界坐标转换为像素。
     */
    fun box2dToCompose(pos: Vector2, out: Vector2) {
        // Shifts the origin from the container centre to the canvas top-left, then flips y so
        // Box2D's upward y becomes downward.
        val vector =
            Vector2(-radiusInPixel, radiusInPixel) // (0, 0) is at center of the container. (0, 0) is at top-left corner of the canvas.
        // With radius 300 and scale 100, Box2D (1, 2) maps to pixel (400, 100).
        out.set(
            scale * pos.x, scale * pos.y
        )
        out.sub(vector)
        out.y = -out.y
    }

}
