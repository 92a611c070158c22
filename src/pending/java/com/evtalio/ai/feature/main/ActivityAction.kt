/*
 * Zero-argument function object that runs one of several MainActivity actions chosen by kind; any
 * kind above 6 clears a PressState's pressed flag instead. Every kind returns Unit except kind 2,
 * which returns the intro-guide intent flag. Each cast throws ClassCastException if the target is
 * not the type that kind expects.
 */
package com.evtalio.ai.feature.main

import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.i0_2
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.base.PressState
import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.login.CommonActionHandler
import com.tencent.smtt.sdk.e0_2
import app.core.AppHelper
import dialog.DialogButtonListener
import app.dialog.IosMessageDialog

class ActivityAction (private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A null mainVM skips the request entirely.
                val vm = (target as MainActivity).mainVM
                if (vm != null) {
                    val resultHandler = CommonActionHandler(6)
                    // Successful results go to CommonActionHandler(6), and CommonActionHandler(7)
                    // is passed as the third argument of request.
                    vm.request({ AnalysisApiHolder.getApi().getCustomizedAnalysisResult() }, {
                        resultHandler.invoke(it)
                    }, CommonActionHandler(7))
                }
            }

            1 -> {
                (target as MainActivity).recordFoodTrigger.update(false)
            }

            2 -> {
                // Reads the launch intent's from_intro_guide extra, which is false when absent.
                return (target as MainActivity).intent.getBooleanExtra("from_intro_guide", false)
            }

            3 -> {
                with(target as MainActivity) {
                    loadReportInfo()
                }
            }

            4 -> {
                // The click event is recorded before the device check, so it is logged even when
                // the jump is skipped.
                DataManager.addItem(DataManagementItemParam("HomePage_ClickChat"))

                target as MainActivity

                // 小米机型处理
                if (i0_2.f(target) == "XiaoMi"
                    && target.mainVM?.loading?.value == true
                ) {
                    // The jump is skipped only when the device check matches and loading is
                    // exactly true; a null mainVM or loading value lets it go ahead.
                    return Unit
                }

                // The fetched list is handed to jumpToChat, and errors go to
                // ChatErrorHandler.errorLogC.
                target.aiRepo.getList()
                    .subscribe({ data ->
                        target.jumpToChat(data)
                    }, ChatErrorHandler.errorLogC)
            }

            5 -> {
                MainActivity.handleIntentData((target as MainActivity).intent)
            }

            6 -> {
                val activity = target as MainActivity
                // When the permission is already granted, this kind does nothing, so no dialog or
                // request appears.
                val requester = activity.pushPermissionRequester
                val callback = com.google.gson.internal.c(4)
                // Explain the request in a dialog before asking for the notification permission
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    val confirmAction = AppHelper(13, requester, callback)
                    val dialogConfig = e0_2(1, false)
                    // The confirm path runs PermissionDialogClickListener, which sets the callback
                    // on the requester and launches the permission request.
                    dialogConfig.b = PermissionDialogClickListener(confirmAction)
                    val dialog = IosMessageDialog(activity)
                    val binding = dialog.binding
                    binding.tvTitle.text = "\u77e5\u98dfAI\u63d0\u793a"
                    val message = binding.tvContent
                    message.text = "\u9700\u8981\u53d1\u9001\u901a\u77e5\u6743\u9650\u6765\u63d0\u4f9b\u4e2a\u6027\u5316\u63a8\u8350"
                    message.gravity = Gravity.CENTER_HORIZONTAL
                    val leftButton = binding.tvLeft
                    if (!TextUtils.isEmpty(null)) {
                        leftButton.text = null
                    }
                    val rightButton = binding.tvRight
                    if (!TextUtils.isEmpty(null)) {
                        rightButton.text = null
                    }
                    // Both buttons share dialogConfig and the dialog, differing only in the
                    // trailing 0 or 1 argument.
                    leftButton.setOnClickListener(DialogButtonListener(dialogConfig, dialog, 0))
                    rightButton.setOnClickListener(DialogButtonListener(dialogConfig, dialog, 1))
                    // A transparent window background leaves only the dialog layout's own drawing
                    // visible.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                }
            }

            else -> (target as PressState).isPressed.value = false
        }
        return Unit
    }
}
