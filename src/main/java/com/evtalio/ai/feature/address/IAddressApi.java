/*
 * Retrofit contract for the delivery-address endpoints: list addresses, save one, delete one or
 * mark it default by id, fetch the default, and load the area code table. Every call returns an
 * RxJava Observable. All but pcaCode wrap their payload in ApiResponse, while pcaCode emits a bare
 * list of Area.
 */
package com.evtalio.ai.feature.address;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import com.evtalio.ai.base.IdReq;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IAddressApi {
    @GET("/food/delivery-address/list")
    Observable<ApiResponse<List<Address>>> list();

    @POST("/food/delivery-address/save")
    Observable<ApiResponse<Object>> save(@Body Address address);

    @POST("/food/delivery-address/delete")
    Observable<ApiResponse<Object>> del(@Body IdReq idReq);

    @POST("/food/delivery-address/setDefault")
    Observable<ApiResponse<Object>> setDefault(@Body IdReq idReq);

    @GET("/milapp/delivery-address/default")
    Observable<ApiResponse<Address>> defaultAddress();

    @GET("/preprod/location/pca-code.json")
    Observable<List<Area>> pcaCode();
}
