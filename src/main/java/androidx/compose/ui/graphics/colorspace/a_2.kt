package androidx.compose.ui.graphics.colorspace

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

/**
 * The explain-reason step of a PermissionX request, chosen by kind; 19: the camera (food history's
 * "take a photo" entry), with the same wording as the web page's camera request.
 */
class a_2(private val kind: Int) : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "权限的目的:\n1.需要使用相机拍照", "确定", "取消")
    }
}
