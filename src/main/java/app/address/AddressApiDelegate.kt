/*
 * Wraps another IAddressApi and forwards each call to it, so callers keep the same interface. Five
 * of the six methods return the wrapped Observable unchanged. defaultAddress adds a map step that
 * passes each emitted response through AddressDefaultMapper, which marks the address as default
 * before subscribers receive it.
 */
package app.address

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.base.IdReq
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.Area
import com.evtalio.ai.feature.address.IAddressApi
import io.reactivex.rxjava3.core.Observable

class AddressApiDelegate(val delegate: IAddressApi) : IAddressApi {
    override fun defaultAddress(): Observable<ApiResponse<Address>> {
        // The mapper is typed to return Any, so its result is cast back. It returns the same
        // response object it was given.
        @Suppress("UNCHECKED_CAST")
        return delegate.defaultAddress().map { AddressDefaultMapper.apply(it) as ApiResponse<Address> }
    }

    override fun del(req: IdReq): Observable<ApiResponse<Any>> {
        return delegate.del(req)
    }

    override fun list(): Observable<ApiResponse<List<Address>>> {
        return delegate.list()
    }

    override fun pcaCode(): Observable<List<Area>> {
        return delegate.pcaCode()
    }

    override fun save(address: Address): Observable<ApiResponse<Any>> {
        return delegate.save(address)
    }

    override fun setDefault(req: IdReq): Observable<ApiResponse<Any>> {
        return delegate.setDefault(req)
    }

}
