/*
 * Opens the avatar crop screen for an image Uri passed in the "image_uri" extra, showing a toast
 * and closing when there is none. Otherwise its Compose content gets a CropAvatarVM, remembers a
 * crop state and passes both, with a loading flag and a callback, to CropAvatarView.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.evtalio.ai.base.BaseActivity
import com.evtalio.ai.base.showToast
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.MultiActionCallback
import androidx.hilt.navigation.compose.hiltViewModel
import com.evtalio.ai.component.cropper.rememberCropState

class CropAvatarActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imgUri = intent.getParcelableExtra<Parcelable>("image_uri")
            ?.let { it as? Uri }
        if (imgUri == null) {
            showToast("图片为空")
            finish()
            return
        }
        setContent {
            val viewModel: CropAvatarVM = hiltViewModel()
            val cropState = rememberCropState()
            // observeAsState is null before the first value, so == true counts that as not
            // loading.
            val loading = viewModel.loading.observeAsState().value == true
            // Keyed on view model, crop state and activity, so the callback is rebuilt only when
            // one changes.
            CropAvatarView(loading, imgUri, cropState, remember(viewModel, cropState, this) { MultiActionCallback(viewModel, cropState, 9, this) as () -> Unit })
        }
    }
}
