/*
 * Declares one Retrofit GET endpoint that fetches a token wrapped in the shared API response type
 * and delivers it as an RxJava Observable.
 */
package com.evtalio.ai.feature.push;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.GET;

import io.reactivex.rxjava3.core.Observable;

/**
 * 接口API定义
 */
public interface IPushApi {
    @GET("/food/im/token")
    Observable<ApiResponse<GetTokenResp>> getToken();
}
