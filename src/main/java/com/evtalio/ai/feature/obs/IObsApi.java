/*
 * Retrofit declarations for two POST endpoints, each answering an Observable of ApiResponse
 * wrapping Config; one is the private variant.
 */
package com.evtalio.ai.feature.obs;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface IObsApi {
    @POST("/food/file/hw-obs/upload/getCredential")
    Observable<ApiResponse<Config>> getConfig();
    @POST("/food/file/hw-obs/upload/getCredential4Private")
    Observable<ApiResponse<Config>> getPrivateConfig();
}
