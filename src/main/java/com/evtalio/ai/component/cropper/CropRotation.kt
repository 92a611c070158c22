package com.evtalio.ai.component.cropper

import androidx.compose.runtime.MutableFloatState

/**
 * Stores rotate on the helper's shared transform and resets scale to 1 and both offsets to 0, so
 * each new angle starts unzoomed and unpanned.
 */
fun setCropRotation(
    cropHelper: CropHelper,
    rotate: Float,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
) {
    cropHelper.transform.rotation = rotate
    scale.floatValue = 1f
    offsetX.floatValue = 0f
    offsetY.floatValue = 0f
}
