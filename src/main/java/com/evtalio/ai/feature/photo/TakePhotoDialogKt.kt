/*
 * Shows a bottom-sheet camera dialog that lets the user take a photo or pick one from the gallery,
 * and hands back its Uri. TakePhotoDialog goes through CheckCameraPermission first, which composes
 * the dialog only after the camera permission comes back granted and closes it on denial. Inside,
 * TakePhotoView keeps the PreviewView, its own permission result and the ImageCapture in
 * remembered state holders. A keyed effect passes those holders to bindCameraPreview and reruns
 * whenever the view is created or the permission result changes. The shutter and the album picker
 * both report through onTakePhoto, whose flag tells which source the Uri came from.
 */
package com.evtalio.ai.feature.photo

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.AppBottomDialog
import com.evtalio.ai.feature.record.component.camera_mask.CameraMask
import com.evtalio.ai.feature.record.requestCameraPermission
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.rememberLauncherForPermissions

/**
 * Requests the camera permission and shows [hasPermissionContent] once it has been granted.
 */
@Composable
fun CheckCameraPermission(
    dismissRequester: () -> Unit,
    hasPermissionContent: @Composable () -> Unit
) {
    // Starts false, so hasPermissionContent is not composed at all until the launcher reports a
    // grant; the state change then recomposes and shows it.
    val cameraPermissionState = remember {
        mutableStateOf(false)
    }
    val inputPermissions = listOf(
        Manifest.permission.CAMERA
    )
    val permissionImp = rememberLauncherForPermissions(
        inputPermissions,
        onResult = { granted ->
            cameraPermissionState.value = granted
            if (!granted) {
                // On denial the caller is asked to close, and since the state stays false nothing
                // of the camera is ever shown.
                dismissRequester()
            }
        },
        lambda = null
    )

    if (cameraPermissionState.value) {
        hasPermissionContent()
    }

    // Keyed on Unit, so the request is made once when this enters composition, not on every
    // recomposition; it runs after the first composition, while the state is still false.
    LaunchedEffect(Unit) {
        requestCameraPermission(permissionImp)
    }
}

/**
 * Entry point for the camera dialog: onTakePhoto gets the Uri with false for a gallery pick, and
 * content is drawn last in the dialog's Box, above everything else.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TakePhotoDialog(
    dismissRequester: () -> Unit,
    onTakePhoto: (Uri, Boolean) -> Unit,
    content: @Composable BoxScope.() -> Unit = {}
) {
    CheckCameraPermission(dismissRequester = {
        dismissRequester()
    }, hasPermissionContent = {
        // A dialog window of its own, as the record page's: in the caller's layout it gets no room.
        AppBottomDialog(onDismissRequest = dismissRequester) {
            TakePhotoView(
                onTakePhoto = onTakePhoto,
                dismissRequester = dismissRequester,
                content = content,
            )
        }
    })

}

/**
 * Camera screen body. It asks for the permission again through its own launcher, and only that
 * launcher's result feeds bindingPreference, which the binding effect is keyed on.
 */
@Composable
private fun TakePhotoView(
    onTakePhoto: (Uri, Boolean) -> Unit,
    dismissRequester: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // A cancelled pick yields a null uri; then neither callback fires and the dialog stays open. A
    // picked image is reported before the dismiss.
    val localLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            if (uri != null) {
                onTakePhoto(uri, false)
                dismissRequester()
            }
        }
    )
    Box(Modifier.fillMaxSize().background(Color(0xFF1E1E1E)), contentAlignment = Alignment.TopStart) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val previewState = remember {
            mutableStateOf<PreviewView?>(null)
        }
        val bindingPreference = remember { mutableStateOf(false) }
        // imageCapture is set nowhere in this file, so the shutter depends on what
        // bindCameraPreview stores in this holder.
        val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
        // Permission
        val inputPermissions = listOf(
            Manifest.permission.CAMERA
        )
        val permissionImp = rememberLauncherForPermissions(
            inputPermissions,
            onResult = { granted ->
                bindingPreference.value = granted
            },
            lambda = null)
        // Reading both values here, during composition, makes a change to either holder recompose
        // and restart the effect below through its keys.
        val localPreviewView = previewState.value
        val localBindingPreference = bindingPreference.value
        LaunchedEffect(Unit) {
            requestCameraPermission(permissionImp)
        }
        // Runs first with a null view and false permission, again once the AndroidView factory
        // stores its PreviewView, and again when the grant arrives; each key change cancels the
        // running call and starts a new one.
        LaunchedEffect(localPreviewView, localBindingPreference) {

            bindCameraPreview(
                context = context,
                lifecycleOwner = lifecycleOwner,
                previewView = previewState,
                hasCameraPermission = bindingPreference,
                imageCapture = imageCapture
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Takes all of the column's height through weight(1F); the clip rounds the top corners
            // of the preview and of the controls drawn inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory runs once when the view is created; storing the view in previewState
                // is what lets the binding effect see it.
                AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                    PreviewView(it).also { view ->
                        previewState.value = view
                    }
                })
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(bottom = 35.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RowWeightSpacer()
                    Image(
                        painter = painterResource(id = R.drawable.ic_take_photo_shot),
                        contentDescription = "拍照",
                        modifier = Modifier
                            .size(110.dp)
                            .appClickable {
                                // This does nothing while imageCapture is still null. The photo is
                                // saved to a cache file first; onTakePhoto gets its uri and true.
                                PhotoCaptureTask(context, imageCapture, onTakePhoto, 0).invoke()
                            },
                    )
                    // Holds the album button in the weighted space to the right of the shutter,
                    // starting 24.dp after it.
                    Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            HorizontalSpacer(24.dp)
                            Image(
                                painter = painterResource(id = R.drawable.ic_take_photo_album),
                                contentDescription = "相册选择",
                                modifier = Modifier
                                    .size(44.dp)
                                    .appClickable {
                                        // ImageOnly limits the system picker to images; the result
                                        // arrives in localLauncher's callback above.
                                        localLauncher.launch(
                                            PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
                                        )
                                    },
                            )
                        }
                    }
                }
                // Drawn after the Row, so it sits over the preview at the top start; offset comes
                // after size, so the 30.dp icon is moved 30.dp right and 18.dp down without
                // changing its size.
                Image(
                    painter = painterResource(id = R.drawable.ic_take_photo_close),
                    contentDescription = "取消",
                    modifier = Modifier
                        .size(30.dp)
                        .offset(30.dp, 18.dp)
                        .appClickable {
                            dismissRequester()
                        },
                )
            }
        }
        // CameraMask is drawn over the preview and the buttons; the caller's content (the record
        // dialog's 语音/文字 menu) comes after it, so the mask doesn't hide it.
        CameraMask()
        // Runs in the outer BoxScope, so the caller can align its content anywhere over the whole
        // screen.
        content()
    }
}
