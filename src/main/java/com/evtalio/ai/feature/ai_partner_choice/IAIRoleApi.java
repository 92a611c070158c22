/*
 * Retrofit endpoints for AI roles, each returning an RxJava observable of the response wrapper.
 * One posts a commit request body, and two fetch role data with GET.
 */
package com.evtalio.ai.feature.ai_partner_choice;

import androidx.annotation.Keep;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

@Keep
public interface IAIRoleApi {
    @POST("/food/app/ai/submitAiInformation")
    Observable<ApiResponse<Object>> commit(@Body CommitAIRoleReq req);

    @GET("/food/view/ai/queryAiBaseInformation")
    Observable<ApiResponse<AIRoleResp>> getList();

    @GET("/food/app/ai/queryAiInformation")
    Observable<ApiResponse<AiRole>> queryAIInformation();
}
