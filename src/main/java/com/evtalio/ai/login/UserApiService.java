/*
 * Declares Retrofit HTTP endpoints for verification codes, user profile, health tags, meal habits
 * and several login routes, each written as a Kotlin suspend function seen from Java. Retrofit
 * generates the implementation at runtime. The trailing Continuation receives the parsed
 * ApiResponse, and the Object return is either that result or the coroutine suspension marker.
 * Relative paths resolve against the base URL of the Retrofit instance that creates the service.
 */
package com.evtalio.ai.login;

import androidx.annotation.Keep;

import com.zaldalor.businessbase.data.bean.AccountInfo;
import com.zaldalor.businessbase.data.bean.ApiResponse;
import com.zaldalor.businessbase.data.bean.SaveAccountParam;
import com.zaldalor.businessbase.data.bean.UserInfo;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Keeps the interface from being removed by code shrinking, since Retrofit reads these annotations
 * reflectively.
 */
@Keep
public interface UserApiService {

    /**
     * The phone number is sent as the phoneNumber query parameter, so it appears in the request
     * URL.
     */
    @GET("food/view/user/sms/getCodeDemo")
    Object getCodeDemo(@Query("phoneNumber") String validatePhone, @Query("codeType") int codeType, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Same query as getCodeDemo plus unionId; Retrofit omits a query parameter whose value is
     * null.
     */
    @GET("food/view/user/sms/getVerifyCode")
    Object getVerifyCode(@Query("phoneNumber") String validatePhone, @Query("codeType") int codeType, @Query("unionId") String unionId, Continuation<? super ApiResponse<Object>> continuation);

    @GET("food/user/getUserInformation")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfo>> continuation);

    /**
     * The body is serialized by the converter registered on the Retrofit instance.
     */
    @POST("food/user/saveUserInformation")
    Object saveAccount(@Body SaveAccountParam saveAccountParam, Continuation<? super ApiResponse<UserInfo>> continuation);

    @GET("food/user/getHealthTagGroups")
    Object getHealthTag(Continuation<? super ApiResponse<List<HealthTagGroupBean>>> continuation);

    /**
     * 手机验证码登录
     */
    @POST("food/view/auth/login")
    Object login(@Body PhoneLoginRequest phoneLoginRequest, Continuation<? super ApiResponse<AccountInfo>> continuation);

    /**
     * Takes no body or parameters, so the server must identify the session from request headers.
     */
    @POST("food/view/auth/logout")
    Object logout(Continuation<? super ApiResponse<Object>> continuation);

    @GET("food/app/foodIntellectual/queryMealHabit")
    Object queryMealHabit(Continuation<? super ApiResponse<MealHabitBean>> continuation);

    /**
     * Returns AccountInfo, like the other login endpoints below.
     */
    @POST("food/view/auth/wechat/bind-phone-number")
    Object bindWeiXinPhoneNumber(@Body BindWeiXinPhoneNumberRequest bindWeiXinPhoneNumberRequest, Continuation<? super ApiResponse<AccountInfo>> continuation);

    /**
     * 微信官方认证登录
     */
    @POST("food/view/auth/wechat/login")
    Object requestWeiXinAccessToken(@Body WeiXinAuthLoginRequest weiXinAuthLoginRequest, Continuation<? super ApiResponse<AccountInfo>> continuation);

    @POST("food/view/auth/one-key-login")
    Object requestOneClickLogin(@Body OneClickLoginRequest oneClickLoginRequest, Continuation<? super ApiResponse<AccountInfo>> continuation);
}
