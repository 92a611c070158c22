// RouteBuilder (case 0) and the text TypefaceSpan (case 10) are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.navigation.serialization

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import app.core2.UserCache
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.ErrorLogger
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.component.cropper.rememberCropState
import com.evtalio.ai.feature.common_setting.CommonSettingActivity
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.PageReq
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import com.evtalio.ai.feature.food_history.FoodHistoryContent
import com.evtalio.ai.feature.food_history.FoodHistoryItemContent
import com.evtalio.ai.feature.food_history.FoodHistoryPageMapper
import com.evtalio.ai.feature.food_history.FoodHistoryVm
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecordState
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoStateRecord
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarView
import com.evtalio.ai.feature.order.FinishActivityAction
import com.evtalio.ai.feature.order.PayFailed
import com.evtalio.ai.feature.order.PayResultActivity
import com.evtalio.ai.feature.order.PayResultUIState
import com.evtalio.ai.feature.order.PaySuccess
import com.evtalio.ai.feature.order.Paying
import com.evtalio.ai.web.WebLauncher
import com.th.android.widget.SpacerComposables
import com.th.android.widget.SpacerComposables.WeightSpace
import com.th.android.widget.list.load_list_compose.LoadList
import com.th.android.widget.list.load_list_compose.LoadListState
import com.th.android.widget.list.load_list_compose.rememberLoadListState
import edit_food.AddOrEditView
import feature.commonsetting.CommonSettingMenuItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.sync.Mutex
import theme.TextSizes
import titlebar.TitleBar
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
     * Each branch casts p1, p2 and p3 and the two captured values to the types that its body
     * needs, so a caller that passes the wrong type gets a ClassCastException, not a silent
     * fallback. Most branches return Unit. Case 0 returns whatever appendArg returns. Any
     * caseIndex without its own branch, negative ones included, reaches the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // Here p1 is an Int, p2 the argument name and p3 its NavType. firstArg maps each argument
        // name to its list of string values, and secondArg is the RouteBuilder that receives them.
        0 -> {
            val intValue = p1 as Int
            val s = p2 as String
            val type = p3 as NavType<Any?>
            val builder = secondArg as RouteBuilder<*>
            // The `!!` means that firstArg must hold an entry for every name this is called with.
            // A missing key throws NullPointerException before appendArg runs, so nothing is
            // appended for that name.
            builder.appendArg(intValue, s, type, (firstArg as Map<String, List<String>>)[s]!!)
        }
        // Unlike cases 2 to 9, this branch has no shouldExecute check and never calls
        // skipToGroupEnd, so the Text is emitted on every invocation, whatever the change flags in
        // p3.
        1 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            // The start and end trace events are each guarded by isTraceInProgress. With tracing
            // off, the body runs with no trace calls at all.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1752106908, intValue, -1,
                    "com.evtalio.ai.component.StaggeredLines.<anonymous>.<anonymous>.<anonymous> (LineByLineV2.kt:126)",
                )
            }
            (@Composable {
                // firstArg is the text and secondArg its TextStyle. The padding is 4dp left and
                // right and 2dp top and bottom.
                Text(firstArg as String, Modifier.padding(4.dp, 2.dp), style = secondArg as TextStyle)
            } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Unit is returned explicitly so that this branch yields the same value type as the
            // other composable branches.
            Unit
        }
        // Cases 2 to 6, 8 and 9 share one pattern: they read the composer from p2 and the change
        // flags from p3, run the body only if shouldExecute allows it, and otherwise skip the
        // whole group.
        2 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            // The masked test passes true unless bits 0 and 4 read exactly 16. For example, p3 =
            // 16 gives 16 and 0x11 = 16, so false is passed and the composer may skip. p3 = 17
            // gives 17, which differs from 16, so true is passed. p3 = 0 gives 0, also true.
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1586428796, intValue, -1,
                        "com.evtalio.ai.feature.food_history.FoodHistoryActivity.onCreate.<anonymous>.<anonymous> (food_history_page.kt:90)",
                    )
                }
                // firstArg supplies the activity, whose foodRepository feeds the loader and whose
                // loadListRepository field receives the list state. secondArg is used only as the
                // view model for each item row.
                val activity = firstArg as FoodHistoryActivity
                (@Composable {
                    TitleBar("\u5386\u53f2\u8bb0\u5f55")
                    SpacerComposables.VerticalSpace(10.dp)
                    val listState = rememberLoadListState()
                    // The activity's field is overwritten each time this body runs, so it always
                    // refers to the LoadListState held by the current composition.
                    activity.loadListRepository = listState
                    // The loader is rebuilt only when the activity instance changes. Otherwise the
                    // remembered one is reused, so LoadList sees a stable callback. It asks for one
                    // page of the analysis history, adds its records to the list and counts the
                    // page, so that an empty page ends the request too.
                    val loader = remember(activity) {
                        { state: LoadListState, pageIndex: Int, pageSize: Int ->
                            activity.foodRepository.queryAnalysisHistory(PageReq(pageIndex, pageSize))
                                .map { FoodHistoryPageMapper.apply(it) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ state.items.addAll(it.first); state.pagesLoaded.intValue++ }, ErrorLogger)
                            Unit
                        }
                    }
                    // LoadList is given a page size of 20 and the remembered loader. The fourth
                    // argument is a composable built from FoodHistoryContent with the activity and
                    // 1. Each item is cast to FoodAnalysisHistoryPageData.Record, so any other
                    // item type in the list would throw when its row is composed.
                    LoadList(
                        Modifier.fillMaxHeight(), 20, loader,
                        { FoodHistoryContent(activity, 1).invoke(currentComposer, 0) },
                        verticalArrangement = Arrangement.spacedBy(20.dp), state = listState,
                    ) { scope, item, index ->
                        FoodHistoryItemContent(secondArg as FoodHistoryVm, listState)(scope, item as FoodAnalysisHistoryPageData.Record, index)
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping moves the composer past this group's recorded slots, so the next
                // sibling group stays aligned with what was stored on the previous composition.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // firstArg is the report address string handed to WebLauncher. secondArg is the photo
        // callback. Both become click handlers on the two images at the row's end.
        3 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1990860098, intValue, -1,
                        "com.evtalio.ai.feature.home.component.brief_info.BriefInfoStateShowTodayReport.<anonymous> (BriefInfo.kt:142)",
                    )
                }
                val s = firstArg as String
                val onPhoto = secondArg as () -> Unit
                (@Composable {
                    // The row is a fixed 84dp tall with 20dp side padding, and its children are
                    // centred vertically within that height.
                    Row(
                        Modifier.fillMaxWidth().height(84.dp).padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Column with the two text lines
                        Column {
                            Text(
                                "\u5feb\u6765\u770b\u770b", color = Color.White, fontSize = 14.sp,
                                fontWeight = FontWeight.Medium, fontFamily = AppFonts.mediumFont,
                            )
                            SpacerComposables.VerticalSpace(6.dp)
                            Text(
                                "\u5f53\u5929\u7684\u4e2a\u6027\u5206\u6790\u62a5\u544a",
                                color = Color.White, fontSize = 12.sp, fontFamily = AppFonts.regularFont,
                            )
                        }
                        // The weighted space takes all leftover width, which pushes the two images
                        // against the row's right padding.
                        with(SpacerComposables) { WeightSpace() }
                        // changed compares by equality, so a new but equal String keeps the
                        // remembered click handler, which opens the day's report page.
                        val onReportClick = remember(s) { { WebLauncher.startWebActivity(s, false, false, false, null, 118) } }
                        // The report image is fixed at 87 by 44dp and the photo image at 44 by
                        // 44dp, with 12dp between them.
                        Image(
                            painterResource(R.drawable.ic_brief_info_today_report), "\u67e5\u770b\u62a5\u544a",
                            Modifier.size(87.dp, 44.dp).appClickable(onClick = onReportClick),
                        )
                        SpacerComposables.HorizontalSpace(12.dp)
                        // Keyed on the callback instance: when a caller passes a different lambda
                        // object, a new wrapper is created. Passing the same object keeps the old
                        // one.
                        val onPhotoClick = remember(onPhoto) { { onPhoto() } }
                        Image(
                            painterResource(R.drawable.ic_brief_info_take_photo), "\u62cd\u7167",
                            Modifier.size(44.dp, 44.dp).appClickable(onClick = onPhotoClick),
                        )
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // This branch only forwards its two captured values to BriefInfoStateRecord, firstArg as
        // the record state and secondArg as its callback.
        4 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -958012763, intValue, -1,
                        "com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecord.<anonymous> (BriefInfo.kt:129)",
                    )
                }
                (@Composable {
                    // If either captured value has another type, the cast fails here, inside
                    // composition.
                    BriefInfoStateRecord(firstArg as BriefInfoRecordState, secondArg as () -> Unit)
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Here the order is reversed: secondArg is the activity and firstArg is the image Uri that
        // is shown for cropping.
        5 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -359070626, intValue, -1,
                        "com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity.onCreate.<anonymous>.<anonymous> (CropAvatarActivity.kt:63)",
                    )
                }
                val activity = secondArg as CropAvatarActivity
                (@Composable {
                    // hiltViewModel fails at once if no ViewModelStoreOwner is in scope.
                    val viewModel: CropAvatarVM = hiltViewModel()
                    val cropState = rememberCropState()
                    // observeAsState starts from null until the LiveData emits. Because of the ==
                    // true comparison, both null and false count as not loading.
                    val loading = viewModel.loading.observeAsState().value == true
                    // The callback is rebuilt whenever the view model, the crop state or the
                    // activity instance changes. Otherwise the same object goes to CropAvatarView
                    // across recompositions.
                    val onCropFinish = remember(viewModel, cropState, activity) {
                        androidx.compose.foundation.lazy.MultiActionCallback(viewModel, cropState, 9, activity)
                    }
                    // The remembered callback is cast to a no-argument function type, so it must
                    // implement () -> Unit or this line throws.
                    CropAvatarView(loading, firstArg as Uri, cropState, onCropFinish as () -> Unit)
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The screen is chosen from orderState alone. The matching is by exact string: "UNPAID"
        // shows Paying(), "FINISHED" or "RECEIVED" shows PaySuccess, and any other value,
        // including null, shows PayFailed.
        6 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -437016473, intValue, -1,
                        "com.evtalio.ai.feature.order.PayResultActivity.onCreate.<anonymous>.<anonymous> (page_pay_result.kt:72)",
                    )
                }
                val activity = firstArg as PayResultActivity
                (@Composable {
                    // Until the LiveData emits, the default PayResultUIState() is used, so the
                    // first frame shows whichever branch its orderState selects.
                    val uiState = activity.viewModel.uiState.observeAsState(PayResultUIState())
                    TitleBar("\u652f\u4ed8\u7ed3\u679c")
                    when (uiState.value.orderState) {
                        "UNPAID" -> Paying()
                        "FINISHED", "RECEIVED" -> {
                            // -1 is Activity.RESULT_OK. It is set during composition, so it is set
                            // again on each recomposition while the order stays finished or
                            // received, which leaves the same result in place.
                            activity.setResult(-1)
                            // The two actions differ only in the Int passed to
                            // FinishActivityAction, 0 here and 1 below. Each is remembered per
                            // activity, so PaySuccess gets stable instances.
                            val back2History = remember(activity) { FinishActivityAction(activity, 0) as () -> Unit }
                            val back2Home = remember(activity) { FinishActivityAction(activity, 1) as () -> Unit }
                            PaySuccess(back2History, back2Home)
                        }
                        else -> PayFailed(remember(activity) { FinishActivityAction(activity, 1) as () -> Unit })
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Here p1 is the BoxWithConstraintsScope, and its changed state is folded into the flags
        // before the skip check. The two captured values are the scale and alpha animation states
        // read by the mask image.
        7 -> {
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var intValue = p3 as Int
            // Bits 1 and 2 both clear mean that the caller gave no change information for the
            // scope, so the composer is asked. For example, p3 = 0 becomes 4 if the scope changed,
            // or 2 if it did not.
            if ((intValue and 6) == 0) {
                intValue = intValue or if (composer.changed(scope)) 4 else 2
            }
            // Bits 0, 1 and 4 are compared with 18. p3 = 18 (unchanged scope, bit 4 set) gives 18,
            // so false is passed and skipping is allowed. p3 = 20 masks to 16 and p3 = 2 masks to
            // 2, so true is passed in both cases.
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2067583549, intValue, -1,
                        "com.evtalio.ai.feature.record.component.camera_mask.CameraMask.<anonymous> (CameraMask.kt:43)",
                    )
                }
                val maxWidth = scope.maxWidth
                // When the box has zero width, no image is emitted. The trace event is still
                // ended, so the start and end calls stay paired.
                if (maxWidth > 0.dp) {
                    // The mask covers 80% of the available width
                    val maskSize = maxWidth * 0.8f
                    // Both casts accept any vector type in the second type parameter. Only the
                    // Float value of each state is read.
                    val scale = firstArg as AnimationState<Float, *>
                    val alpha = secondArg as AnimationState<Float, *>
                    (@Composable {
                        // The image is a square of maskSize centred in the box. For example, a 300dp
                        // width gives a 240 by 240dp image. The layer block reads the animation
                        // values, so only the layer updates each frame.
                        Image(
                            painterResource(R.drawable.ic_camera_preview_mask1), "",
                            with(scope) { Modifier.align(Alignment.Center) }.size(maskSize).graphicsLayer {
                                // Because these reads happen inside the layer block and not during
                                // composition, a change in the animation values redraws the layer
                                // without recomposing the Image.
                                this.alpha = alpha.value
                                scaleX = scale.value
                                scaleY = scale.value
                            },
                        )
                    } as (Composer, Int) -> Unit)(composer, 0)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // firstArg is the settings activity, used for clearing the cache and for the icon
        // description. secondArg is the MutableState<Boolean?> that backs the vibration switch.
        8 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1970607587, intValue, -1,
                        "com.evtalio.ai.feature.common_setting.CommonSettingActivity.onCreate.<anonymous>.<anonymous> (CommonSettingActivity.kt:45)",
                    )
                }
                val activity: Activity = firstArg as CommonSettingActivity
                // A null value in this state is shown as off, since both the switch and the toggle
                // compare with true.
                val state = secondArg as MutableState<Boolean?>
                (@Composable {
                    TitleBar("\u901a\u7528\u8bbe\u7f6e")
                    Column(Modifier.padding(horizontal = 30.dp).padding(top = 25.dp)) {
                        // Keyed on the activity, so a new activity instance gets a new
                        // cache-clearing handler bound to it.
                        val onClearCache = remember(activity) { { UserCache.clearAppCache(activity) } }
                        CommonSettingMenuItem(onClearCache, R.drawable.ic_menu_clear_cache)
                        Spacer(Modifier.height(15.dp))
                        // One MutableInteractionSource is created on first composition and reused.
                        val source = remember { MutableInteractionSource() }
                        // This is remembered without keys, so the handler stays bound to the first
                        // MutableState passed in; a click flips the vibration setting.
                        val onVibrationClick = remember { { state.value = state.value != true } }
                        // Row for the vibration toggle
                        Row(
                            Modifier.fillMaxWidth().clipRounded(12).background(Color(4281019179L))
                                .padding(20.dp, 15.dp)
                                .clickable(source, null, onClick = onVibrationClick),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The content description is a fixed prefix joined with the activity's
                            // title, so it changes if the title changes.
                            Image(
                                painterResource(R.drawable.ic_menu_vibrat), "\u83dc\u5355" + activity.title,
                                Modifier.width(30.dp).height(30.dp),
                            )
                            Spacer(Modifier.width(10.dp))
                            // Weight 1 gives the label all the width that the icon and spacer
                            // leave, which keeps the Switch at the row's right edge.
                            Text("\u9707\u52a8\u53cd\u9988", Modifier.weight(1.0f), color = Color.White, fontSize = TextSizes.normal)
                            // The switch shows state.value; the row's click changes it.
                            Switch(state.value == true, null)
                        }
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // firstArg is the close action and secondArg the result callback, and both are wrapped in
        // remembered handlers for AddOrEditView.
        9 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            // This is the same flag test as in the other branches, with the operands of the and
            // swapped, so the same inputs give the same results: 16 allows a skip, 17 forces a
            // run.
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1515640418, intValue, -1,
                        "com.evtalio.ai.feature.food.component.edit_food.AddFoodDialog.<anonymous> (EditFoodDialog.kt:64)",
                    )
                }
                val action = firstArg as () -> Unit
                val onResult = secondArg as (com.evtalio.ai.home.AIEditFood) -> Unit
                (@Composable {
                    // Keyed on action alone, so the close handler is rebuilt only when a different
                    // action object is passed in.
                    val onClose = remember(action) { { action() } }
                    // The confirm handler depends on both action and onResult, and is rebuilt when
                    // either one changes: it closes the dialog and hands the food on.
                    val confirmAction = remember(action, onResult) {
                        { food: com.evtalio.ai.home.AIEditFood -> action(); onResult(food) }
                    }
                    // The first argument is null, and the two remembered handlers are passed for
                    // closing and for confirming.
                    AddOrEditView(null, onClose, confirmAction)
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            // Here p1 is the SpanStyle, and p2 and p3 are the start and end offsets. firstArg must
            // be the Spannable and secondArg the typeface resolver: the span's font attributes,
            // with Normal / All for the unset ones, become one TypefaceSpan.
            val style = p1 as SpanStyle
            // setSpan requires 0 <= start <= end <= the text length. Offsets outside that range
            // make the Spannable throw, and then no span is added.
            val start = p2 as Int
            val end = p3 as Int
            // For example, a style with fontWeight unset and fontStyle Italic leads to
            // resolve(fontFamily, FontWeight.Normal, FontStyle.Italic, FontSynthesis.All). The
            // fontFamily is passed through as it stands, even when it is null.
            val resolve = secondArg as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface
            (firstArg as Spannable).setSpan(
                TypefaceSpan(
                    resolve(
                        style.fontFamily, style.fontWeight ?: FontWeight.Normal,
                        style.fontStyle ?: FontStyle.Normal, style.fontSynthesis ?: FontSynthesis.All,
                    ),
                ),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        else -> {
            // On cancellation: firstArg must be the lock. unlock(null) clears the owner and
            // releases the lock.
            (firstArg as Mutex).unlock(null)
            // This branch returns Unit after the unlock. If the Mutex is not locked, unlock throws
            // IllegalStateException and no value is returned.
            Unit
        }
    }
}
