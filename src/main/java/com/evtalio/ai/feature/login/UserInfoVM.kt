/*
 * Loads health tag groups and user info on initialization and saves the edited account. Results
 * are exposed as live data and a success callback.
 */
package com.evtalio.ai.feature.login

import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class UserInfoVM : UploadPdfVM() {

    val userInfoLiveData by lazy { UnPeekLiveData<Any>() }
    val tagGroupsLiveData by lazy { UnPeekLiveData<List<HealthTagGroupBean>>() }

    override fun initViewModel() {
        super.initViewModel()

        // Both loads have empty error handlers, so on failure their live data stays unset.
        request({
            UserApiServiceProvider.getUserApi().getHealthTag()
        }, {
            tagGroupsLiveData.value = it
        }, {

        })

        request({ UserApiServiceProvider.getUserApi().getUserInfo() }, {
            userInfoLiveData.value = it
        }, {})
    }

    /**
     * onSuccess runs only when the save succeeds. Failures are swallowed.
     */
    fun saveAccount(saveAccountParam: SaveAccountParam, onSuccess: (() -> Unit)?){
        request({ UserApiServiceProvider.getUserApi().saveAccount(saveAccountParam) }, {
            onSuccess?.invoke()
        }, {})
    }

}
