package com.evtalio.ai;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import com.evtalio.ai.data.AnalysisByPdfResponseBean;
import com.evtalio.ai.data.AnalysisHistoryRecordResponse;
import com.evtalio.ai.data.AnalysisItemAllResultResponseBean;
import com.evtalio.ai.data.AnalysisItemResultResponseBean;
import com.evtalio.ai.data.AnalysisStatusResponseBean;
import com.evtalio.ai.data.CustomizedAnalysisResultBean;
import com.evtalio.ai.data.CustomizedSubmitRequestBody;
import com.evtalio.ai.data.CustomizedSubmitResponse;
import com.evtalio.ai.data.HealthTagTipListResponse;
import com.evtalio.ai.data.ReplaceCustomizedResponse;
import com.evtalio.ai.data.RequestIdBody;
import com.evtalio.ai.data.RequestPageBody;
import com.evtalio.ai.data.SubmitPdfRequestBody;
import com.evtalio.ai.data.SubmitPdfResponseBean;
import com.evtalio.ai.data.VersionCheckVO;

import coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method is a Kotlin suspend function. The trailing Continuation comes from the calling
 * coroutine. The Object return is either the ApiResponse or the suspension marker. Paths are
 * relative and resolve against the Retrofit base URL.
 */
public interface AnalysisApi {
    /**
     * POST with no body. The request carries nothing but the path.
     */
    @POST("food/view/appVersion/checkVersion")
    Object checkVersion(Continuation<? super ApiResponse<VersionCheckVO>> $completion);

    @GET("food/view/foodIntellectual/queryAnalysisStatus")
    Object getAnalysisStatus(Continuation<? super ApiResponse<AnalysisStatusResponseBean>> $completion);

    @GET("food/app/foodIntellectual/getAnalysisByPdf")
    Object getAnalysisByPdf(@Query("pdfId") String pdfId, Continuation<? super ApiResponse<AnalysisByPdfResponseBean>> $completion);

    @POST("food/app/foodIntellectual/postAnalysisPdf")
    Object postAnalysisPdf(@Body SubmitPdfRequestBody submitPdfRequestBody, Continuation<? super ApiResponse<SubmitPdfResponseBean>> $completion);

    /**
     * confirmFlag is a primitive, so it is always sent. A null traceId is omitted from the query.
     */
    @GET("food/app/foodIntellectual/saveCustomizedAnalysis")
    Object saveCustomizedAnalysis(@Query("confirmFlag") int confirmFlag, @Query("traceId") String traceId, Continuation<? super ApiResponse<Object>> $completion);

    @GET("food/view/foodIntellectual/queryHealthTagTipList")
    Object queryHealthTagTipList(Continuation<? super ApiResponse<HealthTagTipListResponse>> $completion);

    @GET("food/app/foodIntellectual/customizedAnalysisResult")
    Object getCustomizedAnalysisResult(Continuation<? super ApiResponse<CustomizedAnalysisResultBean>> $completion);

    /**
     * This and replaceCustomizedAll share a request and response type. Only the path tells them
     * apart.
     */
    @POST("food/app/foodIntellectual/replaceCustomized")
    Object replaceCustomized(@Body RequestIdBody requestIdBody, Continuation<? super ApiResponse<ReplaceCustomizedResponse>> $completion);

    @POST("food/app/foodIntellectual/replaceCustomizedAll")
    Object replaceCustomizedAll(@Body RequestIdBody requestIdBody, Continuation<? super ApiResponse<ReplaceCustomizedResponse>> $completion);

    @POST("food/app/foodIntellectual/customizedSubmit")
    Object submitCustomized(@Body CustomizedSubmitRequestBody customizedSubmitRequestBody, Continuation<? super ApiResponse<CustomizedSubmitResponse>> $completion);

    @GET("food/view/foodIntellectual/queryNeverCustomizedStatus")
    Object queryNeverCustomizedStatus(Continuation<? super ApiResponse<Boolean>> $completion);

    @POST("food/view/foodIntellectual/queryRecordHistory")
    Object queryRecordHistory(@Body RequestPageBody requestPageBody, Continuation<? super ApiResponse<AnalysisHistoryRecordResponse>> $completion);

    @POST("food/app/foodIntellectual/deleteCustomized")
    Object deleteCustomized(@Body RequestIdBody requestIdBody, Continuation<? super ApiResponse<String>> $completion);

    /**
     * A null id is left out of the query string, just like pdfId above.
     */
    @GET("food/app/foodIntellectual/replaceResult")
    Object getReplaceResult(@Query("id") String id, Continuation<? super ApiResponse<AnalysisItemResultResponseBean>> $completion);

    @GET("food/app/foodIntellectual/replaceAllResult")
    Object getReplaceAllResult(@Query("id") String id, Continuation<? super ApiResponse<AnalysisItemAllResultResponseBean>> $completion);

    /**
     * Reuses the customizedSubmit body type but returns an untyped result.
     */
    @POST("food/app/foodIntellectual/updateMealHabit")
    Object updateMealHabit(@Body CustomizedSubmitRequestBody customizedSubmitRequestBody, Continuation<? super ApiResponse<Object>> $completion);
}
