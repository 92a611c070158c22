package com.evtalio.ai.feature.user

import app.config.LiveValue
import app.core2.UserCache
import com.evtalio.ai.feature.login.UserApiService
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.user.exception.UserNotLoginException
import io.reactivex.rxjava3.core.Observable

/**
 * Kotlin evaluates the delegate once, at construction. Unoverridden UserApiService calls go to
 * that instance, and the IUserApi overrides go to userApi.
 */
class UserApiRepository(val userApi: IUserApi) : UserApiService by UserApiServiceProvider.getUserApi(),
    IUserApi {

    /**
     * Seeded with the login state read at construction.
     */
    val userStore = LiveValue(UserCache.isLoggedIn())
    val userLiveData = userStore.liveData

    override fun incomeSummary(): Observable<*> {
        return userApi.incomeSummary()
    }

    override fun queryReportInfo(): Observable<*> {
        return userApi.queryReportInfo()
    }

    override fun saveUserBasicInformation(req: IUserApi.SaveUserBasicInformationReq): Observable<*> {
        return userApi.saveUserBasicInformation(req)
    }

    override fun bindWithdrawWechat(data: IUserApi.BindWithdrawWechat): Observable<*> {
        return userApi.bindWithdrawWechat(data)
    }

    override suspend fun getUserInfo(): Any {
        // A logged-out user fails here before any request is made.
        if (!UserCache.isLoggedIn()) {
            throw UserNotLoginException()
        }
        return UserApiServiceProvider.getUserApi().getUserInfo()
    }
}
