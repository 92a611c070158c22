/*
 * Retrofit calls for upload credentials, event reports and private file share links; each suspend
 * call sends one request and returns the server's ApiResponse wrapper.
 */
package app.api

import com.zaldalor.businessbase.DataManagementParam
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.data.common.UploadVO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UploadApi {
    /**
     * A POST with no body; the credential comes back as UploadVO.
     */
    @POST("food/file/hw-obs/upload/getCredential")
    suspend fun getCredential(): ApiResponse<UploadVO>

    @POST("food/view/statistic/event/push")
    suspend fun pushEvent(@Body dataManagementParam: DataManagementParam): ApiResponse<Any>

    /**
     * objectUrl is sent in the query string, and the share URL comes back as plain text.
     */
    @GET("food/file/hw-obs/upload/getPrivateFileShareUrl")
    suspend fun getPrivateFileShareUrl(@Query("objectUrl") objectUrl: String): ApiResponse<String>
}
