package format

import com.evtalio.ai.feature.address.Address
import com.google.gson.Gson

/**
 * The chosen address as the JSON text the web page's chooseAddressCallback receives.
 */
object AddressFormatter {
    fun format(address: Address): String = Gson().toJson(address)
}
