// The compose foundation/runtime classes of modes 1-8 are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.animation.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator

import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.component.LoadingController
import com.evtalio.ai.feature.ai_partner_choice.ChoiceAiRoleActivity
import com.evtalio.ai.feature.ai_partner_choice.CommitAIRoleReq
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleFragment
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleVM
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ConfirmRoleAction
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ErrorLogConsumer
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditAiRoleFragment
import com.evtalio.ai.feature.chat.ChatConfig
import com.evtalio.ai.feature.chat.ChatStarter
import com.evtalio.ai.feature.chat.ChatVM
import com.evtalio.ai.feature.chat.ChatVmCallback
import com.evtalio.ai.feature.chat.SendTextHandler
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.food.feature.review.ReviewFoodRecordActivity
import com.evtalio.ai.feature.home.NewHomeFragment
import com.evtalio.ai.feature.home.MutableStateSetterAction
import com.evtalio.ai.feature.ingredients.IIngredientsApi
import com.evtalio.ai.feature.report.ReportFragment
import com.evtalio.ai.feature.user.PhoneLoginActivity
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import com.evtalio.ai.feature.vip.ErrorLogger
import com.evtalio.ai.feature.vip.ShareInfo
import com.evtalio.ai.home.RecordVM
import com.evtalio.ai.web.CollectionsOverflow
import com.evtalio.ai.web.WebLauncher
import com.th.android.widget.PermissionAction
import permission.PermissionSubscriber
import com.th.android.widget.list.load_list_compose.LoadListState
import app.core2.ApiUrlUtils
import consumers.ConsumerInvoker
import defaults.DefaultRoleNames
import rx.android.SchedulerHolder

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.UUID

import kotlin.jvm.internal.Ref

/**
 * Runs one of several bundled actions, chosen by [mode], on the two captured arguments.
 */
class ActionInvoker(
    val mode: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {
    /**
     * The suppression covers the unchecked generic casts that each branch applies to arg1 and
     * arg2. If the pair does not match what the mode expects, a ClassCastException is thrown when
     * invoke runs, not when the object is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any mode other than 0 through 28 falls to the else branch. Side-effect branches return
        // Unit, while others return a computed value such as a provider, a message string, a map
        // or a Boolean.
        return when (mode) {
            // trySend does not suspend and its ChannelResult is discarded, so a full or closed
            // channel raises nothing here.
            0 -> { (arg1 as kotlinx.coroutines.channels.Channel<Any?>).trySend(arg2); Unit }
            // The State is read once, and that one snapshot of the interval content goes to both
            // the provider and the key index map. The map is built over the grid state's
            // nearestRange.
            1 -> (arg1 as State<androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent>).value.let { LazyStaggeredGridItemProviderImpl(arg2 as LazyStaggeredGridState, it, androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(arg2.nearestRange, it)) }
            // Only builds and returns the message text. Nothing is logged or thrown here.
            2 -> "Selection Handle drag cancelled for draggingHandle: " + (arg1 as TextFieldSelectionState).draggingHandle + " definedOn: " + (arg2 as Handle)
            // With UNDISPATCHED, the block runs on the calling thread up to its first suspension
            // point before invoke returns. The Job returned by launch is discarded.
            3 -> { (arg1 as kotlinx.coroutines.CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { (arg2 as suspend () -> Unit)() }; Unit }
            4 -> (arg1 as ComposerImpl).invokeMovableContentLambda((arg2 as MovableContentStateReference).content, arg2.locals, arg2.parameter, true)
            // Records one write per element of the set; an empty set records nothing.
            5 -> (arg1 as MutableScatterSet<Any>).forEach { (arg2 as ControlledComposition).recordWriteOf(it) }

            // Returns the composer's stack trace for arg2, which is passed through untyped and may
            // be null.
            6 -> (arg1 as CompositionErrorContextImpl).composer.stackTraceForValue(arg2)
            // Marks the given back stack entry's transition as complete through the controller's
            // navigator state.
            7 -> (arg1 as NavController.NavControllerNavigatorState).markTransitionComplete(
                arg2 as NavBackStackEntry
            )

            8 -> (arg1 as DialogNavigator).dismiss(arg2 as NavBackStackEntry)
            // Returns a one-entry map from arg1 to arg2; either value may be null.
            9 -> mapOf(Pair(arg1, arg2))
            10 -> {
                // Because arg1 is read as a nullable Boolean, null and false behave alike, and
                // arg2 runs only when arg1 is exactly true.
                val call = arg1 as Boolean?
                if (call == true) {
                    (arg2 as () -> Any?).invoke()
                }
                Unit
            }
            11 -> {
                val fragmentEdit = arg1 as ChoiceRoleFragment
                // requireActivity throws if the fragment is not attached to an activity.
                val activity = fragmentEdit.requireActivity()
                if (activity is ChoiceAiRoleActivity) {
                    // The index is the int state's current value, so a value outside roleList
                    // throws IndexOutOfBoundsException.
                    val role = fragmentEdit.roleList[(arg2 as MutableIntState).intValue]
                    val t =  activity.supportFragmentManager.beginTransaction()
                    val args = Bundle()
                    args.putSerializable("role", role)
                    // add keeps the choice fragment underneath instead of replacing it, and
                    // addToBackStack lets back navigation pop the edit screen. commit schedules
                    // the transaction rather than running it immediately.
                    t.add(activity.containerId, EditAiRoleFragment::class.java, args).addToBackStack(null).commit()
                }
                Unit
            }
            12 -> {
                // The action wraps the fragment and is handed to ConsumerInvoker as the success
                // handler of the commit below.
                val action = ConfirmRoleAction(arg2 as ChoiceRoleFragment)
                val vm = arg1 as ChoiceRoleVM
                val avatar = DefaultRoleNames.avatars[0]
                // Every field of the request is a fixed literal, independent of the fragment's
                // current selection.
                val req = CommitAIRoleReq(
                    sex = "女",
                    aiName = "小燃",
                    userName = "",
                    aiRelationship = "",
                    extend = "",
                    personality = "直爽霸气",
                )
                // The subscription is not stored, so it cannot be disposed from here. No
                // schedulers are set in this branch, so the threads used depend on what
                // repository.commit returns.
                vm.repository.commit(req).subscribe(
                    ConsumerInvoker(action, 8),
                    ErrorLogConsumer
                )
                Unit
            }
            13 -> {
                val vm = arg1 as ChatVM
                val text = arg2 as String
                // While the view model reports a send in progress, the text is ignored rather than
                // queued.
                if(!vm.isSending()) {
                    // The same random id goes to both the request and the local message, which
                    // links the two.
                    val uid = UUID.randomUUID().toString()
                    // If no config is cached, a default ChatConfig supplies the reason flag.
                    val config = vm.repo.cache.getConfig() as ChatConfig?
                    vm.repo.send(
                        ChatReq(2, if((config ?: ChatConfig()).reason){
                            // With reason true, the value is 2 for a VIP user and 1 otherwise,
                            // including when no user info is loaded. With reason false it is 1.
                            // For example, reason true with isVip true sends 2.
                            var isVip = 1
                            (AppVmHolder.getAppVm().getUserInfoLiveData().value as UserInfo?)?.let {
                                isVip = if(it.isVip){2}else{1}
                            }
                            isVip
                        }else{
                            // A missing user falls back to createEmptyUserInfo, and a userId that
                            // does not parse as an Int is sent as 0.
                            1
                        }, ChatReq.AiConsultationRecord(((AppVmHolder.getAppVm().getUserInfoLiveData().value as UserInfo?) ?: createEmptyUserInfo()).userId.toIntOrNull()?:0, uid, text))
                    )
                    // The message is added locally right after send is called, without waiting for
                    // any reply.
                    vm.addMessage(
                        IChatMsg.SendTextMsg(
                            text, uid
                        )
                    )
                    vm.startReceiving()
                }
                Unit
            }
            14 -> {
                val vm = arg1 as ChatVM
                val uri = arg2 as Uri
                if(!vm.isSending()) {
                    val uid = UUID.randomUUID().toString()
                    // For images, the local message is listed and receiving starts before the
                    // upload pipeline below has produced anything.
                    vm.addMessage(
                        IChatMsg.SendUriImageMsg(
                            uri, uid
                        )
                    )
                    vm.startReceiving()
                    val observable = Observable.just(uri)
                        .map(ChatStarter(uri))
                    // ChatStarter maps the uri on the io scheduler, and results are observed on
                    // SchedulerHolder's scheduler. ChatVmCallback(vm, 3) then flatMaps each result
                    // into the next stream. Success goes to SendTextHandler with the same uid, and
                    // errors go to ChatVmCallback(vm, 4).
                    observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(SchedulerHolder.getScheduler())
                        .flatMap(ChatVmCallback(vm, 3))
                        .subscribe(
                            SendTextHandler(vm, uid),
                            ChatVmCallback(vm, 4)
                        )
                }
                Unit
            }
            15 -> {
                // Returns true only for a bottom inset greater than zero at this density; zero
                // gives false.
                val d = arg2 as Density
                (arg1 as WindowInsets).getBottom(d) > 0
            }
            16 -> {
                val activity = arg1 as ReviewFoodRecordActivity
                val launcher = activity.resultLauncher
                // A null History or null records list becomes an empty list, so the extra is still
                // present.
                val records = (arg2 as History?)?.records ?: emptyList()
                val intent = Intent(activity, FoodUserHabitActivity::class.java)
                // The list is copied into an ArrayList so putExtra receives a Serializable
                // collection.
                intent.putExtra("records", records.toCollection(ArrayList()))
                launcher.launch(intent)
                Unit
            }
            17 -> {
                val callback = arg1 as (History.Record.Item) -> Unit
                // Forwards the item to the callback; mode 22 does the same for FoodDetail.
                callback(arg2 as History.Record.Item)
                Unit
            }
            18 -> {
                val loader = arg1 as LoadListState
                val loadList = loader.items as List<FoodAnalysisHistoryPageData.Record>?
                val deleteItem = arg2 as FoodAnalysisHistoryPageData.Record.Meal
                // Removes the meal with the matching recordId from every record. For example,
                // records A[m1,m2] and B[m3], with m3 deleted, end up as just A[m1,m2], because B
                // becomes empty and is dropped below. A record whose item list was null stays null
                // and is dropped too.
                val list = loadList?.map { record ->
                    val removeList = record.recordItemList?.filter {
                        it.recordId != deleteItem.recordId
                    }
                    record.copy(recordItemList = removeList)
                }
                // Drop records that no longer contain any meal
                val removeList = list?.filter {
                    val itemList = it.recordItemList
                    !itemList.isNullOrEmpty()
                }
                // The list is cleared and refilled in place, so holders of loader.items see the
                // change. If nothing was loaded, the list ends up empty.
                loader.items.let {
                    it.clear()
                    it.addAll(removeList ?: emptyList())
                }
                Unit
            }
            19 -> {
                // The meal's recordId fills the id query parameter of a relative path, which
                // ApiUrlUtils.buildUrl turns into the full address.
                val path = "/apph5/#/food-app/analyze/list?id=" + (arg1 as FoodAnalysisHistoryPageData.Record.Meal).recordId + "&source=text&single=1"
                val loadUrl = ApiUrlUtils.buildUrl(path)
                // The web page is started before the Boolean state is set to false.
                WebLauncher.startWebActivity(loadUrl, false, true, false, null, 118)
                (arg2 as MutableState<Boolean>).value = false
                Unit
            }
            20 -> {
                // Throws at the cast if data is null or is not a SubmitResp; otherwise the h5Url
                // is passed to the callback.
                val h5Url = ((arg2 as ApiResponse<*>).data as IIngredientsApi.SubmitResp)
                    .h5Url
                (arg1 as (Any?) -> Unit)(h5Url)
                    Unit
            }
            21 -> {
                val fragment = arg1 as NewHomeFragment
                val activity = fragment.requireActivity()
                // Asks vipRepo about the ingredientsAnalysis permission. PermissionSubscriber
                // receives a setter for arg2's state, the activity and a scene name, and errors go
                // to ErrorLogger.SECONDARY_LOGGER.
                fragment.vipRepo.hasPermission("ingredientsAnalysis").subscribe(PermissionSubscriber(MutableStateSetterAction(arg2 as MutableState<Boolean?>, 0) as () -> Unit, activity, "IngredientIdentification"), ErrorLogger.SECONDARY_LOGGER)
                Unit
            }
 22 -> {
     val callback = arg1 as (IFoodApi.DailyRecordList.FoodDetail) -> Unit
     callback(arg2 as IFoodApi.DailyRecordList.FoodDetail)
     Unit
 }
 23 -> {
     // A blank shareUrl maps to null, so the callback runs only for a URL with visible text.
     val url = (arg1 as ShareInfo).let { info ->
         info.shareUrl?.takeIf { it.isNotBlank() }
     }
     if (!url.isNullOrBlank()) {
         (arg2 as (String) -> Unit)(url)
     }
     Unit
 }
 // The flag is cleared before the loading controller is hidden.
 24 -> {
     (arg1 as MutableState<Boolean>).value = false
     (arg2 as LoadingController).hide()
     Unit
 }
 25 -> {
     (arg1 as MutableState<Any?>).value = null
     (arg2 as RecordVM).closeFoodSimpleAnalysisResult()
     Unit
 }
            26 -> {
                (arg1 as PermissionAction).execute()
                // Runs the action first, then returns whether RECORD_AUDIO is granted at that
                // moment.
                ContextCompat.checkSelfPermission(arg2 as Context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            }
 27 -> {
     val status = (arg1 as ReportState?)?.recentlyDataStatus
     val f = arg2 as ReportFragment
     val launcher = f.resultLauncher
     val activity = f.requireActivity()
     // Exactly 0 opens FoodUserHabitActivity. Any other value, including a null state or null
     // status, opens ReviewFoodRecordActivity.
     if (status == 0) {
         launcher.launch(
             Intent(
                 activity, com.evtalio.ai.feature.food.addition.FoodUserHabitActivity::class.java
             )
         )
     } else {
         launcher.launch(
             Intent(activity, ReviewFoodRecordActivity::class.java)
         )
     }
     Unit
 }
 28 -> {
     val activity = arg1 as PhoneLoginActivity
     val launcher = activity.resultLauncher
     val phone = arg2 as String
     // The account starts empty, with only the phone number set. It and scene 2 go to the SMS
     // verification screen through the activity's result launcher.
     val info = AccountInfo.createEmpty().copy(phoneNumber = phone)
     launcher.launch(Intent(activity, PhoneVerifyBySmsActivity::class.java).apply {
         putExtra("extra_account_info", info)
         putExtra("extra_scene", 2)
     })
     Unit
 }
            else -> {
                (arg1 as MutableState<Boolean>).value = true
                (arg2 as () -> Any?).invoke()
                Unit
            }
        }
    }
}
