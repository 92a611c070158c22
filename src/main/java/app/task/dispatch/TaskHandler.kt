/*
 * Packs many small roles into one class: an integer tag plus two untyped slots, target and
 * payload, decide what an instance is for, and each constructor fixes the tag and fills the slots
 * for one role. Every method casts target and payload back to the types its role needs, so it must
 * only be called on an instance built for that role, or the cast throws ClassCastException. accept
 * and apply switch on tag to pick a branch. The other methods each serve a single role, such as
 * the bitmap cache that spills to a WeakMemoryCache or the soft-referenced serializer cache.
 */
package app.task.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.camera2.interop.e
import app.bitmap.BitmapCache
import app.bitmap.BitmapValue
import app.bitmap.CachedBitmap
import app.bitmap.WeakMemoryCache
import serial.ValueSerializer as Serializer
import app.core.CacheEntry
import app.core.ReferenceClassValue
import app.core.SerializerCache
import app.core.SoftReferenceHolder
import app.dispatch.CallbackConsumer
import app.functional.Mapper
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import app.core2.JsonUtils
import logging.AppLogger
import com.permissionx.guolindev.dialog.DefaultDialog as PermissionDialog
import app.push.session.PushSession
import app.push.session.PushTokenCallback
import typeinfo.ClassRef as ClassReference
import app.config.LiveValue as StateHolder
import coil.memory.MemoryCache
import android.util.LruCache
import com.alipay.android.phone.mrpc.core.aa_2
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext
import com.fasterxml.jackson.databind.type.TypeBindings
import com.fasterxml.jackson.databind.type.TypeFactory
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.sanjcore.ext.logI
import com.blankj.utilcode.util.ToastUtils as ToastUtil
import com.evtalio.ai.feature.address.feature.list.AddressListVM
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo
import com.evtalio.ai.feature.ai_partner_choice.AIRoleResp
import com.evtalio.ai.feature.ai_partner_choice.ChoiceAiRoleActivity
import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.chat.ChatStarter
import com.evtalio.ai.feature.chat.ChatVM
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.food.ThemeNutrient
import com.evtalio.ai.feature.home.ImageUploadTask as HomeRecordHelper
import com.evtalio.ai.feature.home.old.HomeVMOld
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import com.evtalio.ai.feature.user.usecase.ErrorLogConsumer
import com.evtalio.ai.feature.user.usecase.WechatAuthResultMapper
import com.evtalio.ai.feature.vip.BuyVipVM
import com.evtalio.ai.feature.vip.VipAction
import com.evtalio.ai.home.QuerySaveResultMapper
import com.evtalio.ai.home.FoodAnalysisController
import compose.wrappers.ConstantValueAction
import com.evtalio.ai.home.RecordVM
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import wxpay.WxPayClient

/**
 * tag is fixed, while target and payload stay mutable so secondary constructors can replace them
 * after delegating here.
 */
class TaskHandler(
    @JvmField val tag: Int,
    @JvmField var target: Any?,
    @JvmField var payload: Any?
) :
    BitmapCache,
    TypeResolutionContext,
    ValueConsumer<Any>,
    Mapper<Any, Any>,
    SerializerCache {

    /**
     * Only tag 7 fills the slots, with a ConcurrentHashMap in target and a ReferenceQueue in
     * payload; any other tag leaves both null.
     */
    constructor(tag: Int) : this(tag, null, null) {
        if (this.tag == 7) {
            this.target = ConcurrentHashMap<Any, Any>()
            this.payload = ReferenceQueue<Any>()
        }
    }

    /**
     * Tag 0 with two services asked from one client built from context, using the same params
     * object set from appId; target holds the result cast to BugTrackMessageService and payload
     * the one cast to DataReportService.
     */
    constructor(
        context: Context?,
        appId: String?,
    ) : this(0, null, null) {
        val params = aa_2()
        params.a(appId)
        val rpcClient = com.alipay.android.phone.mrpc.core.h(context)
        target = rpcClient.a(BugTrackMessageService::class.java, params) as BugTrackMessageService
        payload = rpcClient.a(DataReportService::class.java, params) as DataReportService
    }


    /**
     * Tag 3: target holds the PushSession that process() reads back.
     */
    constructor(initPushUsecase: PushSession, listener: UserInfoConsumer?) : this(
        3,
        target = initPushUsecase,
        payload = listener
    )




    /**
     * Tag 24: target holds the WxPayClient that loginByWechat casts back; payload keeps the
     * listener.
     */
    constructor(wechatRepo: WxPayClient, listener: UserInfoConsumer?) : this(
        24,
        target = wechatRepo,
        payload = listener
    )


    /**
     * Tag 10: showReasonDialog reads the PermissionBuilder from target and the ChainTask from
     * payload.
     */
    constructor(
        pb: com.permissionx.guolindev.request.PermissionBuilder,
        chainTask: com.permissionx.guolindev.request.ChainTask
    ) : this(
        10,
        pb,
        chainTask
    )

    /**
     * Tag 29: target is the function that makes a serializer for a class, and payload is a fresh
     * ReferenceClassValue holding one soft-reference holder per class, both used by
     * get(ClassReference).
     */
    constructor(
        compute: Function1<*, *>?
    ) : this(
        29,
        compute,
        ReferenceClassValue()
    )

    /**
     * Tag 2: payload becomes an LruCache whose maxSize is measured in the units sizeOf returns,
     * here CachedBitmap.size; put stores bitmap.allocationByteCount as that size, so the budget is
     * in bytes.
     */
    constructor(
        maxSize: Int,
        weakMemoryCache: WeakMemoryCache?
    ) : this(2, target = weakMemoryCache, payload = null) {
        this.payload = object : LruCache<MemoryCache.Key, CachedBitmap>(maxSize) {
            override fun sizeOf(key: MemoryCache.Key, value: CachedBitmap) = value.size
            // LruCache calls this for every entry that leaves, whether evicted, replaced by a put
            // on the same key or removed, so each departing bitmap is re-put into weakMemoryCache
            // with its extras and size.
            override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: CachedBitmap, newValue: CachedBitmap?) =
                weakMemoryCache!!.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }


    constructor(text: String?, other: String?, items: Array<String>?) : this(
        6,
        target = text,
        payload = items,
    )


    /**
     * Shows a reason dialog for the given permissions, which must be non-null. Confirm dismisses
     * it and calls requestAgain with the dialog's permissionsToRequest, while close dismisses it
     * and finishes the chain. When the dialog has nothing to request, the chain finishes at once
     * and no dialog is shown.
     */
    fun showReasonDialog(permissions: ArrayList<String>?, message: String) {
        val request = target as com.permissionx.guolindev.request.PermissionBuilder
        val chainTask = payload as com.permissionx.guolindev.request.ChainTask
        val dialog = PermissionDialog(request.activity, permissions!!, message, "确定", null, -1, -1)
        // Set before the empty check, so it is true even when no dialog appears.
        request.showDialogCalled = true
        val permissionsToRequest = dialog.permissionsToRequest
        if (permissionsToRequest.isEmpty()) {
            chainTask.finish()
            return
        }
        // Stored before show() so the dismiss listener attached at the end can clear it.
        request.currentDialog = dialog
        dialog.show()
        // A permissions layout with no rows makes the dialog dismiss itself and finish the chain.
        if (dialog.findViewById<android.view.ViewGroup>(com.permissionx.guolindev.R.id.permissionsLayout)!!.childCount == 0) {
            dialog.dismiss()
            chainTask.finish()
        }
        val confirmButton: View = dialog.positiveButton
        val closeButton: View? = dialog.negativeButton
        // Back press and outside taps cannot close it, so the chain moves on only through the
        // buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        confirmButton.isClickable = true
        confirmButton.setOnClickListener(
            View.OnClickListener {
                dialog.dismiss()
                chainTask.requestAgain(permissionsToRequest)
            }
        )
        // negativeButton may be null, and then confirm is the only way out of the dialog.
        if (closeButton != null) {
            closeButton.isClickable = true
            closeButton.setOnClickListener { dialog.dismiss(); chainTask.finish() }
        }
        val shownDialog: Dialog? = request.currentDialog
        // Clears the builder's currentDialog on every dismiss, including those triggered by both
        // buttons.
        shownDialog?.setOnDismissListener { request.currentDialog = null }
    }

    /**
     * Builds a SendAuth request with scope snsapi_userinfo and a fixed state, emits it through an
     * Observable created with the WxPayClient from target, and flatMaps the response with
     * WechatAuthResultMapper.instance and then with an object made from phoneBindLauncher, context
     * and this. The final result goes to a CallbackConsumer wrapping onSuccess, and errors go to
     * ErrorLogConsumer.instance.
     */
    fun loginByWechat(
        context: Context?,
        phoneBindLauncher: ActivityResultLauncher<Intent>,
        onSuccess: Function0<*>?
    ) {
        val wechatRepo = target as WxPayClient
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "slowing_live_app"
        val observable = Observable.create(e(5, req, wechatRepo)) as Observable<BaseResp>
        observable.flatMap(WechatAuthResultMapper.instance)
            .flatMap(com.google.common.reflect.w(phoneBindLauncher, context, 5, this) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>)
            .subscribe(CallbackConsumer(onSuccess, 20), ErrorLogConsumer.instance)
    }

    /**
     * Tag 3, the init after login: asks the push token (one request at a time) and logs in to push
     * with it; PushTokenCallback clears tokenPending when the request fails.
     */
    fun process() {
        val session = target as PushSession
        if (!session.tokenPending) {
            session.tokenPending = true
            val callback = PushTokenCallback(session)
            // The callback acts as both the map step and the error consumer, so it sees the token
            // on success and the Throwable on failure; the success subscriber itself does nothing.
            session.pushRepo.api.getToken().map(callback).subscribe({ }, callback)
        }
    }

    /**
     * Invokes target with payload cast to File, then logs a fixed prefix plus the error message; a
     * null error or message logs the text "null" through string concatenation.
     */
    fun onCompressError(error: Throwable?) {
        (target as androidx.compose.animation.core.h).invoke(payload as File)
        logI("\u56fe\u7247\u538b\u7f29\u5931\u8d25 " + error?.message)
    }


    /**
     * Levels 20 to 39 and below 10 leave the cache alone. evictAll calls entryRemoved for each
     * entry, so every bitmap moves to the weak cache instead of being dropped. Halving uses size()
     * in bytes: with 6 000 000 bytes held, the oldest entries are removed until at most 3 000 000
     * remain.
     */
    override fun trim(level: Int) {
        val strongCache = payload as LruCache<MemoryCache.Key, CachedBitmap>
        // Clear everything once in the background, halve the cache while memory is running low
        when {
            level >= 40 -> strongCache.evictAll()
            level in 10 until 20 -> strongCache.trimToSize(
                strongCache.size() / 2
            )
        }
    }

    /**
     * Only the strong LRU cache is checked, and a miss returns null. A hit also moves the entry to
     * most-recently-used. The bitmap and extras are wrapped in a new BitmapValue, and the size is
     * left out.
     */
    override fun get(key: MemoryCache.Key): BitmapValue? {
        return ((payload as LruCache<MemoryCache.Key, CachedBitmap>)[key] as CachedBitmap?)?.let { value ->
            BitmapValue(
                value.bitmap,
                value.extras
            )
        }
    }

    /**
     * A bitmap that fits the whole budget goes into the LRU cache, which may push older entries
     * into the weak cache. With maxSize 4 000 000, a 1000x1000 ARGB_8888 bitmap (4 000 000 bytes)
     * fits, since the test is <=. A 1000x1001 one (4 004 000 bytes) goes straight to the weak
     * cache. remove runs first: entryRemoved copies any old strong entry to the weak cache, and
     * the following weak put then overwrites it with the new bitmap.
     */
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = bitmap.allocationByteCount
        val strongCache = payload as LruCache<MemoryCache.Key, CachedBitmap>
        if (size <= strongCache.maxSize()) {
            strongCache.put(key, CachedBitmap(bitmap, extras, size))
        } else {
            strongCache.remove(key)
            (target as WeakMemoryCache).put(key, bitmap, extras, size)
        }
    }

    /**
     * Needs a TypeFactory in target and TypeBindings in payload, and delegates to
     * resolveMemberType with those bindings.
     */
    override fun resolveType(type: Type?): JavaType {
        return (target as TypeFactory).resolveMemberType(
            type,
            payload as TypeBindings
        )
    }

    /**
     * Tag 29: gets the per-class holder from the ReferenceClassValue in payload and returns the
     * serializer from its soft reference while that is live, otherwise computing it with the
     * function in target. A null serializer is cached as well, wrapped in CacheEntry, so a class
     * without one is not recomputed until the GC clears the reference.
     */
    override fun get(kClass: ClassReference): Serializer? {
        val holder = (payload as ReferenceClassValue).get(kClass.java) as SoftReferenceHolder
        var entry: Any? = holder.reference.get()
        if (entry == null) {
            // Double-checked: compute the serializer only once per class
            synchronized(holder) {
                // Re-read under the lock, since another thread may have filled the holder between
                // the first read and entering synchronized.
                entry = holder.reference.get()
                if (entry == null) {
                    val created = CacheEntry((target as Function1<ClassReference, Serializer?>).invoke(kClass))
                    // A soft reference lets the GC drop the entry under memory pressure; the next
                    // get then computes it again.
                    holder.reference = SoftReference(created)
                    entry = created
                }
            }
        }
        return (entry as CacheEntry).serializer
    }

    /**
     * Tag 19 returns the updated ThemeNutrient and also stores it in the ObjectRef in payload.
     * Every other tag treats target as a RecordVM and payload as a String, and returns the
     * querySaveResult Observable mapped by QuerySaveResultMapper.instance.
     */
    override fun apply(obj: Any): Any {
        when (tag) {
            19 -> {
                val response = obj as ApiResponse<*>
                // The success value is cast to ThemeNutrient; a null mealImage is passed to target
                // as an empty string.
                val nutrient = response.requireSuccess() as ThemeNutrient
                val mealImage = nutrient.mealImage
                val updated = nutrient.copy(
                    mealImage = (target as com.google.common.base.k).a(mealImage ?: "")
                )
                (payload as Ref.ObjectRef<ThemeNutrient>).element = updated
                return updated
            }
            else -> {
                return (target as RecordVM).foodRepo.querySaveResult(payload as String)
                    .map(QuerySaveResultMapper.instance)
            }
        }
    }

    /**
     * Branches on tag, and each branch casts obj, target and payload to the types its tag expects.
     * The else branch covers any tag not listed and treats obj as a Throwable.
     */
    override fun accept(obj: Any) {
        when (tag) {
            13 -> {
                val response = obj as ApiResponse<List<Any?>>
                // Logged as JSON before requireSuccess, so a failed response is still logged. The
                // data is then appended to the list in target and published to the view model,
                // whose loading flag clears.
                AppLogger.info("info: " + JsonUtils.toJson(response))
                response.requireSuccess()
                (target as ArrayList<Any?>).addAll(response.data as Collection<Any?>)
                val viewModel = payload as AddressListVM
                viewModel.addresses.value = response.data
                viewModel.loading.value = false
            }
            14 -> {
                val response = obj as ApiResponse<*>
                // showFlag true opens ChoiceAiRoleActivity with the whole response data as a
                // Serializable extra; false queries the AI information and hands the result to
                // ChatStarter.
                val showFlag = (response.data as AIRoleResp).showFlag
                val context = target as Context
                if (showFlag) {
                    val intent = Intent(context, ChoiceAiRoleActivity::class.java)
                    intent.putExtra("extra_api_partner_data", response.data as Serializable)
                    context.startActivity(intent)
                } else {
                    val choiceAiPartnerRepo = payload as AIRoleRepo
                    choiceAiPartnerRepo.queryAIInformation()
                        .subscribe(ChatStarter(context), ChatErrorHandler.errorLogA)
                }
            }
            15 -> {
                // Marks the card in payload as saved. The list read from messagesLiveData is
                // rewritten through messages, replacing every message with the same traceId whose
                // class is exactly ReceivedFoodCard. For example, [text t1, card t1, card t2] with
                // an updated t1 card becomes [text t1, updatedCard, card t2]. When the current
                // value is null, null is passed to update.
                val updatedCard: IChatMsg = (payload as IChatMsg.ReceivedFoodCard).copy(hasSaved = true)
                val messages = (target as ChatVM).messages
                val value = (target as ChatVM).messagesLiveData.value
                val list = value?.map { message ->
                    if (message.traceId == updatedCard.traceId &&
                        message.javaClass == IChatMsg.ReceivedFoodCard::class.java
                    ) {
                        updatedCard
                    } else {
                        message
                    }
                }
                messages.update(list)
            }
            16 -> {
                // Error path: clears the ChatVM loading state and runs the callback in payload
                // before logging.
                val error = obj as Throwable
                (target as ChatVM).loading.update(false)
                (payload as Function0<*>).invoke()
                AppLogger.error(error)
            }
            17 -> {
                // Disposes the running upload, clears the flag state and runs the callback; obj is
                // not read.
                val helper = target as HomeRecordHelper
                helper.disposeUpload()
                (helper.flagState as StateHolder<Boolean>).update(false)
                (payload as Function0<*>).invoke()
            }
            18 -> {
                // Same rewrite of mealImage as tag 19 in apply, but the result is published to
                // themeNutrientData on the HomeVMOld in payload instead of being returned.
                val response = obj as ApiResponse<*>
                val nutrient = response.requireSuccess() as ThemeNutrient
                val mealImage = nutrient.mealImage
                val updated = nutrient.copy(
                    mealImage = (target as com.google.common.base.k).a(mealImage ?: "")
                )
                (payload as HomeVMOld).themeNutrientData.value = updated
            }
            20 -> {
                // Passes a fixed message string to the function in target, clears HomeVMOld
                // loading, then logs.
                val error = obj as Throwable
                (target as Function1<String, *>).invoke("\u4fdd\u5b58\u7ed3\u679c\u5931\u8d25")
                (payload as HomeVMOld).loadingState.update(false)
                AppLogger.error(error)
            }
            // Clears the avatar view model's loading state and runs the callback; obj is not read.
            21 -> {
                (target as CropAvatarVM).loadingHolder.update(false)
                (payload as Function0<*>).invoke()
            }
            23 -> {
                // After requireSuccess(true), records the login with the AccountInfo, starts an
                // asynchronous user info refresh and closes the verify screen with RESULT_OK. The
                // activity is reached through a second TaskHandler in payload whose target is the
                // PhoneVerifyBySmsActivity.
                val response = obj as ApiResponse<*>
                response.requireSuccess(true)
                LoginHelper.onLoginSuccess(response.data as AccountInfo)
                UserInfoConsumer.fetchUserInfo()
                    .subscribe(UserInfoConsumer.refreshSuccessHandler, UserInfoConsumer.refreshErrorHandler)
                val activity: Activity = (payload as TaskHandler).target as PhoneVerifyBySmsActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            25 -> {
                // loaded is reset on both outcomes. Only success runs the VipAction, and each
                // outcome records its own data item with the view model's shareSource.
                val success = obj as Boolean
                val viewModel = target as BuyVipVM
                viewModel.loaded = false
                if (success) {
                    (payload as VipAction).invoke()
                    DataManager.addItem(
                        DataManagementItemParam("MemberPurchase_PurchaseSuccessful", viewModel.shareSource)
                    )
                } else {
                    DataManager.addItem(
                        DataManagementItemParam("MemberPurchase_PurchaseFailure", viewModel.shareSource)
                    )
                }
            }
            26 -> {
                // FoodAnalysisController's 60 s timeout: polling stops, the busy state clears and
                // the captured action runs.
                val helper = target as FoodAnalysisController
                // Cancelled before the state is cleared, so no further poll can set it again
                // afterwards.
                helper.cancelRepeatCheck()
                helper.analysisState.update(false)
                (payload as ConstantValueAction).invoke()
            }
            else -> {
                // Any other tag: runs the callback in target, clears the analysis state of
                // recordFoodHelper, shows a fixed short toast and logs the error.
                val error = obj as Throwable
                (target as Function0<*>).invoke()
                val recordFoodHelper = (payload as RecordVM).recordFoodHelper
                recordFoodHelper.analysisState.update(false)
                ToastUtil.showShort("\u4fee\u6539\u5931\u8d25")
                AppLogger.error(error)
            }
        }
    }

    companion object {
        @JvmField
        var instance: TaskHandler? = null

        @JvmField
        var dataReportResult: DataReportResult? = null
    }
}
