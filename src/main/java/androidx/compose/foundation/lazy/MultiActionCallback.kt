// Cases 0-4 are library lambdas whose bodies use the libraries' internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.tooling.ComposeToolingApi::class)

package androidx.compose.foundation.lazy

import android.app.Activity
import android.content.Intent
import android.widget.ImageView

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.base.showToast
import com.evtalio.ai.component.cropper.CropperProps
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.ai_partner_choice.CommitAIRoleReq
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditAiRoleFragment
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditRoleVM
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ErrorConsumer
import com.evtalio.ai.feature.chat.ChatActivity
import com.evtalio.ai.feature.chat.ChatVM
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.exam.ExamActivity
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.FoodUserHabit
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.GenerateReportManuallyReq
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.food.addition.FoodUserHabitClickHandler
import com.evtalio.ai.feature.food.addition.FoodUserHabitVM
import com.evtalio.ai.feature.food.addition.ErrorLogConsumer
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarCallback
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM
import com.evtalio.ai.widget.LoginInputPhoneNumberLayout

import app.task.dispatch.TaskHandler as ResultConsumer
import app.dispatch.SwitchInvoker
import app.webconfig.WebConfigHolder

import java.util.UUID

/**
 * 来处理 方法的多条件分支 的 适配回调
 */
class MultiActionCallback(
    val primary: Any?,
    val secondary: Any?,
    val caseIndex: Int,
    val tertiary: Any?
) : Function0<Any?> {
    /**
     * Chooses the work by caseIndex and casts primary, secondary and tertiary to the types that
     * case expects; a callback whose fields hold other types fails with ClassCastException when
     * invoked. Cases 0 to 3 return a computed value, and all other cases return Unit after their
     * side effects.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // The lazy list's item provider for the current content.
                val intervalContent = (this.primary as State<LazyListIntervalContent>).value
                val state = this.secondary as LazyListState
                // A new key-to-index map is built on every invoke, covering only the state's
                // nearest range of items at that moment.
                val map = NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
                LazyListItemProviderImpl(state, intervalContent, this.tertiary as LazyItemScopeImpl, map)
            }
            // The page count comes from calling tertiary now, so the content uses the count at the
            // moment of invoke, not the count when this callback was made.
            1 -> PagerLayoutIntervalContent(
                // The pager's content for the current page lambda, key and page count.
                (this.primary as State<@Composable PagerScope.(Int) -> Unit>).value,
                (this.secondary as State<((Int) -> Any)?>).value,
                (this.tertiary as () -> Int).invoke(),
            )
            2 -> {
                // bringIntoView's rectangle in the parent: the child's bounds moved into this
                // node's coordinates; null while either side is detached.
                val node = this.primary as BringIntoViewResponderNode
                val childCoordinates = this.secondary as LayoutCoordinates
                val boundsProvider = this.tertiary as () -> Rect?
                val localRect = if (!node.isAttached || !childCoordinates.isAttached) null else boundsProvider()?.let { rect ->
                    rect.translate(node.requireLayoutCoordinates().localBoundingBoxOf(childCoordinates, false).topLeft)
                }
                // calculateRectForParent runs only when a rect was found. For example, a child
                // rect (0,0,10,10) whose top-left sits at (5,20) in this node becomes (5,20,15,30)
                // before the responder adjusts it.
                localRect?.let { node.responder.calculateRectForParent(it) }
            }
            3 -> {
                // The compose stack trace at the anchor, followed by the trace of the parent
                // operations.
                val writer = this.secondary as SlotWriter
                // buildTrace works from where the writer stands, so the seek to the anchor must
                // come first.
                writer.seek(this.primary as Anchor)
                val trace = writer.buildTrace()
                // The offset of the last entry in the anchor trace goes to the parent context, and
                // it is null when that trace is empty.
                val offset = trace.lastOrNull()?.groupOffset
                val parentTrace = (this.tertiary as OperationErrorContext).buildStackTrace(offset).let {
                    // When both traces have entries, the first parent frame has its groupOffset
                    // cleared. With either list empty, the parent trace is kept unchanged.
                    if (trace.isEmpty() || it.isEmpty()) it else listOf(it.first().copy(groupOffset = null)) + it.drop(1)
                }
                // The anchor's own frames come before the parent frames in the result.
                trace + parentTrace
            }
            4 -> {
                // dropUnlessStateIsAtLeast: the block runs only while the lifecycle is at least in state.
                if ((this.primary as LifecycleOwner).lifecycle.currentState.isAtLeast(this.secondary as Lifecycle.State)) {
                    (this.tertiary as Function0<*>).invoke()
                }
                // Unit is returned whether or not the block ran, so the caller cannot tell whether
                // it was dropped.
                Unit
            }
            5 -> {
                val fragment = this.secondary as EditAiRoleFragment
                val aiRole = this.tertiary as AiRole
                // On success the chat opens with this role and the editor closes with RESULT_OK.
                val action = {
                    val context = fragment.requireActivity()
                    context.startActivity(Intent(context, ChatActivity::class.java).apply { putExtra("ai_role", aiRole) })
                    context.setResult(Activity.RESULT_OK)
                    context.finish()
                }

                val editRoleVM = this.primary as EditRoleVM
                // When the VM has no role, a fixed default value is used for aiSex.
                val aiSex = editRoleVM.role?.aiSex ?: "女"
                // editInfo must hold a value here, or the !! throws NullPointerException. aiName
                // is read from the same state again on the next line.
                val info = editRoleVM.editInfo.value!!
                val aiName = editRoleVM.editInfo.value!!.aiName

                val commitReq = CommitAIRoleReq(
                    aiSex,aiName,
                    info.userName, info.aiRelationship, info.extend, info.personality
                )
                // action runs only after a successful commit. Errors go to ErrorConsumer, and the
                // editor is not finished.
                editRoleVM.roleRepo.commit(commitReq).subscribe({ action() }, ErrorConsumer)
                Unit
            }
            6 -> {
                val chatVM = primary as ChatVM
                // While a reply is still arriving, the tap only shows a toast and nothing is sent.
                if (chatVM.isSending()) {
                    showToast("请等回复完成后再进行提问哦~")
                    return Unit
                }
                val evalFlag = secondary as UserInfo?
                if (evalFlag?.evaluationFlag != true) {
                    // A null UserInfo, or one whose evaluationFlag is not true, opens ExamActivity
                    // as a first exam instead of asking for a report.
                    val activity = tertiary as ChatActivity
                    val intent = Intent(activity, ExamActivity::class.java)
                    intent.putExtra("extra_is_reexam", false)
                    intent.putExtra("extra_event_track_source", "")
                    activity.startActivity(intent)
                    return Unit
                }
                if (chatVM.isSending()) {
                    return Unit
                }
                val aiRole = 5
                val uid = UUID.randomUUID().toString()
                val msg = "帮我生成报告"

                // The same uid goes into the local message and the consultation record, which
                // links the two.
                val sendMsg = IChatMsg.SendTextMsg(msg, uid)
                // The message is added to the chat and receiving starts before the request is
                // sent.
                chatVM.addMessage(sendMsg)
                chatVM.startReceiving()

                // The user id falls back to an empty user info when none is loaded, and to 0 when
                // the id string is not an integer; for example, "abc" gives 0.
                val userId = ((AppVmHolder.getAppVm().getUserInfoLiveData().value as UserInfo?) ?: createEmptyUserInfo()).userId.toIntOrNull() ?: 0
                val consultationRecord = ChatReq.AiConsultationRecord(userId, uid, msg)

                val req = ChatReq(2, aiRole, consultationRecord)
                chatVM.repo.send(req)
                Unit
            }
            7 -> {
                val habitVM = primary as FoodUserHabitVM
                val activity = tertiary as FoodUserHabitActivity
                // The handler runs only after the report request succeeds, and failures go to
                // ErrorLogConsumer.
                val action = FoodUserHabitClickHandler(activity, 1)
                val mealIds = secondary as List<History.Record>
                // A null habit falls back to the default habit (nothing filled in), so the request
                // always carries one.
                val habit = (habitVM.habitState.value as FoodUserHabit?) ?: FoodUserHabit()

                // The records from secondary are sent as they are, with no check for an empty
                // list.
                val req = GenerateReportManuallyReq(mealIds, habit)
                habitVM.repository
                    .generateReportManually(req)
                    .subscribe({ action() }, ErrorLogConsumer.INSTANCE)
                Unit
            }
            8 -> {
                val delConfirmAction = primary as Function1<FoodAnalysisHistoryPageData.Record.Meal, Any?>
                val deletingMeal = secondary as FoodAnalysisHistoryPageData.Record.Meal
                val showDialogState = tertiary as MutableState<Boolean>

                // The delete callback gets the meal before the dialog is hidden.
                delConfirmAction.invoke(deletingMeal)
                showDialogState.value = false
                Unit
            }
            9 -> { //上传头像

                // Results are routed to a SwitchInvoker on the activity with 21, the same number
                // given to ResultConsumer at the end of the chain.
                val uploadCallback = SwitchInvoker(tertiary as CropAvatarActivity, 21)
                val cropAvatarVM = primary as CropAvatarVM
                // While loading is true, the tap shows a toast and starts no second upload.
                if (cropAvatarVM.loading.value == true) {
                    showToast("正在上传中，请稍等...")
                    return Unit
                }
                // loadingHolder is set to true before the chain is built.
                cropAvatarVM.loadingHolder.update(true)

                // The crop itself: the cropper's deferred transform gives the cropped bitmap.
                val callback = { (secondary as CropperProps).transform.invoke() }
                val callback2 = CropAvatarCallback(cropAvatarVM, 1)
                val callback3 = CropAvatarCallback(cropAvatarVM, 0)
                val callback4 = CropAvatarCallback(cropAvatarVM, 2)
                // The crop runs on an io thread through fromCallable, and its result is observed
                // on the main thread.
                val source = io.reactivex.rxjava3.core.Single.fromCallable<Any>(callback as () -> Any)
                val subscribed = source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                // The three CropAvatarCallback steps run in the order 1, 0, 2, and each flatMap
                // feeds its output to the next. The final value goes to ResultConsumer, and an
                // error from any step goes to CropAvatarCallback 3.
                subscribed.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .toObservable()
                    .flatMap(callback2 as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.Observable<Any>>)
                    .flatMap(callback3 as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.Observable<Any>>)
                    .flatMap(callback4 as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.Observable<Any>>)
                    .subscribe(ResultConsumer(21, cropAvatarVM, uploadCallback), CropAvatarCallback(cropAvatarVM, 3))//errorCallback
                Unit
            }
            10 -> {
                val callback = primary as Function1<Int, Any?>
                val tmpIntVal = secondary as MutableIntState
                val showDialogState = tertiary as MutableState<Boolean>

                val logger = WebConfigHolder.config
                logger.g("onValueChange tmpValue: ${tmpIntVal.intValue}")

                // The dialog closes before the callback receives the chosen value, which is read
                // from tmpIntVal at this moment.
                showDialogState.value = false
                callback.invoke(tmpIntVal.intValue)
                Unit
            }
            11 -> {
                // A null report state also differs from 3, so it runs tertiary just like any other
                // status.
                val reportState = primary as ReportState?
                if (reportState?.supplementStatus != 3) {
                    tertiary as Function0<*>
                    tertiary.invoke()
                    return Unit
                }
                // Only status 3 shows the dialog instead of running the action.
                val showState = secondary as MutableState<Boolean>
                showState.value = true
                Unit
            }
            12 -> {
                val checkState = primary as MutableState<Boolean>
                // When unchecked, the dialog is shown and the action is not run. When checked, the
                // action runs directly.
                if (!checkState.value) {
                    val showState = secondary as MutableState<Boolean>
                    showState.value = true
                } else {
                    tertiary as Function0<*>
                    tertiary.invoke()
                }
                Unit
            }
            13 -> {
                val showDialogState = primary as MutableState<Boolean>
                val saveFoodAction = secondary as Function1<Any?, Any?>
                val foodState = tertiary as MutableState<Any?>

                // The dialog is shown first, then the save action gets the current food value,
                // which is passed on even if it is null.
                showDialogState.value = true
                val foodId = foodState.value
                saveFoodAction.invoke(foodId)
                Unit
            }
            else -> {
                // Reached for every caseIndex outside 0–13, including negative values.
                // The agreement dialog's cancel: ticks the agreement box and submits the phone again.
                val layout = this.primary as LoginInputPhoneNumberLayout
                // The !! throws if the layout has no iv_protocol view.
                val ivProtocol = layout.findViewById<ImageView>(com.evtalio.ai.R.id.iv_protocol)!!
                // The selection is flipped, not forced on, so an already selected box becomes
                // unselected.
                ivProtocol.isSelected = !ivProtocol.isSelected
                // submitPhone receives the activity from secondary and the callback from tertiary.
                layout.submitPhone(this.secondary as BaseActivity<*, *>, this.tertiary as (String, (Boolean) -> Unit) -> Unit)
                Unit
            }
        }
    }
}
