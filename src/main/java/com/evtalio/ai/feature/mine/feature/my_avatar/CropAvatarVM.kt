/*
 * View model for avatar cropping that holds three repositories and a loading flag; loadingHolder
 * keeps the flag, starting at false, and loading exposes it as LiveData.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import androidx.lifecycle.MutableLiveData
import app.config.LiveValue
import app.core.AppHelper
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.user.UserApiRepository

class CropAvatarVM(
    val avatarFileRepo: AppHelper,
    val userRepo: UserApiRepository,
    val profileRepo: UserInfoConsumer,
) : BaseVM() {

    val loadingHolder = LiveValue(false)
    val loading: MutableLiveData<Boolean> = loadingHolder.liveData
}
