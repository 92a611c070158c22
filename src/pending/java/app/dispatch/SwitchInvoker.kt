package app.dispatch

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation3.runtime.NavBackStack_androidKt
import androidx.navigation3.runtime.NavKey
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.bitmap.WeakMemoryCache
import app.loading.LoadingDialogHolder
import app.util2.CommonUtils
import com.zaldalor.businessbase.base.BBaseApplication
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.BaseFragment
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity
import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity
import com.evtalio.ai.feature.record.RecordNavigation
import com.evtalio.ai.feature.store.Good
import com.evtalio.ai.feature.user.feature.complete.CompleteStep3Activity
import com.evtalio.ai.home.AIDiscernAudioRecordFloatView
import com.evtalio.ai.web.ErrorUtils
import com.evtalio.ai.web.WebLauncher
import com.evtalio.ai.web.WebViewHelper
import com.evtalio.ai.web.WebViewManager
import com.evtalio.ai.component.LoadingController
import com.th.android.widget.PermissionAction
import com.google.common.reflect.w
import coil3.size.Precision
import coil3.size.Scale
import coil3.s_2
import descriptors.ContextDescriptor
import descriptors.OpenPolymorphicKind
import descriptors.SerialDescriptorImpl
import imagecache.TwoLevelMemoryCache
import imagerequest.DecodeKeys
import imagerequest.SizeKeys
import memorycache.SizedMemoryCache
import okio.buffer
import sizing.SizeMath
import support.DescriptorUtils
import support.TypeInfoImpl
import util.StringUtils
import webconfig.WebUrls
import java.util.ArrayList
import kotlin.Pair
import kotlin.math.max
import kotlin.math.min
import coil3.getExtra
import coil3.asImage

// Runs one of several bound actions on [target], selected by [kind].
class SwitchInvoker(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * Each kind casts target to its own fixed type, so a target of another type throws
     * ClassCastException; every kind above 28 falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ContextDescriptor(
            StringUtils.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                OpenPolymorphicKind,
                emptyArray(),
                SwitchConsumer(target as PolymorphicSerializer, 0)
            ), (target as PolymorphicSerializer).contextClass
        )
        1 -> ((target as ArrayList<*>).get(0) as TypeInfoImpl).compute()
        2 -> ActivityResultCallerLauncher.a(target as ActivityResultCallerLauncher)
        3 -> TextAnnotatedStringNode.d(target as TextAnnotatedStringNode)
        4 -> TextStringSimpleNode.a(target as TextStringSimpleNode)
        5 -> SnapshotStateObserver.b(target as SnapshotStateObserver)
        6 -> NavBackStackEntry.a(target as NavBackStackEntry)
        7 -> NavBackStack_androidKt.e(target as Array<NavKey>)
        8 -> SavedStateRegistryController.Companion.a(target as SavedStateRegistryOwner)
        9 -> (target as SerialDescriptorImpl).let { DescriptorUtils.hashCodeOf(it, it.typeParameters) }
        10 -> ErrorUtils.fromPair(target as Pair<*, *>)
        11 -> {
                val context = (target as w).c_3 as Context
                // Share of the app's memory given to the memory cache; smaller on low-RAM devices.
                var percent = 0.2
                // Any failure here, including a null service hitting !!, leaves percent at 0.2.
                try {
                    val activityManager =
                        ContextCompat.getSystemService(
                            context,
                            ActivityManager::class.java
                        )
                    if (activityManager!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (_: Exception) {
                }
                // With the constants above this always passes; it throws IllegalArgumentException
                // only if percent is edited out of range.
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

                // Example: memoryClass 256 gives 268,435,456 bytes, so 0.2 yields 53,687,091 bytes
                // and 0.15 on a low-RAM device yields 40,265,318.
                val cacheSize = (percent * run {
                    // Find the maximum memory available to this app, in megabytes.
                    val memoryClass = try {
                        val activityManager =
                            ContextCompat.getSystemService(
                                context,
                                ActivityManager::class.java
                            )!!
                        // Apps that declare a large heap are sized from largeMemoryClass instead
                        // of memoryClass.
                        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                        if (isLargeHeap) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (_: Exception) {
                        // If the service or flags cannot be read, 256 MB is assumed.
                        256
                    }
                    1024 * 1024 * memoryClass.toLong()
                }).toLong()

                // The same weak cache instance is handed to both levels.
                val weakMemoryCache = WeakMemoryCache(1)
                TwoLevelMemoryCache(SizedMemoryCache(cacheSize, weakMemoryCache), weakMemoryCache)
            }
        12 -> {
                val options = BitmapFactory.Options()
                val args = target as coil3.decode.c
                val bufferedSource = args.a.source()
                val catchingSource = coil.decode.b_2(bufferedSource, 1)

                // Decode the bounds.
                val source = catchingSource.buffer()
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the full data remains for the EXIF read
                // and the final decode.
                BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
                // Read errors are recorded by the wrapping source rather than thrown here, so they
                // are checked after each pass before its results are used.
                val boundsError = catchingSource.b
                if (boundsError != null) throw boundsError
                // This must be reset, or the final decode would fill in bounds again and return no
                // pixels.
                options.inJustDecodeBounds = false

                // Read the EXIF orientation.
                val mimeType = options.outMimeType
                // EXIF is read only for these formats; every other type gets the default with no
                // flip or rotation.
                val original = if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")) {
                    val exif = ExifInterface(coil.decode.k(source.peek().inputStream(), 1))
                    coil3.decode.j(exif.isFlipped, exif.rotationDegrees)
                } else {
                    coil3.decode.j.c
                }
                val exifError = catchingSource.b
                if (exifError != null) throw exifError

                // Update the options with the requested config, colorspace and premultiplication.
                options.inMutable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val colorSpace: ColorSpace? = args.b.getExtra(DecodeKeys.colorSpace)
                    if (colorSpace != null) androidx.core.graphics.a_2.v(options, colorSpace)
                }
                options.inPremultiplied = args.b.getExtra(DecodeKeys.premultipliedBitmap)

                // Set the requested config.
                var config: Bitmap.Config? = args.b.getExtra(DecodeKeys.bitmapConfig)
                // original.a is the flip flag and original.b the rotation in degrees, both taken
                // from EXIF.
                if (original.a || original.b > 0) {
                    // inPreferredConfig cannot be HARDWARE if we need to transform the image.
                    if (config == null || CommonUtils.isHardwareConfig(config)) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                if (args.b.getExtra(DecodeKeys.allowRgb565) && config == Bitmap.Config.ARGB_8888
                    && options.outMimeType == "image/jpeg"
                ) {
                    // JPEGs carry no alpha, so they can be decoded as RGB_565 when allowed.
                    config = Bitmap.Config.RGB_565
                }
                // A source that decodes as RGBA_F16 keeps that config unless HARDWARE was
                // requested.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && options.outConfig == Bitmap.Config.RGBA_F16
                    && config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Calculate the image's size.
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // For 90 or 270 degrees the sides are swapped, so sizing uses the displayed
                // orientation: a 4000x3000 image rotated 90 becomes 3000x4000.
                val srcWidth = if (original.b == 90 || original.b == 270) outHeight else outWidth
                val srcHeight = if (original.b == 90 || original.b == 270) outWidth else outHeight
                // Non-positive bounds mean the header gave no size, so no sampling or scaling is
                // computed.
                if (outWidth > 0 && outHeight > 0) {
                    val sizeMultiplier = args.b.getExtra(SizeKeys.maxSize)
                    // Width and height come packed into one long: width in the high 32 bits.
                    val dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, args.b.size, args.b.scale, sizeMultiplier)
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()

                    // Calculate the sampling factor.
                    val widthFactor = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightFactor = Integer.highestOneBit(srcHeight / dstHeight)
                    // FILL takes the smaller factor so both sides stay at least the target; FIT
                    // takes the larger so the whole image fits.
                    val sampleFactor = when (args.b.scale) {
                        Scale.FILL -> min(widthFactor, heightFactor)
                        Scale.FIT -> max(widthFactor, heightFactor)
                    }.coerceAtLeast(1)

                    // Calculate the scale still needed after sampling.
                    val dstWidthDouble = dstWidth.toDouble()
                    val dstHeightDouble = dstHeight.toDouble()
                    // Example: a 4000x3000 source with a 1000x1000 target under FILL samples by 2,
                    // giving 1000/2000 = 0.5 and 1000/1500 ≈ 0.667; FILL then picks 0.667.
                    val widthPercent = dstWidthDouble / (srcWidth / sampleFactor.toDouble())
                    val heightPercent = dstHeightDouble / (srcHeight / sampleFactor.toDouble())
                    val scale = when (args.b.scale) {
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }.let { if (args.b.precision == Precision.INEXACT) min(it, 1.0) else it }
                    val isScaled = scale != 1.0

                    // Update the options with the sample size, and if required, pixel density.
                    options.inSampleSize = sampleFactor
                    options.inScaled = isScaled
                    if (isScaled) {
                        if (scale > 1) {
                            // The scale is carried as the ratio inTargetDensity / inDensity;
                            // pinning one side at Int.MAX_VALUE keeps the most precision. For
                            // scale 0.5 the target becomes about 1,073,741,824.
                            options.inDensity = StringUtils.roundToInt(Int.MAX_VALUE / scale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = StringUtils.roundToInt(Int.MAX_VALUE * scale)
                        }
                    }
                } else {
                    // Bounds are unknown: decode without sampling or scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the image as a Bitmap.
                run {
                    // use closes the source after this last read, so no further peek is possible.
                    var bitmap: Bitmap? = source.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                    val decodeError = catchingSource.b
                    if (decodeError != null) throw decodeError

                    if (bitmap == null) throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                    // Match the bitmap's density to the display.
                    bitmap.density = args.b.context.resources.displayMetrics.densityDpi

                    // Apply any transformations.
                    if (original.a || original.b > 0) {
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2f
                        val centerY = bitmap.height / 2f
                        // The flip is applied before the rotation, and both act about the bitmap's
                        // center.
                        if (original.a) matrix.postScale(-1f, 1f, centerX, centerY)
                        if (original.b > 0) matrix.postRotate(original.b.toFloat(), centerX, centerY)
                        val boundsRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        // Rotating about the center can move the bounds to a negative origin; the
                        // translate below shifts them back to (0, 0).
                        matrix.mapRect(boundsRect)
                        val deltaX = boundsRect.left
                        val deltaY = boundsRect.top
                        if (deltaX != 0f || deltaY != 0f) matrix.postTranslate(-deltaX, -deltaY)

                        // Apply the matrix to the image.
                        val rotated = if (original.b == 90 || original.b == 270) {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(rotated).drawBitmap(bitmap, matrix, coil3.decode.l.a)
                        // The unrotated bitmap is recycled here and must not be used afterward;
                        // only rotated is kept.
                        bitmap.recycle()
                        bitmap = rotated
                    }

                    // Convert the bitmap to an image.
                    return@run coil3.decode.f(
                        BitmapDrawable(args.b.context.resources, bitmap).asImage(),
                        options.inSampleSize > 1 || options.inScaled
                    )
                }
            }
        13 -> {
                val resolved = (target as s_2).a
                val diskCache = resolved.e
                diskCache.value
            }
        14 -> LoadingDialogHolder().apply { activity = target as BaseActivity }
        15 -> LoadingDialogHolder().apply { activity = (target as BaseFragment).requireActivity() }
        16 -> ViewModelProvider.AndroidViewModelFactory.getInstance(target as BBaseApplication)
        17 -> {
            (target as LoadingController).hide()
            Unit
        }
        18 -> PeekAreaDialog(
            target as AddressEditActivity,
            (target as AddressEditActivity).fetcher
        )
        19 -> {
            (target as androidx.compose.animation.core.ActionInvoker).invoke()
            Unit
        }
        20 -> {
            WebLauncher.startWebActivity(
                WebUrls.buildUrl("/apph5/#/food-app/analyze/more?id=${(target as FoodAnalysisHistoryPageData.Record.Meal).recordId}"),
                false, true, false, null, 118
            )
            Unit
        }
        21 -> {
            (target as CropAvatarActivity).run { setResult(Activity.RESULT_OK); finish() }
            Unit
        }
        22 -> {
            (target as MutableFloatState).run { floatValue = ((floatValue + 90) % 360) }
            Unit
        }
        23 -> {
            (target as MyAvatarActivity).run { setResult(Activity.RESULT_OK); finish() }
            Unit
        }
        24 -> {
            (target as PermissionAction).execute()
            Unit
        }
        25 -> {
            val recordIntent = RecordNavigation.buildRecordIntent(1, null, null)
            (target as SwitchConsumer).invoke(recordIntent)
            Unit
        }
        26 -> {
            WebLauncher.startWebActivity((target as Good).detailUrl, false, false, false, null, 116)
            Unit
        }
        27 -> {
            (target as CompleteStep3Activity).run { setResult(Activity.RESULT_OK); finish() }
            Unit
        }
        28 -> {
            AIDiscernAudioRecordFloatView.ensureInputAudioManager(target as AIDiscernAudioRecordFloatView)
            Unit
        }
        else -> WebViewHelper.CustomHistoryManager(target as WebViewManager)
    }
}
