/*
 * Runs one page request from the JsBridge by action code, with its JSON or plain-text data. The
 * requests cover input and select dialogs, camera and gallery permission prompts, the title,
 * sharing, opening another web page, calling into the page, loading a URL, a WeChat merchant
 * transfer, reading the app cache and copying to the clipboard. Most branches parse data with
 * JSONObject and read fields with optString, which gives "" for a missing key, so absent fields
 * are passed on as empty strings. JSON parse errors in those branches are caught and printed.
 */
package com.evtalio.ai.web

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.core2.UserCache
import app.webconfig.WebConfigHolder
import com.evtalio.ai.base.showToast
import com.evtalio.ai.dialog.InputDialog
import com.evtalio.ai.dialog.SelectInfoDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import io.reactivex.rxjava3.core.Observable
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import app.core2.JsonUtils
import org.json.JSONObject
import pickholder.PickerHolder
import wxpay.WxBusinessViewMapper

/**
 * Every branch casts target to JsBridge. The secondary constructor only reorders its arguments so
 * callers can pass data first.
 */
class BridgeActionRunnable2(val target: Any, val data: String, val action: Int) : Runnable {

    constructor(data: String, bridge: JsBridge, action: Int) : this(bridge, data, action)

    override fun run() {
        when (action) {
            0 -> {
                try {
                    // count, unit and foodName prefill the type 0 input dialog, and confirm goes
                    // to AiCallbackInvoker with id 0.
                    val json = JSONObject(data)
                    val count = json.optString("count")
                    val unit = json.optString("unit")
                    val foodName = json.optString("foodName")
                    val dialog = InputDialog()
                    val args = Bundle()
                    args.putInt("type", 0)
                    args.putString("count", count)
                    args.putString("unit", unit)
                    args.putString("foodName", foodName)
                    dialog.arguments = args
                    dialog.onConfirm = AiCallbackInvoker(target as JsBridge, 0) as (String, String, String) -> Unit
                    dialog.show(target.activityHost.activity.supportFragmentManager, "InputDialog")
                } catch (e: Exception) { e.printStackTrace() }
            }

            1 -> {
                try {
                    val json = JSONObject(data)
                    val type = json.optString("type")
                    // Only type "photo" starts a camera request; any other type does nothing.
                    if ("photo" == type) {
                        // 相机权限处理
                        val request = PermissionX.init((target as JsBridge).activityHost.activity)
                            .permissions(Manifest.permission.CAMERA)
                        // With explainReasonBeforeRequest set, PermissionX first shows the
                        // rationale from explainReasonCallback, listing the denied permissions
                        // with confirm and cancel buttons, before the system prompt.
                        request.explainReasonBeforeRequest = true
                        request.explainReasonCallback = ExplainReasonCallback { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "权限的目的:\n1.需要使用相机拍照", "确定", "取消") }
                        // The page takes the photo itself once the camera may be used.
                        request.request { _, _, _ -> }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            // Here data is the raw title text, not JSON.
            2 -> {
                (target as JsBridge).activityHost.setTitle(data)
            }

            3 -> {
                try {
                    val json = JSONObject(data)
                    val title = json.optString("title")
                    val subTitle = json.optString("actionText")
                    // The "url" key carries the image URL, "actionText" becomes the subtitle, and
                    // recordId is passed along to shareImage.
                    val imageUrl = json.optString("url")
                    val recordId = json.optString("recordId")
                    (target as JsBridge).activityHost.shareImage(title, subTitle, imageUrl, recordId)
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> {
                try {
                    val json = JSONObject(data)
                    val isClose = json.optBoolean("isClose")
                    val noTitle = json.optBoolean("noTitle")
                    val hiddenNav = json.optString("hiddenNav")
                    var hiddenNavBool = false
                    // hiddenNav counts only when it is the string "1" or "true". Any other value,
                    // or a missing key, leaves hiddenNavBool false.
                    if ("1" == hiddenNav || "true" == hiddenNav) {
                        hiddenNavBool = true
                    }
                    WebConfigHolder.config.log("hiddenNavBool: $hiddenNavBool")
                    WebLauncher.startWebActivity(
                        json.optString("url"),
                        noTitle,
                        hiddenNavBool,
                        false,
                        null,
                        114
                    )
                    // When isClose is set, action 5 of BridgeActionRunnable finishes the host
                    // activity. It is posted to the UI thread 300 ms later, so it runs after this
                    // method has started the new page and called goBack.
                    if (isClose) {
                        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(BridgeActionRunnable(target as JsBridge, 5), 300L)
                    }
                    (target as JsBridge).activityHost.goBack()
                } catch (e: Exception) { e.printStackTrace() }
            }

            5 -> {
                try {
                    val json = JSONObject(data)
                    val url = json.optString("url")
                    val title = json.optString("title")
                    val subTitle = json.optString("summary")
                    val imageUrl = json.optString("image")
                    val msgAdId = json.optString("itemMessageShareId")
                    val timeAdId = json.optString("itemTimelineShareId")
                    val clickAdId = json.optString("itemClickShareId")
                    (target as JsBridge).activityHost.shareContent(
                        url,
                        title,
                        subTitle,
                        imageUrl
                    )
                } catch (e: Exception) { e.printStackTrace() }
            }

            6 -> {
                try {
                    val json = JSONObject(data)
                    // The "type" field is passed to callJs as its id.
                    val id = json.optString("type")
                    (target as JsBridge).activityHost.callJs(id)
                } catch (e: Exception) { e.printStackTrace() }
            }

            7 -> {
                (target as JsBridge).activityHost.loadUrl(data)
            }

            8 -> {
                // A null result from fromJson skips the whole transfer branch.
                val result = JsonUtils.fromJson(WithdrawToWechat::class.java, data) as WithdrawToWechat?
                if (result != null) {
                    val bridge = target as JsBridge
                    val client = bridge.webViewHost
                    val packageValue = result.packagee
                    val wxReq = WXOpenBusinessView.Req()
                    // The query joins the URL-encoded mchId, appId and package. For example, the
                    // package value "a b&c" is encoded as "a+b%26c", so "&" inside a value cannot
                    // split the query.
                    wxReq.businessType = "requestMerchantTransfer"
                    val charset = StandardCharsets.UTF_8
                    // mchId and appId as the page sends them
                    val mchId = URLEncoder.encode(result.mchId, charset.toString())
                    val appId = URLEncoder.encode(result.appId, charset.toString())
                    val encodedPackage = URLEncoder.encode(packageValue, charset.toString())
                    wxReq.query = "mchId=" + mchId + "&appId=" + appId + "&package=" + encodedPackage
                    // The request is wrapped in an Observable, and its BaseResp is mapped through
                    // WxBusinessViewMapper. The mapped result goes to WechatCallbackConsumer,
                    // while errors go to the log-only consumer.
                    Observable.create(androidx.camera.camera2.interop.e(5, wxReq, client))
                        .map { WxBusinessViewMapper.apply(it as com.tencent.mm.opensdk.modelbase.BaseResp) }
                        .subscribe(WechatCallbackConsumer(bridge), com.evtalio.ai.feature.address.feature.list.ErrorConsumer.LOG_ONLY)
                }
            }

            9 -> {
                val bridge = target as JsBridge
                val activity = bridge.activityHost.activity
                val picker = WebImagePicker(bridge, data)
                // From API 33 on, images are read under READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE, so the permission depends on SDK_INT.
                val permission =
                    if (Build.VERSION.SDK_INT >= 33)
                        Manifest.permission.READ_MEDIA_IMAGES
                    else
                        Manifest.permission.READ_EXTERNAL_STORAGE
                val request = PermissionX.init(activity)
                    .permissions(permission)
                request.explainReasonBeforeRequest = true
                // The rationale always lists the chosen permission, not the denied list that
                // PermissionX passes in.
                request.explainReasonCallback = ExplainReasonCallback { scope, _ -> scope.showRequestReasonDialog(listOf(permission), "权限的目的:\n1.需要使用相册选择图片", "确定", "取消") }
                // On grant the gallery opens; the activity's onActivityResult (request 200) hands the image to the picker.
                request.request { allGranted, _, _ ->
                    if (allGranted) {
                        // The picker has to be in the shared PickerHolder before the gallery
                        // starts, so the result handler can find it. Cropping is turned off for
                        // this pick.
                        PickerHolder.current.callback = picker
                        PickerHolder.current.cropEnabled = false
                        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), 200)
                    }
                }
            }

            10 -> {
                try {
                    val json = JSONObject(data)
                    // The page's link, desc and imgUrl keys map to url, summary and imageUrl. The
                    // message and timeline share ids go to showDialog as well.
                    val url = json.optString("link")
                    val title = json.optString("title")
                    val summary = json.optString("desc")
                    val imageUrl = json.optString("imgUrl")
                    val msgAdId = json.optString("itemMessageShareId")
                    val timeAdId = json.optString("itemTimelineShareId")
                    (target as JsBridge).activityHost.showDialog(url, title, summary, imageUrl, msgAdId, timeAdId)
                } catch (e: Exception) { e.printStackTrace() }
            }

            11 -> {
                try {
                    val json = JSONObject(data)
                    val key = json.optString("key")
                    // A missing or empty key skips the lookup, so nothing is sent back. Otherwise
                    // the cached value goes to showToast under getAppCacheCallback. For example,
                    // key "city" cached as "x" yields {"key":"city","value":"x"}.
                    if (key.isNotEmpty()) {
                        val value = UserCache.getValueOrDefault("", key)
                        (target as JsBridge).activityHost.showToast(
                            "getAppCacheCallback",
                            JSONObject().put("key", key).put("value", value.toString()).toString()
                        )
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            12 -> {
                try {
                    val json = JSONObject(data)
                    val type = json.optString("type")
                    val value = json.optString("value")
                    val dialog = SelectInfoDialog()
                    val args = Bundle()
                    // type and value go to SelectInfoDialog as its arguments, and its confirm is
                    // wired to d_2 with the bridge and 12.
                    args.putString("type", type)
                    args.putString("value", value)
                    dialog.arguments = args
                    dialog.onConfirm = androidx.compose.runtime.snapshots.d_2(target as JsBridge, 12)
                    dialog.show(target.activityHost.activity.supportFragmentManager, "SelectInfoDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Any code outside 0 to 12 copies the content field of the JSON data to the system
                // clipboard as plain text, then shows a toast.
                val activity = (target as JsBridge).activityHost.activity
                val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                val content = (JsonUtils.fromJsonString(BridgeSetClipboardData::class.java, data) as BridgeSetClipboardData).content
                val clip = ClipData.newPlainText("label", content)
                clipboard.setPrimaryClip(clip)
                showToast("复制成功")
            }
        }
    }
}
