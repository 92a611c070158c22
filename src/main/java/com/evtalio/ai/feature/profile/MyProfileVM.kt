/*
 * Holds the user info edited on the profile screen as LiveData, seeded from UserCache or an empty
 * user info so it starts non-null.
 */
package com.evtalio.ai.feature.profile

import androidx.lifecycle.MutableLiveData
import app.core2.UserCache
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM

class MyProfileVM(
    val repository: UserInfoConsumer,
) : BaseVM() {

    val userInfo = MutableLiveData<UserInfo>(UserCache.getUserInfo() ?: createEmptyUserInfo())
}
