/*
 * Packs many unrelated callbacks into one Function1 class. The id given at construction picks a
 * branch, and that branch casts receiver and p0 to the types it needs. Branches cover Compose
 * effect cleanup, page switches, grid items, theme results, pickers, dialog dismissal, cached
 * settings, serialization descriptors and collection string forms. Any id without its own branch
 * falls to the final one and treats receiver as SelectSexDialog. A receiver or argument of the
 * wrong type for its id fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evtalio.ai.feature.nutrient.view.ball2

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import com.evtalio.ai.R
import com.evtalio.ai.component.ball_in_ball.component.PositionRotation
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding
import com.evtalio.ai.databinding.SelectPdfFileTutorialDialogBinding
import com.evtalio.ai.dialog.InputDialog
import com.evtalio.ai.dialog.SelectInfoDialog
import com.evtalio.ai.dialog.SelectPdfAnalyaseDialog
import com.evtalio.ai.dialog.SelectPdfFileTutorialDialog
import com.evtalio.ai.dialog.SelectSexDialog
import com.evtalio.ai.feature.record.feature.text.RecordByTextVoiceFragment
import com.evtalio.ai.feature.record.feature.text.switchPageInPlace
import com.evtalio.ai.feature.store.Good
import com.evtalio.ai.feature.store.GoodGridItemContent
import com.evtalio.ai.feature.store.StoreComposables
import com.evtalio.ai.feature.theme.ChoiceThemeActivity
import com.evtalio.ai.feature.theme.ChoiceThemeVM
import com.evtalio.ai.feature.theme.data.ThemeListData
import com.evtalio.ai.home.AIDiscernHintDialog
import com.evtalio.ai.home.BannerGuidePageActivity
import com.evtalio.ai.feature.about.AboutVM
import com.evtalio.ai.mine.SettingActivity
import com.evtalio.ai.web.ImageUploadCallback
import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView
import com.evtalio.ai.widget.height_picker.AppHeightPickerView
import com.evtalio.ai.widget.weight_picker.AppWeightPickerView
import com.evtalio.ai.component.rolling_digit.DigitSwitchCallback
import app.core2.ApiUrlUtils
import app.core2.UserCache
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import com.blankj.utilcode.util.ToastUtils

class DispatchLambda(
    @JvmField val receiver: Any, @JvmField val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (id) {
            0 -> {
                val simulation = receiver as BallSimulation
                // onDispose returns the result the DisposableEffect scope expects, and the
                // listener registered in BallSimulation's init is removed only when that effect
                // leaves composition.
                return (p0 as DisposableEffectScope).onDispose {
                    simulation.sensorManager.unregisterListener(simulation.sensorListener)
                }
            }

            1 -> return (receiver as RecordByTextVoiceFragment).switchPage(p0 as Int)
            2 -> {
                switchPageInPlace(receiver as HomeAiDiscernInputDialogBinding, p0 as Int)
                return Unit
            }

            3 -> {
                val scope = p0 as LazyGridScope
                // A null list counts as empty, so the grid then shows only the trailing item.
                val value = (receiver as State<List<Good>?>).value ?: emptyList()
                // The positional arguments are the count, a null key, a null span,
                // DigitSwitchCallback with tag 4 as the content type, and content built per index.
                scope.items(
                    value.size,
                    null,
                    null,
                    DigitSwitchCallback(value, 4),
                    { index -> GoodGridItemContent(value)(this, index) },
                )
                // This extra item is added after the goods whatever the list size.
                scope.item(content = StoreComposables.listComposable as @Composable LazyGridItemScope.() -> Unit)
                return Unit
            }

            4 -> {
                // On true the activity reports RESULT_OK and closes; on false it only shows a
                // toast and stays open.
                if (p0 as Boolean) {
                    ToastUtils.showShort("\u8bbe\u7f6e\u4e3b\u9898\u6210\u529f")
                    val activity: Activity = receiver as ChoiceThemeActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ToastUtils.showShort("\u8bbe\u7f6e\u4e3b\u9898\u5931\u8d25")
                }
                return Unit
            }

            5 -> {
                val data = p0 as ThemeListData
                val vm = receiver as ChoiceThemeVM
                // A null themeItemList is stored as an empty list, and then all three lookups
                // below leave selectedTheme null.
                vm.themeList.value = data.themeItemList ?: emptyList()
                // Prefer the requested theme, then the one flagged as chosen, then the first one
                if (vm.selectedThemeId != null) {
                    // If selectedThemeId matches no theme, the code falls through to the flagged
                    // theme and then to the first one.
                    vm.selectedTheme.value = vm.themeList.value?.firstOrNull { it.themeId == vm.selectedThemeId }
                    if (vm.selectedTheme.value != null) {
                        return Unit
                    }
                }
                vm.selectedTheme.value = vm.themeList.value?.firstOrNull { it.chooseFlag }
                if (vm.selectedTheme.value == null) {
                    vm.selectedTheme.value = vm.themeList.value?.getOrNull(0)
                }
                return Unit
            }

            // Cases 6 to 8 and 15 ignore p0 and hand back the receiver as its view type.
            6 -> return receiver as AppBirthdayPickerView
            7 -> return receiver as AppHeightPickerView
            8 -> return receiver as AppWeightPickerView
            9 -> {
                val keyPart = ApiUrlUtils.getBaseUrl()
                val info = UserCache.getAccountInfo()
                val userId = info?.userId ?: ""
                // The key joins the base URL and the user id, using an empty id when no account is
                // cached, and the empty value is stored before the dialog is dismissed.
                UserCache.putValue("ai_record_" + keyPart + "_" + userId, "")
                (receiver as AIDiscernHintDialog).dismissAllowingStateLoss()
                return Unit
            }

            10 -> {
                (receiver as BannerGuidePageActivity).finish()
                return Unit
            }

            11 -> {
                (receiver as AboutVM).state.value = p0 as VersionCheckVO
                return Unit
            }

            12 -> {
                UserCache.clearAppCache(receiver as SettingActivity)
                return Unit
            }

            13 -> {
                // The selected flag is the only state read: each tap flips it, swaps the icon and
                // saves the new value under is_shake_statue.
                val switchView = receiver as ImageView
                if (switchView.isSelected) {
                    switchView.isSelected = false
                    switchView.setImageResource(R.drawable.app_switch_off_icon)
                    UserCache.putValue("is_shake_statue", false)
                } else {
                    switchView.isSelected = true
                    switchView.setImageResource(R.drawable.app_switch_on_icon)
                    UserCache.putValue("is_shake_statue", true)
                }
                return Unit
            }

            14 -> {
                val url = p0 as String
                (receiver as ImageUploadCallback).invoke(url)
                return Unit
            }

            15 -> return receiver as ProgressBar
            16 -> {
                val builder = p0 as ClassSerialDescriptorBuilder
                // Copies the annotations of the receiver's descriptor onto the descriptor being
                // built.
                builder.annotations = (receiver as KSerializer<*>).descriptor.annotations
                return Unit
            }

            17 -> {
                val index = p0 as Int
                val descriptor = receiver as SerialDescriptor
                // Builds text such as "name: kotlin.String" for the element at index.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            18 -> {
                val builder = p0 as ClassSerialDescriptorBuilder
                val serializer = receiver as KSerializer<*>
                // Declares elements first, second and third from positions 0, 1 and 2 of the
                // receiver's descriptor, which must have at least three elements.
                builder.element("first", serializer.descriptor.getElementDescriptor(0))
                builder.element("second", serializer.descriptor.getElementDescriptor(1))
                builder.element("third", serializer.descriptor.getElementDescriptor(2))
                return Unit
            }

            // dragAndDropRequestPermission comes from an internal Compose package, and the
            // file-level Suppress is what lets this code reach it.
            19 -> return (receiver as ReceiveContentNode).dragAndDropRequestPermission(p0 as DragAndDropEvent)
            20 -> {
                val scope = p0 as GraphicsLayerScope
                val positionRotation = receiver as PositionRotation
                with(scope) {
                    // GraphicsLayerScope is a Density, so x and y are read as dp and scaled to
                    // pixels; for example, 10 at density 3 gives 30.
                    translationX = Dp(positionRotation.x).toPx()
                    translationY = Dp(positionRotation.y).toPx()
                    rotationZ = positionRotation.rotation
                }
                return Unit
            }

            // A collection that contains itself prints "(this Collection)" for that element
            // instead of recursing.
            21 -> return if (p0 === receiver as kotlin.collections.AbstractCollection<*>) "(this Collection)" else p0.toString()
            22 -> {
                val entry = p0 as Map.Entry<*, *>
                val map = receiver as kotlin.collections.AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map itself, so an entry mapping the
                // map to itself prints (this Map)=(this Map).
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            // Returns the group at index p0, which is null for a group that took no part in the
            // match.
            23 -> return (receiver as kotlin.text.MatchGroupCollection).get(p0 as Int)
            24 -> {
                (receiver as InputDialog).dismissAllowingStateLoss()
                return Unit
            }

            25 -> {
                (receiver as SelectInfoDialog).dismissAllowingStateLoss()
                return Unit
            }

            26 -> {
                val dialog = receiver as SelectPdfAnalyaseDialog
                // viewModel is called with null before the dismissal, and only when it is set.
                dialog.viewModel?.invoke(null)
                dialog.dismissAllowingStateLoss()
                return Unit
            }

            27 -> {
                (receiver as SelectPdfFileTutorialDialog).dismissAllowingStateLoss()
                return Unit
            }

            28 -> {
                val pager = (receiver as SelectPdfFileTutorialDialogBinding).viewPager
                pager.currentItem = pager.currentItem - 1
                return Unit
            }

            else -> {
                (receiver as SelectSexDialog).dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
