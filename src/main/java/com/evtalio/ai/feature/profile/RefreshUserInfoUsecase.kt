/*
 * Suspending wrapper that fetches the user info through the user API's getUserInfoNew call.
 */
package com.evtalio.ai.feature.profile

import com.evtalio.ai.feature.login.UserApiServiceProvider

class RefreshUserInfoUsecase {

    suspend fun refreshUserInfo() = UserApiServiceProvider.getUserApi().getUserInfoNew()
}
