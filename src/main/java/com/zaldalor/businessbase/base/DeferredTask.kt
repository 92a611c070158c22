/*
 * Wraps one deferred action in a zero-argument function object, with the action chosen by the
 * integer kind and four untyped slots (target, value, callback, extra) cast back to concrete types
 * inside invoke. Kind 0 runs an upload, kind 1 crops a bitmap from the crop helper's image using
 * scale and pan states, and kinds 2 to 5 prime and show a profile picker dialog. Kind 6 runs a
 * callback only when a boolean state is set, and any other kind shows the login code input. Slot
 * types must match the kind, because a mismatch throws ClassCastException only when invoke runs,
 * not at construction.
 */
package com.zaldalor.businessbase.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.common.UploadVO
import com.evtalio.ai.AIApplication
import com.evtalio.ai.component.cropper.CropHandleSize
import com.evtalio.ai.component.cropper.CropHelper
import com.evtalio.ai.feature.login.LoginVM
import com.evtalio.ai.feature.profile.UserInfoUpdater
import com.evtalio.ai.feature.profile.view.peek_birthday.PeekBirthdayDialog
import com.evtalio.ai.feature.profile.view.peek_gender.PeekGenderDialog
import com.evtalio.ai.feature.profile.view.peek_height.PeekHeightDialog
import com.evtalio.ai.feature.profile.view.peek_weight.PeekWeightDialog
import com.evtalio.ai.widget.LoginLayout
import kotlin.math.max
import app.webconfig.WebConfigHolder

class DeferredTask(
    private val target: Any?,
    private val value: Any?,
    private val callback: Any?,
    private val extra: Any?,

    private val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind to 7, which lands in the else branch of invoke; the named arguments route each
     * parameter to the slot of the same name even though the parameter order differs from the
     * primary constructor.
     */
    constructor(
        target: LoginLayout,
        callback: (Any?) -> Any?,
        value: String?,
        extra: LoginVM,
    ) : this(
        target = target,
        value = value,
        callback = callback,
        extra = extra,
        kind = 7,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 expects target as UploadVO, value and callback as strings and extra as a
            // two-argument function, and returns whatever performUpload returns.
            0 -> UploadFileVM.performUpload(
                target as UploadVO,
                value as String,
                callback as String,
                extra as (Any?, Any?) -> Any?,
            )
            1 -> {
                CropHandleSize
                // value, callback and extra hold the user's scale, pan x and pan y; only their
                // current values are read, so later changes do not affect this crop.
                val scale = (value as MutableFloatState).floatValue
                val offsetX = (callback as MutableFloatState).floatValue
                val offset = Offset(offsetX, (extra as MutableFloatState).floatValue)
                val helper = target as CropHelper
                // The application instance is force-unwrapped, so a null instance throws; use
                // closes the stream whether or not decoding succeeds.
                val bitmap = AIApplication.instance!!.contentResolver.openInputStream(helper.imageUri).use { stream ->
                    if (stream != null) {
                        BitmapFactory.decodeStream(stream)
                    } else {
                        // A null stream is reported through the config's error hook and yields a
                        // null bitmap, so this branch returns null instead of a crop.
                        WebConfigHolder.config.e(IllegalArgumentException("无法从 uri 解码图片"))
                        null
                    }
                }
                // Returns null when decoding fails; otherwise returns the cropped bitmap.
                bitmap?.let { src ->
                    val size = helper.cropWidthPx.toInt()
                    val baseRotation = helper.transform.rotation
                    val tx = offset.x
                    val ty = offset.y
                    // Taking the larger ratio makes the image cover the crop square, like a centre
                    // crop: size 1000 and a 2000x1000 image give max(0.5, 1.0) = 1.0, so matrixA
                    // shifts x by (1000 - 2000) / 2 = -500 and y by 0.
                    val baseScale = max(size.toFloat() / src.width, size.toFloat() / src.height)
                    val matrixA = Matrix().apply {
                        postScale(baseScale, baseScale)
                        postTranslate(
                            (size - src.width * baseScale) / 2f,
                            (size - src.height * baseScale) / 2f,
                        )
                    }
                    // Rotation and user scale pivot on the crop square centre, then the pan offset is
                    // added.
                    val matrixB = Matrix().apply {
                        postTranslate(-size / 2f, -size / 2f)
                        postRotate(baseRotation)
                        postScale(scale, scale)
                        postTranslate(size / 2f + tx, size / 2f + ty)
                    }
                    // matrixA is applied first and matrixB after it, so the combined matrix maps
                    // bitmap pixels to crop-square coordinates.
                    val matrix = Matrix(matrixA).apply { postConcat(matrixB) }
                    // The inverse maps the visible crop square back into bitmap pixel space.
                    val inverted = Matrix().apply { matrix.invert(this) }
                    val src0 = RectF(0f, 0f, size.toFloat(), size.toFloat())
                    val dst = RectF()
                    // mapRect yields the axis-aligned bounds of the mapped square, so with a
                    // rotation that is not a multiple of 90 degrees the source rectangle is larger
                    // than the rotated square.
                    inverted.mapRect(dst, src0)
                    // Edges are truncated to Int and clamped to the bitmap, so a pan past the
                    // image border shrinks the rectangle instead of reading outside the bitmap.
                    val srcRect = Rect(
                        dst.left.toInt().coerceIn(0, src.width),
                        dst.top.toInt().coerceIn(0, src.height),
                        dst.right.toInt().coerceIn(0, src.width),
                        dst.bottom.toInt().coerceIn(0, src.height),
                    )
                    // Pixels are copied from the decoded source without rotation or scaling, so
                    // the result keeps source orientation and resolution.
                    Bitmap.createBitmap(src, srcRect.left, srcRect.top, srcRect.width(), srcRect.height())
                }
            }
            // Kinds 2 to 5 share one pattern: value is the UserInfo, target the dialog, extra the
            // consumer handed to UserInfoUpdater, and callback a MutableState<Boolean> set to true
            // before the dialog is shown.
            2 -> {
                val info = value as UserInfo
                val height = info.height
                (target as PeekHeightDialog).run {
                    // A null height is shown as an empty string.
                    heightPicker.setValue(height ?: "")
                    this.callback = UserInfoUpdater(
                        extra as (UserInfo) -> Unit,
                        info,
                        3,
                    )
                    (this@DeferredTask.callback as MutableState<Boolean>).value = true
                    heightPicker.setValue(info.height ?: "")
                    show()
                }
            }
            // Same as kind 2, for weight, with updater code 0.
            3 -> {
                val info = value as UserInfo
                val weight = info.weight
                (target as PeekWeightDialog).run {
                    weightPicker.setValue(weight ?: "")
                    this.callback = UserInfoUpdater(
                        extra as (UserInfo) -> Unit,
                        info,
                        0,
                    )
                    (this@DeferredTask.callback as MutableState<Boolean>).value = true
                    weightPicker.setValue(info.weight ?: "")
                    show()
                }
            }
            // Same as kind 2, for gender through updateGenderSelection, with updater code 2.
            4 -> {
                val info = value as UserInfo
                val gender = info.sex
                (target as PeekGenderDialog).run {
                    updateGenderSelection(gender)
                    this.callback = UserInfoUpdater(
                        extra as (UserInfo) -> Unit,
                        info,
                        2,
                    )
                    (this@DeferredTask.callback as MutableState<Boolean>).value = true
                    updateGenderSelection(info.sex)
                    show()
                }
            }
            // Same as kind 2, for birth date, with updater code 1.
            5 -> {
                val info = value as UserInfo
                val birthDate = info.birthDate
                (target as PeekBirthdayDialog).run {
                    birthdayPicker.setValue(birthDate ?: "")
                    this.callback = UserInfoUpdater(
                        extra as (UserInfo) -> Unit,
                        info,
                        1,
                    )
                    (this@DeferredTask.callback as MutableState<Boolean>).value = true
                    birthdayPicker.setValue(info.birthDate ?: "")
                    show()
                }
            }
            6 -> {
                // Kind 6: when the target flag is false it only sets the value flag to true and
                // returns Unit without calling callback; otherwise callback receives extra's
                // current value.
                if (!(target as MutableState<Boolean>).value) {
                    (value as MutableState<Boolean>).value = true
                    return Unit
                }
                (callback as (Any?) -> Any?)(
                    (extra as MutableState<Any?>).value,
                )
                Unit
            }
            else -> {
                // Covers kind 7 from the secondary constructor and any unmatched kind; value must
                // be a non-null String or the cast throws.
                val loginVm = extra as LoginVM
                LoginLayout.showLoginCodeInput(
                    target as LoginLayout,
                    callback as (Boolean) -> Unit,
                    value as String,
                    loginVm,
                )
                Unit
            }
        }
    }
}
