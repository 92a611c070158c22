/*
 * Drives the history screen's add action in two stages: type 0 handles a tap on the anchor view by
 * opening a RecordAddPopupWindow, and that popup is given a second instance of this class with
 * type 1, whose calls carry the index of the chosen item. Each chosen item checks login through
 * RecordNavigation, asks for the camera or microphone permission where the item needs one, and
 * then opens a record screen for the adapter's queryDate.
 */
package com.evtalio.ai.diet

import android.view.View
import com.evtalio.ai.feature.record.RecordNavigation
import com.evtalio.ai.home.RecordAddPopupWindow
import dimens.Dimens
import com.permissionx.guolindev.PermissionX

class HistoryItemActionListener(private val fragment: HistoryFragmentOld, private val itemAdapter: HistoryFragmentOld.ItemAdapter, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when(type){
            0 -> {
                // 显示添加按钮弹窗
                val anchorView = data as View
                // When a drop-down is already showing, no second popup is built; the call is
                // posted to the UI thread through ThreadUtils instead.
                if (RecordAddPopupWindow.isDropDownShowing) {
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThread(androidx.camera.core.processing.i(2))
                } else {
                    // Type 1 sends the popup's item taps back into the else branch below, carrying
                    // the chosen index.
                    val popupWindow = RecordAddPopupWindow(fragment.requireActivity(), HistoryItemActionListener(fragment, itemAdapter, 1))
                    // The x offset moves the popup right by half of the anchor width minus
                    // POPUP_GAP; for example a 100 px anchor with a 40 px gap gives (100 - 40) / 2
                    // = 30 px.
                    popupWindow.showAsDropDown(
                        anchorView,
                        (anchorView.width - Dimens.POPUP_GAP) / 2,
                        0
                    )
                }
            }
            else ->{
                // Index 0 opens record mode 1 after the camera permission is granted, index 1
                // opens mode 0 with no permission request, and index 2 opens mode 2 once audio
                // recording is allowed.
                val selectedIndex = data as Int
                when(selectedIndex){
                    0 ->{
                        val activity = fragment.requireActivity()
                        // queryDate is captured before the permission request, so the callback
                        // uses this value even if the adapter's date changes while the prompt is
                        // up.
                        val queryDate = itemAdapter.queryDate
                        if (RecordNavigation.checkLoginOrPrompt()) {
                            val builder = PermissionX.init(activity).permissions("android.permission.CAMERA")
                            // With this flag set, PermissionX gives explainReasonCallback a chance
                            // to explain the request before the system prompt appears.
                            builder.explainReasonBeforeRequest = true
                            builder.explainReasonCallback = com.google.gson.internal.c(5)
                            // The record opens only when every requested permission is granted; a
                            // denial ends the flow without a message from this code.
                            builder.request { allGranted, _, _ -> if (allGranted) RecordNavigation.openRecord(1, null, queryDate, 2) }
                        }
                    }
                    1 ->{
                        val queryDate = itemAdapter.queryDate
                        if (RecordNavigation.checkLoginOrPrompt()) {
                            RecordNavigation.openRecord(0, null, queryDate, 2)
                        }
                    }
                    // Unlike index 0, this branch checks the permission first and skips the
                    // request entirely when audio recording is already granted.
                    2 ->{
                        val activity = fragment.requireActivity()
                        val queryDate = itemAdapter.queryDate
                        if (RecordNavigation.checkLoginOrPrompt()) {
                            // startRecord is used only on the request path; the already-granted
                            // path makes the same openRecord call directly.
                            val startRecord = { RecordNavigation.openRecord(2, null, queryDate, 2) }
                            if (PermissionX.isGranted(activity, "android.permission.RECORD_AUDIO")) {
                                RecordNavigation.openRecord(2, null, queryDate, 2)
                            } else {
                                // ask for the microphone permission first
                                val builder = PermissionX.init(activity).permissions("android.permission.RECORD_AUDIO")
                                builder.explainReasonBeforeRequest = true
                                builder.explainReasonCallback = com.google.gson.internal.c(17)
                                builder.request { allGranted, _, _ -> if (allGranted) startRecord() }
                            }
                        }
                    }
                }
            }
        }
    }
}
