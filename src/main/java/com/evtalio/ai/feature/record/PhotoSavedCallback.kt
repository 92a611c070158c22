/*
 * Handles CameraX capture results: errors are passed to WebConfigHolder.config.e, and a successful
 * save is reported as the photo file's Uri with true.
 */
package com.evtalio.ai.feature.record

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.webconfig.WebConfigHolder
import java.io.File

class PhotoSavedCallback(
    val photoFile: File,
    val savedCallback: (Uri, Boolean) -> Unit
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        WebConfigHolder.config.e(exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The Uri is built from photoFile, not from the results object, so it names the saved
        // image only if the capture wrote to that file.
        val savedUri = Uri.fromFile(photoFile)
        savedCallback.invoke(savedUri, true)
    }
}
