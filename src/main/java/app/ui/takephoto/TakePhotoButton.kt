/*
 * Builds a start-photo button by adding the click handler to the caller's modifier and passing it
 * to BreatheButton. The button's content is an empty padded box above a white text label. Because
 * the click sits on the outer modifier, tapping anywhere on the button calls onClick, not only the
 * label.
 */
package app.ui.takephoto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.breathe_button.BreatheButton
import com.th.android.widget.VerticalSpacer

@Composable
fun takePhotoButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val clickableModifier = modifier.appClickable(
        onClick = onClick
    )

    val breatheContent: (@Composable () -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box has no background or children, so it only reserves space: 40 dp plus 4 dp
            // padding on each side gives 48 dp above the spacer and label.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(40.dp)
            )
            VerticalSpacer(2.dp)
            Text(
                text = "开始拍照",
                color = Color.White
            )
        }
    }

    BreatheButton(
        modifier = clickableModifier,
        content = { breatheContent() }
    )
}
