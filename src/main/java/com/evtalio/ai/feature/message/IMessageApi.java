/*
 * Retrofit interface with one GET endpoint for the message list, which sends lastId and limit as
 * query parameters and emits the wrapped list through an RxJava Observable.
 */
package com.evtalio.ai.feature.message;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IMessageApi {

    @GET("/food/message/list")
    Observable<ApiResponse<List<Message>>> list(
            @Query("lastId") int lastId,
            @Query("limit") int limit
    );
}
