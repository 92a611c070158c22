/*
 * Retrofit endpoints that return RxJava observables of ApiResponse. They save the user's nickname
 * and avatar, read the income summary, bind a WeChat withdrawal account with a code, and read the
 * unread report count.
 */
package com.evtalio.ai.feature.user

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable

interface IUserApi {

    @POST("/food/user/saveUserBasicInformation")
    fun saveUserBasicInformation(@Body body: SaveUserBasicInformationReq?): Observable<ApiResponse<SaveUserBasicInformationResp>>

    @Keep
    data class SaveUserBasicInformationReq(
        val nickname: String,
        val avatarFile: String
    )

    @Keep
    data class SaveUserBasicInformationResp(
        val nickname: String,
        val avatar: String
    )

    /**
     * Takes no parameters; the drawAccountText in the response decides, through hasBindAccount,
     * whether a withdrawal account is bound.
     */
    @GET("/food/income/summary")
    fun incomeSummary(): Observable<ApiResponse<IncomeSummary>>

    @Keep
    data class IncomeSummary(
        val drawAccountText: String?
    ) {
        // True only when drawAccountText has some non-whitespace text; null, empty and blank all
        // count as unbound.
        val hasBindAccount: Boolean get() = !drawAccountText.isNullOrBlank()
    }

    @POST("/food/income/draw/wxAccountBind")
    fun bindWithdrawWechat(@Body body: BindWithdrawWechat): Observable<ApiResponse<Any?>>

    @Keep
    data class BindWithdrawWechat(
        val code: String
    )

    @GET("/food/app/foodAnalysis/queryUserReportInfo")
    fun queryReportInfo(): Observable<ApiResponse<UserReportInfo>>

    @Keep
    data class UserReportInfo(
        val unreadCount: Int
    )

}
