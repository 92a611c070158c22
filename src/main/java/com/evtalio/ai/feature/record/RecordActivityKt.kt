/*
 * Builds the record screen from three composables. RecordDialog asks its view model to show an
 * alert and hosts RecordPage in a blocking dialog. RecordPage reads RecordVM LiveData (page type,
 * the simple analysis result and its visibility flag) as Compose state and creates remembered
 * state and animation holders. It passes them into RecordPageContent so that the page and its
 * children share the same holders. TakePhoto stacks a CameraX preview, any chosen photo and the
 * capture controls, and reports each photo through onPhotoGot.
 */
package com.evtalio.ai.feature.record

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Precision
import com.evtalio.ai.base.AppText
import com.evtalio.ai.component.AppBottomDialog
import com.evtalio.ai.component.BlockingDialogBox
import com.evtalio.ai.feature.record.component.camera_mask.CameraMask
import com.evtalio.ai.home.RecordVM
import com.th.android.widget.rememberLauncherForPermissions as CommonSyncPrompt
import com.th.android.widget.SpacerComposables
import photoop.PhotoOpContent
import spacer.TopSpacer
import dimens.textSize as fontSize

@Composable
fun RecordDialog(
    date: String?,
    eventTraceSource: String?,
    mode: Int,
    autoTakePhoto: Boolean,
    dismissRequest: (Boolean) -> Unit,
) {
    val vm: RecordVM = hiltViewModel()
    // Keyed on Unit, so the alert request runs once each time the dialog enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        vm.onRequestShowAlert()
    }
    BlockingDialogBox(Modifier) {
        RecordPage(date, eventTraceSource, autoTakePhoto, mode, dismissRequest)
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun RecordPage(
    date: String?,
    eventTraceSource: String?,
    autoTakePhoto: Boolean,
    mode: Int,
    onClose: (Boolean) -> Unit,
) {
    val vm: RecordVM = hiltViewModel()
    LaunchedEffect(Unit) {
    }
    LaunchedEffect(Unit) {
    }
    // Runs once when the page enters composition, before any user action on the page.
    LaunchedEffect(Unit) {
        vm.onRequestPermission()
    }
    // Both assignments run on every recomposition, not inside an effect, so the view model always
    // holds the latest arguments; a null source is stored as an empty string.
    vm.setDate(date)
    vm.eventTraceSource = eventTraceSource ?: ""
    val pageType = LocalContext.current
    // Keyed on Unit like the permission request, so pending-photo cleanup happens once per entry
    // and not on recomposition.
    LaunchedEffect(Unit) {
        vm.cleanupPendingPhoto()
    }
    val id = vm.pageType.observeAsState()
    // Until pageType emits, the page is treated as page 1, the photo page the record screen opens
    // on. The keyboard is left open only on the text page (0).
    val controller = id.value ?: 1
    val state = LocalView.current
    val switchMode = state.parent
    val dialogWindowProvider = (switchMode as? DialogWindowProvider)?.window
    val canSubmit = LocalSoftwareKeyboardController.current
    // 非文字输入页时收起键盘
    LaunchedEffect(controller) {
        if (controller != 0) {
            canSubmit?.hide()
        }
    }
    // 页面级提升
    val releaseOldWindow = remember { mutableStateOf(false) }
    val scanResult = remember { mutableStateOf<Uri?>(null) }
    val generateStatusMap = remember { mutableStateOf(false) }
    val type = remember { mutableStateOf(false) }
    val permissionRequested = remember { mutableStateOf(false) }
    val exists = rememberCoroutineScope()
    // alpha starts at 1, so the dialog is fully opaque until something animates it; it feeds the
    // graphicsLayer modifier below.
    val alpha = remember { AnimationState(1f) }
    val closeButton = remember { AnimationState(0f) }
    val pendingPhotoCount = remember { AnimationState(1f) }
    val composer = remember { AnimationState(0f) }
    // Screen height expressed in Dp, not pixels.
    val linePx = LocalConfiguration.current.screenHeightDp.dp
    val result = vm.simpleAnalysisResult.observeAsState()
    val composable = vm.showSimpleAnalysisResult.observeAsState()
    // A null flag counts as false, so activePicture is true only when a result exists and the flag
    // is exactly true.
    val cacheRealTempPic = composable.value == true
    val activePicture = result.value != null && cacheRealTempPic
    val composer3 = remember { mutableStateOf(false) }
    val analysisWithContext = remember { mutableStateOf(false) }
    val capturedPreviewUri = composer3.value || analysisWithContext.value
    val childrenDrawerState = remember { AnimationState(0f) }
    val exactDragOffset = remember { mutableStateOf(0.dp) }
    // Example: when either flag turns true, the drawer state animates from 0 to 1 over 300 ms.
    // animateTo suspends, so the drag offset is reset to 0.dp only after the animation ends. A key
    // change during the animation cancels this run before that reset.
    LaunchedEffect(capturedPreviewUri) {
        val globalRecordAutoPhotoTrigger = if (capturedPreviewUri) {
            1f
        } else {
            0f
        }
        childrenDrawerState.animateTo(globalRecordAutoPhotoTrigger, animationSpec = tween(300))
        exactDragOffset.value = 0.dp
    }
    val switchModeBroadcastReceiver = remember { 0f }
    val canSubmitEnabled = LocalDensity.current
    val showPromptDialog = remember { mutableStateOf(false) }
    // The handler is built once; the three mutableStateOf holders here are not remembered, but the
    // effect never reruns, so each is created only once.
    LaunchedEffect(Unit) {
        vm.recordTextHandler = RecordInputCallback(generateStatusMap, vm, mode, mutableStateOf(null), mutableStateOf(null), mutableStateOf(false))
    }
    // alpha.value is read inside the graphicsLayer lambda, so changes apply at draw time without
    // recomposing; RecordPageContent receives the same AnimationState and can animate it.
    val modifier = Modifier.graphicsLayer { this.alpha = alpha.value }
    // Dismissing the bottom dialog always reports false to onClose.
    AppBottomDialog(onDismissRequest = { onClose(false) }, modifier = modifier, content = {
        RecordPageContent(
            vm,
            controller,
            releaseOldWindow,
            activePicture,
            childrenDrawerState,
            result.value,
            analysisWithContext,
            composer3,
            mode,
            scanResult,
            type,
            permissionRequested,
            generateStatusMap,
            showPromptDialog,
            onClose,
            closeButton,
            pendingPhotoCount,
            composer,
            switchModeBroadcastReceiver,
            exactDragOffset,
            linePx,
            canSubmitEnabled,
            exists,
            alpha,
        )
    })
}

/**
 * Camera page for one mode. windowFlags is the photo drawn over the preview, or null for none.
 * When controller is true, the live preview is not composed and so no camera gets bound.
 */
@Composable
fun TakePhoto(
    element: Int,
    onClickSwitchMode: () -> Unit,
    windowFlags: Uri?,
    controller: Boolean,
    onPhotoGot: (Uri, Boolean) -> Unit,
) {
    val scanResult = remember { mutableStateOf<PreviewView?>(null) }
    val first = remember { mutableStateOf(false) }
    val onMarkSr_list = LocalContext.current
    val onShowWindow = LocalLifecycleOwner.current
    // Holds the ImageCapture returned by bindCamera; it stays null until binding finishes, and the
    // shutter hands it to takePhoto as it is.
    var status by remember { mutableStateOf<ImageCapture?>(null) }
    // A cancelled pick yields a null uri and is ignored; a chosen image is reported with true as
    // the second argument.
    val entry = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            onPhotoGot(uri, true)
        }
    }
    // 相机权限
    val continualCapture = CommonSyncPrompt(listOf(Manifest.permission.CAMERA), onResult = {
        first.value = it
    }, permissionLambda = {}, lambda = null)
    // Binding needs both the PreviewView created by the AndroidView factory below and granted
    // permission; that factory runs only while controller is false.
    val cameraReady = scanResult.value != null && first.value
    val isPickerShowing = LocalInspectionMode.current
    // 预览视图就绪且已授权后绑定相机
    LaunchedEffect(cameraReady) {
        if (cameraReady) {
            // The non-null assertion holds because cameraReady is true only when scanResult.value
            // is set.
            status = bindCamera(onMarkSr_list, onShowWindow, scanResult.value!!)
        }
    }
    // Launches the permission prompt once on entry; its result lands in first, which can then make
    // cameraReady true and trigger binding.
    LaunchedEffect(Unit) {
        continualCapture.execute()
    }
    // Children draw in order: live preview, then the chosen photo covering it, then the controls
    // on top.
    Box(modifier = Modifier.fillMaxSize()) {
        if (!controller) {
            AndroidView(
                factory = { context -> PreviewView(context).also { scanResult.value = it } },
                modifier = Modifier.fillMaxSize(),
            )
        }
        if (windowFlags != null) {
            // The photo is decoded at inexact size, cached only in memory (never on disk), and
            // cropped to fill the page.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(windowFlags)
                    .precision(Precision.INEXACT)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.DISABLED)
                    .build(),
                contentDescription = "preview",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // The controls appear only after camera permission is granted, or in inspection mode,
        // where the permission flow does not run.
        if (first.value || isPickerShowing) {
            Box(modifier = Modifier.fillMaxSize()) {
                // 模式 2 为配料表识别
                val isIngredientMode = element == 2
                // The mode label is hidden once a photo is shown.
                if (windowFlags == null) {
                    if (isIngredientMode) {
                        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                            TopSpacer()
                            SpacerComposables(23.dp)
                            Box(
                                modifier = Modifier
                                    .size(120.dp, 40.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF1E1E1E).copy(alpha = 0.2f)),
                                contentAlignment = Alignment.Center,
                            ) {
                                AppText("配料表识别", color = Color.White, fontSize = fontSize(20))
                            }
                        }
                    }
                }
                // The mask is drawn only over a live preview with no photo on top.
                if (!controller && windowFlags == null) {
                    CameraMask()
                }
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The three callbacks are mode switching, the shutter (captures with the
                    // current ImageCapture and reports through onPhotoGot), and a gallery pick
                    // limited to images.
                    PhotoOpContent(
                        element,
                        { onClickSwitchMode() },
                        { takePhoto(onMarkSr_list, status, onPhotoGot) },
                        { entry.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                    )
                    SpacerComposables(50.dp)
                }
            }
        }
    }
}
