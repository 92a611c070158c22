/*
 * Posts UserInfoVM load results to its LiveData by caseIndex: tag groups for 0 and user info for
 * 1. On an AppException it posts the cached UserCache.userInfo instead and shows a short failure
 * toast.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.network.exception.AppException
import app.core2.UserCache

/**
 * 用户信息
 */
class UserInfoVMCallback(
    private val viewModel: UserInfoVM,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

        when (caseIndex) {
            0 -> {
                p1 as List<HealthTagGroupBean>
                viewModel.tagGroupsLiveData.postValue(p1)
            }
            1 -> {
                p1 as UserInfo
                viewModel.userInfoLiveData.postValue(p1)
            }
            else -> {
                p1 as AppException
                viewModel.userInfoLiveData.postValue(UserCache.userInfo)
                ToastUtils.showShort("用户信息获取失败")
            }
        }
    }

}
