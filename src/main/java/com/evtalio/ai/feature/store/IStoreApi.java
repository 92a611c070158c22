/*
 * Retrofit endpoints for the store, returned as RxJava Observables. One lists goods categories;
 * the other lists the goods for a category given as the typeId query parameter.
 */
package com.evtalio.ai.feature.store;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IStoreApi {
    @GET("food/view/goods/type/list")
    Observable<ApiResponse<List<StoreCategory>>> getCategory();

    @GET("food/view/goods/list")
    Observable<ApiResponse<List<Good>>> getGoodList(@Query("typeId") String typeId);
}
