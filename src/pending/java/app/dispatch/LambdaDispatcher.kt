package app.dispatch

import app.dispatch.b_2
import app.dispatch.f
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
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
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.navigation.NavGraphNavigator
import androidx.navigation3.runtime.EntryProviderBuilder
import androidx.navigation3.runtime.NavBackStack_androidKt
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.OnBackInvokedInputHandler
import androidx.navigationevent.compose.NavigationEventDispatcherOwnerKt
import com.canhub.cropper.CropImageActivity
import com.zaldalor.businessbase.DataManagementParam
import com.zaldalor.sanjcore.ext.LoggerExtKt
import com.zaldalor.sanjcore.ext.ViewBindingExtKt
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
import app.core.p1_2
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Runs one of many fixed actions, chosen by kind, against the captured target. Each branch casts
 * target and argument to the types it expects, so a mismatched pair fails with ClassCastException
 * instead of being skipped.
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val t = target
        return when (kind) {
            0 -> {
                // Builds the "type"/"value" elements of the polymorphic descriptor
                val builder = p1 as ce.a_2
                ce.a_2.a(builder, "type", p1_2.b)
                val serializer = t as f
                // The element is named from the serializer's class, so two serializers for
                // different classes get different descriptor names.
                val serialName = "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.reflect.KClass<*>).simpleName + ">"
                val structureKind = ce.c.d
                val typeParameters = arrayOf<ce.f>()
                // Checked before either builder is used, so a blank name stops the descriptor from
                // being built at all.
                if (serialName.isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                // Polymorphic descriptors must not use the CLASS kind; CLASS descriptors go
                // through buildClassSerialDescriptor instead.
                if (structureKind.equals(ce.k.c)) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val valueBuilder = ce.a_2(serialName)
                // The "value" element takes the element count from the freshly made builder and an
                // empty list of type parameters.
                ce.a_2.a(builder, "value", ce.g_2(serialName, structureKind, valueBuilder.c.size, typeParameters.toList(), valueBuilder))
                // The annotations are copied from the serializer onto the outer builder only after
                // both elements are added.
                builder.b = serializer.b
                Unit
            }
            1 -> ContextMenuGestures_androidKt.a(t as ContextMenuState, p1 as Offset)
            2 -> LazyGridState.d(t as LazyGridState, p1 as Float)
            3 -> LazyGridState.Companion.d(t as LazyLayoutCacheWindow, p1 as List<*>)
            4 -> LazyGridState.Companion.c(t as LazyGridPrefetchStrategy, p1 as List<*>)
            5 -> LazyStaggeredGridIntervalContent.b(t as StaggeredGridItemSpan, p1 as Int)
            6 -> LazyStaggeredGridState.c(t as LazyStaggeredGridState, p1 as Float)
            7 -> SnapshotStateObserver.c(t as SnapshotStateObserver, p1)
            8 -> PlatformFontVariationSettings_androidKt.a(t as Density, p1 as FontVariation.Setting)
            9 -> NavGraphNavigator.c(t as Ref.ObjectRef<*>, p1 as String)
            10 -> EntryProviderBuilder.b(t as EntryProviderBuilder<*>, p1)
            11 -> NavBackStack_androidKt.b(t as Saver<*, *>, p1)
            12 -> NavBackStack_androidKt.c(t as b_2, p1 as List<*>)
            13 -> OnBackInvokedInputHandler.a(t as OnBackInvokedInputHandler, p1 as Boolean)
            14 -> NavigationEventDispatcherOwnerKt.c(t as NavigationEventDispatcher, p1 as DisposableEffectScope)
            // The exception is only checked for its type and then dropped. The only effect is
            // setting the flag on the target.
            15 -> { p1 as IOException; (t as coil3.disk.e).l = true; Unit }
            16 -> { p1 as OnBackPressedCallback; val marker = CropImageActivity.h; (t as CropImageActivity).w(); Unit }
            17 -> { LoggerExtKt.logI((t as DataManagementParam).toString(), "DataManager上传成功"); Unit }
            18 -> ViewBindingExtKt.b(t as LayoutInflater, p1 as Class<*>)
            // Appends to the existing items, so any duplicates in the incoming list are kept.
            19 -> { (t as AppVM).items().addAll(p1 as List<Nothing>); Unit }
            20 -> { (t as CommonActionHandler).invoke(p1 as Boolean); Unit }
            // The context is ignored and the same FrameLayout is returned on every call.
            21 -> { p1 as Context; t as FrameLayout }
            22 -> {
                val state = p1 as coil3.compose.AsyncImagePainter.State.Success
                val result = state.result
                val width = result.image.width
                val height = result.image.height
                val helper = t as CropHelper
                val metrics = helper.metrics
                val imageWidth = width.toFloat()
                val imageHeight = height.toFloat()
                val baseSize = helper.baseSize
                val heightRatio = imageHeight / baseSize
                // The image width is divided by the smaller of baseSize and height / baseSize. For
                // 1000 x 2000 with baseSize 100, the ratio is 20, so the scale is 1000 / 20 = 50.
                // That gives 20 x 40, which the clamp below raises to 100 x 100.
                val scale = imageWidth / (if (!(baseSize < heightRatio)) baseSize else heightRatio)
                val scaledWidth = imageWidth / scale
                val scaledHeight = imageHeight / scale
                // Neither side of the stored size falls below the base size
                metrics.imageSize = Size(
                    if (scaledWidth < baseSize) baseSize else scaledWidth,
                    if (!(scaledHeight < baseSize)) scaledHeight else baseSize
                )
                Unit
            }
            23 -> { (t as AboutVM).versionCheck.value = p1 as VersionCheckVO; Unit }
            24 -> { (t as EditRoleVM).editInfo.value = p1 as AiEditInfo; Unit }
            25 -> { val habit = p1 as FoodUserHabit; val marker = FoodUserHabitActivity.classMarker; (t as FoodUserHabitVM).userHabit.value = habit; Unit }
            26 -> {
                val intent = p1 as Intent
                val marker = FoodHistoryActivity.classMarker
                (t as FoodHistoryActivity).launcher.launch(intent)
                // Android applies a pending transition only when it is set right after the
                // activity starts. Calling it after launch makes slide_up the enter animation, and
                // the 0 means no exit animation.
                com.blankj.utilcode.util.ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                Unit
            }
            27 -> {
                val scope = p1 as GraphicsLayerScope
                val animatable = t as Animatable<*, *>
                // Both axes read the same value, so the scaling is always uniform. The animated
                // value must be a Number, or the cast fails.
                scope.scaleX = (animatable.value as Number).toFloat()
                scope.scaleY = (animatable.value as Number).toFloat()
                Unit
            }
            28 -> {
                val scope = p1 as DrawScope
                // The grey circle is drawn first, so every red point is painted on top of it. Its
                // radius and centre are fixed pixel values, not scaled by density.
                scope.drawCircle(Color.Gray, 500.0f, Offset(500.0f, 800.0f))
                for (point in t as SnapshotStateList<*>) {
                    scope.drawCircle(Color.Red, 50.0f, point as Offset)
                }
                Unit
            }
            else -> { val scope = p1 as GraphicsLayerScope; scope.rotationZ = Math.toDegrees((t as BallFloatStates).ballScale.floatValue.toDouble()).toFloat(); Unit }
        }
    }
}
