/*
 * Wraps a drawable resource and an integer kind into a callable object that, when invoked inside a
 * BoxScope, draws that resource as an image. Callers build one StateCircleContent per nutrient and
 * call it like a composable function.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// 영양소별 StateCircle 안에 그리는 이미지 콘텐츠
class StateCircleContent(@DrawableRes val imageRes: Int, val kind: Int) {
    // kind => 0: MinStateCircle, 1: FibStateCircle, 2: ProtStateCircle, 3: CarbStateCircle, 4: VitStateCircle, 그 외: FatStateCircle
    @Composable
    operator fun invoke(scope: BoxScope) {
        // kind picks the branch: 0 through 4 have their own cases, and any other value, negative
        // ones included, falls to else. Every branch, else included, draws imageRes at 155 by 137
        // dp with an empty content description.
        when (kind) {
            0 -> Image(painter = painterResource(imageRes), contentDescription = "", modifier = Modifier.size(155.dp, 137.dp))
            1 -> Image(painter = painterResource(imageRes), contentDescription = "", modifier = Modifier.size(155.dp, 137.dp))
            2 -> Image(painter = painterResource(imageRes), contentDescription = "", modifier = Modifier.size(155.dp, 137.dp))
            3 -> Image(painter = painterResource(imageRes), contentDescription = "", modifier = Modifier.size(155.dp, 137.dp))
            4 -> Image(painter = painterResource(imageRes), contentDescription = "", modifier = Modifier.size(155.dp, 137.dp))
            else -> Image(painter = painterResource(imageRes), contentDescription = "", modifier = Modifier.size(155.dp, 137.dp))
        }
    }
}
