/*
 * Shows the profile editing screen in Compose, bound to the view model's userInfo LiveData. Each
 * resume starts a user-info fetch through ProfileEventHandler kind 0, which writes into userInfo
 * and is disposed on pause or dispose. Edits from the view go to ProfileEventHandler kind 1, which
 * replaces userInfo, and the save action goes to ProfileActionHandler kind 0.
 */
package com.evtalio.ai.feature.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import app.core2.UserCache
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity() {

    val viewModel by viewModels<MyProfileVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Refreshes the user info on every resume.
            LifecycleResumeEffect(Unit) {
                // The cast holds because kind 0 returns the result of scope.onPauseOrDispose.
                ProfileEventHandler(this@MyProfileActivity, 0).invoke(this) as LifecyclePauseOrDisposeEffectResult
            }
            // The cached user is used only while userInfo holds no value, so value starts non-null.
            val value = viewModel.userInfo.observeAsState(UserCache.getUserInfo() ?: createEmptyUserInfo()).value
            val onChange = remember(this) { ProfileEventHandler(this@MyProfileActivity, 1) }
            val action = remember(this) { ProfileActionHandler(this@MyProfileActivity, 0) }
            MyProfileView(value, { onChange(it) }, { action() })
        }
    }
}
