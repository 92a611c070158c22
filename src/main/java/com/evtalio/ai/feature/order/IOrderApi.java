/*
 * Retrofit declarations for the order flow: create a pre-order, get payment details for it, and
 * poll its status. Each call answers an Observable of ApiResponse.
 */
package com.evtalio.ai.feature.order;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface IOrderApi {
  @POST("/food/order/createPreOrder")
  Observable<ApiResponse<Order>> createPreOrder(@Body CreatePreOrderReq req);

  /**
   * createOrderPay and applyPay each have two methods on the same path that differ only in the
   * declared response type, AliPayInfo or WxpayInfo, so the method the caller picks decides how
   * the reply is parsed.
   */
  @POST("/food/order/createOrderPay")
  Observable<ApiResponse<AliPayInfo>> createAlipayOrderPay(@Body Order req);

  @POST("/food/order/createOrderPay")
  Observable<ApiResponse<WxpayInfo>> createWxpayOrderPay(@Body Order req);

  @POST("/food/order/payment/applyPay")
  Observable<ApiResponse<AliPayInfo>> applyAliPay(@Body ApplyPayReq req);

  @POST("/food/order/payment/applyPay")
  Observable<ApiResponse<WxpayInfo>> applyWechatPay(@Body ApplyPayReq req);

  @POST("/food/order/orderStatus")
  Observable<ApiResponse<OrderStatusResp>> orderStatus(@Body OrderStatusReq req);
}
