/*
 * Serves as a one-argument callback whose behaviour depends on kind. Kind 0 ignores its argument,
 * turns the loaded image into a bitmap and requests a storage permission on the banner guide
 * activity. Every other kind reads an index from the argument and passes the list item at that
 * index on: kind 1 to a CallbackDispatcher, any remaining kind to a plain function.
 */
package com.evtalio.ai.home

import android.os.Build
import androidx.core.graphics.drawable.toBitmap
import com.evtalio.ai.feature.photo.CallbackDispatcher
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Kind 0 requests storage permission and hands the loaded drawable's bitmap on;
 * kinds 1 and 2 pass the list item at the given index to the target.
 */
class HomeDispatchFunction(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        return when (kind) {
            0 -> {
                // Uses the drawable's intrinsic width and height, so the bitmap matches the loaded
                // image's size.
                val bitmap = (payload as coil.request.SuccessResult).drawable.toBitmap(
                    (payload as coil.request.SuccessResult).drawable.intrinsicWidth,
                    (payload as coil.request.SuccessResult).drawable.intrinsicHeight
                )
                val activity = target as BannerGuidePageActivity
                val builder: PermissionBuilder
                // From API level 30 the all-files permission is requested, and below it the legacy
                // write permission; both branches show the same reason dialog.
                if (Build.VERSION.SDK_INT >= 30) {
                    builder = PermissionX.init(activity).permissions("android.permission.MANAGE_EXTERNAL_STORAGE")
                    // Makes PermissionX show the reason dialog before the system prompt.
                    builder.explainReasonBeforeRequest = true
                    builder.explainReasonCallback = ExplainReasonCallback { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "权限的目的:\n1.需要保存图片到相册", "确定", "取消") }
                } else {
                    builder = PermissionX.init(activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    builder.explainReasonBeforeRequest = true
                    builder.explainReasonCallback = ExplainReasonCallback { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "权限的目的:\n1.需要保存图片到相册", "确定", "取消") }
                }
                builder.request(androidx.activity.compose.c(bitmap, 26))
                Unit
            }
            1 -> {
                // The argument must be a Number; an index outside the list makes the lookup throw
                // IndexOutOfBoundsException.
                val position = (p1 as Number).toInt()
                val item = (payload as List<*>)[position]
                (target as CallbackDispatcher).invoke(item)
            }
            else -> {
                // Same lookup as kind 1, used for every kind other than 0 and 1.
                val position = (p1 as Number).toInt()
                val item = (payload as List<*>)[position]
                (target as (Any?) -> Any).invoke(item)
            }
        }
    }
}
