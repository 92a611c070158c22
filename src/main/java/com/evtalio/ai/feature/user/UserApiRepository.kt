/*
 * Combines two user API sources behind IUserApi. The four Rx calls go straight to the injected
 * userApi. The UserApiService members are delegated to the service that UserApiServiceProvider
 * returns once, at construction. getUserInfo checks the cached login state first and then asks the
 * provider for the service again. userStore is seeded with the login flag when the repository is
 * created.
 */
package com.evtalio.ai.feature.user

import app.config.LiveValue
import app.core2.UserCache
import com.evtalio.ai.feature.login.UserApiService
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.user.exception.UserNotLoginException
import io.reactivex.rxjava3.core.Observable
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.data.bean.UserInfo

class UserApiRepository(val userApi: IUserApi) : UserApiService by UserApiServiceProvider.getUserApi(),
    IUserApi {

    /**
     * Seeded once from UserCache; nothing in this class updates it afterwards.
     */
    val userStore = LiveValue(UserCache.isLoggedIn())
    val userLiveData = userStore.liveData

    override fun incomeSummary(): Observable<ApiResponse<IUserApi.IncomeSummary>> {
        return userApi.incomeSummary()
    }

    override fun queryReportInfo(): Observable<ApiResponse<IUserApi.UserReportInfo>> {
        return userApi.queryReportInfo()
    }

    override fun saveUserBasicInformation(req: IUserApi.SaveUserBasicInformationReq?): Observable<ApiResponse<IUserApi.SaveUserBasicInformationResp>> {
        return userApi.saveUserBasicInformation(req)
    }

    override fun bindWithdrawWechat(data: IUserApi.BindWithdrawWechat): Observable<ApiResponse<Any?>> {
        return userApi.bindWithdrawWechat(data)
    }

    /**
     * Throws UserNotLoginException before any request when logged out; otherwise it calls a
     * freshly fetched service rather than the delegate.
     */
    override suspend fun getUserInfo(): ApiResponse<UserInfo> {
        if (!UserCache.isLoggedIn()) {
            throw UserNotLoginException()
        }
        return UserApiServiceProvider.getUserApi().getUserInfo()
    }
}
