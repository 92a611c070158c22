package com.evtalio.ai.feature.record

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.home.component.simple_analysis_result.FoodSimpleAnalysisResultView
import com.evtalio.ai.feature.photo.PhotoCaptureTask
import com.evtalio.ai.feature.photo.bindCameraPreview
import com.evtalio.ai.feature.record.feature.text.RecordByTextVoiceFragmentPage
import com.evtalio.ai.home.RecordVM
import compose.wrappers.RecordTitle
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The record page body RecordPage draws in its bottom dialog: the page switcher (photo 1, voice 2,
 * text 0), the photo page or the text/voice page, and the analysis result with its save (which
 * saves, then runs the exit animation on the four animation states and closes the page).
 */
@Composable
fun RecordPageContent(
    vm: RecordVM,
    pageType: Int,
    exitVisible: MutableState<Boolean>,
    showResult: Boolean,
    drawerProgress: AnimationState<Float, AnimationVector1D>,
    result: IFoodApi.SimpleAnalysis?,
    showEdit: MutableState<Boolean>,
    showModify: MutableState<Boolean>,
    mode: Int,
    photoUri: MutableState<Uri?>,
    fromGallery: MutableState<Boolean>,
    permissionRequested: MutableState<Boolean>,
    analyzing: MutableState<Boolean>,
    showPrompt: MutableState<Boolean>,
    onClose: (Boolean) -> Unit,
    resultRotate: AnimationState<Float, AnimationVector1D>,
    resultScale: AnimationState<Float, AnimationVector1D>,
    resultOffsetY: AnimationState<Float, AnimationVector1D>,
    baseOffset: Float,
    bottomInset: MutableState<Dp>,
    screenHeight: Dp,
    density: Density,
    scope: CoroutineScope,
    exitBgAlpha: AnimationState<Float, AnimationVector1D>,
) {
    Column(Modifier.fillMaxWidth().height(screenHeight * 0.9f)) {
        RecordTitle(onChange = { vm.switchPage(it) }, mode = pageType)
        if (showResult && result != null) {
            Column(Modifier.graphicsLayer {
                rotationZ = resultRotate.value
                scaleX = resultScale.value
                scaleY = resultScale.value
                translationY = resultOffsetY.value
            }) {
                FoodSimpleAnalysisResultView(
                    result,
                    onClose = { vm.closeFoodSimpleAnalysisResult() },
                    onSave = RecordExitAction(
                        vm, exitVisible, Ref.FloatRef(), baseOffset, bottomInset, density, scope,
                        exitBgAlpha, resultRotate, resultScale, resultOffsetY, onClose
                    ),
                    onEdit = { vm.editRecord(it, {}, {}) },
                    // The eaten shares stay on the page until the save sends them.
                    onAmountChange = { vm.updateAnalysisResult(result.copy(foods = it)) },
                )
            }
        } else if (pageType == 1) {
            val recordMode = vm.mode.observeAsState(1).value ?: 1
            TakePhoto(recordMode, RecordModeToggle(0, vm)::invoke, photoUri.value, fromGallery.value) { uri, gallery ->
                photoUri.value = uri
                fromGallery.value = gallery
                analyzing.value = true
                vm.recordFoodImage(uri, mode, { analyzing.value = false }) {
                    analyzing.value = false
                    photoUri.value = null
                }
            }
        } else {
            RecordByTextVoiceFragmentPage()
        }
    }
}

/** Binds preview and capture to the lifecycle (as the photo dialog does) and returns the capture use case. */
internal fun bindCamera(context: Context, lifecycleOwner: LifecycleOwner, previewView: PreviewView): ImageCapture? {
    val imageCapture = mutableStateOf<ImageCapture?>(null)
    bindCameraPreview(context, lifecycleOwner, mutableStateOf(previewView), mutableStateOf(true), imageCapture)
    return imageCapture.value
}

/** Takes a picture into the cache; onPhotoGot gets its uri (the record screen's capture, kind 1). */
internal fun takePhoto(context: Context, imageCapture: ImageCapture?, onPhotoGot: (Uri, Boolean) -> Unit) =
    PhotoCaptureTask(context, mutableStateOf(imageCapture), onPhotoGot, 1).invoke()

/** Opening the record dialog starts a new compose context (the lifted effect body resetComposeContext). */
internal suspend fun RecordVM.onRequestShowAlert() = resetComposeContext(this)

/** The page opens on the photo page (1), whose launcher asks for the camera permission. */
internal suspend fun RecordVM.onRequestPermission() = switchRecordPage(this)

/** Deletes the photos earlier captures left in the cache (PhotoCaptureTask's IMG_*.jpg files). */
internal fun RecordVM.cleanupPendingPhoto() {
    com.blankj.utilcode.util.Utils.getApp().cacheDir.listFiles { f -> f.name.startsWith("IMG_") && f.name.endsWith(".jpg") }
        ?.forEach { it.delete() }
}
