/*
 * Binds the back camera's preview and a low-latency capture use case to the lifecycle owner, then
 * publishes the capture use case for later photos.
 */
package com.evtalio.ai.feature.photo

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

internal fun bindCameraPreview(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: MutableState<PreviewView?>,
    hasCameraPermission: MutableState<Boolean>,
    imageCapture: MutableState<ImageCapture?>
) {
    // Needs both a preview view and camera permission; otherwise nothing is bound and imageCapture
    // keeps its old value.
    if (previewView.value == null || !hasCameraPermission.value) return

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    val cameraProvider = cameraProviderFuture.get()
    val preview = Preview.Builder().build()
    preview.surfaceProvider = previewView.value!!.surfaceProvider
    val capture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .build()
    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    // Unbinding first means a repeated call replaces earlier bindings instead of adding to them.
    cameraProvider.unbindAll()
    cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, capture)
    imageCapture.value = capture
}
