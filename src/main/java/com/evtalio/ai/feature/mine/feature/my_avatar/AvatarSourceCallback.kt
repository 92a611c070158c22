/*
 * A callback whose job depends on which constructor built it. Built with the context first, it
 * reads a Boolean; when it is true, it inserts a new JPEG row into MediaStore, keeps that Uri in
 * pickerState and launches cropLauncher with it. Built with the launcher first, it reads a picked
 * image Uri and opens CropAvatarActivity with that Uri as the "image_uri" extra. pickerState holds
 * mixed values, a Uri or false, so readers must check its type.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class AvatarSourceCallback :
    (Any?) -> Unit {
    /**
     * Picks the branch in invoke: 0 for the picked-image path, any other value for the permission
     * path. The order of constructor parameters alone decides it.
     */
    private val index: Int
    private val context: Context
    private val pickerState: MutableState<Any?>
    private val cropLauncher: ManagedActivityResultLauncher<*, *>

    // Takes the camera permission result and launches the camera into a new MediaStore entry
    constructor(
        context: Context,
        pickerState: MutableState<Any?>,
        cropLauncher: ManagedActivityResultLauncher<*, *>
    ) {
        index = 1
        this.context = context
        this.pickerState = pickerState
        this.cropLauncher = cropLauncher
    }

    // Takes the picked image and opens the crop screen for it
    constructor(
        cropLauncher: ManagedActivityResultLauncher<*, *>,
        context: Context,
        pickerState: MutableState<Any?>
    ) {
        index = 0
        this.cropLauncher = cropLauncher
        this.context = context
        this.pickerState = pickerState
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null Uri, such as when nothing was picked, skips the whole block, so
                // pickerState keeps its old value.
                val uri = value as Uri?
                uri?.let {
                    val intent = Intent(context, CropAvatarActivity::class.java).apply {
                        putExtra("image_uri", uri)
                    }
                    (cropLauncher as ManagedActivityResultLauncher<Intent, *>).launch(intent)
                    // Cleared only after the crop screen has been launched, never when the Uri was
                    // null.
                    pickerState.value = false
                }
            }

            else -> {
                // A false result does nothing, and a value that is not a Boolean throws
                // ClassCastException.
                if (value as Boolean) {
                    val contentResolver = context.contentResolver
                    val values = ContentValues().apply {
                        // A millisecond timestamp in the name gives each capture its own file
                        // name.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "photo_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
                    }
                    // If insert returns null, the !! throws instead of going on without a target
                    // Uri.
                    val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                    // The Uri is stored before the launch and read back from the state, so the
                    // launcher gets the Uri that pickerState holds.
                    pickerState.value = imageUri
                    (pickerState.value as Uri?)?.let {
                        (cropLauncher as ManagedActivityResultLauncher<Uri, *>).launch(it)
                    }
                }
            }
        }
    }
}
