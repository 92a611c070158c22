package com.evtalio.ai.feature.login;

import androidx.annotation.Keep;

import com.zaldalor.businessbase.data.bean.AccountInfo;
import com.zaldalor.businessbase.data.bean.ApiResponse;
import com.zaldalor.businessbase.data.bean.CompleteUserParam;
import com.zaldalor.businessbase.data.bean.SaveAccountParam;
import com.zaldalor.businessbase.data.bean.UserInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Keep
public interface UserApiService {
   /**
    * Each method takes a continuation as its last parameter and returns Object, which is how a
    * Kotlin suspend function appears in Java. Paths have no leading slash, so they resolve under
    * the base URL's path.
    */
   @GET("food/user/getHealthTagGroups")
   Object getHealthTag(yc.b_2<? super ApiResponse<List<HealthTagGroupBean>>> continuation);

   @POST("food/user/chooseTheme")
   Object choiceTheme(@Body ChoiceThemeParam param, yc.b_2<? super ApiResponse<Object>> continuation);

   @GET("food/user/getUserInformation")
   Object getUserInfo(yc.b_2<? super ApiResponse<UserInfo>> continuation);

   @GET("food/view/user/sms/getCodeDemo")
   Object getCodeDemo(@Query("phoneNumber") String phoneNumber, @Query("codeType") int codeType, yc.b_2<? super ApiResponse<Object>> continuation);

   @POST("food/view/auth/wechat/login")
   Object wechatLogin(@Body WeiXinAuthLoginRequest request, yc.b_2<? super ApiResponse<AccountInfo>> continuation);

   @POST("food/view/auth/wechat/bind-phone-number")
   Object bindWeiXinPhoneNumber(@Body BindWeiXinPhoneNumberRequest request, yc.b_2<? super ApiResponse<AccountInfo>> continuation);

   @POST("food/view/auth/one-key-login")
   Object requestOneClickLogin(@Body OneClickLoginRequest request, yc.b_2<? super ApiResponse<AccountInfo>> continuation);

   @POST("food/view/auth/login")
   Object login(@Body PhoneLoginRequest request, yc.b_2<? super ApiResponse<AccountInfo>> continuation);

   @GET("food/view/user/sms/getVerifyCode")
   Object getVerifyCode(@Query("phoneNumber") String phoneNumber, @Query("codeType") int codeType, @Query("unionId") String unionId, yc.b_2<? super ApiResponse<Object>> continuation);

   @POST("food/view/auth/logout")
   Object logout(yc.b_2<? super ApiResponse<Object>> continuation);

   /**
    * completeUserInfo and saveAccount post to the same path but send different bodies and expect
    * different response types.
    */
   @POST("food/user/saveUserInformation")
   Object completeUserInfo(@Body CompleteUserParam param, yc.b_2<? super ApiResponse<AccountInfo>> continuation);

   @POST("food/user/saveUserInformation")
   Object saveAccount(@Body SaveAccountParam param, yc.b_2<? super ApiResponse<UserInfo>> continuation);

   @GET("food/app/foodIntellectual/queryMealHabit")
   Object queryMealHabit(yc.b_2<? super ApiResponse<MealHabitBean>> continuation);

   /**
    * This uses the same path as getUserInfo but parses the response into GetUserInfoResp.
    */
   @GET("food/user/getUserInformation")
   Object getUserInfoNew(yc.b_2<? super ApiResponse<GetUserInfoResp>> continuation);
}
