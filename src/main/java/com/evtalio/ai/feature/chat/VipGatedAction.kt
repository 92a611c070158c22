/*
 * Runs chat actions behind a VIP permission check, chosen by kind. Kind 0 applies a deep-thinking
 * toggle to view-model state and to the persisted chat config at once, then checks the
 * deep-thinking permission only when the toggle turns on. Kind 1 sends text and any other kind
 * sends an image. While a reply is in progress both are refused with a toast; otherwise the send
 * is handed to PermissionSubscriber as its action. Permission results are observed on the main
 * thread, and errors go to ErrorLogger.SECONDARY_LOGGER.
 */
package com.evtalio.ai.feature.chat

import android.net.Uri
import com.evtalio.ai.feature.vip.ErrorLogger
import permission.PermissionSubscriber

class VipGatedAction(
    val vm: ChatVM,
    val activity: ChatActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val enabled = arg as Boolean
                // 立即更新 UI 状态，不要等待权限校验
                vm.deepThinking.update(enabled)
                // 将深度思考启用状态同步到持久化层
                val allowDT = enabled
                val repo = vm.repo
                // Reads the cached config, or a default ChatConfig when none is stored, and writes
                // it back with only reason changed. This happens when turning the toggle both on
                // and off.
                val config = ((repo.cache.getConfig() as ChatConfig?) ?: ChatConfig()).copy(reason = allowDT)
                repo.cache.setConfig(config)
                // 开启时校验深度思考权限，关闭时无需校验
                if (enabled) {
                    activity.vipService.hasPermission(
                        "aiConsultationDeepThinking"
                    ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        // Allowed: the switch is already on, nothing more to do.
                        PermissionSubscriber({ }, activity, "DeepThinking"),
                        ErrorLogger.SECONDARY_LOGGER
                    )
                }
                Unit
            }
            1 -> {
                val text = arg as String
                // A busy send returns false after the toast. Otherwise true is returned as soon as
                // the permission check is subscribed, before its result is known.
                if (vm.isSending()) {
                    com.evtalio.ai.base.showToast("请等回复完成后再进行提问哦~")
                    false
                } else {
                    activity.vipService.hasPermission(
                        "aiConsultation"
                    ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        PermissionSubscriber(
                            { androidx.compose.animation.core.ActionInvoker(13, vm, text).invoke() }, activity, "SendMessage"
                        ), ErrorLogger.SECONDARY_LOGGER
                    )
                    true
                }
            }
            else ->  {
                val imageUri = arg as Uri
                // This is the same busy check as for text, but this branch returns Unit in both
                // cases.
                if (vm.isSending()) {
                    com.evtalio.ai.base.showToast("请等回复完成后再进行提问哦~")
                } else {
                    activity.vipService.hasPermission(
                        "aiConsultation"
                    ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        PermissionSubscriber(
                            { androidx.compose.animation.core.ActionInvoker(14, vm, imageUri).invoke() }, activity, "SendMessage"
                        ), ErrorLogger.SECONDARY_LOGGER
                    )
                }
                Unit
            }
        }
    }
}
