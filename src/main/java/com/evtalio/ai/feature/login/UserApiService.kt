package com.evtalio.ai.feature.login

import androidx.annotation.Keep

import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.data.bean.CompleteUserParam
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.data.bean.UserInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface UserApiService {
   /**
    * Each method is a suspend function: in Java it takes a continuation as its last parameter and
    * returns Object. Paths have no leading slash, so they resolve under the base URL's path.
    */
   @GET("food/user/getHealthTagGroups")
   suspend fun getHealthTag(): ApiResponse<List<HealthTagGroupBean>>

   @POST("food/user/chooseTheme")
   suspend fun choiceTheme(@Body param: ChoiceThemeParam): ApiResponse<Any>

   @GET("food/user/getUserInformation")
   suspend fun getUserInfo(): ApiResponse<UserInfo>

   @GET("food/view/user/sms/getCodeDemo")
   suspend fun getCodeDemo(@Query("phoneNumber") phoneNumber: String, @Query("codeType") codeType: Int = 1): ApiResponse<Any>

   @POST("food/view/auth/wechat/login")
   suspend fun wechatLogin(@Body request: WeiXinAuthLoginRequest): ApiResponse<AccountInfo>

   @POST("food/view/auth/wechat/bind-phone-number")
   suspend fun bindWeiXinPhoneNumber(@Body request: BindWeiXinPhoneNumberRequest): ApiResponse<AccountInfo>

   @POST("food/view/auth/one-key-login")
   suspend fun requestOneClickLogin(@Body request: OneClickLoginRequest): ApiResponse<AccountInfo>

   @POST("food/view/auth/login")
   suspend fun login(@Body request: PhoneLoginRequest): ApiResponse<AccountInfo>

   @GET("food/view/user/sms/getVerifyCode")
   suspend fun getVerifyCode(@Query("phoneNumber") phoneNumber: String, @Query("codeType") codeType: Int = 1, @Query("unionId") unionId: String? = null): ApiResponse<Any>

   @POST("food/view/auth/logout")
   suspend fun logout(): ApiResponse<Any>

   /**
    * completeUserInfo and saveAccount post to the same path but send different bodies and expect
    * different response types.
    */
   @POST("food/user/saveUserInformation")
   suspend fun completeUserInfo(@Body param: CompleteUserParam): ApiResponse<AccountInfo>

   @POST("food/user/saveUserInformation")
   suspend fun saveAccount(@Body param: SaveAccountParam): ApiResponse<UserInfo>

   @GET("food/app/foodIntellectual/queryMealHabit")
   suspend fun queryMealHabit(): ApiResponse<MealHabitBean>

   /**
    * This uses the same path as getUserInfo but parses the response into GetUserInfoResp.
    */
   @GET("food/user/getUserInformation")
   suspend fun getUserInfoNew(): ApiResponse<GetUserInfoResp>
}
