/*
 * Plays a tap pulse on a scale animatable (snap to 1, grow to 1.1 in 90 ms, spring back to 1), and
 * only after it ends either shows a toast or calls onClick.
 */
package com.evtalio.ai.feature.home.component.nutrient_item

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import com.evtalio.ai.base.showToast

internal suspend fun launchBounce(anim: Animatable<Float, AnimationVector1D>, isNone: Boolean, onClick: () -> Unit) {
    // 1. 瞬间设为1.0（立即生效，无动画）
    anim.snapTo(1.0f)

    // 2. 在90毫秒内放大到1.1
    anim.animateTo(
        targetValue = 1.1f,
        animationSpec = tween(durationMillis = 90)
    )

    // 3. 以弹簧动画回到正常大小
    anim.animateTo(
        targetValue = 1.0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessMedium
        ),
    )
    // The branch runs only after both animations finish; if the coroutine is cancelled
    // mid-animation, neither the toast nor onClick happens.
    if(isNone){
        showToast("您还没有摄入该营养素")
    }else{
        onClick()
    }

}
