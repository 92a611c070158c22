package androidx.navigation.serialization

import android.app.Activity
import android.net.Uri
import android.text.Spannable
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.NavType
import actions.ActivityActions
import callbacks.LoadCallbacks
import clicks.ClickCallbacks
import com.evtalio.ai.R
import com.evtalio.ai.base.AppClickableKt
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.ModifierExtKt
import com.evtalio.ai.component.cropper.CropperKt
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.StateCallbacks
import com.evtalio.ai.feature.common_setting.CommonSettingActivity
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import com.evtalio.ai.feature.food_history.FoodHistoryContent
import com.evtalio.ai.feature.food_history.FoodHistoryItemContent
import com.evtalio.ai.feature.food_history.FoodHistoryVm
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoKt
import com.evtalio.ai.feature.home.component.brief_info.BriefRecord
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarViewKt
import com.evtalio.ai.feature.nutrient_detail.component.buy_button.GraphicsLayerCallbacks
import com.evtalio.ai.feature.order.PayResultActivity
import com.evtalio.ai.feature.order.PayResultCallbacks
import com.evtalio.ai.feature.order.PayResultUIState
import com.evtalio.ai.feature.order.PayResultViewsKt
import com.th.android.widget.SpacerComposables
import com.th.android.widget.list.load_list_compose.LoadListKt
import editfood.CloseCallbacks
import editfood.ConfirmCallbacks
import editfood.EditFoodContentKt
import menu.MenuItemKt
import theme.TextSizes
import titlebar.TopBarKt
import toggle.SwitchKt

/**
 * Bodies of several lambdas merged into one three-argument function; [caseIndex] selects the body,
 * [firstArg] and [secondArg] are the captured values.
 */
class ComposeScreenLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments without checking them. A caseIndex paired with the wrong
     * firstArg, secondArg or call arguments fails with ClassCastException. Any index outside 0 to
     * 10 runs the final branch, which expects firstArg to be the lock.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            // Here p1 is an Int, p2 a String and p3 a NavType. firstArg must be a Map and
            // secondArg a RouteBuilder. All five are handed on unchanged.
            val intValue = p1 as Int
            val s = p2 as String
            val type = p3 as NavType<*>
            val builder = secondArg as RouteBuilder
            RouteSerializerKt.a(firstArg as Map<*, *>, builder, intValue, s, type)
        }
        1 -> {
            // This body has no skip check, so it runs in full every time it is invoked. The trace
            // start and end calls must stay paired.
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1752106908, intValue, -1,
                    "com.evtalio.ai.component.StaggeredLines.<anonymous>.<anonymous>.<anonymous> (LineByLineV2.kt:126)",
                )
            }
            val companion = Modifier.Companion
            // The text gets 4dp of padding horizontally and 2dp vertically.
            val constructorImpl = Dp.constructor_impl(2f)
            val modifier = PaddingKt.padding_VpY3zN4(companion, Dp.constructor_impl(4f), constructorImpl)
            TextKt.Text_Nvy7gAk(
                firstArg as String, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, secondArg as TextStyle, composer, 0, 0, 131068,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            Unit
        }
        2 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            // When the masked change bits equal 16 and the low force bit is clear, nothing this
            // lambda reads has changed. In that case skipToGroupEnd keeps the previous output. The
            // same test guards the composable bodies below.
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1586428796, intValue, -1,
                        "com.evtalio.ai.feature.food_history.FoodHistoryActivity.onCreate.<anonymous>.<anonymous> (food_history_page.kt:90)",
                    )
                }
                TopBarKt.AppTopBar("\u5386\u53f2\u8bb0\u5f55", false, false, null, composer, 6, 62)
                SpacerComposables.VerticalSpace(Dp.constructor_impl(10f), composer, 6)
                val listState = LoadListKt.rememberLoadListState(composer)
                val activity = firstArg as FoodHistoryActivity
                // This is assigned on every composition, so the activity always holds the list
                // state from the current composition.
                activity.loadListRepository = listState
                val modifier = SizeKt.`fillMaxHeight$default`(Modifier.Companion, 0.0f, 1, null)
                val vertical = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(20f))
                // The loader is rebuilt only when the activity instance changes. Otherwise the
                // remembered one is reused, so LoadList sees a stable callback.
                val changedInstance = composer.changedInstance(activity)
                var loader = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been written, which only happens on
                // the first composition.
                if (changedInstance || loader === Composer.Empty) {
                    loader = LoadCallbacks(activity, 5)
                    composer.updateRememberedValue(loader)
                }
                LoadListKt.LoadList(
                    modifier, 20, loader as Function3<*, *, *, *>,
                    ComposableLambdaKt.rememberComposableLambda(
                        -709489326, true,
                        FoodHistoryContent(activity, 1), composer, 54,
                    ),
                    null,
                    vertical, listState, null, null,
                    ComposableLambdaKt.rememberComposableLambda(
                        2132003860, true,
                        FoodHistoryItemContent(secondArg as FoodHistoryVm, listState), composer, 54,
                    ),
                    composer, 807603254, 400,
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1990860098, intValue, -1,
                        "com.evtalio.ai.feature.home.component.brief_info.BriefInfoStateShowTodayReport.<anonymous> (BriefInfo.kt:142)",
                    )
                }
                val companion = Modifier.Companion
                // The Row is full width and 84dp high, with 20dp of horizontal padding.
                val modifier = PaddingKt.`padding_VpY3zN4$default`(
                    SizeKt.height_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                        Dp.constructor_impl(84f),
                    ),
                    Dp.constructor_impl(20f), 0.0f, 2, null,
                )
                val companion1 = Alignment.Companion
                val centerVertically = companion1.CenterVertically
                val arrangement = Arrangement
                val policy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
                // Row node
                val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                // This folds the 64-bit composite key hash into an Int. For example,
                // 0x0000000100000002 gives 1 xor 2 = 3.
                val rowKeyHash = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                val companion2 = ComposeUiNode.Companion
                val constructor = companion2.Constructor
                // Emitting a node without an applier is an error, and invalidApplier throws rather
                // than returning.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // Each startReusableNode must be closed by exactly one endNode. This Row is closed
                // by the last endNode in this branch, after both images.
                composer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val rowComposer = Updater.constructor_impl(composer)
                val rowHashSetter = androidx.collection.a_2.k(
                    companion2, rowComposer, policy, rowComposer,
                    currentCompositionLocalMap,
                )
                // The key hash is written only on insert or when it differs from the stored value,
                // so an unchanged hash costs no write.
                if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                    androidx.collection.a_2.x(rowHashSetter, rowKeyHash, rowComposer, rowKeyHash)
                }
                Updater.set_impl_2(rowComposer, modifier1, companion2.SetModifier)
                val instance = RowScopeInstance
                // Column node with the two text lines
                val policy1 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                val currentCompositeKeyHashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                // This is the same fold as for the Row. Because xor is commutative, the operand
                // order does not change the result.
                val columnKeyHash = ((currentCompositeKeyHashCode1 ushr 32) xor currentCompositeKeyHashCode1).toInt()
                val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
                val constructor1 = companion2.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor1)
                } else {
                    composer.useNode()
                }
                val columnComposer = Updater.constructor_impl(composer)
                val columnHashSetter = androidx.collection.a_2.k(
                    companion2, columnComposer, policy1, columnComposer,
                    currentCompositionLocalMap1,
                )
                if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                    androidx.collection.a_2.x(columnHashSetter, columnKeyHash, columnComposer, columnKeyHash)
                }
                Updater.set_impl_2(columnComposer, modifier2, companion2.SetModifier)
                val companion3 = Color.Companion
                TextKt.Text_Nvy7gAk(
                    "\u5feb\u6765\u770b\u770b", null, companion3.getWhite_0d7_KjU(), null,
                    TextUnitKt.getSp(14), null, FontWeight.Medium,
                    AppFonts.medium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    14180742, 0, 261930,
                )
                SpacerComposables.VerticalSpace(Dp.constructor_impl(6f), composer, 6)
                TextKt.Text_Nvy7gAk(
                    "\u5f53\u5929\u7684\u4e2a\u6027\u5206\u6790\u62a5\u544a", null,
                    companion3.getWhite_0d7_KjU(), null, TextUnitKt.getSp(12), null, null,
                    AppFonts.regular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    12607878, 0, 261994,
                )
                // This closes the Column. The remaining children go into the Row.
                composer.endNode()
                SpacerComposables.WeightSpace(instance, 0.0f, composer, 6, 1)
                val painter = PainterResources_androidKt.painterResource(
                    R.drawable.ic_brief_info_today_report,
                    composer, 0,
                )
                val constructorImpl = Dp.constructor_impl(87f)
                // The 44dp value is shared: the report image is 87 by 44dp and the photo image is
                // 44 by 44dp.
                val f = 44f
                val modifier3 = SizeKt.size_VpY3zN4(companion, constructorImpl, Dp.constructor_impl(f))
                val s = firstArg as String
                // changed compares by equality, so a new but equal String keeps the remembered
                // click handler.
                val changed = composer.changed(s)
                var onReportClick = composer.rememberedValue()
                if (changed || onReportClick === Composer.Empty) {
                    onReportClick = androidx.navigation.internal.e(s, 1)
                    composer.updateRememberedValue(onReportClick)
                }
                ImageKt.Image(
                    painter, "\u67e5\u770b\u62a5\u544a",
                    AppClickableKt.appClickable(modifier3, null, true, false, null, onReportClick as () -> Unit, 27),
                    null, null, 0.0f, null,
                    composer, 48, 120,
                )
                SpacerComposables.HorizontalSpace(Dp.constructor_impl(12f), composer, 6)
                val painter1 = PainterResources_androidKt.painterResource(
                    R.drawable.ic_brief_info_take_photo,
                    composer, 0,
                )
                val modifier4 = SizeKt.size_VpY3zN4(companion, Dp.constructor_impl(f), Dp.constructor_impl(f))
                val onPhoto = secondArg as () -> Unit
                // The photo handler is rebuilt only when a different onPhoto lambda is passed in.
                val changed1 = composer.changed(onPhoto)
                var onPhotoClick = composer.rememberedValue()
                if (changed1 || onPhotoClick === Composer.Empty) {
                    onPhotoClick = ClickCallbacks(9, onPhoto)
                    composer.updateRememberedValue(onPhotoClick)
                }
                ImageKt.Image(
                    painter1, "\u62cd\u7167",
                    AppClickableKt.appClickable(modifier4, null, true, false, null, onPhotoClick as () -> Unit, 27),
                    null, null, 0.0f, null,
                    composer, 48, 120,
                )
                // This closes the Row opened above.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -958012763, intValue, -1,
                        "com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecord.<anonymous> (BriefInfo.kt:129)",
                    )
                }
                BriefInfoKt.BriefInfoRecordContent(firstArg as BriefRecord, secondArg as () -> Unit, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -359070626, intValue, -1,
                        "com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity.onCreate.<anonymous>.<anonymous> (CropAvatarActivity.kt:63)",
                    )
                }
                // The two replaceable groups are nested. They must end in reverse order, as the
                // two endReplaceableGroup calls below do.
                composer.startReplaceableGroup(1890788296)
                // If no ViewModelStoreOwner is in scope, this fails at once rather than creating a
                // view model with no owner.
                val current = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 0)
                composer.startReplaceableGroup(1729797275)
                // Owners that provide a default factory also supply their creation extras. Any
                // other owner gets CreationExtras.Empty.
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val model = ViewModelKt.viewModel(
                    CropAvatarVM::class.java, current, null, factory, extras,
                    composer, 36936, 0,
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = model as CropAvatarVM
                val cropState = CropperKt.rememberCropState(composer)
                // A null or not-yet-emitted loading value counts as false.
                val loading = LiveDataAdapterKt.observeAsState(viewModel.loading, composer, 0).value as Boolean? == true
                // This uses the non-short-circuit or so that every changedInstance call runs on
                // every composition. Each call reads its own slot, and skipping one would shift
                // every slot read after it.
                val changed = composer.changedInstance(viewModel) or composer.changedInstance(cropState)
                val activity = secondArg as CropAvatarActivity
                val changedAll = changed or composer.changedInstance(activity)
                var onCropFinish = composer.rememberedValue()
                if (changedAll || onCropFinish === Composer.Empty) {
                    onCropFinish = androidx.compose.foundation.lazy.MultiActionCallback(viewModel, cropState, 9, activity)
                    composer.updateRememberedValue(onCropFinish)
                }
                CropAvatarViewKt.CropAvatarView(
                    loading, firstArg as Uri, cropState, onCropFinish as () -> Unit,
                    composer, 0,
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -437016473, intValue, -1,
                        "com.evtalio.ai.feature.order.PayResultActivity.onCreate.<anonymous>.<anonymous> (page_pay_result.kt:72)",
                    )
                }
                val activity = firstArg as PayResultActivity
                // A fresh PayResultUIState is shown until the LiveData emits its first value.
                val uiState = LiveDataAdapterKt.observeAsState(
                    activity.viewModelLazy.value.uiState,
                    PayResultUIState(), composer, 0,
                )
                TopBarKt.AppTopBar("\u652f\u4ed8\u7ed3\u679c", false, false, null, composer, 6, 62)
                // Each branch opens its own replace group key. When the order state moves to
                // another branch, the previous branch's slots are discarded instead of reused.
                when ((uiState.value as PayResultUIState).orderState) {
                    "UNPAID" -> {
                        composer.startReplaceGroup(-1111660925)
                        PayResultViewsKt.Paying(composer, 0)
                        composer.endReplaceGroup()
                    }
                    "FINISHED", "RECEIVED" -> {
                        composer.startReplaceGroup(-1111530322)
                        // -1 is Activity.RESULT_OK. It is set again on every recomposition while
                        // the order stays in one of these two states.
                        activity.setResult(-1)
                        val s = secondArg as String
                        val changed = composer.changed(s)
                        var back2History = composer.rememberedValue()
                        if (changed || back2History === Composer.Empty) {
                            back2History = androidx.navigation.internal.e(s, 2)
                            composer.updateRememberedValue(back2History)
                        }
                        val changedInstance = composer.changedInstance(activity)
                        var back2Home = composer.rememberedValue()
                        if (changedInstance || back2Home === Composer.Empty) {
                            back2Home = PayResultCallbacks(activity, 0)
                            composer.updateRememberedValue(back2Home)
                        }
                        PayResultViewsKt.PaySuccess(back2History as () -> Unit, back2Home as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Every other order state, including null, is shown as a failure.
                        composer.startReplaceGroup(-1111207054)
                        val changedInstance = composer.changedInstance(activity)
                        var back2Home = composer.rememberedValue()
                        if (changedInstance || back2Home === Composer.Empty) {
                            back2Home = PayResultCallbacks(activity, 1)
                            composer.updateRememberedValue(back2Home)
                        }
                        PayResultViewsKt.PayFailed(back2Home as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var intValue = p3 as Int
            // If the caller has not said whether scope changed (bits 2 and 4 clear),
            // composer.changed decides. It sets 4 when scope changed and 2 when it did not.
            if ((intValue and 6) == 0) {
                intValue = intValue or if (composer.changed(scope)) 4 else 2
            }
            // The 0x13 mask adds the scope bits to the usual skip test.
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -2067583549, intValue, -1,
                        "com.evtalio.ai.feature.record.component.camera_mask.CameraMask.<anonymous> (CameraMask.kt:43)",
                    )
                }
                val maxWidth = scope.getMaxWidth_D9Ej5fM()
                // With zero or negative width nothing is drawn, and only the trace is closed.
                if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(0f)) <= 0) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // The mask covers 80% of the available width
                    val maskSize = Dp.constructor_impl(maxWidth * 0.8f)
                    val painter = PainterResources_androidKt.painterResource(
                        R.drawable.ic_camera_preview_mask1,
                        composer, 0,
                    )
                    // The image is a square of maskSize centred in the box. For example, a 300dp
                    // width gives a 240 by 240dp image.
                    val modifier = SizeKt.size_3ABfNKs(
                        scope.align(Modifier.Companion, Alignment.Center),
                        maskSize,
                    )
                    var layerBlock = composer.rememberedValue()
                    // This is remembered with no keys. The layer block built on first composition,
                    // holding the AnimationStates passed then, is reused for as long as this slot
                    // lives.
                    if (layerBlock === Composer.Empty) {
                        layerBlock = GraphicsLayerCallbacks(
                            firstArg as AnimationState<*, *>,
                            secondArg as AnimationState<*, *>, 3,
                        )
                        composer.updateRememberedValue(layerBlock)
                    }
                    ImageKt.Image(
                        painter, "",
                        GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock as GraphicsLayerScope.() -> Unit),
                        null, null, 0.0f, null, composer, 48, 120,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1970607587, intValue, -1,
                        "com.evtalio.ai.feature.common_setting.CommonSettingActivity.onCreate.<anonymous>.<anonymous> (CommonSettingActivity.kt:45)",
                    )
                }
                TopBarKt.AppTopBar("\u901a\u7528\u8bbe\u7f6e", false, false, null, composer, 6, 62)
                val companion = Modifier.Companion
                val f = 30f
                // This applies 30dp of horizontal padding, then adds 25dp at the top.
                val modifier = PaddingKt.`padding_qDBjuR0$default`(
                    PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(f), 0.0f, 2, null),
                    0.0f, Dp.constructor_impl(25f), 0.0f, 0.0f, 13,
                    null,
                )
                val arrangement = Arrangement
                val top = arrangement.Top
                val companion1 = Alignment.Companion
                val policy = ColumnKt.columnMeasurePolicy(top, companion1.Start, composer, 0)
                // Column node
                val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                val columnKeyHash = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                val companion2 = ComposeUiNode.Companion
                val constructor = companion2.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val columnComposer = Updater.constructor_impl(composer)
                val columnHashSetter = androidx.collection.a_2.k(
                    companion2, columnComposer, policy, columnComposer,
                    currentCompositionLocalMap,
                )
                if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                    androidx.collection.a_2.x(columnHashSetter, columnKeyHash, columnComposer, columnKeyHash)
                }
                Updater.set_impl_2(columnComposer, modifier1, companion2.SetModifier)
                val clearCacheIcon = R.drawable.ic_menu_clear_cache
                val activity: Activity = firstArg as CommonSettingActivity
                // The clear-cache handler is rebuilt only when the activity instance changes.
                val changedInstance = composer.changedInstance(activity)
                var onClearCache = composer.rememberedValue()
                if (changedInstance || onClearCache === Composer.Empty) {
                    onClearCache = ActivityActions(activity, 2)
                    composer.updateRememberedValue(onClearCache)
                }
                MenuItemKt.MenuItem(onClearCache as () -> Unit, clearCacheIcon, composer, 48)
                val f1 = 15f
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(f1)), composer, 6)
                val modifier2 = PaddingKt.padding_VpY3zN4(
                    BackgroundKt.`background_bw27NRU$default`(
                        ModifierExtKt.rounded(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), 12),
                        ColorKt.Color(4281019179L), null, 2, null,
                    ),
                    Dp.constructor_impl(20f), Dp.constructor_impl(f1),
                )
                // One MutableInteractionSource is created per slot on first composition and reused
                // afterwards.
                var interactionSource = composer.rememberedValue()
                val companion3 = Composer.Companion
                if (interactionSource === companion3.Empty) {
                    interactionSource = InteractionSourceKt.MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                val source = interactionSource as MutableInteractionSource
                var onVibrationClick = composer.rememberedValue()
                val empty = companion3.Empty
                val state = secondArg as MutableState<*>
                // This is remembered without keys, so the handler stays bound to the first
                // MutableState passed in.
                if (onVibrationClick === empty) {
                    onVibrationClick = StateCallbacks(state, 28)
                    composer.updateRememberedValue(onVibrationClick)
                }
                val modifier3 = ClickableKt.`clickable_O2vRcR0$default`(
                    modifier2, source, null, false, null,
                    null, onVibrationClick as () -> Unit, 28, null,
                )
                val centerVertically = companion1.CenterVertically
                val policy1 = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
                // Row node for the vibration toggle
                val currentCompositeKeyHashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                val rowKeyHash = ((currentCompositeKeyHashCode1 ushr 32) xor currentCompositeKeyHashCode1).toInt()
                val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
                val constructor1 = companion2.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor1)
                } else {
                    composer.useNode()
                }
                val rowComposer = Updater.constructor_impl(composer)
                val rowHashSetter = androidx.collection.a_2.k(
                    companion2, rowComposer, policy1, rowComposer,
                    currentCompositionLocalMap1,
                )
                if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                    androidx.collection.a_2.x(rowHashSetter, rowKeyHash, rowComposer, rowKeyHash)
                }
                Updater.set_impl_2(rowComposer, modifier4, companion2.SetModifier)
                val instance1 = RowScopeInstance
                // The icon is 30 by 30dp, reusing the 30dp value from the column padding.
                val modifier5 = SizeKt.height_3ABfNKs(
                    SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(f)),
                    Dp.constructor_impl(f),
                )
                ImageKt.Image(
                    PainterResources_androidKt.painterResource(R.drawable.ic_menu_vibrat, composer, 0),
                    "\u83dc\u5355" + activity.title, modifier5, null, null, 0.0f, null, composer, 384,
                    120,
                )
                SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(10f)), composer, 6)
                val textSize = TextSizes.normal
                val white = Color.Companion.getWhite_0d7_KjU()
                TextKt.Text_Nvy7gAk(
                    "\u9707\u52a8\u53cd\u9988",
                    p0_2.a(instance1, companion, 1.0f, false, 2, null), white, null, textSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262120,
                )
                // The switch shows state.value. A value that is neither a Boolean nor null fails
                // the cast.
                SwitchKt.AppSwitch(state.value as Boolean?, composer, 0)
                // These close the Row and then the Column, mirroring the two startReusableNode
                // calls in reverse.
                composer.endNode()
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1515640418, intValue, -1,
                        "com.evtalio.ai.feature.food.component.edit_food.AddFoodDialog.<anonymous> (EditFoodDialog.kt:64)",
                    )
                }
                val action = firstArg as () -> Unit
                val changed = composer.changed(action)
                var closeAction = composer.rememberedValue()
                if (changed || closeAction === Composer.Empty) {
                    // The close handler is rebuilt only when action changes.
                    closeAction = CloseCallbacks(0, action)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as () -> Unit
                // Each changed call consumes the next slot, so this second check on action is
                // needed. Without it, the slots read after it would be misaligned.
                val changed1 = composer.changed(action)
                val onResult = secondArg as Function1<*, *>
                // The confirm handler depends on both action and onResult, and is rebuilt when
                // either one changes.
                val changedBoth = changed1 or composer.changed(onResult)
                var confirmAction = composer.rememberedValue()
                if (changedBoth || confirmAction === Composer.Empty) {
                    confirmAction = ConfirmCallbacks(0, action, onResult)
                    composer.updateRememberedValue(confirmAction)
                }
                EditFoodContentKt.EditFoodContent(6, composer, null, onClose, confirmAction as Function1<*, *>)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            // Here p1 is the SpanStyle, and p2 and p3 are the start and end offsets. firstArg must
            // be the Spannable and secondArg a four-argument function. All are passed through
            // unchanged.
            val style = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int
            SpannableExtensions_androidKt.a(
                firstArg as Spannable,
                secondArg as Function4<*, *, *, *, *>,
                style, start, end,
            )
        }
        else -> {
            // On cancellation: clear the owner and release the lock
            val ownerUpdater = kotlinx.coroutines.sync.a_2.h
            // firstArg must be the lock. The owner is cleared before g runs, so the owner field is
            // already null when g is called.
            val lock = firstArg as kotlinx.coroutines.sync.a_2
            ownerUpdater.set(lock, null)
            lock.g(null)
            Unit
        }
    }
}
