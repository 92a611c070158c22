/*
 * Packs many unrelated callbacks into one function object. kind picks the branch, and first and
 * second are cast to whatever that branch needs. The branches cover closing the purchase screen,
 * checking a picked membership, asking for audio permission, ending the user guide, forwarding
 * chat responses, dialing, building a speech recognizer, adding food-detail rows and delivering
 * chat messages. Each branch returns Unit except the permission, descriptor and recognizer
 * branches.
 */
package com.evtalio.ai.feature.vip

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.iflytek.cloud.SpeechRecognizer
import com.blankj.utilcode.util.ToastUtils
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.home.AIDiscernAudioRecordFloatView
import com.evtalio.ai.home.AIEditFood
import com.evtalio.ai.splash.SplashActivity
import com.evtalio.ai.splash.SplashVM
import com.evtalio.ai.feature.chat.PermissionRequestRunnable
import com.evtalio.ai.feature.chat.model.IChatMsg
import app.config.FallbackTextStore
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import util.ContextUtils
import voice.input.IatRecognizeHelper
import app.webconfig.WebConfigHolder

/**
 * 按 [kind] 分派执行的无参回调
 */
class VipAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each cast throws ClassCastException if first or second does not match the kind's
        // expected types.
        return when (kind) {
            // The user-info refresh is only subscribed here. The activity finishes and the flag
            // drops at once, without waiting for the refresh.
            0 -> {
                val activity = first as BuyVipActivity
                // 刷新用户信息后关闭页面
                UserInfoConsumer.fetchUserInfo().subscribe(UserInfoConsumer.refreshSuccessHandler, UserInfoConsumer.refreshErrorHandler)
                activity.finish()
                (second as MutableState<Boolean>).value = false
                Unit
            }
            // A null selection shows a short toast and skips the callback.
            1 -> {
                val info = first as VipInfo?
                if (info == null) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u9700\u8981\u8d2d\u4e70\u7684\u4f1a\u5458")
                } else {
                    (second as (VipInfo) -> Unit).invoke(info)
                }
                Unit
            }
            // Returns true only when permission was already granted. After a request it returns
            // false, and the audio manager is set up later only if every permission is granted. If
            // no FragmentActivity is found, it also returns false.
            2 -> {
                var granted = true
                val activity = ContextUtils.findActivity(first as Context, 0) as? FragmentActivity
                if (activity != null) {
                    val view = second as AIDiscernAudioRecordFloatView
                    val onGranted = { AIDiscernAudioRecordFloatView.ensureInputAudioManager(view) }
                    // 未授予录音权限时先申请权限
                    if (!PermissionX.isGranted(activity, "android.permission.RECORD_AUDIO")) {
                        val builder = PermissionX.init(activity).permissions("android.permission.RECORD_AUDIO")
                        // The reason dialog is shown before the system prompt, not only after a
                        // denial.
                        builder.explainReasonBeforeRequest = true
                        builder.explainReasonCallback = ExplainReasonCallback { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "需要您同意录音权限来进行语音输入", "确定", "取消") }
                        builder.request { allGranted, _, _ -> if (allGranted) onGranted() }
                        granted = false
                    }
                } else {
                    granted = false
                }
                granted
            }
            // The stored flag is set before the SDK starts and main opens.
            3 -> {
                val repository = (first as SplashVM).userGuideStore
                (repository.delegate as FallbackTextStore).setValue("true")
                (second as SplashActivity).initSdkAndOpenMain()
                Unit
            }
            4 -> {
                val handler = first as PermissionRequestRunnable
                val resp = second as ChatResp
                WebConfigHolder.config.log("onResp: $resp")
                // If no listener is set, the response is only logged.
                handler.api.listener?.invoke(resp)
                Unit
            }
            5 -> {
                // kotlinx.serialization's enum serializer (library code merged in here): it builds the
                // descriptor from its serial name (second) and its values, one element per name.
                val serializer = first as kotlinx.serialization.KSerializer<*>
                serializer.descriptor
            }
            // ACTION_DIAL opens the dialer with the number filled in but places no call. Any
            // exception from parsing or starting is dropped silently.
            6 -> {
                val phone = first as String
                val context = second as Context
                try {
                    val uri = Uri.parse("tel:$phone")
                    context.startActivity(Intent("android.intent.action.DIAL", uri))
                } catch (e: Exception) {
                }
                Unit
            }
            7 -> {
                // Returns the recognizer after these settings are applied. No init listener is
                // passed.
                val recognizer = SpeechRecognizer.createRecognizer(
                    (first as FragmentActivity).applicationContext,
                    null
                )
                recognizer.setParameter("language", "zh_cn")
                second as IatRecognizeHelper
                recognizer.setParameter("engine_type", "cloud")
                recognizer.setParameter("vad_bos", "8000")
                recognizer.setParameter("vad_eos", "8000")
                recognizer.setParameter("asr_ptt", "1")
                recognizer.setParameter("result_type", "json")
                recognizer.setParameter("audio_format", "wav")
                recognizer.setParameter("dwa", "wpgs")
                recognizer
            }
            // Copies the list instead of changing it, so the state gets a new AIEditFood. For
            // example, ["rice"] becomes ["rice", ""].
            8 -> {
                val food = first as AIEditFood
                val list = food.foodDetail.toMutableList()
                list.add("")
                (second as MutableState<AIEditFood>).value = food.copy(foodDetail = list)
                Unit
            }
            // Same as kind 8, with the roles swapped: second holds the food, and the result goes
            // to the callback in first instead of a state.
            9 -> {
                val food = second as AIEditFood
                val list = food.foodDetail.toMutableList()
                list.add("")
                (first as (AIEditFood) -> Unit).invoke(food.copy(foodDetail = list))
                Unit
            }
            else -> {
                (first as (IChatMsg) -> Unit).invoke(second as IChatMsg)
                Unit
            }
        }
    }
}
