/*
 * One object serves two RxJava roles in an upload chain. As a Function, index 1 turns a Bitmap
 * into PNG bytes for avatarFileRepo.loadImage, index 0 turns a String url into a lazy IO
 * observable that runs saveCroppedAvatar, and any other index refreshes the user info. As a
 * Consumer, it handles an error: it clears loadingHolder, shows a failure toast and logs the
 * Throwable.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.graphics.Bitmap
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.base.runOnIoObservableLazy
import com.evtalio.ai.base.showToast
import com.evtalio.ai.feature.profile.UserInfoConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.webconfig.WebConfigHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class CropAvatarCallback(private val viewModel: CropAvatarVM, private val index: Int) : Consumer<Any>, Function<Any, Any> {
    override fun accept(value: Any) {
        // A value that is not a Throwable throws ClassCastException here.
        val error = value as Throwable
        viewModel.loadingHolder.update(false)
        showToast("上传失败")
        WebConfigHolder.config.e(error)
    }

    override fun apply(t: Any): Any {
        return when (index) {
            0 -> {
                val url = t as String
                runOnIoObservableLazy {
                    viewModel.saveCroppedAvatar(url).also {
                        // postValue is used because it can be called from a background thread, and
                        // it runs only after saveCroppedAvatar returns.
                        viewModel.loading.postValue(false)
                    }
                }
            }

            1 -> {
                val bitmap = t as Bitmap
                val bos = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                val bytes = bos.toByteArray()
                val inputStream = ByteArrayInputStream(bytes)
                viewModel.avatarFileRepo.loadImage(inputStream, "image/png")
            }

            else -> {
                // Only the type is checked; the UserInfo itself is not used.
                t as UserInfo
                UserInfoConsumer.fetchUserInfo()
            }
        }
    }
}
