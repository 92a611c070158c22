/*
 * Builds the avatar screen: a titled column that shows the image at url between two weighted
 * spacers, plus a bottom sheet with three actions and a cancel pill. Tapping the header action
 * sets showSheet, which composes the sheet. The sheet's callbacks drive launchers that are
 * registered up front. The camera permission leads to the TakePicture launcher, and the photo
 * picker goes straight to its own callback. Both hand off to a shared StartActivityForResult
 * launcher whose return calls onChanged. Saving is delegated to SaveAvatarAction, and
 * loadImageAsBitmap fetches a URL as a software bitmap through Coil's singleton loader.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.rememberCoroutineScope
import coil3.BitmapImage
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.rememberLauncherForPermissions
import app.webconfig.WebConfigHolder
import titlebar.TitleBar as SliverHeader
import androidx.compose.runtime.MutableState
import image.DrawableImage

/**
 * Wraps BottomSheetView in a Material3 modal sheet; onDismiss is used both as the sheet's own
 * dismiss request and as the cancel button's action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onTakePhoto: () -> Unit,
    onPickImage: () -> Unit,
    onSave: () -> Unit,
) {
    // Transparent container and content colours plus a null drag handle leave the bg_drawer image
    // inside BottomSheetView as the only visible surface.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        dragHandle = null
    ) {
        BottomSheetView(
            onDismiss,
            onTakePhoto,
            onPickImage,
            onSave
        )
    }
}


/**
 * Stacks three full-width TextItem rows, separated by 1.5dp dark rules, above a cancel pill, all
 * drawn over a background image inside a fixed 295dp box.
 */
@Composable
fun BottomSheetView(
    onDismiss: () -> Unit,
    onTakePhoto: () -> Unit,
    onPickImage: () -> Unit,
    onSave: () -> Unit,
) {
    Box(
        modifier = Modifier.height(295.dp)
    ) {
        // matchParentSize sizes the image to the Box only after the Column is measured, so the
        // background never enlarges the box.
        DrawableImage(R.drawable.bg_drawer, Modifier.matchParentSize())
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(17.dp)
            TextItem("拍照", onTakePhoto)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.5.dp)
                    .background(Color(0xFF2E2E2E))
            )
            TextItem("从手机相册选择", onPickImage)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.5.dp)
                    .background(Color(0xFF2E2E2E))
            )
            TextItem("保存图片", onSave)
            VerticalSpacer(10.dp)
            Box(
                modifier = Modifier
                    .padding(horizontal = 35.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(100))
                    .background(Color(0xFF454545))
                    .appClickable {
                        onDismiss()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "取消",
                    color = Color(0xFFFFFFFF),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.mediumFont
                )
            }
            VerticalSpacer(50.dp)
        }
    }
}


/**
 * url is only displayed and passed to the save action; onChanged is the only signal back to the
 * caller, and it fires when the StartActivityForResult launcher returns.
 */
@Composable
fun MyAvatarView(url: String, onChanged: () -> Unit) {
    // The state holder itself is kept, not just its value, so the callback objects below receive
    // the same holder that decides whether the sheet is composed.
    val showSheetState = remember { mutableStateOf(false) }
    var showSheet by showSheetState

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // the header action opens the avatar bottom sheet
        SliverHeader("我的头像") { showSheet = true }
        // The 107 and 218 weights split the height left after the header and image, so about a
        // third goes above the image: 107 / 325 is roughly 33 percent.
        Spacer(Modifier.weight(107f))
        AsyncImage(
            model = url,
            contentDescription = "头像",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.weight(218f))

        // Registered unconditionally, before the if, so each launcher keeps a stable place in
        // composition and already exists when a sheet callback fires.
        val ucropLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The activity result is not inspected; any return from the launched activity triggers
            // onChanged.
            onChanged()
        }

        val handlePickImageFromAlbum = AvatarSourceCallback(ucropLauncher, context, showSheetState as MutableState<Any?>)

        val pickImageLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            handlePickImageFromAlbum
        )

        // One Uri holder is passed to both CropLauncherCallback and the permission callback, so
        // both work with the same value.
        val imageUriState = remember { mutableStateOf<Uri?>(null) }
        var imageUri by imageUriState

        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture(),
            CropLauncherCallback(ucropLauncher, context, imageUriState, showSheetState) as (Boolean) -> Unit
        )
        // Only CAMERA is requested, and the two trailing lambdas are empty, so they do nothing.
        val launcherForPermissions =
            rememberLauncherForPermissions(
                listOf(Manifest.permission.CAMERA),
                AvatarSourceCallback(context, imageUriState as MutableState<Any?>, launcher),
                {},
                {}
            )
        // The sheet exists only while showSheet is true; the dismiss callback sets it back to
        // false, which removes the sheet on the next recomposition.
        if (showSheet) BottomSheet(
            onDismiss = { showSheet = false },
            onTakePhoto = {
                launcherForPermissions.execute()
            },
            onPickImage = {
                pickImageLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            },
            onSave = SaveAvatarAction(
                url,
                coroutineScope,
                context,
                showSheetState
            ) as () -> Unit,
        )
    }
}


/**
 * The whole 58dp full-width row receives clicks, not just the centred text.
 */
@Composable
fun TextItem(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .appClickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = AppFonts.mediumFont
        )
    }
}

/**
 * Returns null when the request does not produce a SuccessResult or when the decoded image is not
 * bitmap-backed.
 */
suspend fun loadImageAsBitmap(context: Context, url: String): Bitmap? {
    val config = WebConfigHolder.config
    config.log("url: $url")
    val imageLoader = coil3.SingletonImageLoader.get(context)

    // Hardware bitmaps are disabled so the returned Bitmap lives in ordinary memory and its pixels
    // can be read, for example when writing it out.
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .build()

    // execute suspends until the request completes instead of enqueuing it, so callers must run
    // this function from a coroutine.
    val result = imageLoader.execute(request)
    val bitmap = ((result as? SuccessResult)?.image as? BitmapImage)?.bitmap
    config.log("result: $bitmap")
    return bitmap
}
