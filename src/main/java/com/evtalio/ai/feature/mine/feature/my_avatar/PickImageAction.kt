/*
 * Launches the given photo-picker launcher with an image-only PickVisualMediaRequest each time it
 * is called. All three index branches build and launch the same request, so index does not change
 * behaviour. The picked result goes to the launcher's own callback, not back to this object.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The index is kept only to choose a branch, and every branch does the same thing.
 */
class PickImageAction(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    private val index: Int
) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val visualMediaRequest = PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
                launcher.launch(visualMediaRequest)
            }

            1 -> {
                val visualMediaRequest = PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
                launcher.launch(visualMediaRequest)
            }

            else -> {
                val visualMediaRequest = PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
                launcher.launch(visualMediaRequest)
            }
        }
    }

}
