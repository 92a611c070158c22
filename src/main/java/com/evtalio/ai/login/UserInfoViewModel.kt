/*
 * Loads health tag groups and the user profile when the view model initializes, and saves account
 * edits. Each result is posted to lazily created UnPeekLiveData. save writes the returned user
 * into CacheUtil, and the profile load reads that cache back if its own request fails.
 */
package com.evtalio.ai.login

import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class UserInfoViewModel : UploadPdfViewModel() {
    val healthTags by lazy { UnPeekLiveData<List<HealthTagGroupBean>>() }

    val userInfo by lazy { UnPeekLiveData<UserInfo>() }

    override fun initViewModel() {
        super.initViewModel()
        request({
            getUserApiService().getHealthTag()
        }, {
            healthTags.postValue(it)
        }, {
        })

        request({
            getUserApiService().getUserInfo()
        }, {
            userInfo.postValue(it)
        }, {
            // Fall back to the cached user info when the request fails
            userInfo.postValue(CacheUtil.userInfo)
            ToastUtils.showShort("用户信息获取失败")
        })
    }

    /**
     * callback runs only after the returned user is cached. On failure it is never invoked, and
     * the error message is toasted instead.
     */
    fun save(param: SaveAccountParam, callback: () -> Unit) {
        request({
            getUserApiService().saveAccount(param)
        }, {
            CacheUtil.userInfo = it
            callback.invoke()
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
