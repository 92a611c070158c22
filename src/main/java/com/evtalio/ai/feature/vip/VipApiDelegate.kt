/*
 * Implements IVipApi by forwarding each call unchanged to the wrapped delegate and returning its
 * Observable as is.
 */
package com.evtalio.ai.feature.vip

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.core.Observable

class VipApiDelegate(val delegate: IVipApi) : IVipApi {
    override fun hasPermission(code: String): Observable<ApiResponse<Boolean>> {
        return delegate.hasPermission(code)
    }

    override fun shareInfo(): Observable<ApiResponse<ShareInfo>> {
        return delegate.shareInfo()
    }

    override fun vipList(): Observable<ApiResponse<List<VipInfo>>> {
        return delegate.vipList()
    }
}
