/*
 * Shows the avatar page: the activity sets MyAvatarScreen as its content with back wired to
 * finish(), and the screen observes the app-wide user info LiveData and passes its avatar to
 * MyAvatarView with a callback that queries user info again.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtalio.ai.base.BaseActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.evtalio.ai.AppVmHolder

class MyAvatarActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MyAvatarScreen(
                onClickBack = { finish() }
            )
        }
    }
}

/** The avatar page: the user's avatar (from the app's user info), refreshed after each crop. */
@Composable
fun MyAvatarScreen(onClickBack: () -> Unit) {
    val userInfo = AppVmHolder.getAppVm().getUserInfoLiveData().observeAsState().value
    // A missing user info or avatar falls back to an empty string.
    MyAvatarView(userInfo?.avatar ?: "") { AppVmHolder.getAppVm().queryUserInfo() }
}
