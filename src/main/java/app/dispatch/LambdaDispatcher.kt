// ClassSerialDescriptorBuilder's constructor, SerialDescriptorImpl, ContextMenuState, LazyGridState.onScroll and the other
// library members named below are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch

import kotlinx.serialization.PolymorphicSerializer as f
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.element
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigationevent.OnBackInvokedInput
import com.zaldalor.sanjcore.ext.inflateBinding
import com.zaldalor.sanjcore.ext.logI
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.navigation.NavGraphNavigator
import androidx.navigation3.runtime.EntryProviderScope as EntryProviderBuilder
import androidx.navigationevent.NavigationEventDispatcher
import com.canhub.cropper.CropImageActivity
import com.zaldalor.businessbase.DataManagementParam
import com.evtalio.ai.AppVM
import com.evtalio.ai.R
import com.evtalio.ai.component.cropper.CropHelper
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.feature.about.AboutVM
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.AiEditInfo
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditRoleVM
import com.evtalio.ai.feature.food.FoodUserHabit
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.food.addition.FoodUserHabitVM
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.nutrient.view.ball2.BallFloatStates
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Acts as a single Function1 whose behaviour depends on kind: target is the captured object that
 * each branch casts to its own type, and p1 is the call argument. A kind not listed, including a
 * negative one, reaches the last branch. That branch sets rotationZ to ballScale treated as
 * radians and converted to degrees, so 0.5 becomes about 28.65. A target or argument of the wrong
 * type, or a null where a type is required, throws at the cast.
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val t = target
        return when (kind) {
            0 -> {
                // Builds the "type"/"value" elements of the polymorphic descriptor
                val builder = p1 as ClassSerialDescriptorBuilder
                // Order matters here: the "type" element is added before "value", and the builder
                // numbers elements in the order they are added.
                builder.element("type", String.serializer().descriptor)
                val serializer = t as f<*>
                // With a base class Foo the name is kotlinx.serialization.Polymorphic<Foo>; a
                // class with no simple name yields Polymorphic<null>, because string concatenation
                // prints null.
                val serialName = "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.reflect.KClass<*>).simpleName + ">"
                val structureKind = SerialKind.CONTEXTUAL
                val typeParameters = arrayOf<SerialDescriptor>()
                // These checks are the same rules buildSerialDescriptor applies: the name must not
                // be blank, and the kind must not be CLASS.
                if (serialName.isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (structureKind.equals(StructureKind.CLASS)) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                // This builder is new and never gets elements, so the value descriptor is built
                // with zero elements and an empty type-parameter list.
                val valueBuilder = ClassSerialDescriptorBuilder(serialName)
                builder.element("value", SerialDescriptorImpl(serialName, structureKind, valueBuilder.elementNames.size, typeParameters.toList(), valueBuilder))
                // The serializer's annotations go on the outer descriptor, after both elements
                // have been added.
                builder.annotations = serializer._annotations
                Unit
            }
            // The menu opens at the offset passed in, by replacing the state's status with Open.
            1 -> { (t as ContextMenuState).status = ContextMenuState.Status.Open(p1 as Offset); Unit }
            // Both the incoming delta and onScroll's result are negated. A delta of 10f is passed
            // on as -10f, and a consumed amount of -10f comes back as 10f.
            2 -> -(t as LazyGridState).onScroll(-(p1 as Float))
            // The argument must be a list of at least two Ints, used as the first two constructor
            // arguments; a shorter list throws IndexOutOfBoundsException.
            3 -> LazyGridState((p1 as List<*>)[0] as Int, p1[1] as Int)
            // This works like kind 3, with the captured target passed as the prefetch strategy.
            4 -> LazyGridState((p1 as List<*>)[0] as Int, p1[1] as Int, t as LazyGridPrefetchStrategy)
            // The same captured span is returned for every index; the Int cast only checks the
            // argument's type.
            5 -> { p1 as Int; t as StaggeredGridItemSpan }
            // This uses the same sign flipping as kind 2, applied to the staggered grid state.
            6 -> -(t as LazyStaggeredGridState).onScroll(-(p1 as Float))
            // The argument is forwarded to the observer's readObserver; a null argument throws
            // NullPointerException at !!.
            7 -> (t as SnapshotStateObserver).readObserver.invoke(p1!!)
            // The axis name is kept, and the setting's value is converted with the captured
            // Density.
            8 -> android.graphics.fonts.FontVariationAxis((p1 as FontVariation.Setting).axisName, p1.toVariationValue(t as Density))
            // The result is true when the ref holds no Bundle or the bundle lacks key p1. The
            // ref's element is read at call time, so a Bundle set later is seen.
            9 -> { val args = (t as Ref.ObjectRef<*>).element as android.os.Bundle?; args == null || !args.containsKey(p1 as String) }
            // Any key that reaches this branch is treated as an unknown screen, and the exception
            // message carries the key.
            10 -> { t as EntryProviderBuilder<*>; throw IllegalStateException("Unknown screen $p1") }
            // The value is saved with a SaverScope whose check accepts every value.
            11 -> with(t as Saver<Any?, Any>) { SaverScope { true }.save(p1) }
            // Each saved item is restored in list order into a NavKey. A null item throws at !!,
            // and a restored value that is not a NavKey throws at the cast.
            12 -> NavBackStack(*(p1 as List<*>).map { (t as Saver<Any?, Any>).restore(it!!) as NavKey }.toTypedArray())
            13 -> (t as OnBackInvokedInput).onHasEnabledHandlersChanged(p1 as Boolean)
            // Disposal of the dispatcher is registered to run when the effect leaves composition.
            14 -> (p1 as DisposableEffectScope).onDispose { (t as NavigationEventDispatcher).dispose() }
            // Any IOException only marks the cache as having journal errors; it is not rethrown,
            // and the call returns Unit.
            15 -> { p1 as IOException; (t as coil3.disk.DiskLruCache).hasJournalErrors = true; Unit }
            // A back press cancels the crop by setting the cancel result on the captured activity.
            16 -> { p1 as OnBackPressedCallback; val marker = CropImageActivity::class.java; (t as CropImageActivity).setResultCancel(); Unit }
            // The captured param's string form is logged together with a fixed message.
            17 -> { logI((t as DataManagementParam).toString(), "DataManager上传成功"); Unit }
            // The binding class given as the argument is inflated with the captured inflater.
            18 -> inflateBinding<androidx.viewbinding.ViewBinding>(t as LayoutInflater, p1 as Class<*>)
            // Every item of the list is appended to the collection returned by getHealthTags.
            19 -> { (t as AppVM).getHealthTags().addAll(p1 as List<Nothing>); Unit }
            20 -> { (t as CommonActionHandler).invoke(p1 as Boolean); Unit }
            // The same captured FrameLayout is returned for any context.
            21 -> { p1 as Context; t as FrameLayout }
            22 -> {
                // Only a Success state is accepted; any other painter state throws at the cast.
                val state = p1 as coil3.compose.AsyncImagePainter.State.Success
                val result = state.result
                val width = result.image.width
                val height = result.image.height
                val helper = t as CropHelper
                val metrics = helper.transform
                val imageWidth = width.toFloat()
                val imageHeight = height.toFloat()
                val baseSize = helper.cropWidthPx
                val heightRatio = imageHeight / baseSize
                // The divisor is the larger of baseSize and heightRatio, so scaledWidth always
                // equals that larger value. For example, a 1000×2000 image with baseSize 500 gives
                // heightRatio 4, scale 2 and a stored size of 500×1000. A 2000×1000 image gives
                // scale 4 and 500×250, and the height is then raised to 500.
                val scale = imageWidth / (if (!(baseSize < heightRatio)) baseSize else heightRatio)
                val scaledWidth = imageWidth / scale
                val scaledHeight = imageHeight / scale
                // Neither side of the stored size falls below the base size
                metrics.packedSize = Size(
                    if (scaledWidth < baseSize) baseSize else scaledWidth,
                    if (!(scaledHeight < baseSize)) scaledHeight else baseSize
                ).packedValue
                Unit
            }
            // The version check result replaces the screen state as a whole.
            23 -> { (t as AboutVM).state.value = p1 as VersionCheckVO; Unit }
            24 -> { (t as EditRoleVM).editInfo.value = p1 as AiEditInfo; Unit }
            25 -> { val habit = p1 as FoodUserHabit; val marker = FoodUserHabitActivity::class.java; (t as FoodUserHabitVM).habitState.value = habit; Unit }
            26 -> {
                val intent = p1 as Intent
                val marker = FoodHistoryActivity.DEFAULT_FLAG
                ((t as FoodHistoryActivity).resultLauncher as androidx.activity.result.ActivityResultLauncher<Intent>).launch(intent)
                // The slide_up enter animation is applied to whatever activity getTopActivity
                // returns at this moment.
                com.blankj.utilcode.util.ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                Unit
            }
            27 -> {
                val scope = p1 as GraphicsLayerScope
                val animatable = t as Animatable<*, *>
                // Both axes read the same animated value, so scaling is uniform; the value must be
                // a Number or the cast throws.
                scope.scaleX = (animatable.value as Number).toFloat()
                scope.scaleY = (animatable.value as Number).toFloat()
                Unit
            }
            28 -> {
                val scope = p1 as DrawScope
                // A fixed grey circle of radius 500 at (500, 800) is drawn first, so the red
                // points paint over it.
                scope.drawCircle(Color.Gray, 500.0f, Offset(500.0f, 800.0f))
                // Each stored point is drawn as a red circle of radius 50; an entry that is not an
                // Offset throws at the cast.
                for (point in t as SnapshotStateList<*>) {
                    scope.drawCircle(Color.Red, 50.0f, point as Offset)
                }
                Unit
            }
            else -> { val scope = p1 as GraphicsLayerScope; scope.rotationZ = Math.toDegrees((t as BallFloatStates).ballScale.floatValue.toDouble()).toFloat(); Unit }
        }
    }
}
