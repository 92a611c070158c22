/*
 * When previewOn is set, binds a back-camera preview and a latency-first image capture to the
 * lifecycle owner, then publishes the capture use case for taking photos; otherwise it does
 * nothing.
 */
package com.evtalio.ai.feature.record

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

internal suspend fun prepareCamera(
    previewOn: Boolean,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: MutableState<PreviewView?>,
    imageCapture: MutableState<ImageCapture?>,
) {
    if (previewOn) {
        // get() blocks the calling thread until the provider future completes.
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        val preview = Preview.Builder().build()
        // previewView must already hold a view, or the !! throws.
        preview.setSurfaceProvider(previewView.value!!.surfaceProvider)
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        val selector = CameraSelector.DEFAULT_BACK_CAMERA
        // Unbinding first clears use cases bound by an earlier call before the new ones are bound.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, capture)
        imageCapture.value = capture
    }
}
