package com.google.gson.internal

import com.blankj.utilcode.util.AppUtils
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import versioncheck.ForceUpdateListener
import versioncheck.OnCancelListener

/**
 * The PermissionX explain-reason callbacks of the record, photo and file pages, told apart by kind:
 * 5 camera (record by photo), 17 microphone (record by voice), 18 and 19 storage (picking a report
 * file). Each shows PermissionX's reason dialog for the denied permissions.
 * Kinds 10 and 11 are the forced-update listeners of the version check: 10 is told when the user
 * cancels the update dialog, 11 when the update has to be done first; either way the app ends.
 */
class c(private val kind: Int) : ExplainReasonCallback, OnCancelListener, ForceUpdateListener {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        val message = when (kind) {
            5 -> "权限的目的:\n1.需要使用相机拍照"
            17 -> "需要您同意录音权限来进行语音输入"
            else -> "权限的目的:\n1.需要读取手机存储中的报告文件"
        }
        scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
    }

    override fun onCancel() {
        AppUtils.exitApp()
    }

    override fun onShouldForceUpdate() {
        AppUtils.exitApp()
    }
}
