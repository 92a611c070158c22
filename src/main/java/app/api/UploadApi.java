package app.api;

import com.zaldalor.businessbase.DataManagementParam;
import com.zaldalor.businessbase.data.bean.ApiResponse;
import com.zaldalor.businessbase.data.common.UploadVO;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit methods written as Kotlin suspend functions: each returns Object and delivers its
 * result through the Continuation.
 */
public interface UploadApi {
    @POST("food/file/hw-obs/upload/getCredential")
    Object getCredential(Continuation<? super ApiResponse<UploadVO>> continuation);

    @POST("food/view/statistic/event/push")
    Object pushEvent(@Body DataManagementParam dataManagementParam,
                     Continuation<? super ApiResponse<Object>> continuation);

    /**
     * objectUrl is sent as a query parameter, which Retrofit URL-encodes.
     */
    @GET("food/file/hw-obs/upload/getPrivateFileShareUrl")
    Object getPrivateFileShareUrl(@Query("objectUrl") String objectUrl,
                                  Continuation<? super ApiResponse<String>> continuation);
}
