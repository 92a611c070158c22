/*
 * Returns an activity result to the page shown in CommonWebActivity. With callbackType 0 it only
 * asks the page to reload. Any other type expects an Address, formats it and passes it to the
 * page's chooseAddressCallback function.
 */
package com.evtalio.ai.web

import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultCallback
import org.json.JSONObject
import com.evtalio.ai.feature.address.Address
import format.AddressFormatter

class CommonWebResultCallback(
    private val activity: CommonWebActivity,
    private val callbackType: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (callbackType) {
            0 -> {
                // 刷新页面
                activity.callJsMethod(jsMethodName = "reloadPageRequest")
            }
            else -> {
                // 处理chooseAddress结果
                when (val address = result as? Address) {
                    null -> {
                    }
                    else -> {
                        // 回传地址数据给前端
                        val addressJson = AddressFormatter.format(address)
                        // If agentWeb, webCreator or webView is null, the safe-call chain does
                        // nothing. JSONObject.quote wraps the formatted text in double quotes and
                        // escapes inner quotes and backslashes, so the page receives it as one
                        // string argument. The empty ValueCallback discards the evaluation result.
                        activity.agentWeb?.webCreator?.webView?.evaluateJavascript(
                            "javascript:chooseAddressCallback(${JSONObject.quote(addressJson)})",
                            ValueCallback<String> { }
                        )
                    }
                }
            }
        }
    }


}
