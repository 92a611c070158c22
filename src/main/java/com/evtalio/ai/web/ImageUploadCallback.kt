/*
 * Handles an image in two steps. With callbackType 0 it takes the upload value and shows a failure
 * toast when that value is null or empty. Otherwise it asks CommonWebVM for a share image URL and
 * registers a new instance with type 1 and the same callbackName as the handler. That type 1
 * instance passes a non-empty URL on to the page.
 */
package com.evtalio.ai.web

import com.zaldalor.sanjcore.ext.request

class ImageUploadCallback(
    private val activity: CommonWebActivity,
    private val callbackName: String,
    private val callbackType: Int
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        when (callbackType) {
            0 -> {
                if (value.isNullOrEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("图片上传失败")
                } else {
                    // The activity's view model must be a CommonWebVM; any other type makes this
                    // cast throw.
                    val vm = activity.mViewModel as CommonWebVM
                    vm.request(
                        vm.getShareImageUrl(value),
                        ImageUploadCallback(activity, callbackName, 1)
                    )
                }
            }
            else -> {
                // 执行JS回调
                when {
                    // A null or empty URL ends the flow silently. A non-empty one with
                    // callbackName chooseImage calls chooseImageCallback with data
                    // {"imgUrl":"<url>"}.
                    value.isNullOrEmpty() -> {
                    }
                    else -> {
                        // 上传成功，回传图片地址
                        activity.callJsMethod(
                            jsMethodName = "${callbackName}Callback",
                            data = "{\"imgUrl\":\"$value\"}",
                        )
                    }
                }
            }
        }
    }


}
