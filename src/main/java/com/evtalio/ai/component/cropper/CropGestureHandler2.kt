package com.evtalio.ai.component.cropper

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class CropGestureHandler2(
    private val cropState: CropHelper,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val scale: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // zoom is a per-event factor and pan a per-event delta, so scale multiplies and the
        // offsets add up; CropGestureHandler then clamps them to the crop square.
        detectTransformGestures { centroid, pan, zoom, rotation ->
            CropGestureHandler(cropState, offsetX, offsetY, scale).invoke(centroid, pan, zoom, rotation)
        }
    }
}
