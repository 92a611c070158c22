/*
 * Takes one photo with the current ImageCapture use case into a new temporary JPEG in the app
 * cache directory and reports the file's Uri to onPhotoTaken. The task is a plain no-argument
 * function, so it can be passed wherever a click handler is expected. Kind chooses whether the
 * result is handled inline or by PhotoSavedCallback. When imageCapture holds no use case yet, no
 * picture is taken.
 */
package com.evtalio.ai.feature.photo

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.evtalio.ai.feature.record.PhotoSavedCallback
import java.io.File
import logging.AppLogger

// kind 0 takes the photo for the photo dialog, any other value for the record screen.
class PhotoCaptureTask(
    private val context: Context,
    private val imageCapture: MutableState<ImageCapture?>,
    private val onPhotoTaken: (Uri, Boolean) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // createTempFile gives each shot a unique name and throws IOException if the cache
                // directory cannot hold the file.
                val photoFile = File.createTempFile(
                    "IMG_", ".jpg", context.cacheDir
                )
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                // Callbacks run on the main executor; if no capture use case is set, the elvis
                // branch deletes the unused file.
                imageCapture.value?.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageSavedCallback {
                        // Failures are logged and the file removed; onPhotoTaken is not called.
                        override fun onError(exception: ImageCaptureException) {
                            AppLogger.e(exception)
                            photoFile.delete()
                        }

                        // true marks a freshly taken photo, unlike the false that
                        // CallbackDispatcher kind 1 passes for a picked Uri.
                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            val uri = photoFile.toUri()
                            onPhotoTaken(uri, true)
                        }
                    }) ?: photoFile.delete()
            }

            else -> {
                val photoFile = File.createTempFile(
                    "IMG_", ".jpg", context.cacheDir
                )
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                // Save and error handling go to PhotoSavedCallback, which gets the same
                // file.
                imageCapture.value?.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(context),
                    PhotoSavedCallback(photoFile, onPhotoTaken)
                )
            }
        }
    }
}
