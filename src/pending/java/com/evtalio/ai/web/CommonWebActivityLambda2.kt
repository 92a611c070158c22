/*
 * Holds a composable lambda that observes the share view model's showShare LiveData and, when it
 * is true, renders ShareSheet with callbacks into that view model.
 */
package com.evtalio.ai.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.evtalio.ai.feature.share.ShareSheet
import com.evtalio.ai.feature.share.ShareVM

object CommonWebActivityLambda2 {
    // Shows the share sheet only while the share view model asks for it.
    val content: @Composable () -> Unit = {
        val vm = hiltViewModel<ShareVM>()
        var checkState = vm.showShare.observeAsState().value
        val show = checkState?.equals(true) ?: false
        if (show) {
            // A null value, such as before the first LiveData emission, counts as false; the three
            // callbacks are passed positionally as hide, WeChat share and moment share.
            ShareSheet(
                { vm.hideShare() },
                { vm.shareToWechat() },
                { vm.shareToMoment() },
            )
        }
    }
}
