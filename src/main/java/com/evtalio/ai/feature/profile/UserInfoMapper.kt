/*
 * Maps a user-info response to a UserInfo by merging it with the cached profile and account,
 * storing both back into UserCache and publishing the result through the app view model's
 * LiveData.
 */
package com.evtalio.ai.feature.profile

import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.login.GetUserInfoResp
import app.core2.UserCache
import io.reactivex.rxjava3.functions.Function

/**
 * 解析用户信息响应，合并写入 UserCache，并更新 AppVM 的 LiveData。
 */
object UserInfoMapper : Function<ApiResponse<GetUserInfoResp?>, UserInfo> {
    override fun apply(it: ApiResponse<GetUserInfoResp?>): UserInfo {
        // If this throws for a failed response, the cache and the LiveData are left untouched.
        it.requireSuccess()
        if (it.data == null) {
            //接口返回成功但没有数据时，返回缓存的 UserInfo，没有则返回空壳
            return UserCache.getUserInfo()
                ?: createEmptyUserInfo()
        }
        // 以现有 UserInfo 为底合并
        val currentUserInfo = UserCache.getUserInfo() ?: createEmptyUserInfo()
        // copyUserInfo receives the cached UserInfo, or an empty one, as its base, and the account
        // info is merged the same way.
        val userInfo = it.data!!.copyUserInfo(currentUserInfo)
        val currentAccountInfo = UserCache.getAccountInfo() ?: AccountInfo.createEmpty()
        val accountInfo = it.data!!.copyAccountInfo(currentAccountInfo)

        // 写入缓存
        UserCache.setAccountInfo(accountInfo)
        // Both caches are written before the LiveData is set, so anything reacting to the new
        // value reads the updated UserCache.
        UserCache.setUserInfo(userInfo)

        // 更新 LiveData
        AppVmHolder.getAppVm().getUserInfoLiveData().value = userInfo
        return userInfo
    }
}
