/*
 * Marks the address inside an ApiResponse as the default, changing and returning that same
 * response object.
 */
package app.address

import app.functional.Mapper
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.address.Address

object AddressDefaultMapper : Mapper<Any?, Any> {
    override fun apply(t: Any?): Any {
        val result = t as ApiResponse<Address>
        val data = result.data
        // A null data is left as it is.
        data?.isDefault = true
        return result
    }
}
