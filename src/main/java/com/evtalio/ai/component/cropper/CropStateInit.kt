/*
 * Gives cropState a DeferredTask that holds the helper and the same scale and offset state objects
 * that setCropRotation resets.
 */
package com.evtalio.ai.component.cropper

import androidx.compose.runtime.MutableFloatState
import com.zaldalor.businessbase.base.DeferredTask

fun initCropTransform(
    cropState: CropperProps,
    cropHelper: CropHelper,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
) {
    cropState.transform = DeferredTask(
        cropHelper, scale, offsetX, offsetY, 1
    )
}
