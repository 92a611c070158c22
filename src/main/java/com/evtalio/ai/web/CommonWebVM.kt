/*
 * Wraps two remote calls as suspend lambdas without running them: one asks the upload API for a
 * private file's share URL, the other fetches user info.
 */
package com.evtalio.ai.web

import com.zaldalor.businessbase.DataUploadApiHolder
import com.zaldalor.businessbase.base.UploadFileVM
import com.evtalio.ai.feature.login.UserApiServiceProvider

class CommonWebVM : UploadFileVM() {

    fun getShareImageUrl(imageUrl: String) =
        suspend { DataUploadApiHolder.dataUploadApi.value.getPrivateFileShareUrl(imageUrl) }
    fun updateUserInfo() =
        suspend { UserApiServiceProvider.getUserApi().getUserInfo() }
}
