/*
 * Shows a drawable at a given size, moved by a graphics layer built from the current
 * PositionRotation, and calls onClick when tapped. Reading state.value makes the view recompose on
 * each new position.
 */
package ui.smallball

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.ball_in_ball.component.PositionRotation
import com.evtalio.ai.feature.nutrient.view.ball2.DispatchLambda

@Composable
fun SmallBallView( @DrawableRes resId: Int,size: Dp, state: State<PositionRotation>,onClick:()->Unit) {
    val pagerInnerBallPositionRotation = state.value
    Image(
        painter = painterResource(resId), contentDescription = "", modifier = Modifier
            .size(size)
            .graphicsLayer(
                remember(pagerInnerBallPositionRotation) {
                    DispatchLambda(
                        pagerInnerBallPositionRotation,
                        20
                    )
                } as GraphicsLayerScope.() -> Unit
            ).appClickable(onClick = { onClick() })
    )
}
