package androidx.compose.foundation.lazy

import android.content.Intent

import androidx.compose.foundation.pager.c
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.a
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.a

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
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.OpenChatAction
import com.evtalio.ai.feature.chat.ChatActivity
import com.evtalio.ai.feature.chat.ChatVM
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.exam.ExamActivity
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.FoodUserHabit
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

import adapter.ConsumerWrapper
import app.task.dispatch.TaskHandler as ResultConsumer
import defaults.FoodUserHabitDefaults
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
     * Dispatches on caseIndex. Each case casts primary, secondary and tertiary to fixed types, so
     * a wrong pairing throws ClassCastException only when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (this.primary as State<*>).b(this.secondary as LazyListState, (this.tertiary as LazyItemScopeImpl))
            1 -> (this.primary as State<*>).c(this.secondary as State<*>, this.tertiary as Function0<*>)
            2 -> BringIntoViewResponderNode.a((this.primary as BringIntoViewResponderNode), (this.secondary as LayoutCoordinates), (this.tertiary as Function0<*>))
            3 -> (this.primary as Anchor).a(this.secondary as SlotWriter, (this.tertiary as OperationErrorContext))
            4 -> (this.primary as LifecycleOwner).a(this.secondary as Lifecycle.State, (this.tertiary as Function0<*>))
            5 -> {
                val fragment = this.secondary as EditAiRoleFragment
                val aiRole = this.tertiary as AiRole
                val action = OpenChatAction(aiRole, fragment)

                val editRoleVM = this.primary as EditRoleVM
                // A missing role or a null aiSex falls back to "女".
                val aiSex = editRoleVM.role?.aiSex ?: "女"
                // Throws NullPointerException if editInfo has no value at click time. aiName comes
                // from the same value.
                val info = editRoleVM.editInfo.value!!
                val aiName = editRoleVM.editInfo.value!!.aiName

                val commitReq = CommitAIRoleReq(
                    aiSex,aiName,
                    info.userName, info.aiRelationship, info.extend, info.personality
                )
                // The commit result is handled asynchronously; OpenChatAction keeps the role and
                // fragment for the success path.
                editRoleVM.roleRepo.commit(commitReq).subscribe(com.tencent.smtt.sdk.e0_2(action, 11), ErrorConsumer)
                Unit
            }
            6 -> {
                val chatVM = primary as ChatVM
                // Blocks a new question while a reply is still being received, and tells the user
                // why.
                if (chatVM.isSending()) {
                    showToast("请等回复完成后再进行提问哦~")
                    return Unit
                }
                val evalFlag = secondary as UserInfo?
                if (evalFlag?.evaluationFlag != true) {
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
                // The same uid is used by the local message and the consultation record, which
                // ties the two together.
                val uid = UUID.randomUUID().toString()
                val msg = "帮我生成报告"

                val sendMsg = IChatMsg.SendTextMsg(msg, uid)
                // The message is added and receiving starts before the request goes out, so the
                // question shows at once.
                chatVM.addMessage(sendMsg)
                chatVM.startReceiving()

                // Missing user info falls back to an empty one. A non-numeric userId becomes 0, so
                // "42" gives 42 and "" gives 0.
                val userId = ((AppVmHolder.getAppVm().userInfo.value as UserInfo?) ?: createEmptyUserInfo()).userId.toIntOrNull() ?: 0
                val consultationRecord = ChatReq.AiConsultationRecord(userId, uid, msg)

                val req = ChatReq(2, aiRole, consultationRecord)
                chatVM.repo.send(req)
                Unit
            }
            7 -> {
                val habitVM = primary as FoodUserHabitVM
                val activity = tertiary as FoodUserHabitActivity
                val action = FoodUserHabitClickHandler(activity, 1)
                val mealIds = secondary as List<String>
                // A null habit falls back to the default habit, so the request always carries one.
                val habit = (habitVM.habitState.value as FoodUserHabit?) ?: FoodUserHabitDefaults.defaultHabit()

                val req = GenerateReportManuallyReq(mealIds, habit)
                habitVM.repository
                    .generateReportManually(req)
                    .subscribe(ConsumerWrapper(action, 9), ErrorLogConsumer.ERROR_LOG_CONSUMER)
                Unit
            }
            8 -> {
                val delConfirmAction = primary as Function1<FoodAnalysisHistoryPageData.Record.Meal, Any?>
                val deletingMeal = secondary as FoodAnalysisHistoryPageData.Record.Meal
                val showDialogState = tertiary as MutableState<Boolean>

                // The delete runs before the dialog closes.
                delConfirmAction.invoke(deletingMeal)
                showDialogState.value = false
                Unit
            }
            9 -> { //上传头像

                val uploadCallback = SwitchInvoker(tertiary as CropAvatarActivity, 21)
                val cropAvatarVM = primary as CropAvatarVM
                // Ignores taps while an upload is running. Loading is set before the chain is
                // built so a second tap is rejected.
                if (cropAvatarVM.loading.value == true) {
                    showToast("正在上传中，请稍等...")
                    return Unit
                }
                cropAvatarVM.loadingHolder.setLoading(true)

                val callback = androidx.activity.compose.c(secondary as CropperProps, 17)
                val callback2 = CropAvatarCallback(cropAvatarVM, 1)
                val callback3 = CropAvatarCallback(cropAvatarVM, 0)
                val callback4 = CropAvatarCallback(cropAvatarVM, 2)
                // The three flatMap steps run in this order (1, 0, 2), and each starts only after
                // the previous succeeds. An error at any stage goes to the consumer built with 3.
                val source = io.reactivex.rxjava3.internal.operators.single.a_2(callback, 0)
                val subscribed = io.reactivex.rxjava3.internal.operators.single.c(source, io.reactivex.rxjava3.schedulers.Schedulers.io(), 1)
                io.reactivex.rxjava3.internal.operators.single.c(subscribed, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), 0)
                    .d()
                    .flatMap(callback2)
                    .flatMap(callback3)
                    .flatMap(callback4)
                    .subscribe(ResultConsumer(21, cropAvatarVM, uploadCallback), CropAvatarCallback(cropAvatarVM, 3))//errorCallback
                Unit
            }
            10 -> {
                val callback = primary as Function1<Int, Any?>
                val tmpIntVal = secondary as MutableIntState
                val showDialogState = tertiary as MutableState<Boolean>

                val logger = WebConfigHolder.config
                logger.g("onValueChange tmpValue: ${tmpIntVal.intValue}")

                // The dialog closes before the callback receives the chosen value.
                showDialogState.value = false
                callback.invoke(tmpIntVal.intValue)
                Unit
            }
            11 -> {
                val reportState = primary as ReportState?
                if (reportState?.supplementStatus != 3) {
                    tertiary as Function0<*>
                    tertiary.invoke()
                    return Unit
                }
                val showState = secondary as MutableState<Boolean>
                showState.value = true
                Unit
            }
            12 -> {
                val checkState = primary as MutableState<Boolean>
                // An unchecked state shows the prompt instead of running the action.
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

                // The dialog is shown first, then the save gets the food value current at this
                // moment.
                showDialogState.value = true
                val foodId = foodState.value
                saveFoodAction.invoke(foodId)
                Unit
            }
            else -> {
                // Reached for every caseIndex outside 0–13, including negative values.
                this.primary as LoginInputPhoneNumberLayout
                this.secondary as BaseActivity
                this.tertiary as Function2<*, *, *>
                LoginInputPhoneNumberLayout.onGetCodeConfirmed(this.primary, this.secondary, this.tertiary)
                Unit
            }
        }
    }
}
