// ActivityResultCallerLauncher, TextAnnotatedStringNode, TextStringSimpleNode, ContextDescriptor and SerialDescriptorImpl are
// internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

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
import androidx.navigation3.runtime.NavBackStack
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
import com.evtalio.ai.web.WebLauncher
import com.evtalio.ai.web.WebViewHelper
import com.evtalio.ai.web.WebViewManager
import com.evtalio.ai.component.LoadingController
import com.th.android.widget.PermissionAction
import com.google.common.reflect.w
import coil3.size.Precision
import coil3.size.Scale
import app.bitmap.CachePair
import app.task.dispatch.TaskHandler
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind.OPEN as OpenPolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import okio.buffer
import support.TypeInfoImpl
import util.StringUtils
import app.core2.ApiUrlUtils as WebUrls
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
     * Each branch casts target to the type that branch needs, so a kind paired with the wrong
     * target throws ClassCastException. Kinds 17 to 28 return Unit, and the others return what
     * their branch produces. Any kind outside 0 to 28 falls to the last branch, which treats
     * target as a WebViewManager.
     */
    override fun invoke(): Any? = when (kind) {
        // Builds an open polymorphic descriptor named "kotlinx.serialization.Polymorphic" with no
        // type parameters. A kind-0 LambdaDispatcher bound to the same serializer fills in its
        // elements. ContextDescriptor then ties the descriptor to the serializer's base class.
        0 -> ContextDescriptor(
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                OpenPolymorphicKind,
                *emptyArray(),
                builder = LambdaDispatcher(target as PolymorphicSerializer<*>, 0) as ClassSerialDescriptorBuilder.() -> Unit
            ), (target as PolymorphicSerializer<*>).baseClass
        )
        // Only the first element is read, so an empty list throws IndexOutOfBoundsException.
        1 -> ((target as ArrayList<*>).get(0) as TypeInfoImpl).compute()
        2 -> (target as ActivityResultCallerLauncher<*, *>).contract
        // The substitution is cleared before the three invalidations so the node rebuilds
        // semantics, layout and drawing from the original text. The branch returns true.
        3 -> (target as TextAnnotatedStringNode).run { clearSubstitution(); invalidateSemantics(); invalidateMeasurement(); invalidateDraw(); true }
        // clearSubstitution is private in TextStringSimpleNode, so it is reached by reflection.
        4 -> (target as TextStringSimpleNode).run { TextStringSimpleNode::class.java.getDeclaredMethod("clearSubstitution").apply { isAccessible = true }.invoke(this); invalidateSemantics(); invalidateMeasurement(); invalidateDraw(); true }
        // Reports an empty set of changed objects against the current snapshot.
        5 -> (target as SnapshotStateObserver).notifyChanges(emptySet<Any>(), Snapshot.current)
        6 -> (target as NavBackStackEntry).defaultViewModelProviderFactory
        7 -> NavBackStack(*(target as Array<NavKey>))
        // Creates a controller for the given owner and returns it.
        8 -> SavedStateRegistryController.create(target as SavedStateRegistryOwner)
        9 -> (target as SerialDescriptorImpl).hashCode()
        10 -> (target as Pair<*, *>).toList()
        11 -> {
                // The owner of the target must be a Context for either memory lookup below to
                // work.
                val context = (target as w).owner as Context
                // Share of the app's memory given to the memory cache; smaller on low-RAM devices.
                var percent = 0.2
                // Any failure here, including the null check below, leaves percent at 0.2.
                try {
                    val activityManager =
                        ContextCompat.getSystemService(
                            context,
                            ActivityManager::class.java
                        )
                    // A null service makes !! throw, and the catch keeps the 0.2 default.
                    if (activityManager!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (_: Exception) {
                }
                // Percent can only be 0.2 or 0.15 here, so this check passes.
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

                // Cache size in bytes is percent times the memory class in bytes, truncated. With
                // a 256 MB class: 256 × 1024 × 1024 = 268,435,456 bytes. At 0.2 that gives
                // 53,687,091. On a low-RAM device at 0.15 it gives 40,265,318.
                val cacheSize = (percent * run {
                    // Find the maximum memory available to this app, in megabytes.
                    val memoryClass = try {
                        val activityManager =
                            ContextCompat.getSystemService(
                                context,
                                ActivityManager::class.java
                            )!!
                        // Apps that request a large heap are measured against largeMemoryClass
                        // instead of memoryClass.
                        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                        if (isLargeHeap) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (_: Exception) {
                        // If the lookup fails, including a null service, the size is based on 256
                        // MB.
                        256
                    }
                    // Converts megabytes to bytes as a Long so the product does not overflow Int.
                    1024 * 1024 * memoryClass.toLong()
                }).toLong()

                // The same weak cache instance goes to both TaskHandler and CachePair, so both
                // refer to one shared object.
                val weakMemoryCache = WeakMemoryCache(1)
                CachePair(TaskHandler(cacheSize.toInt(), weakMemoryCache), weakMemoryCache)
            }
        // runBlocking blocks the calling thread until the suspending decode finishes, then returns
        // its result.
        12 -> kotlinx.coroutines.runBlocking { (target as coil3.decode.BitmapFactoryDecoder).decode() }
        13 -> {
                // The loader's disk cache is returned as is, and it may be null when the loader
                // has none.
                val resolved = target as coil3.ImageLoader
                val diskCache = resolved.diskCache
                diskCache
            }
        // The holder is bound directly to the given activity.
        14 -> LoadingDialogHolder().apply { activity = target as BaseActivity<*, *> }
        // requireActivity throws if the fragment is not currently attached to an activity.
        15 -> LoadingDialogHolder().apply { activity = (target as BaseFragment<*, *>).requireActivity() }
        // Returns the application-wide factory instance for the given application.
        16 -> ViewModelProvider.AndroidViewModelFactory.getInstance(target as BBaseApplication)
        17 -> {
            (target as LoadingController).hide()
            Unit
        }
        // The same activity is passed both as the dialog's owner and as the source of its fetcher.
        18 -> PeekAreaDialog(
            target as AddressEditActivity,
            (target as AddressEditActivity).fetcher
        )
        19 -> {
            (target as androidx.compose.animation.core.ActionInvoker).invoke()
            Unit
        }
        20 -> {
            // The meal's recordId goes into the query of a hash-routed page path, and
            // WebUrls.buildUrl turns that path into a full URL. The flags and the trailing number
            // are passed unchanged.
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
            // The intent is built with 1 and two nulls, and is then handed to the target
            // dispatcher, which decides what to do with it.
            val recordIntent = RecordNavigation.createIntent(1, null, null)
            (target as LambdaDispatcher).invoke(recordIntent)
            Unit
        }
        26 -> {
            // Opens the product's detail URL with the same launcher used for the meal page, but
            // with different flags and trailing number.
            WebLauncher.startWebActivity((target as Good).detailUrl, false, false, false, null, 116)
            Unit
        }
        27 -> {
            (target as CompleteStep3Activity).run { setResult(Activity.RESULT_OK); finish() }
            Unit
        }
        28 -> {
            // Passes the view itself to the companion helper, which prepares that view's input
            // audio manager.
            AIDiscernAudioRecordFloatView.ensureInputAudioManager(target as AIDiscernAudioRecordFloatView)
            Unit
        }
        else -> (target as WebViewManager).let { WebViewHelper(it.activity as androidx.fragment.app.FragmentActivity, it.fragment).CustomHistoryManager() }
    }
}
