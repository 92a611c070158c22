/*
 * Builds the home screen's top area as a padded full-width row holding a centred column of two
 * white lines: a greeting made from name and the slogan. Each line gets its own remembered
 * animation state, passed to typewriterText. A launched effect drives the two states from 0 to 1
 * one after the other, so the second line only starts once the first has finished.
 */
package com.evtalio.ai.feature.home.component.home_top_v1

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evtalio.ai.base.appClickable
import com.th.android.widget.VerticalSpacer
import dimens.textSizeOf
import kotlinx.coroutines.delay
import typewriter.typewriterText

/**
 * 首页顶部区域布局（第一版）
 */
@Composable
fun HomeTopV1(
    name: String,
    slogan: String,
) {
    // These states are remembered without keys, so they keep their current value across
    // recompositions and across later changes of name or slogan.
    val title1Ani = remember { AnimationState(0f) }
    val title2Ani = remember { AnimationState(0f) }

    // 两行标题依次播放打字动画
    LaunchedEffect(name, slogan) {
        // animateTo suspends until it finishes, so after this 100 ms pause the two lines run back
        // to back, giving about 2.3 s in total (100 + 1100 + 1100 ms).
        delay(100)
        title1Ani.animateTo(1f, tween(1100))
        title2Ani.animateTo(1f, tween(1100))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because the column fills the row, the horizontal centring places both lines in the
        // middle of the width left after the 10 dp side padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .appClickable {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both lines share colour, size 22 and medium text; only the text and the animation
            // state differ.
            typewriterText(
                text = "Hello, $name",
                animationState = title1Ani,
                color = Color.White,
                fontSize = textSizeOf(22),
                showMediumText = true,
            )
            VerticalSpacer(4.dp)
            typewriterText(
                text = slogan,
                animationState = title2Ani,
                color = Color.White,
                fontSize = textSizeOf(22),
                showMediumText = true,
            )
        }
    }
}
