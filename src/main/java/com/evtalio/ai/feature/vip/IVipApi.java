/*
 * Retrofit service for member features, where each call returns an RxJava Observable wrapping an
 * ApiResponse.
 */
package com.evtalio.ai.feature.vip;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IVipApi {
   @GET("/food/member/has-permission")
   Observable<ApiResponse<Boolean>> hasPermission(@Query("code") String code);

   @GET("/food/member/list")
   Observable<ApiResponse<List<VipInfo>>> vipList();

   @GET("/food/member/share/info")
   Observable<ApiResponse<ShareInfo>> shareInfo();
}
